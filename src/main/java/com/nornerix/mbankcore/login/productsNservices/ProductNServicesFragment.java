/*
 * Builds a tab pager whose pages each list static title-and-detail entries read from string-array
 * resources. onViewCreated creates one ProdLoanServiceFragment for each enabled Constant flag, in
 * the order introduction, deposit, loan, services. It passes each page its type as the resolved
 * text of a string resource, stored under the TYPE argument. The pager adapter shows that same
 * text as the tab label. The page fragment matches it against fixed English words to choose which
 * arrays to load. With every flag off, the pager has no pages and no tabs.
 */
package com.nornerix.mbankcore.login.productsNservices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ProductNService;
import com.nornerix.mbankcore.adapter.ProductNservicesAdapter;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class ProductNServicesFragment extends Fragment {
    TabLayout tlProdLoanService;
    ViewPager vpProductsLoanServices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_nservices, container, false);
        tlProdLoanService = view.findViewById(R.id.tlProdLoanService);
        vpProductsLoanServices = view.findViewById(R.id.vpProductsLoanServices);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Positions follow this build order, with disabled types skipped. Example: with HAS_INTRO
        // off and the other flags on, deposit is 0, loan is 1 and services is 2.
        List<ProdLoanServiceFragment> fragmentsList = new ArrayList<>();
        if (Constant.HAS_INTRO) {
            ProdLoanServiceFragment prodLoanServiceFragment = new ProdLoanServiceFragment();
            Bundle args = new Bundle();
            // The argument holds the resolved text, not the resource id, so it serves both as the
            // tab label and as the key matched in initProdsLoanServ.
            args.putString(ProdLoanServiceFragment.TYPE_F, getString(R.string.introduction));
            prodLoanServiceFragment.setArguments(args);
            fragmentsList.add(prodLoanServiceFragment);
        }
        if (Constant.HAS_PRODUCTS) {
            ProdLoanServiceFragment prodLoanServiceFragment = new ProdLoanServiceFragment();
            Bundle args = new Bundle();
            args.putString(ProdLoanServiceFragment.TYPE_F, getString(R.string.deposit));
            prodLoanServiceFragment.setArguments(args);
            fragmentsList.add(prodLoanServiceFragment);
        }
        if (Constant.HAS_LOANS) {
            ProdLoanServiceFragment prodLoanServiceFragment = new ProdLoanServiceFragment();
            Bundle args = new Bundle();
            args.putString(ProdLoanServiceFragment.TYPE_F, getString(R.string.loan));
            prodLoanServiceFragment.setArguments(args);
            fragmentsList.add(prodLoanServiceFragment);
        }
        if (Constant.HAS_SERVICES) {
            ProdLoanServiceFragment prodLoanServiceFragment = new ProdLoanServiceFragment();
            Bundle args = new Bundle();
            args.putString(ProdLoanServiceFragment.TYPE_F, getString(R.string.services));
            prodLoanServiceFragment.setArguments(args);
            fragmentsList.add(prodLoanServiceFragment);
        }

        // The child fragment manager ties the pages to this fragment's lifecycle. The list is
        // passed as it stands and is read by position.
        ProdLoanSerViewPagerAdapter prodLoanSerViewPagerAdapter = new ProdLoanSerViewPagerAdapter(getChildFragmentManager(), fragmentsList);
        vpProductsLoanServices.setAdapter(prodLoanSerViewPagerAdapter);
        // Tabs are created from the adapter's page count and titled by getPageTitle.
        tlProdLoanService.setupWithViewPager(vpProductsLoanServices);

    }

    /**
     * Serves the prebuilt list: getItem returns the stored instance at each position, and getCount
     * returns the list size.
     */
    private class ProdLoanSerViewPagerAdapter extends FragmentStatePagerAdapter {
        List<ProdLoanServiceFragment> prodLoanServiceFragments;
        public ProdLoanSerViewPagerAdapter(@NonNull FragmentManager fm, List<ProdLoanServiceFragment> prodLoanServiceFragments) {
            super(fm);
            this.prodLoanServiceFragments = prodLoanServiceFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return prodLoanServiceFragments.get(position);
        }

        @Override
        public int getCount() {
            return prodLoanServiceFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the key TYPE, which has the same value as TYPE_F. Every fragment in the list
            // had its arguments set before the adapter was built, so getArguments is non-null
            // here.
            return prodLoanServiceFragments.get(position).getArguments().getString("TYPE");
        }
    }

    /**
     * A single page: a RecyclerView filled once, when its view is created, with the entries for
     * its TYPE argument.
     */
    public static class ProdLoanServiceFragment extends Fragment {

        /**
         * Argument key whose value is the page's type text.
         */
        public static final String TYPE_F = "TYPE";

        RecyclerView recyclerProductNServices;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_products, container, false);
            recyclerProductNServices = view.findViewById(R.id.recyclerProductNServices);
            return view;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            initProdsLoanServ();
        }

        /**
         * The adapter is attached empty first and then given the list. Without arguments, the list
         * stays empty.
         */
        private void initProdsLoanServ() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerProductNServices.setLayoutManager(linearLayoutManager);
            ProductNservicesAdapter productNservicesAdapter = new ProductNservicesAdapter(getContext());
            recyclerProductNServices.setAdapter(productNservicesAdapter);
            if (getArguments() != null) {
                String type = getArguments().getString(TYPE_F);

                // Two-step mapping: text to a code, then the code to a list. The match is on the
                // exact resolved text. A type that equals none of the four words leaves a at -1,
                // so no entries are added.
                int a = -1;
                switch (type) {
                    case "Services":
                        a = 0;
                        break;
                    case "Loan":
                        a = 1;
                        break;
                    case "Deposit":
                        a = 2;
                        break;
                    case "Introduction":
                        a = 3;
                        break;
                }

                switch (a) {
                    case 0:
                        productNservicesAdapter.addProductsNServices(getServicesList());
                        break;
                    case 1:
                        productNservicesAdapter.addProductsNServices(getLoanList());
                        break;
                    case 2:
                        productNservicesAdapter.addProductsNServices(getProductsList());
                        break;
                    case 3:
                        productNservicesAdapter.addProductsNServices(getIntroductionList());
                        break;
                }

            }
        }

        /**
         * Pairs titles[i] with details[i]. The loop is bounded by the title array, so the detail
         * array needs at least as many items, and any extra details are ignored. Example: 3 titles
         * and 3 details give 3 entries.
         */
        private ArrayList<ProductNService> getIntroductionList() {
            String[] titles = getResources().getStringArray(R.array.introTitleArray);
            String[] details = getResources().getStringArray(R.array.introDetailArray);
            ArrayList<ProductNService> arrayList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                ProductNService productNService = new ProductNService();
                productNService.setProductName(titles[i]);
                productNService.setProductDetail(details[i]);
                arrayList.add(productNService);
            }
            return arrayList;
        }

        /**
         * Same pairing over the products arrays; this list fills the Deposit page.
         */
        private ArrayList<ProductNService> getProductsList() {
            String[] titles = getResources().getStringArray(R.array.productsTitleArray);
            String[] details = getResources().getStringArray(R.array.productsDetailArray);
            ArrayList<ProductNService> arrayList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                ProductNService productNService = new ProductNService();
                productNService.setProductName(titles[i]);
                productNService.setProductDetail(details[i]);
                arrayList.add(productNService);
            }
            return arrayList;
        }

        /**
         * Same pairing over the loan arrays; this list fills the Loan page.
         */
        private ArrayList<ProductNService> getLoanList() {
            String[] titles = getResources().getStringArray(R.array.loanTitleArray);
            String[] details = getResources().getStringArray(R.array.loanDetailArray);
            ArrayList<ProductNService> arrayList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                ProductNService productNService = new ProductNService();
                productNService.setProductName(titles[i]);
                productNService.setProductDetail(details[i]);
                arrayList.add(productNService);
            }
            return arrayList;
        }

        /**
         * Same pairing, using servicesTitleArray for titles and serviceDetailArray for details;
         * this list fills the Services page.
         */
        private ArrayList<ProductNService> getServicesList() {
            String[] titles = getResources().getStringArray(R.array.servicesTitleArray);
            String[] details = getResources().getStringArray(R.array.serviceDetailArray);
            ArrayList<ProductNService> arrayList = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                ProductNService productNService = new ProductNService();
                productNService.setProductName(titles[i]);
                productNService.setProductDetail(details[i]);
                arrayList.add(productNService);
            }
            return arrayList;
        }
    }
}
