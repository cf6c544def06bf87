/*
 * Sits between the fund transfer view and three models: FundTransferModel for data and transfers,
 * ValidationModel for destination account checks and OTPValidationModel for deciding whether an
 * OTP is needed. Creating it registers it with the view through setPresenter. Most actions show
 * progress, call a model and let the callback hide progress and pass the result or an error back
 * to the view. The presenter itself implements the beneficiary, account and transfer callbacks,
 * while the branch, validation and OTP lookups use anonymous callbacks.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public class FundTransferPresenter implements FundTransferContract.Presenter,FundTransferModel.BeneficiaryCallback,
        FundTransferModel.AccountsCallback, FundTransferModel.FundTransferCallback {
    private FundTransferContract.View view;
    private FundTransferModel model;
    private ValidationModel validationModel;
    OTPValidationModel otpValidationModel;

    public FundTransferPresenter(FundTransferContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // Registers with the view inside the constructor, so the view must already exist when the
        // presenter is built.
        this.view.setPresenter(this);
        model = new FundTransferModel(daoSession,context);
        validationModel = new ValidationModel(daoSession);

        otpValidationModel = new OTPValidationModel(daoSession,new TmkSharedPreferences(context));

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
    public void accountValidation(String accountNumber, String accountName, String bankId, String branchId) {
        // Shows progress with an empty title and message; each of the three callbacks hides it
        // again.
        view.showProgress("","");
        validationModel.isValidate(accountNumber, accountName, bankId, branchId, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);
            }

            @Override
            public void onAccessTokenExpired(boolean isLogout) {
                view.hideProgress();
                view.accessTokenFailed(isLogout);
            }

            @Override
            public void isNotValid(String error) {
                view.hideProgress();
                view.showErrorMsg("Sorry!",error);
            }
        });
    }

    @Override
    public void checkOtpVerification(String serviceCode, long charge, long amount) {
        view.showProgress("","");

        otpValidationModel.checkIsOtpRequired(serviceCode, charge, amount, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {

                view.hideProgress();
                // A null or false otpRequired both call showUsePinOrFingerprint. That call needs
                // the view to be a FundTransferFragment because of the cast.
                if (reqOtpResponse.getDetail().getOtpRequired() != null) {

                    if (reqOtpResponse.getDetail().getOtpRequired()) {
                        view.showVerificationAndContinue(reqOtpResponse);
                    } else {
                        ((FundTransferFragment)view).showUsePinOrFingerprint();
                    }

                } else {
                    ((FundTransferFragment)view).showUsePinOrFingerprint();
                }
            }

            @Override
            public void onOTPFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("OTP Failed", msg);
            }
        });

    }
    @Override
    public void getBeneficiaries() {
        // No progress is shown for this load, but beneficiariesFailed still hides progress.
        model.getBeneficiaries(this);
    }

    @Override
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void fundTransfer(String sourceAccount, String destinationAccount, long branchId, String amount, String pin,
                             String remarks,String otp) {
        // Progress stays up until one of the three transfer outcomes or a token expiry hides it.
        view.showProgress("Please wait","Transferring funds...");
        model.fundTransfer(sourceAccount,destinationAccount,branchId,amount,pin,remarks,this,otp);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void getBranchList(String bankCode) {
        model.getBranchList(new FundTransferModel.BranchListCallback() {
            @Override
            public void onBranchListFetched(ArrayList<BranchListDetail> branchList) {
                view.setUpBranch(branchList);
            }

            @Override
            public void onBranchListFetchedFailed(String error) {
                view.onBranchListFetchedFaied();
            }

            @Override
            public void onAccessTokenExpired(boolean isLogout) {
                // Progress is hidden only when the expiry leads to logout; otherwise only
                // accessTokenFailed is called.
                if(isLogout) view.hideProgress();
                view.accessTokenFailed(isLogout);
            }
        },bankCode);
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.setUpBeneficiaries(beneficiaryDetails);
    }

    @Override
    public void beneficiariesFailed(String error) {
        // The error text is not shown to the user; only the progress indicator is hidden.
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean isLogout) {
        view.hideProgress();
        view.accessTokenFailed(isLogout);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String error) {
        view.hideProgress();
    }

    @Override
    public void onFundTransferSuccess(String successMsg) {
        view.hideProgress();
        // The form is cleared before the message appears, and the SMS and failure outcomes clear
        // it as well, so the user re-enters details after any result.
        view.clearFields();
        view.showSuccessMsg(successMsg);
    }

    @Override
    public void onFundTransferSmsSend(String msg) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(msg);
    }

    @Override
    public void onFundTransferFailed(String error) {
        view.hideProgress();
        view.clearFields();
        // The error shown is the model's message, such as "Network Connection Error" or a server
        // message.
        view.showErrorMsg("Error",error);
    }


    @Override
    public void onDestroy() {

    }
}
