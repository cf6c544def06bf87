/*
 * Holds a nullable Long id and a client string; SmsTokenDetailsDao persists it, using id as the
 * _id key and the two-argument constructor when building objects from rows.
 */
package com.nornerix.mbankcore.model;

/**
 * The client code that SMS banking uses.
 */
public class SmsTokenDetails {
    private Long id;
    private String client;

    public SmsTokenDetails() {
    }

    public SmsTokenDetails(Long id, String client) {
        this.id = id;
        this.client = client;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
