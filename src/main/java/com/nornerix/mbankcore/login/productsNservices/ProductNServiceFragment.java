/*
 * Shows a three-tab pager of deposit, loan and service fragments, and draws each tab with its own
 * custom view made of a title, a dot and a line. onCreateView fills TabAdapter in tab order, binds
 * it to the ViewPager and lets TabLayout build the tabs from it. It then replaces each tab's
 * content with an inflated custom view. A selection listener restyles the tab views as the user
 * moves between tabs. It also recolours the lines of tab 0 and tab 1 that were captured during
 * setup, so those two lines' colours depend on the last transition.
 */
package com.nornerix.mbankcore.login.productsNservices;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.productsNservices.loans.LoanFragment;
import com.nornerix.mbankcore.login.productsNservices.products.ProductFragment;
import com.nornerix.mbankcore.login.productsNservices.services.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductNServiceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProductNServiceFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabAdapter adapter;

    public ProductNServiceFragment() {
        // Required empty public constructor
    }

    public static ProductNServiceFragment newInstance(String param1, String param2) {
        ProductNServiceFragment fragment = new ProductNServiceFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_product_n_new, container, false);
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.viewPager);
        // The child fragment manager ties the pager pages to this fragment, so they are created
        // and restored with it rather than with the activity.
        adapter = new TabAdapter(getChildFragmentManager());
        // Insertion order fixes the tab positions: deposit is 0, loan is 1 and service is 2. The
        // getTabAt calls below and the position checks in the listener rely on this order.
        adapter.addFragment(new ProductFragment(), getString(R.string.deposit));
        adapter.addFragment(new LoanFragment(), getString(R.string.loan));
        adapter.addFragment(new ServiceFragment(), getString(R.string.service));
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page count, so custom views must
        // be attached after this call; with three pages, getTabAt(0) to getTabAt(2) are non-null.
        // The adapter reports no page title, so the visible tab text comes from the custom views.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Tab 0 starts in the selected style, with a white line, a white title and the
        // shape_circler dot, matching the pager's initial page 0.
        View customTabview0 = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_products, null);

        TextView tabTitle0 = customTabview0.findViewById(R.id.tablayout_title);
        View dotSwitch0 = customTabview0.findViewById(R.id.dot_switch);
        View deposit_line = customTabview0.findViewById(R.id.deposit_line);
        deposit_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        tabTitle0.setTextColor(getResources().getColor(R.color.colorWhite));
        dotSwitch0.setBackground(getResources().getDrawable(R.drawable.shape_circler));
        tabTitle0.setText("Deposit");
        tabLayout.getTabAt(0).setCustomView(customTabview0);
        // Tab 1 starts dimmed, with a shade60 line and title; its dot keeps the layout's own
        // background until the listener first styles it.
        View customTabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_products, null);

        TextView tabTitle = customTabView.findViewById(R.id.tablayout_title);
        View dotSwitch = customTabView.findViewById(R.id.dot_switch);
        // loan_line is tab 1's deposit_line view. Both it and tab 0's deposit_line are captured by
        // the listener below and recoloured when other tabs change.
        View loan_line = customTabView.findViewById(R.id.deposit_line);
        loan_line.setBackgroundColor(getResources().getColor(R.color.colorWhite_shade60));
        tabTitle.setText("Loan");
        tabTitle.setTextColor(getResources().getColor(R.color.colorWhite_shade60));
        tabLayout.getTabAt(1).setCustomView(customTabView);
        View customTabview2 = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_products, null);

        TextView tabTitle2 = customTabview2.findViewById(R.id.tablayout_title);
        View dotSwitch2 = customTabview2.findViewById(R.id.dot_switch);
        // Tab 2's line is GONE, so later colour changes to it have no visible effect.
        customTabview2.findViewById(R.id.deposit_line).setVisibility(View.GONE);
        tabTitle2.setText("Services");
        tabTitle2.setTextColor(getResources().getColor(R.color.colorWhite_shade60));
        tabLayout.getTabAt(2).setCustomView(customTabview2);
        // TabLayout reports the old tab as unselected before it reports the new tab as selected,
        // so the selected handler's changes win. Example, moving from 1 to 2: unselected(1) dims
        // tab 1's line; selected(2) then dims tab 0's line and lights tab 1's line again. The
        // result is tab 0 dim and tab 1 white.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This relies on every tab having a custom view, which setup gave to all three.
                View view = tab.getCustomView();
                View switchView = view.findViewById(R.id.dot_switch);
                View loan_line1 = view.findViewById(R.id.deposit_line);
                loan_line1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                TextView textView = view.findViewById(R.id.tablayout_title);
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
                switchView.setBackground(getResources().getDrawable(R.drawable.shape_circler));
                // Moving to loan relights tab 0's line, which onTabUnselected(0) has just dimmed.
                // Example, moving from 0 to 1: tab 0 ends with a white line but a dim title and a
                // blue dot, and tab 1 is fully white.
                if (tab.getPosition() == 1) {
                    deposit_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                if (tab.getPosition() == 2) {
                    deposit_line.setBackgroundColor(getResources().getColor(R.color.colorWhite_shade60));
                    loan_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                View switchView = view.findViewById(R.id.dot_switch);
                TextView textView = view.findViewById(R.id.tablayout_title);
                View loan_line1 = view.findViewById(R.id.deposit_line);
                loan_line1.setBackgroundColor(getResources().getColor(R.color.colorWhite_shade60));
                textView.setTextColor(getResources().getColor(R.color.colorWhite_shade60));
                switchView.setBackground(getResources().getDrawable(R.drawable.shape_circler_blue));
                // Leaving services dims the loan line, which the case above lit.
                if (tab.getPosition() == 2) {
                    loan_line.setBackgroundColor(getResources().getColor(R.color.colorWhite_shade60));
                }

                // Leaving deposit dims tab 1's line. If the new tab is loan, onTabSelected lights
                // that line again right after; if it is services, the position 2 branch there
                // lights it.
                if (tab.getPosition() == 0) {
                    loan_line.setBackgroundColor(getResources().getColor(R.color.colorWhite_shade60));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return v;
    }


    public void onButtonPressed(Uri uri) {

    }


    /**
     * Pager adapter over a list that grows only through addFragment. getItem returns the same
     * instance stored for each position, and getCount is the list size.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        /**
         * The two lists stay parallel, with one title per fragment at the same index. getPageTitle
         * is not overridden, so these titles do not reach the tabs.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        public TabAdapter(FragmentManager fm) {
            super(fm);

        }
    }
}
