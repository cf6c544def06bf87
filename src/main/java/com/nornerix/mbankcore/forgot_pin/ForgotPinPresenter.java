/*
 * Connects a ForgotPinInterface.View to ForgotPinModel for the OTP and MPIN steps and to
 * bankBranchModel for branch loading. Each request shows progress on the view before calling a
 * model, and every callback path hides it again. It then routes to a view success method or to
 * showErrorMsg with a "Try Again" title. For branch loading the presenter passes itself as the
 * AddressCallback, so its onSuccess and onFailed receive the branch results.
 */
package com.nornerix.mbankcore.forgot_pin;

import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class ForgotPinPresenter implements ForgotPinInterface.Presenter, bankBranchModel.AddressCallback {

    ForgotPinInterface.View view;
    ForgotPinModel model;
    TmkSharedPreferences preferences;
    bankBranchModel branchModel;
    /**
     * Kept alongside the preferences; the constructor hands both to bankBranchModel.
     */
    DaoSession daoSession;


    public ForgotPinPresenter(ForgotPinInterface.View view, TmkSharedPreferences preferences, DaoSession daoSession) {
        this.view = view;
        this.preferences = preferences;
        this.daoSession = daoSession;
        // Both models are created here, so a presenter is usable as soon as it is constructed.
        model = new ForgotPinModel(preferences);
        branchModel = new bankBranchModel(daoSession, preferences);
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void submitOTPRequest(String username, String mobile, String clientId) {
        view.showProgress("Requesting", "OTP Request");
        model.getOTPRequest(username, mobile,clientId,new ForgotPinModel.OTPRequestCallback() {
            @Override
            public void onOTPSuccess() {
                view.hideProgress();
                view.onOTPSuccessful();
            }

            @Override
            public void onOTPFailed() {
                view.hideProgress();
                // Reached for an OauthError body, which carries no message of its own.
                view.showErrorMsg("Try Again", "OTP Request Failed" );
            }

            @Override
            public void onFailedWithMessage(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again", message);

            }
        });
    }

    @Override
    public void verifyOTPRequest(String username, String otp, String clientId) {
        view.showProgress("Requesting", "OTP Request");
        model.verifyOTPRequest(username, otp,clientId, new ForgotPinModel.verifyOTPCallBack() {
            @Override
            public void onOTPVerifySuccess(String message) {
                view.hideProgress();
                // Forwards the verified OTP so the view can use it in the later submitNewMpin
                // call.
                view.onSuccessfulOTPVerfify(message);
            }

            @Override
            public void onOTPVerifyFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again", message);

            }
        });
    }

    @Override
    public void submitNewMpin(String otp, String newMpin, String comfirmMpin, String clientId) {
        view.showProgress("Requesting", "OTP Request");
        model.submitNewMPIN(otp, newMpin,comfirmMpin,clientId, new ForgotPinModel.verifyOTPCallBack() {
            @Override
            public void onOTPVerifySuccess(String message) {
                view.hideProgress();
                // The model's message argument is unused on this path.
                view.onSuccessChangeMPIN();
            }

            @Override
            public void onOTPVerifyFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Try Again", message);

            }
        });
    }

    @Override
    public void getBraches() {
        view.showProgress("Loading", "");
        // This presenter is the AddressCallback, so the result comes back through onSuccess or
        // onFailed below.
        branchModel.getAddress(ForgotPinPresenter.this);
    }

    /**
     * Branch list result from bankBranchModel, passed to the view unchanged after progress is
     * hidden.
     */
    @Override
    public void onSuccess(ArrayList<BranchDetail> branchDetailArrayList) {

        view.hideProgress();
        view.setupBranch(branchDetailArrayList);
    }

    @Override
    public void onFailed(String message) {
        view.hideProgress();

        view.showErrorMsg("Failed",message);

    }

    @Override
    public void onDestroy() {

    }
}
