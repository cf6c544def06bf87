/*
 * The view and presenter contract shared by the loan screens. The view receives loan information,
 * schedule rows, statement entries and the account list, and it answers whether its form is valid.
 * The presenter offers the matching requests plus the two validity checks for its view to call.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;

import java.util.ArrayList;

public interface LoanScheduleContract {

    interface View extends BaseView<Presenter> {
        void SetUpLoanISchedule(LoanRequestDetail loanRequestDetail);

        void SetUpLoanScheduleDetails(ArrayList<LoanScheduleDetails> loanScheduleDetails);

        void SetUpLoanStatement(ArrayList<LoanStatementDetail> loanStatementDetails);

        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        /**
         * This reports whether the form's required fields are filled in, as each view implementing
         * it decides.
         */
        boolean isValid();

        /** Whether the form's account is a loan account; a form that doesn't check it takes any. */
        default boolean isLoanValid() {
            return true;
        }
    }

    interface Presenter extends BasePresenter {
        void getLoanSchedule(AccountDetail accountDetail, String pin);

        void getLoanScheduleDetails(AccountDetail accountDetail, String pin);

        void getLoanStatement(AccountDetail accountDetail, String fromDate, String toDate, String pin);

        void getAccounts();

        boolean isValid();

        boolean isLoanValid();
    }
}
