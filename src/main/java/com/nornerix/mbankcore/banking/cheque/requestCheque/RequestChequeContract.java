/*
 * Pairs the cheque-request screen with its presenter: the presenter asks the view to validate the
 * form, then sends the account, leaf count and PIN.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

public interface RequestChequeContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        void showSuccessMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        boolean isValid();

        void requestCheque(String accountNumber, String noOfLeaves, String pin);
    }
}
