/*
 * Parcelable transaction row holding date and amount text and a credit flag. Parceler's generated
 * wrapper reads and writes the package-private fields directly.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * One transaction of a statement.
 */
@Parcel
public class StatementDetail {
    String transactionDate;
    String amount;
    boolean isCredit;

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public boolean getIsCredit() {
        return isCredit;
    }
}
