/*
 * Pairs the other-bank transfer screen with its presenter. The presenter fetches accounts, banks,
 * branches, schemes, service info and the scheme charge, checks the receiving account, asks
 * whether an OTP is needed and makes the transfer, and it answers through the View callbacks. The
 * View supplies form validity, and the presenter's isValid hands that back. Each fetch has its own
 * setter on the View. Failures of service info, branches and the charge each have their own
 * callback.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

public interface ConnectIPSContract {

    interface View extends BaseView<Presenter> {
        void setUpAccount(ArrayList<AccountDetail> accountDetails);

        void setUpBank(ArrayList<BankListDetail> bankListDetails);

        void setUpBranch(ArrayList<BranchListDetail> branchListDetails);

        void setUpScheme(ArrayList<IPSChargeDetail> ipsChargeDetails);

        /**
         * The presenter sends 0 here when there is no connection.
         */
        void setUpSchemeCharge(Integer charge);

        void setSerViceInfo(String serviceInfo);

        void serviceInfoFetchedFailed();

        void onBranchListFetchedFaied();

        void setAccountValidation(ValidationDetail validationDetail);

        void showVerificationAndContinue(ReqOtpResponse reqOtpResponse);

        void showOnTransferSuccess(BankTransferResponse bankTransferResponse);

        void showSchmeErrorMsg(String title, String message);

        void clearScheme();

        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void getAccount();

        void getBankList();

        void getScheme();

        void getServiceInfo(String serviceId, String type);

        void getBranchList(String bankId);

        void accountValidation(String accountNumber, String accountName, String bankId, String branchId);

        void getSchemeCharge(IPSChargeDetail scheme, String amount, String bankId);

        /**
         * Charge and amount are whole numbers here, while proceedTransfer takes both as strings.
         */
        void checkOtpVerification(String serviceCode, long charge, long amount);

        /**
         * Offline, only the sender account, bank id, destination account, amount and PIN reach the
         * SMS; the other arguments are used only online.
         */
        void proceedTransfer(String accountNumber, String amount, String charge, String bankId, String bankName, String branchId,
                             String branchName, String accountHolderName, String destinationAccount, String schemeId, String remarks,
                             String pin, String otp);

        boolean isValid();
    }
}
