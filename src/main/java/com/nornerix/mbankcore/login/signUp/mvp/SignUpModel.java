/*
 * Sends the sign-up request for a SignUpParam through Retrofit and sorts the reply into one of
 * three callback outcomes: OTP sent, OTP not sent, or failure with a message. The Retrofit
 * instance is taken once from NetworkUtil in the constructor and is reused for both the call and
 * parsing error bodies. The request carries a URL built from BASE_URL with the client id as a
 * query parameter, the param as body, and the device map from preferences. Outcomes go to the
 * SignUpCallback passed in with each call, not to the stored view.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import android.net.Uri;
import android.util.Log;

import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignUpModel {
    SignUpContract.View view;
    DaoSession daoSession;
    TmkSharedPreferences preferences;
    Retrofit retrofit;
/**
 * Retrofit is fetched once here, so every later request and error parse uses this same instance.
 */
public SignUpModel(SignUpContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view=view;
        this.daoSession=daoSession;
        this.preferences=preferences;
        retrofit= NetworkUtil.getInstance().getRetrofit();

    }

    /**
     * The request is sent only when Utility.isNetworkConnected() is true. Otherwise the failure
     * callback tells that there is no connection.
     */
    public void signUpRequestDetails(final SignUpCallback signUpCallback, final SignUpParam param){
        if (Utility.isNetworkConnected()){
            retrofit.create(NetworkService.class)
                    .getSignUp(buildUrl(Constant.CLIENT_ID),param,preferences.getDEVICE_HASHMAP()).
                    enqueue(new Callback<SignUpDetailsResponse>() {
                        @Override
                        public void onResponse(Call<SignUpDetailsResponse> call, Response<SignUpDetailsResponse> response) {
                            // A 2xx reply still needs a status equal to "SUCCESS" in any letter
                            // case and a non-null detail; only then does the OTP flag choose
                            // between the two success callbacks, and otherwise the body's message
                            // is reported as a failure.
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                    if (response.body().getDetail() != null) {
                                        if (response.body().getDetail().getOtpSent())
                                        signUpCallback.onSuccessSignUpOtpSent(response.body());
                                        else signUpCallback.onSuccessSignUpOtpNotSent(response.body());

                                    } else signUpCallback.onFailedSignUp(response.body().getMessage());
                                }else signUpCallback.onFailedSignUp(response.body().getMessage());
                            }else {
                                // For non-2xx replies the error body is converted with the same
                                // Retrofit instance; an ErrorResponse gives its own message, and
                                // anything else falls back to the HTTP reason phrase from
                                // response.message().
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof ErrorResponse){
                                    signUpCallback.onFailedSignUp(((ErrorResponse) errorObject).getMessage());
                                }else {
                                    signUpCallback.onFailedSignUp(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SignUpDetailsResponse> call, Throwable t) {
                            // When no usable reply arrives, this fixed text is reported and the
                            // Throwable's detail is not passed on.
                            signUpCallback.onFailedSignUp("Network Connection Error");

                        }
                    });

        } else signUpCallback.onFailedSignUp("No Internet Connection");

    }

    private String buildUrl(String clientID) {
        // The path is joined by plain string concatenation, so BASE_URL needs a trailing slash.
        // For example, client id "abc" gives BASE_URL + "customer/signup?clientId=abc", with the
        // id encoded by appendQueryParameter.
        Uri uri=Uri.parse(NetworkUtil.BASE_URL+"customer/signup")
                .buildUpon()
                .appendQueryParameter("clientId",clientID)
                .build();
        Log.e("URL",uri.toString());
        return uri.toString();

    }

    /**
     * Each path in signUpRequestDetails invokes exactly one of these methods per request; on
     * Android, Retrofit delivers them on the main thread by default.
     */
    public interface SignUpCallback{
    void onFailedSignUp(String message);

    void onSuccessSignUpOtpSent(SignUpDetailsResponse response);
    void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response);

    }

}
