/*
 * Connects the main screen's view to two data models and passes their results back to it. The
 * constructor registers itself with the view and builds a Retrofit `NetworkService` from the
 * `NetworkUtil` singleton. That service goes to `MainModel` along with the `DaoSession` and
 * preferences; `HomeModel` gets only the session and preferences. Each request method passes the
 * call to a model, with either this presenter or an anonymous object as the callback. The callback
 * methods send the results to the view and, on most paths, hide the progress indicator first.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.home.HomeModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.login.loginFragment.LoginModel;
import com.nornerix.mbankcore.login.loginFragment.OfferBannerDetail;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;

import java.util.ArrayList;
import java.util.List;

/**
 * @service Presenter for Main View
 */
public class MainPresenter implements MainContract.Presenter,
        MainModel.AccountsCallback, MainModel.BalanceCallback, MainModel.ServicesCallback,
        MainModel.BeneficiaryCallback, MainModel.NoticeCallBack, MainModel.CustomerDetailsCallBack {

    private MainContract.View view;
    private MainModel model;
    private HomeModel homeModel;


    public MainPresenter(MainContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // The presenter hands itself to the view, so whoever creates it does not have to wire the
        // view to the presenter separately.
        this.view.setPresenter(this);
        NetworkUtil instance = NetworkUtil.getInstance();
        // Retrofit generates an implementation of the `NetworkService` interface here; only
        // `MainModel` receives it.
        NetworkService service = instance.getRetrofit().create(NetworkService.class);
        model = new MainModel(service, daoSession, preferences);
        homeModel = new HomeModel(daoSession, preferences);
    }

    @Override
    public void onDestroy() {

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
    public void getAccounts() {
        // This presenter is passed as the callback, so the results come back through its own
        // `AccountsCallback` methods further down.
        model.getAccounts(this);
    }

    @Override
    public void getBalance(AccountDetail detail, String pin) {
        // The PIN is passed through unchanged with the chosen account; the outcome comes back in
        // `balanceFetched` or `balanceFailed`.
        model.getBalance(detail, pin, this);
    }

    @Override
    public void getServices(String access_token) {
        model.getServices(this, access_token);
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(this);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {

    }

    @Override
    public void syncViewedNotices() {
        model.updateViewedNotices();
    }

    @Override
    public void getContactDetails() {
        // Uses an anonymous callback rather than this class, so only a fetched name and image URL,
        // or the token-expiry flag, reach the view.
        model.getUserDetails(new MainModel.UserDetailsCallback() {
            @Override
            public void userDetailsFetched(String fullName, String imageUrl) {
                view.setUpUserDetails(fullName, imageUrl);
            }

            @Override
            public void userDetailsFailed(String msg) {

            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.accessTokenFailed(isExpired);
            }
        });
    }

    @Override
    public void getUserDetails() {
        // Unlike `getContactDetails`, this request uses the `CustomerDetailsCallBack` that this
        // presenter implements itself.
        model.getCustomerDetails(this);
    }

    @Override
    public void updateMarketData() {
        // The market data comes from `HomeModel`'s banking-service list, and only a successfully
        // fetched list is passed to the view.
        homeModel.getBankingService(new HomeModel.OnBankingServiceFetchedCallback() {
            @Override
            public void onBankingServiceFetched(ArrayList<BankingService> bankingService) {
                view.setUpBankingService(bankingService);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {

            }

            @Override
            public void onBankingServiceFetchedFailed(String errrorMessage) {

            }
        });
    }

    @Override
    public void getOfferBanner(String type) {
        // `type` is passed straight to the model; only the image URLs given to `showOfferBanner`
        // reach the view, through `showLoginBanner`.
        model.getOfferBannerImage(new LoginModel.OfferBannerCallback() {
            @Override
            public void onOfferBannerFetched(List<OfferBannerDetail> banner) {

            }

            @Override
            public void showOfferBanner(List<String> imageUrl) {
                view.showLoginBanner(imageUrl);
            }

            @Override
            public void onOfferBannerFetchFailed(String errorMessage) {

            }
        }, type);

    }

    /**
     * `accountsFetched` is overloaded and Java picks the version by argument type: a list of
     * accounts goes here, a `Details` profile goes to the version below.
     */
    @Override
    public void accountsFetched(ArrayList<AccountDetail> accountDetail) {
        view.onAccountsFetched(accountDetail);
    }

    @Override
    public void userAccountNum(String accNum) {
        view.setUpUserAccount(accNum);
    }

    @Override
    public void accountsFetched(Details details) {
        view.onAccountDetailsFetchSuccess(details);
    }

    @Override
    public void accountsFailed(String msg) {
        // When accounts fail, the progress indicator is hidden and no message is shown; compare
        // `balanceFailed`, which also opens a dialog.
        view.hideProgress();
    }

    @Override
    public void balanceFetched(BalanceResponse balance) {
        view.onBalanceFetched(balance);
    }

    @Override
    public void balanceFailed(String msg) {
        view.hideProgress();
        // Shows the model's message as the dialog body under the fixed title "Error".
        view.showErrorMsg("Error", msg);

    }

    @Override
    public void servicesFetched(ArrayList<ServiceDetail> services) {
        // The progress indicator is hidden before the list is delivered, so it is gone before the
        // view redraws with the services.
        view.hideProgress();
        view.onServicesFetched(services);
    }

    @Override
    public void servicesFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaries) {
        view.hideProgress();
        view.onBeneficiariesFetched(beneficiaries);
    }

    @Override
    public void beneficiariesFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void onNoticeRetrieved() {
        view.onNoticeRetrieved();
    }

    @Override
    public void onNoticeRetrieveFailed(String msg) {

    }
}
