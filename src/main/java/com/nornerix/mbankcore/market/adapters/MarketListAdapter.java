/*
 * Lists market products in a RecyclerView, one row per product, showing its name and price. The
 * list comes in through updateMarketList and the tap listener through onMarketSelectedListener.
 * Rows are drawn with the account row layout, whose two text views hold the name and price.
 */
package com.nornerix.mbankcore.market.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.market.marketPojo.Products;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's products with their prices; a tap hands the product to the listener.
 */
public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.ProductHolder> {
    private final Context context;
    private List<Products> products = new ArrayList<>();
    private MarketItemSelected listener;

    public interface MarketItemSelected {
        void onMaketItemSelected(Products model);
    }

    public MarketListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void updateMarketList(List<Products> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void onMarketSelectedListener(MarketItemSelected listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the account row layout for products.
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_home_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Products product = products.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(product.getPrice());
        // The listener is read at tap time, so one set after binding still gets taps; with none
        // set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMaketItemSelected(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ProductHolder(@NonNull View itemView) {
            super(itemView);
            // The name goes into the view with id tvAccountNumber and the price into
            // tvAccountBalance.
            name = itemView.findViewById(R.id.tvAccountNumber);
            price = itemView.findViewById(R.id.tvAccountBalance);
        }
    }
}
