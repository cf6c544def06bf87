/*
 * Drives the other-bank transfer screen. Each request builds a Retrofit call with the first stored
 * access token and, through send, posts the answer to a View setter or to a failure callback.
 * Account checks and OTP checks go through their own models and hide progress on every outcome.
 * The transfer itself is enqueued directly, so it can tell an unauthorized reply from a refusal;
 * both success and refusal reach the View through showOnTransferSuccess. With no connection the
 * transfer becomes an SMS and the charge becomes 0.
 */
package com.nornerix.mbankcore.connectIps;

import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.OTPValidationModel;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends money to an account at another bank: the banks, their branches, the scheme and its charge,
 * the account check and the OTP come from the bank, which then makes the transfer; offline the
 * request goes by SMS.
 */
public class ConnectIPSPresenter implements ConnectIPSContract.Presenter {
    private final ConnectIPSContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final NetworkService networkService;

    public ConnectIPSPresenter(ConnectIPSContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        // One NetworkService per presenter, built from the shared Retrofit instance.
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        // Runs after every field is set, so the view may call back at once.
        view.setPresenter(this);
    }

    private String token() {
        // Uses the first stored token record, and with none stored get(0) throws. Callers read the
        // token while building the call, so even offline calls need a stored token.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Hands the bank's answer on when online, or its message to onFailed. */
    private <T> void send(Call<T> call, Consumer<T> onSuccess, Consumer<String> onFailed) {
        // Offline, no request is made and the failure handler gets this fixed message.
        if (!Utility.isNetworkConnected()) {
            onFailed.accept("No Internet Connection");
            return;
        }
        // The third handler hides any progress and reports the token refused with isLogout true,
        // which ends the session for views that act on it.
        NetworkUtil.send(call, onSuccess, onFailed, () -> {
            view.hideProgress();
            view.accessTokenFailed(true);
        });
    }

    @Override
    public void getAccount() {
        // Accounts come from the balance inquiry model rather than from a call here; an expired
        // token passes its flag to the view unchanged.
        new BalanceInquiryModel(daoSession, MoboScanApplication.get()).getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccount(accountDetails);
            }

            @Override
            public void onAccountFailed(String message) {
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getBankList() {
        send(networkService.getBankList(token()), response -> view.setUpBank(response.getDetails()), message -> { });
    }

    @Override
    public void getScheme() {
        send(networkService.getIpsSchemes(token()), response -> view.setUpScheme(response.getDetails()), message -> { });
    }

    @Override
    public void getServiceInfo(String serviceId, String type) {
        // Any failure, offline included, calls serviceInfoFetchedFailed without the message.
        send(networkService.getServiceInfo(token(), serviceId, type), response -> view.setSerViceInfo(response.getDetails()),
                message -> view.serviceInfoFetchedFailed());
    }

    @Override
    public void getBranchList(String bankId) {
        // Here too the failure callback, offline included, gets no message.
        send(networkService.getBranchList(token(), bankId), (BranchListResponse response) -> view.setUpBranch(response.getDetails()),
                message -> view.onBranchListFetchedFaied());
    }

    @Override
    public void accountValidation(String accountNumber, String accountName, String bankId, String branchId) {
        // Every callback below hides this progress before it reports, so none leaves it showing.
        view.showProgress("", "");
        new ValidationModel(daoSession).isValidate(accountNumber, accountName, bankId, branchId, new ValidationModel.IsValidateCallback() {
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
                view.showErrorMsg("Sorry!", error);
            }
        });
    }

    @Override
    public void getSchemeCharge(IPSChargeDetail scheme, String amount, String bankId) {
        if (!Utility.isNetworkConnected()) {
            // Offline the bank charges its scheme when the SMS request arrives.
            view.setUpSchemeCharge(0);
            return;
        }
        // The charge request carries the amount and the bank id; a failure shows its message
        // through showSchmeErrorMsg.
        send(networkService.getIpsCharge(token(), amount, bankId), response -> view.setUpSchemeCharge(response.getDetails()),
                message -> view.showSchmeErrorMsg("Charge unavailable", message));
    }

    @Override
    public void checkOtpVerification(String serviceCode, long charge, long amount) {
        view.showProgress("", "");
        new OTPValidationModel(daoSession, preferences).checkIsOtpRequired(serviceCode, charge, amount, new OTPValidationModel.OTPInfoCallback() {
            @Override
            public void onOtpRequestSuccess(ReqOtpResponse reqOtpResponse) {
                view.hideProgress();
                // Boolean.TRUE.equals treats a null flag as false: with getOtpRequired() null, the
                // payment goes straight to proceedToPayment, which needs the view to be a
                // ConnectIPSActivity.
                if (Boolean.TRUE.equals(reqOtpResponse.getDetail().getOtpRequired())) {
                    view.showVerificationAndContinue(reqOtpResponse);
                } else {
                    ((ConnectIPSActivity) view).proceedToPayment();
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
    public void proceedTransfer(String accountNumber, String amount, String charge, String bankId, String bankName, String branchId,
                                String branchName, String accountHolderName, String destinationAccount, String schemeId, String remarks,
                                String pin, String otp) {
        // No progress dialog is shown on the SMS path; the text onSmsSent receives is put into the
        // success sentence.
        if (!Utility.isNetworkConnected()) {
            SmsHelper smsHelper = new SmsHelper(daoSession, MoboScanApplication.get());
            smsHelper.sendSMS(smsHelper.composeOtherBankTransferSms(daoSession, accountNumber, bankId, destinationAccount, amount, pin),
                    new SmsHelper.SmsCallback() {
                        @Override
                        public void onSmsSent(String msg) {
                            view.showSuccessSms("Your transfer request has been sent by SMS to " + msg + ". You'll soon be informed of its status.");
                        }

                        @Override
                        public void onSmsFailed(String msg) {
                            view.showErrorMsg("Error", msg);
                        }
                    });
            return;
        }
        view.showProgress("", "");
        // Enqueued directly rather than through send, so this method alone decides what each reply
        // code does.
        networkService.transferToOtherBank(token(), accountNumber, amount, charge, bankId, bankName, branchId, branchName,
                accountHolderName, destinationAccount, schemeId, remarks, pin, otp).enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                view.hideProgress();
                // A successful reply with no body skips this branch. Its code is not 401, so it
                // goes to refusal, where errorBody() is null; the NullPointerException is caught
                // and an empty response is shown.
                if (response.isSuccessful() && response.body() != null) {
                    view.showOnTransferSuccess(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    view.accessTokenFailed(true);
                } else {
                    // A refusal reaches the same showOnTransferSuccess as a success. For example,
                    // a 400 with a JSON body is parsed, while a 500 with an HTML page fails to
                    // parse and an empty response is shown.
                    view.showOnTransferSuccess(refusal(response));
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                view.hideProgress();
                // Any transport failure, such as a timeout, shows one fixed message, and nothing
                // is retried.
                view.showErrorMsg("Error", "Network Connection Error");
            }
        });
    }

    /** The bank's refusal, which carries no transaction; its title and text are shown as they come. */
    private static BankTransferResponse refusal(Response<BankTransferResponse> response) {
        try {
            // string() reads the whole error body once; an empty body makes Gson return null,
            // hence the check below.
            BankTransferResponse refusal = new Gson().fromJson(response.errorBody().string(), BankTransferResponse.class);
            return refusal != null ? refusal : new BankTransferResponse();
        } catch (IOException | RuntimeException e) {
            return new BankTransferResponse();
        }
    }

    @Override
    public boolean isValid() {
        // Form validity lives in the view, and the presenter only passes it back.
        return view.isValid();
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
}
