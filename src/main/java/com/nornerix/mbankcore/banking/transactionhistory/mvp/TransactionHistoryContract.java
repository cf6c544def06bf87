/*
 * Defines the transaction history screen and its presenter. The presenter offers a first page
 * load, later page loads, an account's full statement and a single transaction's PDF, and the view
 * receives each result through a matching method. The first page and later pages arrive through
 * separate methods so the view can handle them differently. Form checks, item selection and back
 * handling stay with the view.
 */
package com.nornerix.mbankcore.banking.transactionhistory.mvp;

import android.widget.AdapterView;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

import java.util.ArrayList;
import java.util.List;

public interface TransactionHistoryContract {

    interface View extends BaseView<Presenter> {
        boolean isValid();

        boolean isFormValid();

        void onBackPressed();

        void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id);

        void onServiceFetchedSuccess(ArrayList<ServiceDetail> services);

        void onBankingServiceFetched(ArrayList<BankingService> bankingServices);

        void showTransactionList(MiniTransactionListHistory miniTransactionListHistory);

        void showInitialTransacionList(MiniTransactionListHistory miniTransactionListHistory);

        void showFullStatement(List<AccountStatementDtos> accountStatementDtos, Details details);

        void onFailFetchPdf(String title, String message);

        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);
    }

    interface Presenter extends BasePresenter {
        /**
         * The page number travels as a string and is passed to the bank unchanged.
         */
        void getInitialTransaction(String pin, String fromDate, String toDate, String page);

        void getTransaction(String pin, String fromDate, String toDate, String page);

        void getFullStatement(String accountNumber, String fromDate, String toDate, String pin);

        void getPdf(String transactionIdentifier);
    }
}
