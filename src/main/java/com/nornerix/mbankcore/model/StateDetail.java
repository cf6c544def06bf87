/*
 * Holds only a nullable Long id, which StateDetailDao uses as the STATE_DETAIL row key.
 */
package com.nornerix.mbankcore.model;

/**
 * A state.
 */
public class StateDetail {
    private Long id;

    public StateDetail() {
    }

    public StateDetail(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
