/*
 * Connects the load-wallet view to LoadWalletModel for wallets and to BankingModel for banners,
 * and serves as the callback for both. Each model result first hides the progress dialog, then
 * forwards data or the token-expiry flag to the view. Failures only hide the dialog.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.banking.BankingModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class LoadWalletPresenter implements LoadWalletContract.Presenter,
        LoadWalletModel.LoadWalletCallback,
        BankingModel.HtBannerCallback {

    private LoadWalletContract.View view;
    private LoadWalletModel model;
    private BankingModel bankingModel;

    public LoadWalletPresenter(LoadWalletContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        // Registers with the view before the models are built, so the view holds this presenter
        // from construction onward.
        this.view.setPresenter(this);
        model = new LoadWalletModel(daoSession, preferences);
        bankingModel = new BankingModel(daoSession, preferences);
    }

    @Override
    public void getWalletList() {
        model.getWalletList(this);
    }

    @Override
    public void getBanners(String bannerKey) {
        // Only the load-wallet key is handled, compared ignoring case, so the activity's
        // "LoadWalletBanner" matches; any other key does nothing.
        if ("loadWalletBanner".equalsIgnoreCase(bannerKey)) {
            if (Constant.HTBANNER_LIST_LW_FIRST != null && !Constant.HTBANNER_LIST_LW_FIRST.isEmpty()) {
                // Cached URLs skip the network entirely, and null tells the view to build the
                // banners from that cache.
                view.setUpBanners(null, bannerKey);
            } else {
                bankingModel.getHtBannerImages(this, bannerKey);
            }
        }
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
    public void onLoadSuccess(ArrayList<WalletDetail> walletDetailArrayList) {
        view.hideProgress();
        view.setUpWallet(walletDetailArrayList);
    }

    @Override
    public void onLoadFailed(String msg) {
        // The failure message is dropped and the view is not told about the error.
        view.hideProgress();

    }

    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> footerBannerDetails, String bannerKey) {
        view.hideProgress();
        // Forwards the key along with the banners; the view's choice of carousel does not depend
        // on it.
        view.setUpBanners(footerBannerDetails, bannerKey);
    }

    @Override
    public void onHtBannerFetchFailed(String msg) {
        view.hideProgress();
    }

    @Override
    public void onAccessTokenExpired(boolean status) {
        view.hideProgress();
        view.accessTokenFailed(status);
    }
}
