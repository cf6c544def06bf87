/*
 * Hosts ProductNServiceFragment in the frame container under a toolbar titled Product and
 * Services, whose navigation icon closes the activity.
 */
package com.nornerix.mbankcore.login.productsNservices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityProductNServicesBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductNServicesActivity extends BaseActivity {

    ActivityProductNServicesBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and sets it as the content view; toolbarTop and
        // frameContainer come from this binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_product_n_services);

        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbarTitle.setText("Product and Services");
        // Non-null here because the toolbar was installed as the action bar just above.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The built-in title is hidden so only the toolbarTitle text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // commitNow applies the replace at once instead of queueing it. This runs on every
        // onCreate, so after recreation any restored fragment in the container is replaced by a
        // new instance.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), new ProductNServiceFragment()).commitNow();

    }




    /**
     * Pager adapter that keeps fragments and titles in parallel lists; page positions follow
     * addFragment order.
     */
    private class TabAdapter extends FragmentStatePagerAdapter{
        private final List<Fragment>  mFragmentList =new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public TabAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragmentList.get(position);
        }

        public void addFragment(Fragment fragment,String title){
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
