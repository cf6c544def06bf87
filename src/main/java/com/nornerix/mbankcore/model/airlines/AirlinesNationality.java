/*
 * Holds only a nullable Long id, set through the constructor or the setter, and keeps no other
 * data.
 */
package com.nornerix.mbankcore.model.airlines;

/**
 * A nationality for flight bookings.
 */
public class AirlinesNationality {
    private Long id;

    public AirlinesNationality() {
    }

    public AirlinesNationality(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
