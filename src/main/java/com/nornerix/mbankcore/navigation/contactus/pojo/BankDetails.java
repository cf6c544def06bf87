/*
 * Has no setter or constructor argument, so registerUrl is set only when Gson builds the object
 * from the bankdetails answer.
 */
package com.nornerix.mbankcore.navigation.contactus.pojo;

/**
 * The bank's own details; its register URL is where a new account can be requested.
 */
public class BankDetails {
    private String registerUrl;

    public String getRegisterUrl() {
        return registerUrl;
    }
}
