/*
 * Runs the three server calls of the forgot-PIN flow: requesting an OTP, verifying it, and
 * submitting a new MPIN. Each method first checks connectivity, then enqueues an asynchronous
 * Retrofit call and reports back only through the callback it was given. A response counts as
 * success only when it is HTTP-successful and its status is "success" in any letter case; an
 * HTTP-successful response with another status passes on the server's message. Error bodies are
 * parsed with the same Retrofit instance that built the service, and any transport failure becomes
 * a fixed message.
 */
package com.nornerix.mbankcore.forgot_pin;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgotPinModel implements BaseModel {
    /**
     * Used only by getOTPRequest, to send the device hashmap with the OTP request.
     */
    private TmkSharedPreferences tmkSharedPreferences;
    /**
     * Kept after the service is built so Utility.getErrorObjectFromResponse can convert error
     * bodies with this instance's converters.
     */
    private Retrofit retrofit;
    private final NetworkService networkService;

    /**
     * Results of getOTPRequest; only onOTPFailed carries no message, and it is used for an
     * OauthError body.
     */
    public interface OTPRequestCallback {
        void onOTPSuccess();

        void onOTPFailed();

        void onFailedWithMessage(String message);
    }

    /**
     * Shared by verifyOTPRequest and submitNewMPIN; the success argument is the entered OTP for
     * verification and an empty string for the MPIN change.
     */
    public interface verifyOTPCallBack {
        void onOTPVerifySuccess(String message);

        void onOTPVerifyFailed(String message);
    }

    /**
     * Package-private, so it is built by the presenter; the service comes from the Retrofit
     * instance held by the NetworkUtil singleton.
     */
    ForgotPinModel(TmkSharedPreferences tmkSharedPreferences){
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    public void getOTPRequest(String username, String mobile, String clientId, OTPRequestCallback callback){
        // When offline, the callback is invoked at once on the caller's thread and no request is
        // made.
        if (Utility.isNetworkConnected()) {
            networkService.submitOTPRequest(username, mobile, clientId, tmkSharedPreferences.getDEVICE_HASHMAP()).enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(@NonNull Call<OTPRequestResponse> call, @NonNull Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()) {
                        // Compared case-insensitively, so "SUCCESS" or "Success" also reach
                        // onOTPSuccess.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callback.onOTPSuccess();
                        } else {
                            callback.onFailedWithMessage(response.body().getMessage());
                        }
                    } else {
                        // A non-2xx response is turned into a typed error object when its body
                        // matches a known error model.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            callback.onFailedWithMessage(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // An OauthError gets no message here, and the presenter shows its own
                            // fixed text for it.
                            callback.onOTPFailed();
                        } else {
                            // Fallback for an unrecognised error body: the raw body text is shown.
                            callback.onFailedWithMessage(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    // Any Throwable, such as a timeout or a refused connection, maps to the same
                    // text, and its details are dropped.
                    callback.onFailedWithMessage("Network Connection Error");
                }
            });
        } else {
            callback.onFailedWithMessage("No Internet Connection ");
        }
    }

    public void verifyOTPRequest(String username, String otp, String clientId, verifyOTPCallBack callBack){
        if (Utility.isNetworkConnected()) {

            networkService.verifyOTPRequest(username, otp, clientId).enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Hands back the OTP the user entered rather than a server message, so
                            // the caller can pass it on to submitNewMPIN.
                            callBack.onOTPVerifySuccess(otp);
                        } else {
                            callBack.onOTPVerifyFailed(response.body().getMessage());
                        }
                    } else {
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (object instanceof ErrorResponse) {
                            callBack.onOTPVerifyFailed(((ErrorResponse) object).getMessage());
                        } else {
                            callBack.onOTPVerifyFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    callBack.onOTPVerifyFailed("Network Connection Error");
                }
            });

        } else {
            callBack.onOTPVerifyFailed("No internet connection");
        }
    }

    public void submitNewMPIN(String otp, String newPin, String comfirmPin, String clientId, verifyOTPCallBack callback){
        if (Utility.isNetworkConnected()) {
            networkService.newMPINRequest(otp, newPin, comfirmPin, clientId).enqueue(new Callback<OTPRequestResponse>() {
                @Override
                public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Empty string because the presenter's MPIN success path ignores the
                            // argument.
                            callback.onOTPVerifySuccess("");
                        } else {
                            callback.onOTPVerifyFailed(response.body().getMessage());
                        }
                    } else {
                        Object object = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (object instanceof ErrorResponse) {
                            callback.onOTPVerifyFailed(((ErrorResponse) object).getMessage());
                        } else {
                            callback.onOTPVerifyFailed(Utility.getErrorBodyText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                    callback.onOTPVerifyFailed("Network Connection Error");
                }
            });

        } else {
            // Offline case; it fails with this fixed text and sends no request.
            callback.onOTPVerifyFailed("Cannot change Pin");
        }
    }

}
