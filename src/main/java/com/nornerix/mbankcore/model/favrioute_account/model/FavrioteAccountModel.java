/*
 * Mutable bean of five strings: bank name and id, account number, holder name and amount. Each
 * field can be set by the full constructor or by its own setter. None of them is checked, so empty
 * or null values pass through unchanged.
 */
package com.nornerix.mbankcore.model.favrioute_account.model;

/**
 * An account at another bank that the customer saved as a favourite.
 */
public class FavrioteAccountModel {
    private String bankName;
    private String bankId;
    private String accountNumber;
    private String acccountHolderName;
    /**
     * The amount is a string that nothing here parses, so a value like "1,000" stays exactly as
     * typed.
     */
    private String amount;

    public FavrioteAccountModel() {
    }

    /**
     * Argument order is bankName, bankId, accountNumber, acccountHolderName, amount, with bankName
     * coming before bankId.
     */
    public FavrioteAccountModel(String bankName, String bankId, String accountNumber, String acccountHolderName, String amount) {
        this.bankName = bankName;
        this.bankId = bankId;
        this.accountNumber = accountNumber;
        this.acccountHolderName = acccountHolderName;
        this.amount = amount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAcccountHolderName() {
        return acccountHolderName;
    }

    public void setAcccountHolderName(String acccountHolderName) {
        this.acccountHolderName = acccountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
