/*
 * Immutable holder for a statement request's from date, to date and PIN. All three are fixed at
 * construction, and nothing here checks their format.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

/**
 * The dates and PIN of a full statement request, handed from the form to the list screen.
 */
public class FullStatementParam {
    private final String fromDate;
    private final String toDate;
    private final String pin;

    public FullStatementParam(String fromDate, String toDate, String pin) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.pin = pin;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getPin() {
        return pin;
    }
}
