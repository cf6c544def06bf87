/*
 * Shows wallets in a RecyclerView, each with a name and an icon loaded through Glide from the
 * bank's service-icon path. addAll appends to the wallets already held, so calling it twice shows
 * both lists. A tap reports the wallet and its current position to the listener, if one is set.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.ArrayList;

/**
 * The wallets as a grid of icons with their names; a tap reports the wallet.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<WalletDetail> wallets = new ArrayList<>();
    private WalletAdapterInterface itemClickListener;

    public interface WalletAdapterInterface {
        void onItemClicked(int position, WalletDetail clickedWallet);
    }

    public WalletAdapter(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cleared here. Example: addAll with 3 wallets and then with 2 more gives 5 items.
     */
    public void addAll(ArrayList<WalletDetail> walletDetails) {
        wallets.addAll(walletDetails);
        notifyDataSetChanged();
    }

    public void setItemClickListener(WalletAdapterInterface itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletDetail wallet = wallets.get(position);
        holder.name.setText(wallet.getName());
        // The URL is NetworkUtil.BASE_URL followed by "mbank/serviceIcon/" and the wallet's icon
        // value, and ic_dash_click shows while it loads. Glide is tied to the adapter's context,
        // so each load follows that context's lifecycle.
        Glide.with(context).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + wallet.getIcon())
                .placeholder(R.drawable.ic_dash_click).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read when the tile is tapped, not when it is bound, and it can
                // be RecyclerView.NO_POSITION while the item is leaving.
                itemClickListener.onItemClicked(holder.getAdapterPosition(), wallet);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivWalletIcon);
            name = itemView.findViewById(R.id.tvWalletName);
        }
    }
}
