package com.nornerix.mbankcore.banking.LoanRequest;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A loan account's details, schedule and statement from the bank, each asked for with the MPIN.
 */
public class LoanRequestModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;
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
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Sends the request when online, and hands its details, the bank's message or the token's expiry on. */
    private <T> void send(Call<DetailsResponse<T>> call, Consumer<T> onSuccess, Consumer<String> onFailed, Consumer<Boolean> onExpired) {
        if (!Utility.isNetworkConnected()) {
            onFailed.accept("No Internet Connection");
            return;
        }
        call.enqueue(new Callback<DetailsResponse<T>>() {
            @Override
            public void onResponse(Call<DetailsResponse<T>> call, Response<DetailsResponse<T>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess.accept(response.body().getDetails());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    onExpired.accept(true);
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    onFailed.accept(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<DetailsResponse<T>> call, Throwable t) {
                onFailed.accept("Network Connection Error");
            }
        });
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

    public void getLoanStatement(LoanStatementCallBack callback, AccountDetail account, String fromDate, String toDate, String pin) {
        send(networkService.getLoanStatement(token(), account.getAccountNumber(), fromDate, toDate, pin),
                callback::onSuccessStatement, callback::onFailedStatement, callback::onAccessTokenExpired);
    }
}
