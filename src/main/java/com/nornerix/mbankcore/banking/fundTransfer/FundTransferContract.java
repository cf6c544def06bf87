/*
 * Defines the presenter and view pair for fund transfer. The presenter loads beneficiaries,
 * accounts and bank branches, validates a destination account, asks whether an OTP is needed and
 * submits the transfer. The view receives each result through its matching setup or message
 * method. isValid appears on both sides, and the presenter answers it by asking the view.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface FundTransferContract {
    interface View extends BaseView<Presenter>{
        void setUpBeneficiaries(ArrayList<BeneficiaryDetail> beneficiaryDetails);
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);
        void onBranchListFetchedFaied();
        void setUpBranch(ArrayList<BranchListDetail> branchList);
        void showSuccessMsg(String successMsg);
        boolean isValid();
        void setAccountValidation(ValidationDetail validationDetail);
        void showVerificationAndContinue(ReqOtpResponse reqOtpResponse);
    }
    interface Presenter extends BasePresenter{
        void getBeneficiaries();
        void getAccounts();
        void getBranchList(String bankCode);
        /**
         * amount travels as text here, while checkOtpVerification takes charge and amount as long
         * values.
         */
        void fundTransfer(String sourceAccount, String destinationAccount, long branchId, String amount, String pin, String remarks, String otp);
        boolean isValid();
        void accountValidation(String accountNumber, String accountName, String bankId, String branchId);
        /**
         * When an OTP is required, the answer comes back through showVerificationAndContinue.
         */
        void checkOtpVerification(String serviceCode, long charge, long amount);

    }
}
