/*
 * The login screen's contract. The presenter fetches the bank details, the banners and the SMS
 * short code. getToken ends in showHomeActivity, or for an unknown device in showVerifyFragment
 * with the MPIN that the OTP step needs again. Both sides expose isValid.
 */
package com.nornerix.mbankcore.login.loginFragment;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;

import java.util.List;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void setUpBankDetails(BankDetails details);

        /** The bank doesn't know this device: the OTP screen takes the customer's MPIN along. */
        void showVerifyFragment(String mpin, String message);

        void showHomeActivity(String mpin);

        void setupOfferBanner(List<OfferBannerDetail> offerBanners);

        void setupLoginBanner(List<LoginBannerDetails> loginBanners);

        boolean isValid();

        void showLoginBanner(List<String> banners);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void getSmsShortCode();

        void getLoginBanner(String type);

        void getToken(String username, String mpin, String uniqueId);

        void getBankDetails(String clientId);
    }
}
