/*
 * One loan statement entry, with the transaction date, reference, issued amount, payment,
 * principal, interest, fine, discount, running balance and interest date. Every value stays a
 * string as received, so nothing here sums or checks the figures. @Parcel lets Parceler wrap the
 * object as a Parcelable, and the fields are package-private so the generated code can reach them
 * without reflection.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * One entry of a loan's statement.
 */
@Parcel
public class LoanStatementDetail {
    String tranDate;
    String statementReference;
    String issuedAmount;
    String payment;
    String principal;
    String interest;
    String fine;
    String discount;
    String balance;
    String interestDate;

    public String getTranDate() {
        return tranDate;
    }

    public String getStatementReference() {
        return statementReference;
    }

    public String getIssuedAmount() {
        return issuedAmount;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }

    public String getFine() {
        return fine;
    }

    public String getDiscount() {
        return discount;
    }

    public String getBalance() {
        return balance;
    }

    public String getInterestDate() {
        return interestDate;
    }
}
