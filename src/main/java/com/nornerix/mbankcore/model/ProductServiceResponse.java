/*
 * Wraps a list of ProdServiceDetail entries; getDetails returns the stored list itself, which may
 * be null.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The bank's services.
 */
public class ProductServiceResponse {
    private ArrayList<ProdServiceDetail> details;

    public ArrayList<ProdServiceDetail> getDetails() {
        return details;
    }
}
