/*
 * Declares the beneficiary screen's two sides: the presenter loads or deletes beneficiaries, and
 * the view receives the resulting list.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BeneficiaryDetail;

import java.util.ArrayList;

public interface BeneficiaryContract {

    interface View extends BaseView<Presenter> {
        void setUpBeneficiariesList(ArrayList<BeneficiaryDetail> beneficiaryDetails);

        void onBenificieriesDeleted(ArrayList<BeneficiaryDetail> beneficiaryDetails);
    }

    interface Presenter extends BasePresenter {
        void getBeneficiaries();

        /**
         * On success the view receives the list through onBenificieriesDeleted.
         */
        void deleteBeneficiary(Long id);
    }
}
