/*
 * Holds only a nullable Long id, which CityDetailDao keeps as the one _id column.
 */
package com.nornerix.mbankcore.model;

/**
 * A city.
 */
public class CityDetail {
    private Long id;

    public CityDetail() {
    }

    public CityDetail(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
