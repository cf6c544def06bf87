package com.nornerix.mbankcore.model;

/**
 * A discount that a partner of the bank gives its customers.
 */
public class DiscountDetail {
    /**
     * A named discount with a description, both kept as the text received.
     */
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
