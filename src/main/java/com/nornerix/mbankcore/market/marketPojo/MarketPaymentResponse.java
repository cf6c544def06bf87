/*
 * Holds the bank's message in reply to a market payment.
 */
package com.nornerix.mbankcore.market.marketPojo;

/**
 * The bank's answer to a market payment.
 */
public class MarketPaymentResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
