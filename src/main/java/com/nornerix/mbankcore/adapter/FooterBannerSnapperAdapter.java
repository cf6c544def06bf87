/*
 * A RecyclerView adapter for a banner carousel. Each item is a full-width ImageView filled by
 * Glide. The two static helpers let other sliders build and load banner views the same way. A tap
 * reports the banner's current adapter position to the listener.
 */
package com.nornerix.mbankcore.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.List;

/**
 * A carousel of the bank's banners, one full-width image each; the list is read as it is when the
 * adapter is told that it changed.
 */
public class FooterBannerSnapperAdapter extends RecyclerView.Adapter<FooterBannerSnapperAdapter.BannerHolder> {
    /**
     * The caller's list is held by reference, so the caller must change it and then notify this
     * adapter.
     */
    private final List<FooterBannerDetail> banners;
    private final OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClicked(int position);
    }

    public FooterBannerSnapperAdapter(List<FooterBannerDetail> banners, OnBannerClickListener listener) {
        this.banners = banners;
        this.listener = listener;
    }

    /** A banner that fills the slider's width, one page of it. */
    public static ImageView createBannerView(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // Before layout the parent's width is 0, so the view falls back to MATCH_PARENT. Once the
        // parent is laid out, for example at 1080 px, each banner is exactly one page wide.
        image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    /** Loads a banner image, given as a path under the bank's address or as a whole URL. */
    public static void loadBanner(ImageView view, String image) {
        // A null image is not an http URL, so it takes the base-address branch. Both the
        // placeholder and any failed load show the bank_banner drawable.
        Glide.with(view).load(image != null && image.startsWith("http") ? image : NetworkUtil.BASE_URL + image)
                .placeholder(R.drawable.bank_banner).error(R.drawable.bank_banner).into(view);
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(createBannerView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        loadBanner((ImageView) holder.itemView, banners.get(position).getImage());
        // The position is read at click time, not captured at bind time, so it stays correct after
        // items move.
        holder.itemView.setOnClickListener(v -> listener.onBannerClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    /**
     * The holder adds nothing of its own; the ImageView itself is the item view.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
