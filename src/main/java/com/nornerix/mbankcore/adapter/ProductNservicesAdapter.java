/*
 * A RecyclerView adapter that keeps its own growing list of rows. Each row inflates item_product
 * and binds the name and detail texts.
 */
package com.nornerix.mbankcore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Products, loans or services, each with its name over its details.
 */
public class ProductNservicesAdapter extends RecyclerView.Adapter<ProductNservicesAdapter.RowHolder> {
    private final Context context;
    /**
     * The adapter's own list, so later changes to the caller's list do not reach it.
     */
    private final List<ProductNService> rows = new ArrayList<>();

    public ProductNservicesAdapter(Context context) {
        this.context = context;
    }

    /**
     * This appends and never clears, so calling it twice with the same list shows every row twice.
     * The whole list is then rebound.
     */
    public void addProductsNServices(ArrayList<ProductNService> productNServices) {
        rows.addAll(productNServices);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent for its layout params but not attached,
        // because RecyclerView attaches it.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.name.setText(rows.get(position).getProductName());
        holder.detail.setText(rows.get(position).getProductDetail());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        RowHolder(@NonNull View itemView) {
            super(itemView);
            // The text views are looked up once per holder and reused on every bind.
            name = itemView.findViewById(R.id.tvProductName);
            detail = itemView.findViewById(R.id.tvProductDetail);
        }
    }
}
