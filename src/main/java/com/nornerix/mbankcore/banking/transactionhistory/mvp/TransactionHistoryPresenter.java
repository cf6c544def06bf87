/*
 * Loads transaction history, full statements and transaction PDFs through NetworkService, and
 * switches to SMS when offline for the requests that have an SMS form. Every network call goes
 * through send, which hides progress on all three outcomes and turns an expired token into
 * accessTokenFailed. The auth header always comes from the first stored token. Paged results pass
 * through page, which records the current and last page numbers in TmkSharedPreferences. The first
 * page load shows no progress and reports both failure and no network as a null list.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.content.Context;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;

/**
 * The customer's transactions page by page, an account's full statement and a transaction's
 * receipt, from the bank; offline the requests go by SMS.
 */
public class TransactionHistoryPresenter implements TransactionHistoryContract.Presenter {
    private final TransactionHistoryContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final TmkSharedPreferences preferences;
    private final NetworkService networkService;

    public TransactionHistoryPresenter(TransactionHistoryContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        preferences = new TmkSharedPreferences(context);
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        view.setPresenter(this);
    }

    private String token() {
        // The token is read from the store on every request, so a replaced token is used by the
        // next call.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Hides the progress, then hands the bank's answer on, its message to onFailed, or an expired token to the view. */
    private <T> void send(Call<T> call, Consumer<T> onSuccess, Consumer<String> onFailed) {
        // NetworkUtil chooses which of the three handlers runs; the third one is the expired-token
        // case.
        NetworkUtil.send(call, response -> {
            view.hideProgress();
            onSuccess.accept(response);
        }, message -> {
            view.hideProgress();
            onFailed.accept(message);
        }, () -> {
            view.hideProgress();
            view.accessTokenFailed(true);
        });
    }

    /** Sends the request by SMS; the view is told that it went, or why not. */
    private void sendSms(String message) {
        // Progress is not hidden here, because the SMS paths return before any progress is shown.
        new SmsHelper(daoSession, context).sendSMS(message, new SmsHelper.SmsCallback() {
            @Override
            public void onSmsSent(String msg) {
                view.showSuccessSms(msg);
            }

            @Override
            public void onSmsFailed(String msg) {
                view.showErrorMsg("Error", msg);
            }
        });
    }

    /** Keeps the page's number and the last page's, which the list's paging reads. */
    private MiniTransactionListHistory page(DetailsResponse<MiniTransactionListHistory> response) {
        // A response without details leaves the stored page numbers unchanged and passes null on.
        // Current page 2 of 5 is stored as "2" and "5".
        MiniTransactionListHistory history = response.getDetails();
        if (history != null) {
            preferences.setCurrentPage(String.valueOf(history.getCurrentPage()));
            preferences.setLastPage(String.valueOf(history.getTotalPages()));
        }
        return history;
    }

    @Override
    public void getInitialTransaction(String pin, String fromDate, String toDate, String page) {
        // Offline, the first page is not sent by SMS; the view simply receives null.
        if (!Utility.isNetworkConnected()) {
            view.showInitialTransacionList(null);
            return;
        }
        // A failure here becomes a null list, and the bank's message is not shown.
        send(networkService.getTransactionHistory(token(), pin, fromDate, toDate, page),
                response -> view.showInitialTransacionList(page(response)), message -> view.showInitialTransacionList(null));
    }

    @Override
    public void getTransaction(String pin, String fromDate, String toDate, String page) {
        if (!Utility.isNetworkConnected()) {
            // The SMS request carries the dates and PIN but no page number.
            sendSms(new SmsHelper(daoSession, context).composeTransactionListSms(daoSession, fromDate, toDate, pin));
            return;
        }
        // Progress appears only on the network path, because the SMS path has already returned.
        view.showProgress("Processing", "");
        send(networkService.getTransactionHistory(token(), pin, fromDate, toDate, page),
                response -> view.showTransactionList(page(response)), message -> view.showErrorMsg("Error", message));
    }

    @Override
    public void getFullStatement(String accountNumber, String fromDate, String toDate, String pin) {
        if (!Utility.isNetworkConnected()) {
            sendSms(new SmsHelper(daoSession, context).composeStatementSms(daoSession, accountNumber, fromDate, toDate, pin));
            return;
        }
        view.showProgress("Processing", "");
        // A response without details hands the view null for both arguments.
        send(networkService.getFullStatement(token(), accountNumber, fromDate, toDate, pin), response -> {
            Details details = response.getDetails();
            view.showFullStatement(details == null ? null : details.getStatementList(), details);
        }, message -> view.showErrorMsg("Error", message));
    }

    @Override
    public void getPdf(String transactionIdentifier) {
        // Unlike the other requests there is no offline branch; the PDF is always requested over
        // the network.
        send(networkService.getTransactionPdf(token(), transactionIdentifier), view::onShowSucessPdf,
                message -> view.onFailFetchPdf("Error", message));
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {
    }
}
