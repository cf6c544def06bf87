/*
 * Wraps a response's list of branches; getDetails returns the stored list itself.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The bank's branches.
 */
public class BankBranchesResponse {
    private ArrayList<BranchDetail> details;

    public ArrayList<BranchDetail> getDetails() {
        return details;
    }
}
