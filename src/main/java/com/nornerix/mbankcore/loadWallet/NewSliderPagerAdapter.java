/*
 * Two ViewPager adapters, each showing five identical pages: the outer one inflates the tier3
 * layout and the nested one the tier2 layout. Position is ignored, so every page is a fresh copy
 * of the same layout, not tied to any data.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.nornerix.mbankcore.R;

public class NewSliderPagerAdapter extends PagerAdapter {

    private Context mContext;

    public NewSliderPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so that the next line can add it to the pager itself.
        View layout = inflater.inflate(R.layout.adapter_load_wallet_tier3, collection, false);

        // The page view is returned as its own key, which is why isViewFromObject compares by
        // identity and destroyItem can cast the key back to a View.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // The page count is fixed and does not depend on any data.
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * Static nested, so it can be created without an outer adapter; it works the same way with the
     * tier2 layout.
     */
    public static class SecureSliderPagerAdapter extends PagerAdapter {

        private Context mContext;

        public SecureSliderPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.adapter_load_wallet_tier2, collection, false);

            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
