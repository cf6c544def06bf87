/*
 * Read-only name and description of one offered service; with no setters, both fields start null.
 */
package com.nornerix.mbankcore.model;

/**
 * A service that the bank offers.
 */
public class ProdServiceDetail {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
