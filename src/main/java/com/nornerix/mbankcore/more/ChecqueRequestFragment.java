/*
 * Shows a two-tab pager for cheque book requests and cheque stops, with custom tab views whose
 * title colour and dot drawable mark the selected tab. onCreateView finds the tab strip and pager,
 * and onViewCreated then fills the pager, links the tabs to it and restyles them; the listener
 * keeps the styling in step as the user switches tabs.
 */
package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;

public class ChecqueRequestFragment extends Fragment {

    TabLayout tabs;
    ViewPager pagerBanking;
    private MaterialDialog progressDialog;

    public ChecqueRequestFragment() {

    }

    /**
     * The two parameters are not used; the fragment gets an empty arguments bundle.
     */
    public static ChecqueRequestFragment newInstance(String param1, String param2) {
        ChecqueRequestFragment fragment = new ChecqueRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager needs its adapter before setupWithViewPager, which creates one tab per adapter
        // page; getTabAt(0) and getTabAt(1) below rely on those two pages being there.
        setUpPager();
        tabs.setupWithViewPager(pagerBanking);

        // First tab starts styled as selected: white title, filled dot and a visible underline.
        View tabOne = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_products, null);
        TextView tabOneTitle = tabOne.findViewById(R.id.tablayout_title);
        View tabOneDot = tabOne.findViewById(R.id.dot_switch);
        View vLine = tabOne.findViewById(R.id.deposit_line);

        vLine.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        tabOneTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tabOneDot.setBackground(getResources().getDrawable(R.drawable.shape_circler));

        // The custom view's text is what the tab strip shows, in place of the titles the adapter
        // supplied.
        tabOneTitle.setText("Cheque Book Request");

        tabs.getTabAt(0).setCustomView(tabOne);

        // Second tab starts unselected: shaded title and no underline; its dot keeps the layout's
        // own background until the listener first restyles it.
        View tabTwo = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_products, null);
        TextView tabTwoTitle = tabTwo.findViewById(R.id.tablayout_title);
        View tabTwoView = tabTwo.findViewById(R.id.dot_switch);
        View vLine2 = tabTwo.findViewById(R.id.deposit_line);

        vLine2.setVisibility(View.GONE);

        tabTwoTitle.setText("Cheque Stop");
        tabTwoTitle.setTextColor(getResources().getColor(R.color.colorWhite_shade60));
        tabs.getTabAt(1).setCustomView(tabTwo);


        // Swaps only title colour and dot drawable; the underline visibility set above never
        // changes, so the first tab keeps its line and the second stays without one whichever is
        // selected.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabAccount = tab.getCustomView();
                View dot = tabAccount.findViewById(R.id.dot_switch);
                TextView tablayout_title = tabAccount.findViewById(R.id.tablayout_title);
                tablayout_title.setTextColor(getResources().getColor(R.color.colorWhite));
                dot.setBackground(getResources().getDrawable(R.drawable.shape_circler));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabAccount = tab.getCustomView();
                View dot = tabAccount.findViewById(R.id.dot_switch);
                TextView tablayout_title = tabAccount.findViewById(R.id.tablayout_title);
                tablayout_title.setTextColor(getResources().getColor(R.color.colorWhite_shade60));
                dot.setBackground(getResources().getDrawable(R.drawable.shape_circler_blue));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setUpPager() {
        // Child fragment manager, because the pages are nested in this fragment; page order sets
        // tab order, request first and stop second.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new RequestChequeFragment(), getString(R.string.cheque_book_req));
        adapter.addFragment(new BlockChequeFragment(), getString(R.string.cheque_stop));
        pagerBanking.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_more_new, container, false);
        tabs = mView.findViewById(R.id.tabs);
        pagerBanking = mView.findViewById(R.id.pagerBanking);
        return mView;
    }
}
