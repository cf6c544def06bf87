/*
 * A transfer response exposing its status and message strings exactly as received.
 */
package com.nornerix.mbankcore.model;

/**
 * The bank's answer to a transfer.
 */
public class FundTransferResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
