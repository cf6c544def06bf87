/*
 * Parcelable, read-only record of one transaction whose seven fields are all strings, date and
 * amount included, so callers must parse them themselves. Parceler fills the package-private
 * fields directly.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * One of the customer's transactions: when, what service, how much, to whom and its outcome.
 */
@Parcel
public class TransactionDetail {
    String date;
    String service;
    String amount;
    String transactionIdentifier;
    String serviceTo;
    /**
     * status is kept as free text, and no value is checked here.
     */
    String status;
    String airlinesPdfUrl;

    public String getDate() {
        return date;
    }

    public String getService() {
        return service;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public String getStatus() {
        return status;
    }

    public String getAirlinesPdfUrl() {
        return airlinesPdfUrl;
    }
}
