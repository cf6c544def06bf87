/*
 * Lists the customer's accounts from a JSON string held in the fragment arguments. The string is
 * parsed with Gson into an array of AccountDetail each time the view is built. Every account
 * becomes one inflated item_home_account row in a plain vertical layout.
 */
package com.nornerix.mbankcore.banking.account_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;

/**
 * The customer's accounts, given as JSON: number, type and branch of each.
 */
public class AccoultListAndDetailsFragment extends Fragment {
    private static final String ACCOUNTS = "accounts";

    public static AccoultListAndDetailsFragment newInstance(String accountsJson) {
        AccoultListAndDetailsFragment fragment = new AccoultListAndDetailsFragment();
        Bundle args = new Bundle();
        // The raw JSON is stored rather than the objects, so recreating the fragment parses it
        // again.
        args.putString(ACCOUNTS, accountsJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The rows go straight into a plain LinearLayout with no RecyclerView, so every account is
        // inflated up front.
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The string must hold a JSON array; an empty array gives an empty list.
        AccountDetail[] accounts = new Gson().fromJson(requireArguments().getString(ACCOUNTS), AccountDetail[].class);
        for (AccountDetail account : accounts) {
            View row = inflater.inflate(R.layout.item_home_account, list, false);
            ((TextView) row.findViewById(R.id.tvAccountNumber)).setText(account.getAccountNumber());
            ((TextView) row.findViewById(R.id.tvAccountMode)).setText(account.getAccountMode());
            ((TextView) row.findViewById(R.id.tvAccountBalance)).setText(account.getBranch());
            list.addView(row);
        }
        return list;
    }
}
