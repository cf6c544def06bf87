/*
 * Wraps a single MiniStatementDetail under details and exposes it read-only.
 */
package com.nornerix.mbankcore.model;

/**
 * An account's mini statement.
 */
public class StatementResponse {
    private MiniStatementDetail details;

    public MiniStatementDetail getDetails() {
        return details;
    }
}
