package com.nornerix.mbankcore.sms;

import android.content.Context;
import android.telephony.SmsManager;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.SmsTokenDetails;

import java.util.List;

/**
 * SMS banking: when the device is offline, requests go to the bank's SMS number as text messages
 * that start with the customer's SMS banking client code.
 */
public class SmsHelper {
    /** The bank's SMS banking number. */
    public static final String SMS_BANKING_NUMBER = "32121";


    public interface SmsCallback {
        void onSmsSent(String toNumber);

        void onSmsFailed(String message);
    }

    /** Both are taken for the callers' convenience; the session to read is passed to each compose call. */
    /** The session to read is passed again to each compose call, so nothing is kept here. */
    public SmsHelper(DaoSession daoSession, Context context) {
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeStatementSms(DaoSession daoSession, String accountNumber, String pin) {
        String client = getClientCode(daoSession);
        return client.isEmpty() ? "" : client + " STMT " + accountNumber + " " + pin;
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeFundTransferSms(DaoSession daoSession, String sourceAccount, String destinationAccount,
                                         long amount, String remarks, String reference) {
        String client = getClientCode(daoSession);
        return client.isEmpty() ? "" : client + " FT " + sourceAccount + " " + destinationAccount + " " + amount
                + " " + remarks + " " + reference;
    }

    public void sendSMS(String message, SmsCallback callback) {
        if (message == null || message.isEmpty()) {
            callback.onSmsFailed("No SMS banking client code is stored");
            return;
        }
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendMultipartTextMessage(SMS_BANKING_NUMBER, null, smsManager.divideMessage(message), null, null);
            callback.onSmsSent(SMS_BANKING_NUMBER);
        } catch (RuntimeException e) {
            callback.onSmsFailed("Unable to send SMS: " + e.getMessage());
        }
    }

    private String getClientCode(DaoSession daoSession) {
        List<SmsTokenDetails> details = daoSession.getSmsTokenDetailsDao().loadAll();
        return details.isEmpty() || details.get(0).getClient() == null ? "" : details.get(0).getClient();
    }
}
