/*
 * Holds one bank branch as nullable values: row id, branch code, name, address, email, mobile and
 * telephone numbers and the branch manager. It carries no logic; BranchDetailDao fills it through
 * the full constructor when reading rows and through the setters when refreshing an existing
 * object.
 */
package com.nornerix.mbankcore.model;

/**
 * A branch of the bank.
 */
public class BranchDetail {
    /**
     * Row key; null until the DAO writes back the row id after the first insert.
     */
    private Long id;
    private String branchCode;
    private String name;
    private String address;
    private String email;
    private String mobileNumber;
    private String telephoneNumber;
    private String branchManager;

    public BranchDetail() {
    }

    /**
     * Arguments follow the BRANCH_DETAIL column order, id first and branchManager last, which
     * BranchDetailDao.readEntity depends on when it passes cursor values by position.
     */
    public BranchDetail(Long id, String branchCode, String name, String address, String email, String mobileNumber, String telephoneNumber, String branchManager) {
        this.id = id;
        this.branchCode = branchCode;
        this.name = name;
        this.address = address;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.telephoneNumber = telephoneNumber;
        this.branchManager = branchManager;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getBranchManager() {
        return branchManager;
    }

    public void setBranchManager(String branchManager) {
        this.branchManager = branchManager;
    }
}
