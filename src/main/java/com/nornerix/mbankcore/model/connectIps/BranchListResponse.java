/*
 * Wraps a list of BranchListDetail under details, which stays null unless filled.
 */
package com.nornerix.mbankcore.model.connectIps;

import java.util.ArrayList;

/**
 * The branches of another bank.
 */
public class BranchListResponse {
    private ArrayList<BranchListDetail> details;

    public ArrayList<BranchListDetail> getDetails() {
        return details;
    }
}
