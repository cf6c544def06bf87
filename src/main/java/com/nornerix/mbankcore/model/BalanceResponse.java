/*
 * Carries a balance reply as one string, which getDetails returns exactly as stored.
 */
package com.nornerix.mbankcore.model;

/**
 * An account's balance as the bank reports it, ready to show.
 */
public class BalanceResponse {
    private String details;

    public String getDetails() {
        return details;
    }
}
