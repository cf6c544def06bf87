/*
 * Builds and sends SMS banking requests. Each compose method turns its arguments into
 * space-separated words behind a command keyword, and puts the stored client code in front.
 * sendSMS sends the finished text to the first stored short code. The compose methods read from
 * the session they are given, while sendSMS reads from the one passed to the constructor. A
 * missing client code yields an empty text, which sendSMS then rejects.
 */
package com.nornerix.mbankcore.sms;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.SmsTokenDetails;

import java.util.List;

/**
 * SMS banking: when the device is offline, requests go to the bank's SMS banking number, which
 * login keeps, as text messages that start with the customer's SMS banking client code.
 */
public class SmsHelper {


    /**
     * Exactly one of these is called for each sendSMS call, and synchronously.
     */
    public interface SmsCallback {
        void onSmsSent(String toNumber);

        void onSmsFailed(String message);
    }

    /** Both are taken for the callers' convenience; the session to read is passed to each compose call. */
    private final DaoSession daoSession;

    /**
     * The context is not kept.
     */
    public SmsHelper(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeStatementSms(DaoSession daoSession, String accountNumber, String pin) {
        // With client code C and account A, the text is "C STMT A" followed by the PIN.
        return compose(daoSession, "STMT", accountNumber, pin);
    }

    /** The statement of the range; empty when no SMS banking client code is stored. */
    public String composeStatementSms(DaoSession daoSession, String accountNumber, String fromDate, String toDate, String pin) {
        // The same keyword as the short form, with the two dates placed between the account and
        // the PIN.
        return compose(daoSession, "STMT", accountNumber, fromDate, toDate, pin);
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeFundTransferSms(DaoSession daoSession, String sourceAccount, String destinationAccount,
                                         long branchId, String amount, String pin) {
        // Words in order: source account, destination account, amount and PIN.
        return compose(daoSession, "FT", sourceAccount, destinationAccount, amount, pin);
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeWalletLoadSms(DaoSession daoSession, String accountNumber, Integer walletId, String customerId,
                                       String amount, String pin) {
        // The wallet id is written as its decimal string.
        return compose(daoSession, "LW", accountNumber, walletId, customerId, amount, pin);
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeTransactionListSms(DaoSession daoSession, String fromDate, String toDate, String pin) {
        return compose(daoSession, "TXN", fromDate, toDate, pin);
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeOtherBankTransferSms(DaoSession daoSession, String accountNumber, String bankId, String destinationAccount,
                                              String amount, String pin) {
        return compose(daoSession, "IPS", accountNumber, bankId, destinationAccount, amount, pin);
    }

    /** Empty when no SMS banking client code is stored. */
    public String composeChequeRequestSms(DaoSession daoSession, String accountNumber, String leaves, String pin) {
        return compose(daoSession, "CHQ", accountNumber, leaves, pin);
    }

    /**
     * An empty message, such as a compose result with no client code, fails here before anything
     * is sent.
     */
    public void sendSMS(String message, SmsCallback callback) {
        List<ShortCodeResponse> shortCodes = daoSession.getShortCodeResponseDao().loadAll();
        if (message == null || message.isEmpty() || shortCodes.isEmpty()) {
            callback.onSmsFailed("SMS banking is not set up on this device");
            return;
        }
        // Only the first stored short-code row is used.
        String number = shortCodes.get(0).getShortCode();
        try {
            // No sent or delivery intents are passed, so onSmsSent means the message was handed to
            // the system, not that it was delivered.
            SmsManager.getDefault().sendTextMessage(number, null, message, null, null);
            callback.onSmsSent(number);
        } catch (RuntimeException e) {
            callback.onSmsFailed("Unable to send SMS: " + e.getMessage());
        }
    }

    /** The request's words after the client code, space-separated; empty when no client code is stored. */
    private static String compose(DaoSession daoSession, Object... words) {
        // Only the first stored row's client code is used. A null or empty code produces the empty
        // string instead of a text with nothing in front.
        List<SmsTokenDetails> details = daoSession.getSmsTokenDetailsDao().loadAll();
        if (details.isEmpty() || details.get(0).getClient() == null || details.get(0).getClient().isEmpty()) {
            return "";
        }
        // For example, client C with the words "TXN", d1, d2 and p gives "C TXN d1 d2 p".
        return details.get(0).getClient() + " " + TextUtils.join(" ", words);
    }
}
