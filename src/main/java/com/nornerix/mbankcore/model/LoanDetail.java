package com.nornerix.mbankcore.model;

/**
 * A loan that the bank offers.
 */
public class LoanDetail {
    /**
     * A loan offering with a name and a description, both plain strings.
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
