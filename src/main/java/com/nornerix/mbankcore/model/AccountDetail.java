package com.nornerix.mbankcore.model;

/**
 * One of the customer's bank accounts.
 */
public class AccountDetail {
    private String accountNumber;
    private String bank;
    private String branch;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
