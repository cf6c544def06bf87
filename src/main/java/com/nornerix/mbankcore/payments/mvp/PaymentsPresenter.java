/*
 * Connects the payments screen to its data sources. Service requests go to PaymentsInteractor with
 * this presenter as the callback. Banner requests go to BankingModel unless a banner list is
 * already held in Constant. Results arrive asynchronously through the callback methods, which
 * forward lists to the view. The banner and token-expiry callbacks also hide the view's progress
 * indicator.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.banking.BankingModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;
import java.util.List;

public class PaymentsPresenter implements PaymentsInterface.Presenter,
        PaymentsInteractor.ServicesCallback, BankingModel.HtBannerCallback {

    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    PaymentsInterface.View view;
    BankingModel.HtBannerCallback callback;
    PaymentsInteractor paymentsInteractor;
    private BankingModel model;

    /**
     * view.setPresenter runs before the BankingModel is created, so the view must not request
     * banners from inside setPresenter. The interactor and the model share the same session and
     * preferences passed in here.
     */
    public PaymentsPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,
                             PaymentsInterface.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        paymentsInteractor = new PaymentsInteractor(daoSession, tmkSharedPreferences);
        this.view.setPresenter(this);
        model = new BankingModel(daoSession, tmkSharedPreferences);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void getServices(String type) {
        paymentsInteractor.getServices(this, type);
    }

    /**
     * The model is asked only when Constant.HTBANNER_LIST_PAYMENT is null or empty. Otherwise
     * setUpBanner is called at once, with no request.
     */
    @Override
    public void getBanner(String fragmentName) {

        if (Constant.HTBANNER_LIST_PAYMENT != null && !Constant.HTBANNER_LIST_PAYMENT.isEmpty()) {
            List<FooterBannerDetail> htBannerDetails1 = null;
            view.setUpBanner(htBannerDetails1, fragmentName);
        } else {
            model.getHtBannerImages(this, fragmentName);
        }

    }

    /**
     * Whatever list the interactor delivers, fresh or stored, is passed on as a success. The
     * progress indicator is not hidden here.
     */
    @Override
    public void serviceFetched(ArrayList<ServiceDetail> serviceDetails) {
        view.onServiceFetchedSuccess(serviceDetails);
    }

    @Override
    public void serviceFetchFailed(String message) {

    }

    /**
     * BankingModel calls this back. Progress is hidden before the images reach the view, so the
     * indicator goes away even if setUpBanner throws.
     */
    @Override
    public void onHtBannerFetched(List<FooterBannerDetail> htBannerImages, String fragmentName) {
        view.hideProgress();
        view.setUpBanner(htBannerImages, fragmentName);
    }

    @Override
    public void onHtBannerFetchFailed(String fragmentName) {
        view.hideProgress();
    }

    /**
     * Hides progress and passes the flag on to the view's accessTokenFailed.
     */
    @Override
    public void onAccessTokenExpired(boolean accessTokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(accessTokenExpired);
    }

    public interface OnServiceFetchedCallBack {
    }
}
