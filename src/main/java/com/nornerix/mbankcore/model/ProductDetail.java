/*
 * Read-only name and description of one deposit product; with no setters, both fields are null
 * until filled directly.
 */
package com.nornerix.mbankcore.model;

/**
 * A deposit product of the bank.
 */
public class ProductDetail {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
