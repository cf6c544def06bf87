package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The discounts that the bank's partners give its customers.
 */
public class DiscountResponse {
    /**
     * A response whose details field holds the discount list; it is null when absent.
     */
    private ArrayList<DiscountDetail> details;

    public ArrayList<DiscountDetail> getDetails() {
        return details;
    }
}
