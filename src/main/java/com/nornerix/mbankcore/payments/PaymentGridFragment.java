/*
 * Shows one category from the shared category list as a titled three-column grid of its services,
 * built in onCreateView. PaymentsAdapter creates it with that list and the tapped index. Taps on a
 * service go to the parent fragment when the parent implements HorizontalAdapter's click
 * interface.
 */
package com.nornerix.mbankcore.payments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.HorizontalAdapter;

import java.util.ArrayList;

/**
 * The services of one payment category as a grid; a tap goes to the payments screen, which opens
 * the service.
 */
public class PaymentGridFragment extends Fragment {
    /**
     * The same list object the adapter held at tap time; if the adapter's list is replaced later,
     * this fragment keeps the old one.
     */
    private final ArrayList<PaymentsAdapter.PaymentsModel> categories;
    private final int index;
    private final Context context;

    public PaymentGridFragment(ArrayList<PaymentsAdapter.PaymentsModel> categories, int index, Context context, View paymentsView) {
        this.categories = categories;
        this.index = index;
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_grid, container, false);
        RecyclerView grid = view.findViewById(R.id.recyclerPaymentGrid);
        // An index past the end leaves the grid empty and the category title unset instead of
        // throwing.
        if (index < categories.size()) {
            PaymentsAdapter.PaymentsModel category = categories.get(index);
            ((TextView) view.findViewById(R.id.tvPaymentCategory)).setText(category.getCategory());
            HorizontalAdapter adapter = new HorizontalAdapter(context);
            // Without such a parent, no click listener is set on the adapter.
            if (getParentFragment() instanceof HorizontalAdapter.HorizontalAdapterInterface) {
                adapter.setItemClickListener((HorizontalAdapter.HorizontalAdapterInterface) getParentFragment());
            }
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            grid.setAdapter(adapter);
            adapter.addAll(category.getServices());
        }
        return view;
    }
}
