/*
 * Holds the customer's profile as nullable values: row id, full, first and last names, email,
 * mobile and landline numbers and two address lines. It has no logic of its own;
 * CustomerDetail2Dao builds it through the nine-argument constructor and refreshes it through the
 * setters.
 */
package com.nornerix.mbankcore.model;

/**
 * The customer's own details, as the bank holds them.
 */
public class CustomerDetail2 {
    /**
     * Row key; null until CustomerDetail2Dao writes back the row id assigned on first insert.
     */
    private Long id;
    /**
     * fullName is stored apart from firstName and lastName; nothing here derives one from the
     * others, so each must be set on its own.
     */
    private String fullName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobileNumber;
    private String landline;
    private String addressOne;
    private String addressTwo;

    public CustomerDetail2() {
    }

    /**
     * Argument order is the CUSTOMER_DETAIL2 column order, which CustomerDetail2Dao.readEntity
     * relies on when it passes cursor values by position.
     */
    public CustomerDetail2(Long id, String fullName, String firstName, String lastName, String email, String mobileNumber, String landline, String addressOne, String addressTwo) {
        this.id = id;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.landline = landline;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }
}
