/*
 * Hosts TransactionHistoryFragment as a child in the layout's historyContainer, so the dashboard
 * tab shows the same history list. The shared Constant.Statement flag is set first, on every view
 * creation, before the child is created.
 */
package com.nornerix.mbankcore.transactionFilterDash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryFragment;
import com.nornerix.mbankcore.utility.Constant;

/**
 * The dashboard's history tab: the customer's transactions, as the history screen shows them.
 */
public class TransactionHistoryDashResponseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_history_dash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Out of statement mode, as the drawer's Transaction History item sets it.
        Constant.Statement = 2;
        // On recreation the child fragment manager restores the existing child itself. Adding
        // another here would stack a second history fragment over it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.historyContainer, new TransactionHistoryFragment()).commit();
        }
    }
}
