/*
 * Shows saved favourite accounts in a RecyclerView, one row per model with holder name, account
 * number and bank name, and reports a tapped row's model to a registered listener. updateData
 * replaces the whole list and redraws every row, and rows are bound from the adapter's own copy of
 * the data.
 */
package com.nornerix.mbankcore.model.favrioute_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBinding;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import java.util.ArrayList;

public class FavrioutAccoutAdapter extends RecyclerView.Adapter<FavrioutAccoutAdapter.MyViewHolder> {
    /**
     * Owned by the adapter; updateData copies entries into it, so later changes to the caller's
     * list do not show until updateData runs again.
     */
    ArrayList<FavrioteAccountModel> favrioteAccountModels=new ArrayList<>();
    OnFavrioutAccountClick listener;
    Context context;

    public FavrioutAccoutAdapter(Context context) {
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemRowFavriouteAccountBinding binding= ItemRowFavriouteAccountBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.tvAccountHolderName.setText(favrioteAccountModels.get(position).getAcccountHolderName());
        holder.binding.tvAccountNumber.setText(favrioteAccountModels.get(position).getAccountNumber());
        holder.binding.tvBalance.setText(favrioteAccountModels.get(position).getBankName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, the NullPointerException is caught and logged, so
                // the tap does nothing.
                try {
                    listener.onClick(favrioteAccountModels.get(position));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return favrioteAccountModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowFavriouteAccountBinding binding;
        public MyViewHolder(ItemRowFavriouteAccountBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public void updateData(ArrayList<FavrioteAccountModel> favrioteAccountModels) {
        // A null list leaves the old rows in place, but the view is still told to redraw.
        if (favrioteAccountModels != null) {
            this.favrioteAccountModels.clear();
            this.favrioteAccountModels.addAll(favrioteAccountModels);
        }
        notifyDataSetChanged();
    }

    public void setOnFavrioutAccountClick(OnFavrioutAccountClick listener) {
        this.listener=listener;
    }

    public interface OnFavrioutAccountClick {
        void onClick(FavrioteAccountModel account);
    }
}
