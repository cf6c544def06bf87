/*
 * Pairs the dashboard's presenter with its view. The presenter's methods start loading the
 * accounts, balance, services, beneficiaries, profile, notices and offer banners. The view's
 * methods take what comes back and show it. Both sides extend the shared base contracts, so the
 * view also takes its presenter through BaseView.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;
import java.util.List;

public interface MainContract {

    interface View extends BaseView<Presenter> {
        void onBalanceFetched(BalanceResponse response);

        void onServicesFetched(ArrayList<ServiceDetail> serviceDetails);

        void onAccountsFetched(ArrayList<AccountDetail> accountDetails);

        void setAccountDetail(String accountDetail);

        void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void onNoticeRetrieved();

        void setUpUserDetails(String userName, String mobileNumber);

        void onAccountDetailsFetchSuccess(Details details);

        void setUpUserAccount(String accountNumber);

        void showLoginBanner(List<String> banners);

        void setUpBankingService(List<BankingService> serviceList);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        /**
         * getBalance is the only request that takes the customer's PIN, sent along with the
         * account whose balance is wanted.
         */
        void getBalance(AccountDetail detail, String pin);

        void getServices(String deviceId);

        void getBeneficiaries();

        void syncViewedNotices();

        void getContactDetails();

        void getUserDetails();

        void updateMarketData();

        void getOfferBanner(String type);
    }
}
