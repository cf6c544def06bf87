/*
 * Asks the checkOtpRequired endpoint, using the first stored access token, whether a payment needs
 * an OTP, and reports through OTPInfoCallback. A successful reply with a body goes to
 * onOtpRequestSuccess. Every other outcome, whether no network, an HTTP error or a transport
 * failure, ends in onOTPFailed with a message, so exactly one callback fires per call.
 */
package com.nornerix.mbankcore.validation.otpValidation;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks the bank whether a payment needs an OTP before it is sent.
 */
public class OTPValidationModel {
    private final DaoSession daoSession;
    /**
     * Kept so that an error body can be parsed by Utility.getErrorObjectFromResponse.
     */
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public interface OTPInfoCallback {
        void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse);

        void onOTPFailed(String msg);
    }

    public OTPValidationModel(DaoSession daoSession, TmkSharedPreferences preferences) {
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }

    /** The callers pass the service's code, its charge and the amount to pay. */
    public void checkIsOtpRequired(String serviceCode, long charge, long amount, OTPInfoCallback callback) {
        if (!Utility.isNetworkConnected()) {
            callback.onOTPFailed("No Internet Connection");
            return;
        }
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        networkService.checkOtpRequired(token, serviceCode, charge, amount).enqueue(new Callback<ReqOtpResponse>() {
            @Override
            public void onResponse(Call<ReqOtpResponse> call, Response<ReqOtpResponse> response) {
                // A 2xx reply with an empty body counts as a failure and takes the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onOtpRequestSuccess(response.body());
                } else {
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    // Uses the bank's message when the error body parses to an ErrorResponse;
                    // otherwise it uses the HTTP status reason phrase.
                    callback.onOTPFailed(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ReqOtpResponse> call, Throwable t) {
                // Every transport failure, such as a timeout, gets the same text, and the
                // Throwable is not passed on.
                callback.onOTPFailed("Network Connection Error");
            }
        });
    }
}
