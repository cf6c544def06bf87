/*
 * A plain mutable holder, with a getter and setter per field and no checks; every field starts
 * null, or 0 for colorResId. The confirmation dialog rebuilds it from JSON. It shows the account
 * number from accountDetail, the bank, branch, receiver name and number, amount, charge, service
 * type and remarks, plus message and colorResId. The dialog does not show transactionId,
 * dateAndTime, status or initiater.
 */
package com.nornerix.mbankcore.connectIps.pojo;

import com.nornerix.mbankcore.model.AccountDetail;

/**
 * What a transfer to another bank carries from its form to its receipt: the customer's account,
 * the receiving bank and account, the amount and charge, and the bank's answer.
 */
public class PaymentDetailsModel {
    /**
     * May be null; the dialog then shows an empty sender account number.
     */
    private AccountDetail accountDetail;
    private String customerBank;
    private String customerBankBranch;
    private String customerAccountNumber;
    /**
     * Amount and charge stay strings and are shown exactly as set, with no number formatting.
     */
    private String amount;
    private String charge;
    /**
     * Shown first, as the Service Name row.
     */
    private String serviceType;
    private String transactionId;
    private String dateAndTime;
    private String status;
    private String remarks;
    /**
     * Kept under this spelling because Gson matches JSON keys to field names, so renaming it
     * changes the key.
     */
    private String initiater;
    /**
     * Shown as the Receiver Account Name row.
     */
    private String customerName;
    /**
     * Shown under the rows; a null message leaves that line empty.
     */
    private String message;
    /**
     * A colour resource id. 0 means none, and the dialog then keeps the layout's text colour.
     */
    private int colorResId;

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    public String getCustomerBank() {
        return customerBank;
    }

    public void setCustomerBank(String customerBank) {
        this.customerBank = customerBank;
    }

    public String getCustomerBankBranch() {
        return customerBankBranch;
    }

    public void setCustomerBankBranch(String customerBankBranch) {
        this.customerBankBranch = customerBankBranch;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        this.customerAccountNumber = customerAccountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getInitiater() {
        return initiater;
    }

    public void setInitiater(String initiater) {
        this.initiater = initiater;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
