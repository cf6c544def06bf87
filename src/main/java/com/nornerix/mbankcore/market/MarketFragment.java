/*
 * Shows the market's product list. `onCreate` builds the presenter and the list adapter.
 * `onCreateView` inflates the binding and asks the presenter for all market details. The presenter
 * answers through `setUpMarketDetails`, which either fills the list or shows the error text.
 * Tapping a product opens `PhoneDetailsActivity` with that product wrapped as a Parcelable. The
 * binding, adapter and progress dialog are fields shared across these callbacks.
 */
package com.nornerix.mbankcore.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.databinding.ActivityMarketListBinding;
import com.nornerix.mbankcore.market.adapters.MarketListAdapter;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.market.marketPojo.Products;
import com.nornerix.mbankcore.market.mvp.MarketContract;
import com.nornerix.mbankcore.market.mvp.MarketPresenter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * @service Market Fragment
 */
public class MarketFragment extends Fragment implements MarketContract.View {
    ActivityMarketListBinding binding;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    MarketContract.Presenter presenter;
    MarketListAdapter marketListAdapter;
    CustomProgressDialogFragment customProgressDialogFragment;

    public MarketFragment() {
        // Required empty public constructor
    }

    public static MarketFragment getInstance() {
        return new MarketFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The `DaoSession` comes from the application object; this needs `getContext()` to be
        // non-null, which holds by the time `onCreate` runs.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        presenter = new MarketPresenter(this, daoSession, preferences);
        // The adapter is built once per fragment instance, so it outlives any recreation of the
        // view.
        marketListAdapter = new MarketListAdapter(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMarketListBinding.inflate(inflater, container, false);
        binding.rvMarketList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The error text starts hidden until a response decides whether it should be shown.
        binding.errormsg.setVisibility(View.GONE);
        // The binding is assigned before this request, so a response that arrives straight away
        // can already use it; the list is requested again each time the view is created.
        presenter.getAllMarketDetails();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUpMarketDetails(MarketResponse marketDetails) {
        // Only a null response shows the error state; a non-null response with no products still
        // shows the list view.
        if (marketDetails !=null) {
            binding.errormsg.setVisibility(View.GONE);
            binding.rvMarketList.setVisibility(View.VISIBLE);
            marketListAdapter.updateMarketList(marketDetails.getProducts());
            // The adapter and its selection listener are attached again on every response.
            binding.rvMarketList.setAdapter(marketListAdapter);
            marketListAdapter.onMarketSelectedListener(new MarketListAdapter.MarketItemSelected() {
                @Override
                public void onMaketItemSelected(Products model) {
                    startDetailsActivity(model);
                }
            });
        } else {
            binding.errormsg.setVisibility(View.VISIBLE);
            binding.rvMarketList.setVisibility(View.GONE);

        }

    }

    void startDetailsActivity(Products model) {

        Intent intent = new Intent(getActivity(), PhoneDetailsActivity.class);
        // `FLAG_ACTIVITY_SINGLE_TOP` reuses `PhoneDetailsActivity` if it is already on top instead
        // of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle b = new Bundle();
        // Parceler wraps the product under the key "PRODUCT_DETAILS"; the receiving activity must
        // read it back with that same key.
        b.putParcelable("PRODUCT_DETAILS", Parcels.wrap(model));
        intent.putExtras(b);
        startActivity(intent);

    }

    @Override
    public void setPresenter(MarketContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // Any exception here, such as a failed cast or a missing activity, is printed and not
            // rethrown, so no dialog appears and the field keeps its previous value.
            customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // The null check covers a hide call that comes before any show; `dismissAllowingStateLoss`
        // also works after the fragment's state has been saved.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        try {
            // An exception while showing the info dialog is printed and not passed on to the
            // caller.
            Utility.showInfoDialog(getContext(), title, message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onMarketPaymentSuccess(MarketPaymentResponse paymentResponse) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }
}
