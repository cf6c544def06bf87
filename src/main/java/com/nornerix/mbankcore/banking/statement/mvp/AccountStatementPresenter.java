/*
 * Connects the statement screen to its models: the view's requests go to the statement model and a
 * banner model, and each callback result is turned into view updates. The presenter registers
 * itself with the view on construction and is passed as the callback for every model call, so
 * results come back to the methods below. A statement request shows a progress dialog that each
 * statement outcome, including an expired token, hides again.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import android.content.Context;

import com.nornerix.mbankcore.banking.BankingModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class AccountStatementPresenter implements AccountStatementContract.Presenter,
        AccountStatementModel.StatementCallback,
        AccountStatementModel.AccountsCallback, BankingModel.HtBannerCallback {

    private AccountStatementContract.View view;
    private AccountStatementModel model;
    private BankingModel bankingModel;
    private TmkSharedPreferences tmkSharedPreferences;

    public AccountStatementPresenter(AccountStatementContract.View view, DaoSession daoSession,
                                     Context context, TmkSharedPreferences tmkSharedPreferences) {

        this.view = view;
        // Runs before the models are created, so the view should not call presenter methods from
        // setPresenter.
        this.view.setPresenter(this);
        this.model = new AccountStatementModel(daoSession, context);
        this.tmkSharedPreferences = tmkSharedPreferences;
        bankingModel = new BankingModel(daoSession, tmkSharedPreferences);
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
    public boolean isFormValid() {
        return view.isFormValid();
    }

    @Override
    public void getAccounts() {

        model.getAccounts(this);
    }

    @Override
    public void getStatement(String accountNum, String transactionPassword) {
        view.showProgress("Please wait", "Requesting Statement...");

        model.getStatement(accountNum, transactionPassword, this);
    }

    @Override
    public void getFirstBanner(String bannerType) {
        // Banners are fetched only when the shared first-banner list is null or empty; otherwise
        // the view is called with a null list and the type.
        if (Constant.HTBANNER_LIST_STM_FIRST == null || Constant.HTBANNER_LIST_STM_FIRST.isEmpty()) {
            bankingModel.getHtBannerImages(this, bannerType);
        } else {
            view.setUpFirstBanner(null, bannerType);
        }
    }

    @Override
    public void getSecondBanner(String bannerType) {
        if (Constant.HTBANNER_LIST_STM_SECOND == null || Constant.HTBANNER_LIST_STM_SECOND.isEmpty()) {
            bankingModel.getHtBannerImages(this, bannerType);
        } else {
            view.setUpSecondBanner(null, bannerType);
        }
    }

    @Override
    public void onStatementSuccess(MiniStatementDetail miniStatementDetail) {
        view.hideProgress();
        view.clearFields();
        view.showStatement(miniStatementDetail);
    }

    @Override
    public void onStatementFailed(String message) {
        view.hideProgress();
        view.clearFields();
        view.showErrorMsg("Alert", message);
    }

    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> footerBannerDetailsList, String bannerType) {
        view.hideProgress();
        // Routing is by type name, ignoring case: only StatementBannerHeader fills the first slot
        // and every other type, including the second one, fills the second.
        if (bannerType.equalsIgnoreCase("StatementBannerHeader")) {
            view.setUpFirstBanner(footerBannerDetailsList, bannerType);
        } else {
            view.setUpSecondBanner(footerBannerDetailsList, bannerType);
        }

    }

    @Override
    public void onHtBannerFetchFailed(String bannerType) {
        // A failed banner fetch leaves both banner slots as they are.
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean isMiniStatementRequest) {
        // The flag from the model tells the view which request met the expired token.
        view.hideProgress();
        view.accessTokenFailed(isMiniStatementRequest);
    }

    @Override
    public void onStatementSmsSend(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(message);
    }

    /**
     * Account loading shows no progress dialog, so success only hands over the list.
     */
    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String message) {
        // The failure message is dropped; the view only hides any progress.
        view.hideProgress();
    }

}
