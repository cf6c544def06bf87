/*
 * Gson fills this profile from the customer details call. It has no setters, and fields missing
 * from the JSON stay null.
 */
package com.nornerix.mbankcore.profile.model;

import com.nornerix.mbankcore.model.AccountDetail;

import java.util.List;

/**
 * The customer's profile as the bank holds it: name, contact, address, picture and accounts.
 */
public class Details {
    private String fullName;
    private String email;
    private String mobileNumber;
    private String addressOne;
    private String addressTwo;
    private String imageUrl;
    /**
     * Null rather than empty when the answer has no accountDetail field, so callers need to check
     * it before iterating.
     */
    private List<AccountDetail> accountDetail;

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<AccountDetail> getAccountDetail() {
        return accountDetail;
    }
}
