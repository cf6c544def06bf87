/*
 * Sets out the contract between the payments screen and its presenter. The presenter takes
 * requests for services by type and for banners by fragment name, and the view receives service
 * lists and banner images tagged with a fragment name.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

public class PaymentsInterface {

    public interface View extends BaseView<Presenter> {

        void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails);

        /**
         * The fragment name travels with the list so one view can tell which screen the banners
         * are for.
         */
        void setUpBanner(List<FooterBannerDetail> htBannerImages, String fragmentName);
    }

    public interface Presenter extends BasePresenter {

        void getServices(String type);

        void getBanner(String fragmentName);
    }
}
