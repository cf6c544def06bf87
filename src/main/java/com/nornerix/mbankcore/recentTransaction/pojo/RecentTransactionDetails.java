/*
 * One past payment as the server returns it, with fields filled from the reply.
 */
package com.nornerix.mbankcore.recentTransaction.pojo;

import java.util.Map;

/**
 * A payment the customer made before, that a form can be filled from again.
 */
public class RecentTransactionDetails {
    private String destination;
    private Double amount;
    private String date;
    /**
     * The original request's fields by name. Values are untyped, so callers must check or cast
     * each one.
     */
    private Map<String, Object> requestDetail;

    public String getDestination() {
        return destination;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public Map<String, Object> getRequestDetail() {
        return requestDetail;
    }
}
