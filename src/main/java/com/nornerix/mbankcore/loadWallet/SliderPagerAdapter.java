/*
 * ViewPager adapter showing five pages, each a fresh copy of the tier1 layout regardless of
 * position.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.nornerix.mbankcore.R;

public class SliderPagerAdapter extends PagerAdapter {

    private Context mContext;

    public SliderPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.adapter_load_wallet_tier1, collection, false);

        collection.addView(layout);
        // The view itself serves as the page key, matched by identity in isViewFromObject and cast
        // back in destroyItem.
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
