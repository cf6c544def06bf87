/*
 * Pairs the market tab's presenter with its view; the view takes the product list, a payment's
 * outcome and the accounts to pay from.
 */
package com.nornerix.mbankcore.market.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

public interface MarketContract {

    interface View extends BaseView<Presenter> {
        void setUpMarketDetails(MarketResponse marketDetails);

        void onMarketPaymentSuccess(MarketPaymentResponse paymentResponse);

        void setUpAccounts(ArrayList<AccountDetail> accounts);
    }

    /**
     * The only request declared is the product list.
     */
    interface Presenter extends BasePresenter {
        void getAllMarketDetails();
    }
}
