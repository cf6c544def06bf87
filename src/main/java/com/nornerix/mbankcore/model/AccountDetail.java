/*
 * Holds one bank account's details as plain strings plus a numeric id. It is the entity that
 * AccountDetailDao stores in the ACCOUNT_DETAIL table and rebuilds from its rows.
 */
package com.nornerix.mbankcore.model;

/**
 * One of the customer's bank accounts, with its balance as the bank last reported it.
 */
public class AccountDetail {
    /**
     * When this is null at insert, SQLite picks the row id and AccountDetailDao writes it back
     * here.
     */
    private Long id;
    private String accountNumber;
    private String accountMode;
    private String bank;
    private String branch;
    /**
     * The balance is kept as text, as is accruedInterest; nothing here parses or checks either
     * amount.
     */
    private String balance;
    private String accruedInterest;

    /**
     * No-argument form for code that fills the fields through the setters.
     */
    public AccountDetail() {
    }

    /**
     * The parameter order matches the column order that AccountDetailDao.readEntity reads, with id
     * first and accruedInterest last.
     */
    public AccountDetail(Long id, String accountNumber, String accountMode, String bank, String branch, String balance, String accruedInterest) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.accountMode = accountMode;
        this.bank = bank;
        this.branch = branch;
        this.balance = balance;
        this.accruedInterest = accruedInterest;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountMode() {
        return accountMode;
    }

    public void setAccountMode(String accountMode) {
        this.accountMode = accountMode;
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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAccruedInterest() {
        return accruedInterest;
    }

    public void setAccruedInterest(String accruedInterest) {
        this.accruedInterest = accruedInterest;
    }
}
