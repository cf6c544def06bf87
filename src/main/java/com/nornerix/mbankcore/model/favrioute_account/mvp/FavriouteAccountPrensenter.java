/*
 * Sits between the favourite-account view and the interactor that reads the database: requests
 * from the view go to the interactor, and its callback result is handed straight back to the view.
 * The constructor builds the interactor with this presenter as its callback, then registers itself
 * on the view and calls initViews, so the view can use the presenter as soon as construction
 * returns.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FavriouteAccountPrensenter implements FavvrioutAccountInerface.Presenter,FavvrioutAccountInerface.FavriouteAccountCallBack {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    FavvrioutAccountInerface.View view;
    FavrioutreAccountInteractor interactor;

    public FavriouteAccountPrensenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, FavvrioutAccountInerface.View view) {
        this.daoSession=daoSession;
        this.tmkSharedPreferences=tmkSharedPreferences;
        this.view=view;
        interactor=new FavrioutreAccountInteractor(daoSession,tmkSharedPreferences,this);
        view.setPresenter(this);
        view.initViews();
    }

    @Override
    public void getFavrioutesAccounts() {
        interactor.getFavrioutesAccounts();
    }

    @Override
    public void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels) {
        view.onFavriouteAccountsFetched(favrioteAccountModels);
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
}
