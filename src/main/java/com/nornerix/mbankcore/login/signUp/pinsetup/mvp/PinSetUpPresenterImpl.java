/*
 * Sends the chosen MPIN to the bank through a Retrofit NetworkService call, together with the
 * client id, the sign-up account number and the OTP stored in SignUpParam. A connectivity check
 * runs first and reports failure without showing progress. Every reply path hides the progress
 * before telling the view the outcome. Error bodies are turned into an ErrorResponse through
 * Utility when that is possible.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup.mvp;

import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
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

/**
 * The last step of a sign-up: the bank sets the new customer's MPIN, against the verified OTP.
 */
public class PinSetUpPresenterImpl implements PinSetUpInterface.Presenter {
    private final PinSetUpInterface.View view;
    private final Retrofit retrofit;

    public PinSetUpPresenterImpl(DaoSession daoSession, TmkSharedPreferences preferences, PinSetUpInterface.View view) {
        this.view = view;
        // The same Retrofit instance is used again in the error path to read error bodies.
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
    public void verifyPin(String pin, SignUpParam param) {
        // Checked before showProgress, so this early return never leaves a progress dialog open.
        if (!Utility.isNetworkConnected()) {
            view.onPinSetFailed("No Internet Connection");
            return;
        }
        view.showProgress("Please wait", "Setting your MPIN...");
        // param must already carry the OTP, because getmOtp returns null until setmOtp has been
        // called on it.
        retrofit.create(NetworkService.class).setSignUpMpin(Constant.CLIENT_ID, param.getAccountNumber(), param.getmOtp(), pin)
                .enqueue(new Callback<PinSetUpResponse>() {
                    @Override
                    public void onResponse(Call<PinSetUpResponse> call, Response<PinSetUpResponse> response) {
                        view.hideProgress();
                        // A 2xx reply with no body counts as a failure, and so does any non-2xx
                        // code.
                        if (response.isSuccessful() && response.body() != null) {
                            view.onPinSetSuccess(response.body());
                        } else {
                            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                            // Uses the server's ErrorResponse message if the error body can be
                            // read as one; otherwise it falls back to the HTTP reason phrase.
                            view.onPinSetFailed(error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PinSetUpResponse> call, Throwable t) {
                        view.hideProgress();
                        // Retrofit calls this when no usable HTTP reply exists, for example on a
                        // network error or a reply that could not be processed.
                        view.onPinSetFailed("Network Connection Error");
                    }
                });
    }
}
