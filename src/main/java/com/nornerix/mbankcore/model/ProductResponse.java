/*
 * Wraps a list of ProductDetail entries; getDetails returns the stored list itself, which may be
 * null.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The bank's deposit products.
 */
public class ProductResponse {
    private ArrayList<ProductDetail> details;

    public ArrayList<ProductDetail> getDetails() {
        return details;
    }
}
