/*
 * Fills the home tab from two independent requests started in onCreateView. The user details give
 * the greeting and the host's name and mobile, and the account list gives one row per account. The
 * first account goes to the host's drawer through showPrimaryAccount, which both answers call
 * because either can arrive first. Each answer checks isAdded, so a reply after the fragment is
 * detached touches no view. The host receives data only if it implements Onsetdetail or
 * UpdateAccountInformtation.
 */
package com.nornerix.mbankcore.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * The home tab: the customer's accounts with their balances. The first account and the customer's
 * name and mobile go to the host's drawer.
 */
public class HomeFragment extends Fragment {
    private TextView greeting;
    private LinearLayout accounts;
    /**
     * Empty until the details answer arrives, so the drawer gets an empty name if the accounts
     * come first.
     */
    private String fullName = "";
    /**
     * Null until accounts arrive, and again after an empty or failed list; showPrimaryAccount does
     * nothing then.
     */
    private AccountDetail primary;

    public interface Onsetdetail {
        void setDetail(String name, String mobileNumber);
    }

    public interface UpdateAccountInformtation {
        void updateNavigationAt(String accountNumber, String balance, String accruedInterest, String name);

        void isAccountVisible(Boolean isAccountVisible);
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        greeting = view.findViewById(R.id.tvGreeting);
        accounts = view.findViewById(R.id.homeAccounts);
        // Both requests start together and may answer in either order.
        MainModel model = new MainModel(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class),
                ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), new TmkSharedPreferences(requireContext()));
        model.getUserDetails(new MainModel.UserDetailsCallback() {
            @Override
            public void userDetailsFetched(String name, String mobileNumber) {
                fullName = name;
                if (isAdded()) {
                    greeting.setText(getString(R.string.welcome_user, name));
                    if (getActivity() instanceof Onsetdetail) {
                        ((Onsetdetail) getActivity()).setDetail(name, mobileNumber);
                    }
                    showPrimaryAccount();
                }
            }

            // A failed details request leaves the greeting as laid out and the name empty.
            @Override
            public void userDetailsFailed(String msg) {
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }
        });
        model.getAccounts(new MainModel.AccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accountDetails) {
                if (isAdded()) {
                    showAccounts(accountDetails);
                }
            }

            @Override
            public void accountsFailed(String msg) {
                // A failed request is shown as no accounts, which also sends
                // isAccountVisible(false) to the host.
                if (isAdded()) {
                    showAccounts(new ArrayList<>());
                }
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }
        });
        return view;
    }

    private void showAccounts(ArrayList<AccountDetail> accountDetails) {
        // Earlier rows are cleared, so a repeat call replaces the rows instead of adding to them.
        accounts.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (AccountDetail account : accountDetails) {
            View row = inflater.inflate(R.layout.item_home_account, accounts, false);
            ((TextView) row.findViewById(R.id.tvAccountNumber)).setText(account.getAccountNumber());
            ((TextView) row.findViewById(R.id.tvAccountMode)).setText(account.getAccountMode());
            ((TextView) row.findViewById(R.id.tvAccountBalance)).setText(getString(R.string.balance_format, account.getBalance()));
            accounts.addView(row);
        }
        // Example: with accounts A and B, A is primary and the host gets isAccountVisible(true);
        // with no accounts, primary is null and the host gets false.
        primary = accountDetails.isEmpty() ? null : accountDetails.get(0);
        if (getActivity() instanceof UpdateAccountInformtation) {
            ((UpdateAccountInformtation) getActivity()).isAccountVisible(!accountDetails.isEmpty());
        }
        showPrimaryAccount();
    }

    /** The first account and the name go to the drawer, whichever of the two answers comes first. */
    private void showPrimaryAccount() {
        // Trace: if accounts come first, the drawer gets A with the name "", and the later details
        // answer sends A again with the real name. If details come first, primary is still null,
        // so nothing is sent until the accounts arrive. A null accrued interest is sent as an
        // empty string.
        if (primary != null && getActivity() instanceof UpdateAccountInformtation) {
            ((UpdateAccountInformtation) getActivity()).updateNavigationAt(primary.getAccountNumber(), getString(R.string.balance_format, primary.getBalance()),
                    primary.getAccruedInterest() == null ? "" : primary.getAccruedInterest(), fullName);
        }
    }
}
