/*
 * The reply body for the OTP check; its detail says whether an OTP is needed and gives the bank's
 * message.
 */
package com.nornerix.mbankcore.validation.otpValidation.pojo;

/**
 * The bank's answer to whether a payment needs an OTP; when it does, the bank has sent one.
 */
public class ReqOtpResponse {
    private String status;
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        /**
         * Boxed, so it can be null as well as true or false.
         */
        private Boolean otpRequired;
        private String message;

        public Boolean getOtpRequired() {
            return otpRequired;
        }

        public String getMessage() {
            return message;
        }
    }
}
