/*
 * Lists the customer's recent transactions for one service and lets a tapped row fill a form
 * through a listener. The filter travels in the arguments. The list is requested once, when the
 * view is created, and the view stays hidden unless at least one transaction comes back. Offline,
 * with no stored token, or on any failure, the fragment stays invisible without showing a message.
 */
package com.nornerix.mbankcore.recentTransaction;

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
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDatas;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's recent payments of a service, from the bank; a tap hands one to the form.
 */
public class RecentTransactionFragment extends Fragment {
    /**
     * The bundle key for the serialized RecentTransactionDatas. It is written by newInstance and
     * read by onCreateView.
     */
    private static final String DATA = "data";
    /**
     * May stay null. Taps on rows are then ignored, not failed.
     */
    private OnSelectedListener listener;

    public interface OnSelectedListener {
        void onItemSelected(RecentTransactionDetails recentTransactionDetails);
    }

    /**
     * The filter goes into the arguments rather than a field, so a fragment rebuilt by the system
     * still has it.
     */
    public static RecentTransactionFragment newInstance(RecentTransactionDatas datas) {
        RecentTransactionFragment fragment = new RecentTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onItemSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_transaction, container, false);
        // The view starts hidden and is shown only by show(), so the early returns and the silent
        // failure leave no empty box on screen.
        view.setVisibility(View.GONE);
        RecentTransactionDatas datas = (RecentTransactionDatas) requireArguments().getSerializable(DATA);
        List<TokenResponse> tokens = MoboScanApplication.get().getDaoSession().getTokenResponseDao().loadAll();
        // No request is made without a connection or a token, because the request needs the first
        // stored token.
        if (!Utility.isNetworkConnected() || tokens.isEmpty()) {
            return view;
        }
        // The service id is sent only when byServiceId is set, and null otherwise, which asks for
        // every service of the type. The failure and completion handlers do nothing.
        NetworkUtil.send(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class).getRecentTransactions(
                Utility.getToken(tokens.get(0)), datas.getServiceType(), datas.isByServiceId() ? datas.getServiceId() : null),
                response -> {
                    // The reply can arrive after the fragment has left its activity. isAdded()
                    // stops show() from inflating rows with a missing context.
                    if (isAdded() && response.getDetails() != null) {
                        show(view, response.getDetails());
                    }
                }, message -> { }, () -> { });
        return view;
    }

    /**
     * Clears the list first, so a second call replaces the rows instead of adding to them. Each
     * row's text joins destination, amount and date. For example, an amount of 250.0 reads "Rs
     * 250.0", because the Double is printed as is.
     */
    private void show(View view, ArrayList<RecentTransactionDetails> transactions) {
        LinearLayout list = view.findViewById(R.id.recentList);
        list.removeAllViews();
        for (RecentTransactionDetails transaction : transactions) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_recent_transaction, list, false);
            row.setText(transaction.getDestination() + "  Rs " + transaction.getAmount() + "  " + transaction.getDate());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(transaction);
                }
            });
            list.addView(row);
        }
        // An empty reply keeps the fragment hidden.
        view.setVisibility(transactions.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
