/*
 * Calls SignUpModel.signUpRequestDetails directly and records which of its three callbacks fired
 * as a single string in outcome. signUp waits until outcome is set, so each test reads it straight
 * after the call. A failure keeps the server's message as it is, a sent OTP is prefixed with "otp
 * sent: ", and the no-OTP path stores a fixed marker, so the assertions can tell the three paths
 * apart.
 */
package com.nornerix.mbankcore.login.signUp.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpModelTest {
    /**
     * Null until a callback fires; each test instance gets a new reference.
     */
    private final AtomicReference<String> outcome = new AtomicReference<>();

    private void signUp(String account, String mobile) {
        // The first two constructor arguments are null; only the preferences are supplied.
        new SignUpModel(null, null, new TmkSharedPreferences(RuntimeEnvironment.getApplication()))
                .signUpRequestDetails(new SignUpModel.SignUpCallback() {
                    @Override
                    public void onFailedSignUp(String message) {
                        outcome.set(message);
                    }

                    @Override
                    public void onSuccessSignUpOtpSent(SignUpDetailsResponse response) {
                        outcome.set("otp sent: " + response.getDetail().getMessage());
                    }

                    @Override
                    public void onSuccessSignUpOtpNotSent(SignUpDetailsResponse response) {
                        outcome.set("no otp");
                    }
                }, new SignUpParam(account, mobile));
        // Returns once any of the three callbacks has stored a result.
        BankStandIn.await(() -> outcome.get() != null);
    }

    @Test
    public void accountWithItsMobileGetsAnOtp() {
        BankServer bank = BankStandIn.start();
        signUp("0020100000021", "9841000002");
        assertEquals("otp sent: An OTP has been sent to 9841000002", outcome.get());
        List<String> log = bank.getLog();
        // The server logs each OTP as "OTP for <mobile>: <code>", the line that the other tests
        // strip to get the code.
        assertTrue(log.get(log.size() - 1).startsWith("OTP for 9841000002: "));
    }

    @Test
    public void mobileNotRegisteredWithTheAccountIsRefused() {
        BankStandIn.start();
        signUp("0020100000021", "9841000001");
        assertEquals("The account and mobile number are not registered together", outcome.get());
    }
}
