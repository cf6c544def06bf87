/*
 * Holds a nullable Long id and a short code string; ShortCodeResponseDao stores id as the _id key
 * and uses the two-argument constructor when reading rows.
 */
package com.nornerix.mbankcore.model;

/**
 * The bank's SMS banking number.
 */
public class ShortCodeResponse {
    private Long id;
    private String shortCode;

    public ShortCodeResponse() {
    }

    public ShortCodeResponse(Long id, String shortCode) {
        this.id = id;
        this.shortCode = shortCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
