/*
 * Base for the loans, products and services tabs. It inflates one shared layout that holds a
 * RecyclerView and a message TextView, attaches a ProductNservicesAdapter, and then calls the
 * subclass's load with a new ProductNServiceModel. Subclasses turn the model's results into rows
 * with addRow and pass them to showRows, or pass a failure text to showMessage. Both helpers
 * ignore the result once the fragment is no longer added, so a late answer changes nothing.
 */
package com.nornerix.mbankcore.login.productsNservices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.adapter.ProductNservicesAdapter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * A tab of the products and services screen: a list that the bank sends, or the model's message
 * when it can't be had.
 */
public abstract class BankListFragment extends Fragment {
    private ProductNservicesAdapter adapter;
    private TextView message;

    /** Asks the model for this tab's list. */
    protected abstract void load(ProductNServiceModel model);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        RecyclerView list = view.findViewById(R.id.recyclerProduct);
        message = view.findViewById(R.id.tvProductMessage);
        adapter = new ProductNservicesAdapter(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // load runs only after adapter and message are assigned, because its callbacks use both; a
        // fresh model is built each time the view is created.
        load(new ProductNServiceModel(((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(requireContext())));
        return view;
    }

    /**
     * Builds one row from a name and a detail text and appends it, changing the given list in
     * place.
     */
    protected void addRow(String name, String detail, ArrayList<ProductNService> rows) {
        ProductNService row = new ProductNService();
        row.setProductName(name);
        row.setProductDetail(detail);
        rows.add(row);
    }

    protected void showRows(ArrayList<ProductNService> rows) {
        // Without this check, a result that arrives after detach would update an adapter whose
        // screen is gone.
        if (isAdded()) {
            adapter.addProductsNServices(rows);
        }
    }

    protected void showMessage(String text) {
        if (isAdded()) {
            message.setText(text);
            // showRows never hides this view, so once shown it stays visible for the life of this
            // view.
            message.setVisibility(View.VISIBLE);
        }
    }
}
