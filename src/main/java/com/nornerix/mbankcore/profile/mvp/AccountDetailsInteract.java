/*
 * Declares the two sides of the profile screen. The presenter asks for the customer's details or
 * uploads a picture from a file path, and the view is called back with the fetched details or with
 * the server's reply to the upload.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

public interface AccountDetailsInteract {

    interface View extends BaseView<Presenter> {
        void onAccountDetailsFetchSuccess(Details details);

        void onProfileImageUploadSuccess(ProfileImageUploadResponse response);
    }

    interface Presenter extends BasePresenter {
        void getCustomerDetails();

        void sendImage(String filePath);
    }
}
