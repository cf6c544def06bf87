/*
 * Pairs the load-wallet view and presenter: the presenter fetches wallets and banners and delivers
 * them through setUpWallet and setUpBanners. A null banner list tells the view to use its cached
 * banner URLs.
 */
package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.WalletDetail;

import java.util.ArrayList;
import java.util.List;

public interface LoadWalletContract {
    interface View extends BaseView<Presenter> {

        void setUpWallet(ArrayList<WalletDetail> walletDetailArrayList);

        void setUpBanners(List<FooterBannerDetail> footerBannerDetails, String bannerKey);
    }

    interface Presenter extends BasePresenter {
        void getWalletList();

        void getBanners(String bannerKey);
    }


}
