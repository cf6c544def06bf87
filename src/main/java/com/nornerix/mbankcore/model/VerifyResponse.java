package com.nornerix.mbankcore.model;

/**
 * The bank's answer to verifying this device.
 */
public class VerifyResponse {
    private Long id;

    public VerifyResponse() {
    }

    public VerifyResponse(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
