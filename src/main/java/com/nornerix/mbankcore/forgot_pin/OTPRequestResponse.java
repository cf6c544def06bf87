/*
 * Both fields start null and nothing in this class sets them; only the getters read them.
 */
package com.nornerix.mbankcore.forgot_pin;

/**
 * The bank's answer to an OTP request, an OTP check or a new MPIN.
 */
public class OTPRequestResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
