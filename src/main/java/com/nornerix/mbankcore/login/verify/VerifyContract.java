/*
 * Declares the two sides of OTP verification with no behaviour of their own: the presenter takes
 * an OTP for a login (username, PIN and unique id) or for a registration (a SignUpParam) and can
 * ask for a code to be resent, while the view receives the outcomes.
 */
package com.nornerix.mbankcore.login.verify;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;

public interface VerifyContract {

    interface View extends BaseView<Presenter> {
        void startMainActivity();

        void showResendSuccess();

        void onRegistrationOtpVerificationSuccess();

        void onRegistrationOtpVerificationFailed(String message);

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void verifyAccount(String username, String pin, String uniqueId, String otp);

        void resendVerificationCode(String username, String pin, String uniqueId);

        void verifyRegistrationRequest(String otp, SignUpParam param);

        void resendRegistrationVerificationCode(SignUpParam param);
    }
}
