/*
 * Carries a sign-up request. Account and mobile number are fixed at construction, and the OTP is
 * added later through setmOtp.
 */
package com.nornerix.mbankcore.login.signUp.model;

/**
 * What a sign-up sends to the bank: the account and mobile number, then the OTP that the bank sent.
 */
public class SignUpParam {
    private String accountNumber;
    private String mobileNumber;
    private String message;
    private String mOtp;

    public SignUpParam(String accountNumber, String mobileNumber) {
        this.accountNumber = accountNumber;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Also keeps a message; the two-argument form leaves message null.
     */
    public SignUpParam(String accountNumber, String mobileNumber, String message) {
        this(accountNumber, mobileNumber);
        this.message = message;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns null until setmOtp has been called, so it must only be read after the OTP step.
     */
    public String getmOtp() {
        return mOtp;
    }

    public void setmOtp(String mOtp) {
        this.mOtp = mOtp;
    }
}
