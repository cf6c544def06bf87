/*
 * Holds one saved transfer target as nullable values: row id, name, account number, branch code
 * and bank branch id. The @Parcel mark lets Parceler wrap it for passing between Android
 * components, and BeneficiaryDetailDao fills it through the full constructor or the setters.
 */
package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * An account that the customer saved for transfers.
 */
@Parcel
public class BeneficiaryDetail {
    /**
     * Package-private rather than private, so Parceler and same-package code can reach the fields
     * directly; id stays null until a row id is written back after insert.
     */
    Long id;
    String name;
    String accountNumber;
    String branchCode;
    Long bankBranchId;

    public BeneficiaryDetail() {
    }

    /**
     * Argument order follows the table's column order, which BeneficiaryDetailDao.readEntity
     * depends on.
     */
    public BeneficiaryDetail(Long id, String name, String accountNumber, String branchCode, Long bankBranchId) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.bankBranchId = bankBranchId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Long getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(Long bankBranchId) {
        this.bankBranchId = bankBranchId;
    }
}
