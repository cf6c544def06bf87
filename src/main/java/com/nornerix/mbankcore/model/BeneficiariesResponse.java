/*
 * Wraps a list of BeneficiaryDetail entries; the getter returns the held list itself, not a copy.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The customer's saved beneficiaries.
 */
public class BeneficiariesResponse {
    private ArrayList<BeneficiaryDetail> details;

    public ArrayList<BeneficiaryDetail> getDetails() {
        return details;
    }
}
