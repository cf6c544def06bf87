/*
 * Calls ForgotPinModel directly, without the screen, and records each callback as one string. That
 * string sits in a shared AtomicReference, which the tests poll until it is set and clear between
 * steps. It covers the OTP request, a wrong code, the right code, and a mobile that doesn't match.
 */
package com.nornerix.mbankcore.forgot_pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPinModelTest {
    private BankServer bank;
    private ForgotPinModel model;
    /**
     * Holds the latest callback result; an AtomicReference, so a value set by a callback is seen
     * by the await loop.
     */
    private final AtomicReference<String> outcome = new AtomicReference<>();

    @Before
    public void setUp() {
        bank = BankStandIn.start();
        model = new ForgotPinModel(new TmkSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    private ForgotPinModel.OTPRequestCallback otpCallback() {
        return new ForgotPinModel.OTPRequestCallback() {
            @Override
            public void onOTPSuccess() {
                outcome.set("sent");
            }

            @Override
            public void onOTPFailed() {
                outcome.set("refused");
            }

            @Override
            public void onFailedWithMessage(String message) {
                outcome.set(message);
            }
        };
    }

    private ForgotPinModel.verifyOTPCallBack verifyCallback() {
        return new ForgotPinModel.verifyOTPCallBack() {
            @Override
            public void onOTPVerifySuccess(String message) {
                outcome.set("verified " + message);
            }

            @Override
            public void onOTPVerifyFailed(String message) {
                outcome.set(message);
            }
        };
    }

    @Test
    public void otpFromTheBankIsVerified() {
        model.getOTPRequest("sita", "9841000002", "NORNERIX", otpCallback());
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals("sent", outcome.get());
        List<String> log = bank.getLog();
        String otp = log.get(log.size() - 1).replaceAll(".*: ", "");

        // Cleared so the next await waits for the new callback, not the earlier "sent".
        outcome.set(null);
        // A six-digit code certain to differ from the real one.
        model.verifyOTPRequest("sita", "000000".equals(otp) ? "111111" : "000000", "NORNERIX", verifyCallback());
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals("Invalid OTP. Try Again", outcome.get());

        outcome.set(null);
        model.verifyOTPRequest("sita", otp, "NORNERIX", verifyCallback());
        BankStandIn.await(() -> outcome.get() != null);
        // The success callback is handed the OTP itself.
        assertEquals("verified " + otp, outcome.get());
    }

    @Test
    public void mobileOfAnotherCustomerGivesTheBanksMessage() {
        model.getOTPRequest("sita", "9841000001", "NORNERIX", otpCallback());
        BankStandIn.await(() -> outcome.get() != null);
        // The bank's own message arrives through onFailedWithMessage, and doubles as the assertion
        // message if the check fails.
        assertTrue(outcome.get(), outcome.get().contains("do not match"));
    }
}
