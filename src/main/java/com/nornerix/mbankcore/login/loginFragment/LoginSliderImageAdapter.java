package com.nornerix.mbankcore.login.loginFragment;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.network.NetworkUtil;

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

    public void updateBanner(List<LoginBannerDetails> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        String image = banners.get(position).getImage();
        Glide.with(holder.itemView).load(image.startsWith("http") ? image : NetworkUtil.BASE_URL + image)
                .placeholder(R.drawable.bank_banner).error(R.drawable.bank_banner).into((ImageView) holder.itemView);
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
