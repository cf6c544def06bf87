/*
 * Sends a cheque-book request for an account and picks the channel by connectivity. With no
 * network it composes an SMS through SmsHelper; otherwise it calls requestChequeBook with the
 * first stored token. Either path opens a progress dialog first and closes it in every callback
 * before showing success, an error or an expired-token signal. The constructor wires the view to
 * this presenter, and validation and toolbar setup are passed straight through to the view.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks the bank for a cheque book; offline, the request goes by SMS.
 */
public class RequestChequePresenter implements RequestChequeContract.Presenter {
    private final RequestChequeContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;

    public RequestChequePresenter(RequestChequeContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        // Retrofit itself is kept, not only the service, because onResponse parses error bodies
        // through it.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        view.setPresenter(this);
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

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void requestCheque(String accountNumber, String noOfLeaves, String pin) {
        // Progress is shown before the connectivity check, so the SMS and network branches must
        // both hide it.
        view.showProgress("Please wait", "Requesting a cheque book...");
        if (!Utility.isNetworkConnected()) {
            SmsHelper smsHelper = new SmsHelper(daoSession, context);
            smsHelper.sendSMS(smsHelper.composeChequeRequestSms(daoSession, accountNumber, noOfLeaves, pin), new SmsHelper.SmsCallback() {
                @Override
                public void onSmsSent(String toNumber) {
                    view.hideProgress();
                    view.showSuccessSms(toNumber);
                }

                @Override
                public void onSmsFailed(String message) {
                    view.hideProgress();
                    view.showErrorMsg("Error", message);
                }
            });
            // Returning here keeps an offline request from also going to the network.
            return;
        }
        // Only the first stored TokenResponse supplies the authorisation token for the call.
        List<TokenResponse> tokens = daoSession.getTokenResponseDao().loadAll();
        retrofit.create(NetworkService.class).requestChequeBook(Utility.getToken(tokens.get(0)), accountNumber, noOfLeaves, pin)
                .enqueue(new Callback<DetailsResponse<Object>>() {
                    @Override
                    public void onResponse(Call<DetailsResponse<Object>> call, Response<DetailsResponse<Object>> response) {
                        view.hideProgress();
                        // A 2xx with a body clears the form and shows the bank's message; a 401 is
                        // reported as an expired token rather than as error text.
                        if (response.isSuccessful() && response.body() != null) {
                            view.clearFields();
                            view.showSuccessMsg(response.body().getMessage());
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            view.accessTokenFailed(true);
                        } else {
                            // If the error body parses to an ErrorResponse, its message is shown.
                            // Otherwise the HTTP reason phrase is shown, so a 500 with an
                            // unparsable body shows response.message().
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            view.showErrorMsg("Error", error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailsResponse<Object>> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMsg("Error", "Network Connection Error");
                    }
                });
    }
}
