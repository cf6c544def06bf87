/*
 * Bare holder of one nullable Long id, set through the constructor or setId.
 */
package com.nornerix.mbankcore.model.airlines;

/**
 * A flight sector.
 */
public class AirlinesSector {
    private Long id;

    public AirlinesSector() {
    }

    public AirlinesSector(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
