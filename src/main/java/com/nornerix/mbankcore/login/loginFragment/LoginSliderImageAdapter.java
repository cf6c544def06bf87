/*
 * Shows the login banners in a RecyclerView of image views. The views are built and the images
 * loaded through FooterBannerSnapperAdapter's static helpers. A tap is reported to the listener by
 * position, and updateBanner swaps the whole list at once.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.model.LoginBannerDetails;

import java.util.List;

/**
 * The login screen's banner slider: one full-width image per banner.
 */
public class LoginSliderImageAdapter extends RecyclerView.Adapter<LoginSliderImageAdapter.BannerHolder> {
    private List<LoginBannerDetails> banners;
    private final onLoginBannerClickListner listener;

    public interface onLoginBannerClickListner {
        void onLoginBannerClicked(int position);
    }

    public LoginSliderImageAdapter(List<LoginBannerDetails> banners, onLoginBannerClickListner listener) {
        this.banners = banners;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself, and notifyDataSetChanged redraws every row because no
     * per-item change is known.
     */
    public void updateBanner(List<LoginBannerDetails> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared helper makes the view, BannerHolder's constructor requires it to be an
        // ImageView, and onBindViewHolder relies on that when it casts it back.
        return new BannerHolder(FooterBannerSnapperAdapter.createBannerView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        FooterBannerSnapperAdapter.loadBanner((ImageView) holder.itemView, banners.get(position).getImage());
        // The position is read at tap time, not captured at bind time, so it follows later list
        // changes; RecyclerView returns NO_POSITION if the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onLoginBannerClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
