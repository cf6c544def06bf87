/*
 * One page of transaction history: the page's transactions, its page number and the total number
 * of pages. Comparing currentPage with totalPages tells whether more pages remain. @Parcel with
 * package-private fields lets Parceler pass a page as a Parcelable.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * One page of the customer's transactions, with its number and the number of the last page.
 */
@Parcel
public class MiniTransactionListHistory {
    ArrayList<TransactionDetail> transactionList;
    int currentPage;
    int totalPages;

    public ArrayList<TransactionDetail> getTransactionList() {
        return transactionList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
