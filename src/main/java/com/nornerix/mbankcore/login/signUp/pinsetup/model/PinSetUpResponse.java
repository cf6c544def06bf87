/*
 * Holds the reply's status and message, but only message can be read from outside.
 */
package com.nornerix.mbankcore.login.signUp.pinsetup.model;

/**
 * The bank's answer to a new customer's MPIN.
 */
public class PinSetUpResponse {
    private String status;
    private String message;

    public String getMessage() {
        return message;
    }
}
