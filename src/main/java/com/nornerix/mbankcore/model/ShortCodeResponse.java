package com.nornerix.mbankcore.model;

/**
 * A short code for SMS banking.
 */
public class ShortCodeResponse {
    private Long id;

    public ShortCodeResponse() {
    }

    public ShortCodeResponse(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
