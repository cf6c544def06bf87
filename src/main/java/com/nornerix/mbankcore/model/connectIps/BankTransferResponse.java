/*
 * Read-only reply bean with message and details strings at the top level, plus a nested Detail
 * carrying the transaction identifier and status. detail stays null unless something fills it, so
 * callers must check it before reading from it.
 */
package com.nornerix.mbankcore.model.connectIps;

/**
 * The bank's answer to a transfer to another bank: its title and text, and on success the
 * transaction and its status.
 */
public class BankTransferResponse {
    private String status;
    private String message;
    private String details;
    private Detail detail;

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * Nested read-only object, and both of its fields are strings.
     */
    public static class Detail {
        private String transactionIdentifier;
        private String transactionStatus;

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }
    }
}
