/*
 * Requests a loan account's information, schedule and statement from the bank. Each request
 * carries the stored token, the account number and the customer's PIN. The three public methods
 * share one private path that checks connectivity and hands the call to NetworkUtil.send. The
 * returned details, an error message or a token expiry is routed to the matching callback method.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * A loan account's details, schedule and statement from the bank, each asked for with the MPIN.
 */
public class LoanRequestModel {
    private final DaoSession daoSession;
    /**
     * The Retrofit service is created once per model and reused for all three requests.
     */
    private final NetworkService networkService;

    public interface LoanRequestCallback {
        void onSuccess(LoanRequestDetail loanRequestDetail);

        void onFailed(String errorMsg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface LoanStatementCallBack {
        void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatementDetails);

        void onFailedStatement(String errorMsg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface LoanScheduleCallBack {
        void onSuccessSchedule(ArrayList<LoanScheduleDetails> loanScheduleDetails);

        void onFailedSchedule(String errorMsg);

        void onAccessTokenExpired(boolean isExpired);
    }

    public LoanRequestModel(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
    }

    /**
     * This uses the first stored token and expects at least one. An empty table makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Sends the request when online, and hands its details, the bank's message or the token's expiry on. */
    private <T> void send(Call<DetailsResponse<T>> call, Consumer<T> onSuccess, Consumer<String> onFailed, Consumer<Boolean> onExpired) {
        if (!Utility.isNetworkConnected()) {
            // The message is a fixed English text, and the call is never enqueued.
            onFailed.accept("No Internet Connection");
            return;
        }
        // A success unwraps getDetails(), so callers receive only the payload. Expiry is always
        // reported as true.
        NetworkUtil.send(call, response -> onSuccess.accept(response.getDetails()), onFailed, () -> onExpired.accept(true));
    }

    /** The loan's details, with its schedule; null details when the bank has none. */
    public void getLoanRequestDetails(LoanRequestCallback callback, AccountDetail account, String pin) {
        send(networkService.getLoanInformation(token(), account.getAccountNumber(), pin),
                callback::onSuccess, callback::onFailed, callback::onAccessTokenExpired);
    }

    public void getLoanSchedule(LoanScheduleCallBack callback, AccountDetail account, String pin) {
        send(networkService.getLoanSchedule(token(), account.getAccountNumber(), pin),
                callback::onSuccessSchedule, callback::onFailedSchedule, callback::onAccessTokenExpired);
    }

    /**
     * The dates are passed through as the caller's strings, with no parsing or range check.
     */
    public void getLoanStatement(LoanStatementCallBack callback, AccountDetail account, String fromDate, String toDate, String pin) {
        send(networkService.getLoanStatement(token(), account.getAccountNumber(), fromDate, toDate, pin),
                callback::onSuccessStatement, callback::onFailedStatement, callback::onAccessTokenExpired);
    }
}
