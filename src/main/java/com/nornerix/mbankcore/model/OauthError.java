/*
 * Read-only holder for the error text of a rejected access-token reply.
 */
package com.nornerix.mbankcore.model;

/**
 * The bank's answer to a request whose access token it does not accept.
 */
public class OauthError {
    private String error;

    public String getError() {
        return error;
    }
}
