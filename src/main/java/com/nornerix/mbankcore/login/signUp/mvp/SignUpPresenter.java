/*
 * Drives the sign-up screen. It registers itself with the view, then forwards sign-up and branch
 * requests to SignUpModel and bankBranchModel while a progress dialog is shown. Every result
 * callback first hides the progress and then passes data or an error message to the view. For
 * sign-up the presenter is itself the model's callback, while branch loading uses an anonymous
 * callback.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class SignUpPresenter implements SignUpContract.Presenter, SignUpModel.SignUpCallback {
    SignUpContract.View view;
    SignUpModel signUpModel;
    bankBranchModel branchModel;
    public SignUpPresenter(SignUpContract.View view, DaoSession session, TmkSharedPreferences preferences) {
        this.view=view;
        // The view gets its presenter reference here, so constructing this object is all the view
        // must do to wire itself up.
        this.view.setPresenter(this);
        signUpModel=new SignUpModel(view,session,preferences);
        branchModel=new bankBranchModel(session,preferences);
    }

    @Override
    public void getSignUp(SignUpParam param) {
        // The progress shown here is hidden by whichever of the three SignUpCallback methods the
        // model later invokes.
        view.showProgress("please wait","Requesting....");
        signUpModel.signUpRequestDetails(this,param);
    }

    @Override
    public void getAllBranch() {
        view.showProgress("Loading","");
        branchModel.getAddress(new bankBranchModel.AddressCallback() {
            @Override
            public void onSuccess(ArrayList<BranchDetail> branchDetails) {
                view.hideProgress();
                view.setUpBranch(branchDetails);
            }

            @Override
            public void onFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed",message);

            }
        });

    }

    @Override
    public void onFailedSignUp(String message) {
        view.hideProgress();
        // On failure the form is cleared before the alert appears, so the user must enter the
        // details again.
        view.clearFields();
        view.showErrorMsg("Alert",message);

    }

    @Override
    public void onSuccessSignUpOtpSent(SignUpDetailsResponse response) {
        view.hideProgress();
        view.onSuccessSignUpOtpSent(response);

    }

    @Override
    public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response) {
        view.hideProgress();
        view.onSuccessSignUpOtpNotSent(response);

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return false;
    }
}
