/*
 * Carries a full statement as it arrives in a DetailsResponse: header strings and the list of
 * entries. Callers can only read them, and the Parceler annotation lets the object travel in a
 * Bundle.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A full statement: the account, the dates, the balances at either end, its entries and where
 * the bank keeps it as a PDF.
 */
@Parcel
public class Details {
    String accountNumber;
    String fromDate;
    String toDate;
    String openingBalance;
    String closingBalance;
    String pdfUrl;
    /**
     * Can be null; TransactionHistoryPresenter passes it to the view as it is.
     */
    ArrayList<AccountStatementDtos> statementList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public ArrayList<AccountStatementDtos> getStatementList() {
        return statementList;
    }
}
