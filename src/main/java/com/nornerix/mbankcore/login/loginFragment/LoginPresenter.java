/*
 * Connects the login screen to LoginModel. Calls for the toolbar, the views and validation go
 * straight back to the view. Data requests go to the model, and the model's callbacks then drive
 * the view. The constructor makes sure a device id is stored in preferences before any login can
 * run, and only then registers itself with the view. A login shows progress, and each of the
 * model's three outcomes hides it before opening the home screen, opening device verification or
 * showing an error.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

/**
 * The login screen's presenter: it checks the form, logs in through LoginModel and tells the view
 * where the customer goes next.
 */
public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View view;
    private final LoginModel model;

    public LoginPresenter(LoginContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        model = new LoginModel(daoSession, preferences);
        // The bank knows a device by this id; it is made once and kept.
        if (preferences.getRandomUniqueID().isEmpty()) {
            preferences.setRandomUniqueID(Utility.getUUID());
        }
        // Registering comes last, so the view only ever gets a presenter whose model and device id
        // are already in place.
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
    public void getSmsShortCode() {
        model.getSmsShortCode();
    }

    @Override
    public void getLoginBanner(String type) {
        // The model's banner result goes straight to the view's setupLoginBanner, with nothing
        // filtered or changed here.
        model.getLoginBanner(type, view::setupLoginBanner);
    }

    @Override
    public void getToken(String username, String mpin, String uniqueId) {
        view.showProgress("Please wait", "Logging in...");
        // Exactly one callback ends each request, so every branch hides the progress first; the
        // MPIN is handed on to whichever screen comes next.
        model.getToken(username, mpin, uniqueId, new LoginModel.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                view.hideProgress();
                view.showHomeActivity(mpin);
            }

            @Override
            public void onDeviceNotVerified(String message) {
                view.hideProgress();
                // An unknown device is sent to verification with the model's message, not shown as
                // an error.
                view.showVerifyFragment(mpin, message);
            }

            @Override
            public void onLoginFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Error", message);
            }
        });
    }

    @Override
    public void getBankDetails(String clientId) {
        model.getBankDetails(clientId, view::setUpBankDetails);
    }
}
