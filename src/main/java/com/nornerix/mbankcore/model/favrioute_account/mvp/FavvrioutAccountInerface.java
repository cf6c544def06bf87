/*
 * Groups the three roles of the favourite-account screen: the presenter the view calls to start a
 * load, the view that receives the loaded accounts, and the callback through which the interactor
 * reports its result to the presenter.
 */
package com.nornerix.mbankcore.model.favrioute_account.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;

import java.util.ArrayList;

public interface FavvrioutAccountInerface {

   interface Presenter extends BasePresenter {
       void getFavrioutesAccounts();
 }
  interface View extends BaseView<FavvrioutAccountInerface.Presenter> {
      void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels);
 }

 interface FavriouteAccountCallBack{
      void onFavrivoutAccountFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels);
 }

}
