/*
 * Declares the view and presenter for MPIN setup. The view reports whether the form is valid and
 * receives success or failure; the presenter sends the PIN together with the sign-up param.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;

public interface PinSetUpInterface {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        /**
         * Success hands over the whole response, while failure carries only a text to show.
         */
        void onPinSetSuccess(PinSetUpResponse response);

        void onPinSetFailed(String message);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void verifyPin(String pin, SignUpParam param);
    }
}
