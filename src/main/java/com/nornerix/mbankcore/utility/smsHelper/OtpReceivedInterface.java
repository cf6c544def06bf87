/*
 * Callbacks that SmsBroadcastReceiver makes: the extracted code, or a timeout.
 */
package com.nornerix.mbankcore.utility.smsHelper;

/**
 * What an OTP screen is told by SmsBroadcastReceiver.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
