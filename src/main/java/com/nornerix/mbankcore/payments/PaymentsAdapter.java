/*
 * RecyclerView adapter that shows each payment category as a named tile. A tap swaps a
 * PaymentGridFragment for that category into the dataitems container through the given
 * FragmentManager. updateData replaces the whole list and redraws. Each grid fragment gets this
 * same list and the tapped position, so the tile and the grid index the same data.
 */
package com.nornerix.mbankcore.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

/**
 * The payment categories; a tap shows that category's services in the payments screen's grid.
 */
public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.CategoryHolder> {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final View paymentsView;
    /**
     * Starts empty, so the adapter shows no tiles until updateData is called.
     */
    private ArrayList<PaymentsModel> categories = new ArrayList<>();

    /** One category of payment services. */
    public static class PaymentsModel {
        private final String category;
        private final ArrayList<ServiceDetail> services;

        public PaymentsModel(String category, ArrayList<ServiceDetail> services) {
            this.category = category;
            this.services = services;
        }

        public String getCategory() {
            return category;
        }

        public ArrayList<ServiceDetail> getServices() {
            return services;
        }
    }

    public PaymentsAdapter(Context context, FragmentManager fragmentManager, View paymentsView) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.paymentsView = paymentsView;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and notifyDataSetChanged
     * rebinds every row.
     */
    public void updateData(ArrayList<PaymentsModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_service_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.name.setText(categories.get(position).getCategory());
        // The position is read when the tap happens, not at bind time, so the grid gets the row's
        // current index. replace drops the previous grid, and commitAllowingStateLoss lets the
        // commit go through after state is saved, at the risk of it being lost on restore.
        holder.itemView.setOnClickListener(v -> fragmentManager.beginTransaction()
                .replace(R.id.dataitems, new PaymentGridFragment(categories, holder.getAdapterPosition(), context, paymentsView))
                .commitAllowingStateLoss());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the tile's name view, found once so that binding doesn't search the view again.
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CategoryHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvServiceName);
        }
    }
}
