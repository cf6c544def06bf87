/*
 * Holds only a nullable Long id, set through the constructor or setId.
 */
package com.nornerix.mbankcore.model.khanePani;

/**
 * A water utility counter.
 */
public class KhanePaniCounter {
    private Long id;

    public KhanePaniCounter() {
    }

    public KhanePaniCounter(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
