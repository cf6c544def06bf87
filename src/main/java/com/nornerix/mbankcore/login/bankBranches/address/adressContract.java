/*
 * The branch screen's contract: the presenter fetches on getAddressDetail, and the view receives
 * the list through setUpAdressDetail.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.BranchDetail;

import java.util.ArrayList;

public interface adressContract {

    interface View extends BaseView<Presenter> {
        void setUpAdressDetail(ArrayList<BranchDetail> branchDetails);
    }

    interface Presenter extends BasePresenter {
        void getAddressDetail();
    }
}
