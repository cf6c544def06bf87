/*
 * Declares the two halves of the statement screen's model-view-presenter split: the presenter
 * requests accounts, a statement or banners, and the view receives the results and reports whether
 * its form is valid.
 */
package com.nornerix.mbankcore.banking.statement.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;

import java.util.ArrayList;
import java.util.List;

public interface AccountStatementContract {

    interface View extends BaseView<Presenter> {

        void showStatement(MiniStatementDetail miniStatementDetail);

        void setUpAccounts(ArrayList<AccountDetail> accountDetailList);

        boolean isFormValid();

        /**
         * Redeclared from the base view; on the statement path the presenter passes whatever text
         * the model reports for a sent SMS request.
         */
        @Override
        void showSuccessSms(String message);

        void setUpFirstBanner(List<FooterBannerDetail> bannerList, String bannerType);
        void setUpSecondBanner(List<FooterBannerDetail> bannerList, String bannerType);
    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        void getStatement(String accountNum, String transactionPassword);

        boolean isFormValid();

        void getFirstBanner(String bannerType);
        void getSecondBanner(String bannerType);
    }
}
