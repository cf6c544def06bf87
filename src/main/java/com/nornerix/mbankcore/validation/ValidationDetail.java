/*
 * Only the constructors set the fields, and there are no setters. The no-argument constructor
 * leaves status and message null and the percentage at 0.
 */
package com.nornerix.mbankcore.validation;

/**
 * The bank's check of a recipient account: its status ("valid" when the account can take a
 * transfer), its message, and how closely the given name matches the holder's, in percent.
 */
public class ValidationDetail {
    private String status;
    private String message;
    private double matchPercentage;

    public ValidationDetail() {
    }

    public ValidationDetail(String status, String message, double matchPercentage) {
        this.status = status;
        this.message = message;
        this.matchPercentage = matchPercentage;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getMatchPercentage() {
        return matchPercentage;
    }
}
