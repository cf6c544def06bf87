/*
 * Runs the two OTP flows behind one verify screen. The device flow goes through LoginModel:
 * verifyAccount submits the OTP, and resending simply repeats getToken, treating the not-verified
 * outcome as the sign that a new code went out. The sign-up flow stores the OTP in SignUpParam and
 * calls the verification endpoint through Retrofit, and resending repeats the sign-up request
 * through SignUpModel. In every asynchronous path the progress is hidden before the view hears the
 * result.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.login.loginFragment.LoginModel;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.mvp.SignUpModel;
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
 * Checks the OTPs that the bank sends: one that verifies a new device at login, and one that
 * confirms a sign-up.
 */
public class VerifyPresenter implements VerifyContract.Presenter {
    private final VerifyContract.View view;
    private final LoginModel loginModel;
    private final SignUpModel signUpModel;
    private final Retrofit retrofit;

    public VerifyPresenter(VerifyContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        loginModel = new LoginModel(daoSession, preferences);
        // The first argument is null here; this presenter only ever calls signUpRequestDetails on
        // the model.
        signUpModel = new SignUpModel(null, daoSession, preferences);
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
    public void verifyAccount(String username, String pin, String uniqueId, String otp) {
        view.showProgress("Please wait", "Verifying...");
        // A still-unverified device and any other failure both end in the same error dialog, so
        // the user sees no difference between them.
        loginModel.verifyDevice(username, pin, uniqueId, otp, new LoginModel.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                view.hideProgress();
                view.startMainActivity();
            }

            @Override
            public void onDeviceNotVerified(String message) {
                view.hideProgress();
                view.showErrorMsg("Verification Failed", message);
            }

            @Override
            public void onLoginFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Verification Failed", message);
            }
        });
    }

    /** Logging in again from the unknown device makes the bank send a new OTP. */
    @Override
    public void resendVerificationCode(String username, String pin, String uniqueId) {
        view.showProgress("Please wait", "Sending the code again...");
        // The outcomes are read the other way round from a normal login: onDeviceNotVerified is
        // the success case here and reports the resend, while onLoginSuccess lets the customer
        // straight into the main screen.
        loginModel.getToken(username, pin, uniqueId, new LoginModel.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                view.hideProgress();
                view.startMainActivity();
            }

            @Override
            public void onDeviceNotVerified(String message) {
                view.hideProgress();
                view.showResendSuccess();
            }

            @Override
            public void onLoginFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Error", message);
            }
        });
    }

    @Override
    public void verifyRegistrationRequest(String otp, SignUpParam param) {
        // Checked before the OTP is stored or progress is shown, so an offline attempt leaves both
        // param and the screen unchanged.
        if (!Utility.isNetworkConnected()) {
            view.onRegistrationOtpVerificationFailed("No Internet Connection");
            return;
        }
        // Writes into the caller's own param object, which is how the MPIN step later gets the OTP
        // through getmOtp.
        param.setmOtp(otp);
        view.showProgress("Please wait", "Verifying...");
        retrofit.create(NetworkService.class).verifySignUp(Constant.CLIENT_ID, param).enqueue(new Callback<SignUpDetailsResponse>() {
            @Override
            public void onResponse(Call<SignUpDetailsResponse> call, Response<SignUpDetailsResponse> response) {
                view.hideProgress();
                // Success needs all three: a 2xx reply, a body, and a status equal to SUCCESS
                // ignoring case. A 200 reply whose status is anything else goes to the else
                // branch.
                if (response.isSuccessful() && response.body() != null && "SUCCESS".equalsIgnoreCase(response.body().getStatus())) {
                    view.onRegistrationOtpVerificationSuccess();
                } else {
                    // Any other outcome shows the server's ErrorResponse message if Utility can
                    // produce one, and otherwise the fixed text Invalid OTP.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    view.onRegistrationOtpVerificationFailed(error instanceof ErrorResponse
                            ? ((ErrorResponse) error).getMessage() : "Invalid OTP");
                }
            }

            @Override
            public void onFailure(Call<SignUpDetailsResponse> call, Throwable t) {
                view.hideProgress();
                // Transport failures get their own text, so they are not reported as a wrong OTP.
                view.onRegistrationOtpVerificationFailed("Network Connection Error");
            }
        });
    }

    /** Asking to sign up again makes the bank send a new OTP. */
    @Override
    public void resendRegistrationVerificationCode(SignUpParam param) {
        view.showProgress("Please wait", "Sending the code again...");
        // Sends the same param again; the callback tells a reply that sent an OTP apart from one
        // that did not.
        signUpModel.signUpRequestDetails(new SignUpModel.SignUpCallback() {
            @Override
            public void onFailedSignUp(String message) {
                view.hideProgress();
                view.showErrorMsg("Error", message);
            }

            @Override
            public void onSuccessSignUpOtpSent(SignUpDetailsResponse response) {
                view.hideProgress();
                view.showResendSuccess();
            }

            @Override
            public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response) {
                view.hideProgress();
                // A reply that sent no OTP is reported with its top-level message, not Detail's
                // message.
                view.showErrorMsg("Error", response.getMessage());
            }
        }, param);
    }
}
