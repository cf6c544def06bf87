package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The payment services that the bank offers.
 */
public class ServiceResponse {
    private ArrayList<ServiceDetail> details;

    public ArrayList<ServiceDetail> getDetails() {
        return details;
    }
}
