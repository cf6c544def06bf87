/*
 * Supplies the account list to forms that pick an account. Accounts already kept in the local DAO
 * session are handed back at once. Only when none are kept does it build a MainModel over a new
 * NetworkService and relay that model's three outcomes to the caller's AccountsCallback. The
 * callback can therefore run inside getAccounts itself, or later from MainModel's callback.
 */
package com.nornerix.mbankcore.banking.balanceInquiry.mvp;

import android.content.Context;

import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's accounts for the forms that pick one: the kept ones, or the bank's when none are
 * kept yet.
 */
public class BalanceInquiryModel {
    private final DaoSession daoSession;
    private final Context context;

    /**
     * The stored-accounts path only ever calls onAccountSuccess; the failure and expired-token
     * calls come only when relayed from MainModel.
     */
    public interface AccountsCallback {
        void onAccountSuccess(ArrayList<AccountDetail> accountDetails);

        void onAccountFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public BalanceInquiryModel(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }

    public void getAccounts(AccountsCallback callback) {
        // An empty table, not a null one, sends the request to the bank. A non-empty table is
        // copied into a new ArrayList, the list type the callback takes.
        List<AccountDetail> stored = daoSession.getAccountDetailDao().loadAll();
        if (!stored.isEmpty()) {
            callback.onAccountSuccess(new ArrayList<>(stored));
            return;
        }
        // Each call builds its own MainModel and preferences wrapper; nothing is cached on this
        // object between calls.
        new MainModel(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class), daoSession,
                new TmkSharedPreferences(context)).getAccounts(new MainModel.AccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accountDetails) {
                callback.onAccountSuccess(accountDetails);
            }

            @Override
            public void accountsFailed(String msg) {
                callback.onAccountFailed(msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                callback.onAccessTokenExpired(isExpired);
            }
        });
    }
}
