/*
 * A response whose details field holds the list of loan offerings.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The bank's loans.
 */
public class LoanResponse {
    private ArrayList<LoanDetail> details;

    public ArrayList<LoanDetail> getDetails() {
        return details;
    }
}
