/*
 * Mirrors the sign-up reply with read-only getters: a top-level status and message, plus a nested
 * Detail.
 */
package com.nornerix.mbankcore.login.signUp.model;

/**
 * The bank's answer to a sign-up: whether it sent an OTP to the customer's mobile.
 */
public class SignUpDetailsResponse {
    private String status;
    private String message;
    private Detail detail;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * otpSent is a boxed Boolean and stays null if it was never set, so a caller must check it
     * before unboxing.
     */
    public static class Detail {
        private Boolean otpSent;
        private String message;

        public Boolean getOtpSent() {
            return otpSent;
        }

        public String getMessage() {
            return message;
        }
    }
}
