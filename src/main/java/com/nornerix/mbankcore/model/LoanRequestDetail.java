/*
 * Holds one loan's figures and its instalment schedule as the strings received; the class only
 * exposes them through getters and does not parse or check them. The @Parcel annotation lets
 * Parceler package an instance into a Parcelable, for example to pass it between screens. The
 * nested loanSchedule list is also carried because LoanScheduleDetails is itself @Parcel.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A loan's details as the bank reports them, with its schedule of instalments.
 */
@Parcel
public class LoanRequestDetail {
    /**
     * Fields are package-private instead of private so that Parceler's generated code in this
     * package can read and write them directly.
     */
    String product;
    String accountNumber;
    String interestRate;
    String issuedOn;
    String maturesOn;
    String duration;
    String interestType;
    String disbursedAmount;
    String balance;
    String interestInstallments;
    String principleInstallments;
    /**
     * Null when the response had no schedule; each element is one instalment.
     */
    ArrayList<LoanScheduleDetails> loanSchedule;

    public String getProduct() {
        return product;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public String getMaturesOn() {
        return maturesOn;
    }

    public String getDuration() {
        return duration;
    }

    public String getInterestType() {
        return interestType;
    }

    public String getDisbursedAmount() {
        return disbursedAmount;
    }

    public String getBalance() {
        return balance;
    }

    public String getInterestInstallments() {
        return interestInstallments;
    }

    public String getPrincipleInstallments() {
        return principleInstallments;
    }

    public ArrayList<LoanScheduleDetails> getLoanSchedule() {
        return loanSchedule;
    }
}
