/*
 * Holds only a nullable Long id. NeaOfficeDao stores it in the _id column of NEA_OFFICE, and a
 * null id lets the database assign one.
 */
package com.nornerix.mbankcore.model;

/**
 * An electricity office.
 */
public class NeaOffice {
    private Long id;

    public NeaOffice() {
    }

    public NeaOffice(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
