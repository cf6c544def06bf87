/*
 * The contract between the forgot-PIN screen and its presenter, in three steps: an OTP request,
 * the OTP check, then the new MPIN quoted with the verified OTP. Each View method answers one
 * presenter step, and setupBranch answers getBraches.
 */
package com.nornerix.mbankcore.forgot_pin;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;

public interface ForgotPinInterface {

    interface View extends BaseView<Presenter> {
        void onOTPSuccessful();

        void onSuccessfulOTPVerfify(String otp);

        void onSuccessChangeMPIN();

        void setupBranch(ArrayList<BranchDetail> branchDetailArrayList);
    }

    interface Presenter extends BasePresenter {
        void submitOTPRequest(String username, String mobile, String clientId);

        void verifyOTPRequest(String username, String otp, String clientId);

        /** The first value is the OTP that the bank verified; the bank knows the customer by it. */
        void submitNewMpin(String otp, String newMpin, String comfirmMpin, String clientId);

        void getBraches();
    }
}
