/*
 * The contract for loading money into a wallet. The view asks for accounts, the service charge and
 * the service info, and then has the wallet customer checked. onValidateSuccess gives the
 * identifier that proceedload later quotes, and the load ends with setSuccess or an error.
 */
package com.nornerix.mbankcore.loadWallet.loadtoesewa;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoadDetails;

import java.util.ArrayList;

public interface LoadToEsewaContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        boolean validate();

        void setSuccess(LoadDetails loadDetails);

        void setServiceCharge(double serviceCharge);

        void onServiceInfoFetched(String info);

        void setServiceChargedFaied(String message);

        void onValidateSuccess(ValidationResponseDetails validationResponseDetails);

        void onfetchedFailed(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccount();

        boolean validate();

        /**
         * Answers through onValidateSuccess; the validationIdentifier it carries becomes the last
         * argument of proceedload.
         */
        void valiadateWallet(String customerId, String walletId, String amount);

        void getServiceCharge(String amount, String serviceId, String type);

        void getServiceInfo(String serviceId, String type);

        /**
         * walletId is an Integer here, while valiadateWallet takes it as a String.
         */
        void proceedload(String customerId, String remarks, String accountNumber, Integer walletId, String amount, String validationIdentifier);
    }
}
