/*
 * Loads every stored favourite account through the DAO session and hands the list to the callback
 * given at construction.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class FavrioutreAccountInteractor {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    FavvrioutAccountInerface.FavriouteAccountCallBack callBack;

    public FavrioutreAccountInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,FavvrioutAccountInerface.FavriouteAccountCallBack callBack) {
        this.daoSession=daoSession;
        this.tmkSharedPreferences=tmkSharedPreferences;
        this.callBack=callBack;
    }

    public void getFavrioutesAccounts() {
        // loadAll runs on the caller's thread and the callback fires before this method returns,
        // so a caller on the main thread waits for the read.
        List<FavrioteAccountModel> favriouteAccounts=daoSession.getFavrioteAccountModelDao().loadAll();
        callBack.onFavrivoutAccountFetched((ArrayList<FavrioteAccountModel>) favriouteAccounts);
    }
}
