/*
 * Defines the two roles of the sign-up screen. The presenter validates input, submits a
 * SignUpParam and loads bank branches. The view receives the branch list and one of two sign-up
 * outcomes, depending on whether an OTP was sent.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;

public interface SignUpContract {

    interface Presenter extends BasePresenter{
        boolean isValid();

        void getSignUp(SignUpParam param);

        void getAllBranch();
    }

    interface View extends BaseView<Presenter>{
        boolean isValid();

        void setUpBranch(ArrayList<BranchDetail> branchDetails);

        void onSuccessSignUpOtpSent(SignUpDetailsResponse response);

        void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response);

    }
}
