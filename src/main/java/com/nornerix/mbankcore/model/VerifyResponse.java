/*
 * Bean pairing a nullable Long row id with a username. VerifyResponseDao stores it in
 * VERIFY_RESPONSE, uses id as the primary key and fills id in on insert.
 */
package com.nornerix.mbankcore.model;

/**
 * A customer whose login this device has verified with the bank.
 */
public class VerifyResponse {
    private Long id;
    private String username;

    public VerifyResponse() {
    }

    public VerifyResponse(Long id, String username) {
        this.id = id;
        this.username = username;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
