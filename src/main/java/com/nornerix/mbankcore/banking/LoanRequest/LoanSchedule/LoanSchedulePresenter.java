/*
 * Connects the loan schedule view to two models: LoanRequestModel for loan details, schedules and
 * statements, and BalanceInquiryModel for the user's accounts. Each loan request shows progress on
 * the view and passes this presenter as the callback. Each loan result callback hides the
 * progress, resets the view's fields, and then hands over the data or the error. The constructor
 * registers itself on the view, so the view can call the presenter as soon as it has been
 * constructed.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;

import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestModel;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class LoanSchedulePresenter implements LoanScheduleContract.Presenter,
        LoanRequestModel.LoanRequestCallback, BalanceInquiryModel.AccountsCallback,
        LoanRequestModel.LoanStatementCallBack, LoanRequestModel.LoanScheduleCallBack {

    LoanScheduleContract.View view;
    private LoanRequestModel loanRequestModel;
    private BalanceInquiryModel balanceInquiryModel;

    public LoanSchedulePresenter(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.view = view;
        // Registration happens before the models are built, but nothing uses the models until a
        // request method runs.
        this.view.setPresenter(this);
        // LoanRequestModel is also given the view, besides the DAO session and the preferences.
        loanRequestModel = new LoanRequestModel(this.view, daoSession, preferences);
        balanceInquiryModel = new BalanceInquiryModel(daoSession, context);
    }

    @Override
    public void getLoanSchedule(AccountDetail accountDetail,String pin) {
        view.showProgress("Please wait", "");
        // This fetches the loan request details, not the schedule list. The result comes back
        // through onSuccess or onFailed and reaches SetUpLoanISchedule.
        loanRequestModel.getLoanRequestDetails(this, accountDetail,pin);
    }

    @Override
    public void getLoanScheduleDetails(AccountDetail accountDetail,String pin) {

        view.showProgress("Please wait", "Fetching schedule...");
        // The schedule list comes back through onSuccessSchedule or onFailedSchedule.
        loanRequestModel.getLoanSchedule(this, accountDetail,pin);
    }

    @Override
    public void getLoanStatement(AccountDetail accountDetail, String fromDate, String toDate, String pin) {
        view.showProgress("Please wait", "Fetching statement...");
        loanRequestModel.getLoanStatement(this, accountDetail,fromDate,toDate,pin);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAccounts() {
        // No progress is shown while accounts load. The result arrives at onAccountSuccess or
        // onAccountFailed.
        balanceInquiryModel.getAccounts(this);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isLoanValid() {
        return false;
    }

    @Override
    public void onSuccess(LoanRequestDetail loanRequestDetail) {
        // The order is: progress hidden, the spinner reset to its first entry, then the result
        // shown.
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanISchedule(loanRequestDetail);
    }

    @Override
    public void onFailed(String errorMsg) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMsg);

    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String message) {
        // An account failure only shows the error. No progress was opened for it, and the fields
        // are left as they are.
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatementDetail) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanStatement(loanStatementDetail);
    }

    @Override
    public void onFailedStatement(String errorMsg) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMsg);
    }

    @Override
    public void onSuccessSchedule(ArrayList<LoanScheduleDetails> loanScheduleDetail) {
        view.hideProgress();
        view.clearFields();
        view.SetUpLoanScheduleDetails(loanScheduleDetail);
    }

    @Override
    public void onFailedSchedule(String errorMsg) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Error", errorMsg);
    }

    @Override
    public void onAccessTokenExpired(boolean isFailed) {
        // The flag is passed on unchanged, and the view acts only when it is true.
        view.hideProgress();
        view.accessTokenFailed(isFailed);
    }
}
