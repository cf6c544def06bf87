/*
 * Handles SMS Retriever broadcasts. On success it pulls the first six-digit run from the message
 * and passes it to the registered OtpReceivedInterface; on timeout it calls onOtpTimeout.
 * Broadcasts that arrive before a listener is set, or that carry another action or status, are
 * dropped.
 */
package com.nornerix.mbankcore.utility.smsHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the bank's OTP SMS through the SMS Retriever and hands the six-digit code on.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Finds the first six consecutive digits anywhere in the text; in a seven-digit run only the
     * first six are taken.
     */
    private static final Pattern OTP = Pattern.compile("(\\d{6})");

    private OtpReceivedInterface otpReceivedInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceivedInterface) {
        this.otpReceivedInterface = otpReceivedInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (otpReceivedInterface == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // A missing message becomes the text "null", which holds no digits, so nothing is
            // reported.
            Matcher matcher = OTP.matcher(String.valueOf(extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)));
            if (matcher.find()) {
                otpReceivedInterface.onOtpReceived(matcher.group(1));
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceivedInterface.onOtpTimeout();
        }
    }
}
