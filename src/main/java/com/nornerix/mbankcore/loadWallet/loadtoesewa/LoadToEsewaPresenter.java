/*
 * Runs the wallet-load screen against the bank's network service, and sends the load by SMS when
 * offline. Every network call goes through send, which passes either the response details or the
 * bank's message to the caller's handlers. send also turns an expired token into hideProgress and
 * accessTokenFailed on the view. Calls that show progress hide it in each of their own handlers
 * before reporting. The constructor registers the presenter with the view, so the view must exist
 * first.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import androidx.core.util.Consumer;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.banking.balanceInquiry.mvp.BalanceInquiryModel;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.sms.SmsHelper;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Loads money into a wallet: the provider checks the customer, the bank gives the charge and makes
 * the load, or offline the request goes by SMS.
 */
public class LoadToEsewaPresenter implements LoadToEsewaContract.Presenter {
    private final LoadToEsewaContract.View view;
    private final DaoSession daoSession;
    private final TmkSharedPreferences preferences;
    private final NetworkService networkService;

    public LoadToEsewaPresenter(LoadToEsewaContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        this.daoSession = daoSession;
        this.preferences = preferences;
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        view.setPresenter(this);
    }

    /**
     * Uses the first kept token and expects login to have stored one; on an empty table, get(0)
     * throws IndexOutOfBoundsException.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    /** Hands the details on, or the bank's message; an expired token goes to the view. */
    private <T> void send(Call<DetailsResponse<T>> call, Consumer<T> onSuccess, Consumer<String> onFailed) {
        // The three handlers cover success, a failure with a message, and an expired token. Only
        // the last one touches the view here, so callers hide their own progress in the other two.
        NetworkUtil.send(call, response -> onSuccess.accept(response.getDetails()), onFailed, () -> {
            view.hideProgress();
            view.accessTokenFailed(true);
        });
    }

    @Override
    public void getAccount() {
        // Accounts come from BalanceInquiryModel, and each of its three answers is passed straight
        // to the view.
        new BalanceInquiryModel(daoSession, MoboScanApplication.get()).getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            @Override
            public void onAccountFailed(String message) {
                view.onfetchedFailed(message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public boolean validate() {
        return view.validate();
    }

    @Override
    public void valiadateWallet(String customerId, String walletId, String amount) {
        // Offline, the view still gets onValidateSuccess, with status "offline" and a note, so the
        // form can go on. The customer name and the identifier in that object stay null.
        if (!Utility.isNetworkConnected()) {
            // Offline the load goes by SMS, and the provider checks the customer then.
            view.onValidateSuccess(new ValidationResponseDetails("offline", "The customer can't be checked while offline"));
            return;
        }
        // Progress shows only for the online check, and both answers hide it first.
        view.showProgress("", "");
        send(networkService.validateWalletCustomer(token(), walletId, customerId, amount), details -> {
            view.hideProgress();
            view.onValidateSuccess(details);
        }, message -> {
            view.hideProgress();
            view.showErrorMsg("Error", message);
        });
    }

    @Override
    public void getServiceCharge(String amount, String serviceId, String type) {
        // Offline, nothing is requested and the view gets no answer, so the charge keeps whatever
        // it last showed.
        if (Utility.isNetworkConnected()) {
            send(networkService.getServiceCharge(token(), serviceId, amount, type), view::setServiceCharge, view::setServiceChargedFaied);
        }
    }

    @Override
    public void getServiceInfo(String serviceId, String type) {
        // Like the charge, service info is requested only when online.
        if (Utility.isNetworkConnected()) {
            send(networkService.getServiceInfo(token(), serviceId, type), view::onServiceInfoFetched, view::onfetchedFailed);
        }
    }

    @Override
    public void proceedload(String customerId, String remarks, String accountNumber, Integer walletId, String amount, String validationIdentifier) {
        // Progress goes up before the split between online and offline, so both paths hide it in
        // their answers.
        view.showProgress("", "");
        if (!Utility.isNetworkConnected()) {
            // The SMS carries the account, wallet, customer and amount, together with the kept
            // MPIN from preferences. The remarks and the validation identifier are not part of it.
            SmsHelper smsHelper = new SmsHelper(daoSession, MoboScanApplication.get());
            smsHelper.sendSMS(smsHelper.composeWalletLoadSms(daoSession, accountNumber, walletId, customerId, amount, preferences.getMpin()),
                    new SmsHelper.SmsCallback() {
                        @Override
                        public void onSmsSent(String msg) {
                            view.hideProgress();
                            view.showSuccessSms(msg);
                        }

                        @Override
                        public void onSmsFailed(String msg) {
                            view.hideProgress();
                            view.showErrorMsg("Error", msg);
                        }
                    });
            return;
        }
        // Online, the bank gets the identifier from the earlier check, and setSuccess gets the
        // LoadDetails from the reply.
        send(networkService.loadWallet(token(), walletId, customerId, remarks, accountNumber, amount, validationIdentifier), details -> {
            view.hideProgress();
            view.setSuccess(details);
        }, message -> {
            view.hideProgress();
            view.showErrorMsg("Error", message);
        });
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
