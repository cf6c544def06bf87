/*
 * Wraps the account list from a response; getDetails returns the stored list itself, not a copy.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The customer's accounts, as the bank lists them.
 */
public class AccountResponse {
    private ArrayList<AccountDetail> details;

    public ArrayList<AccountDetail> getDetails() {
        return details;
    }
}
