/*
 * Walks customer registration end to end: RegisterUserActivity with its branch spinner, the
 * OTP-sent prompt, SignOtpVerificationFragment refusing a wrong code and accepting the right one,
 * PinSetUpActivity, and finally a login with the new MPIN. awaitDialog waits for the newest
 * MaterialDialog with a given title, so each step clicks only after the server has answered.
 * lastOtp takes the current code from the last line of the server's log. The other tests cover
 * field validation, a mobile registered to another account, and the offline case.
 */
package com.nornerix.mbankcore.login.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.pinsetup.PinSetUpActivity;
import com.nornerix.mbankcore.login.verify.SignOtpVerificationFragment;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * The instanceof check comes before the cast, so other dialogs do not throw while polling; the
     * title must match exactly.
     */
    private static MaterialDialog awaitDialog(String title) {
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && title.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static RegisterUserActivity registerScreen() {
        RegisterUserActivity activity = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        Spinner branches = activity.findViewById(R.id.spinnerBankBranch);
        // Waits for the spinner to hold three entries once the branches load, then selects index
        // 2, the last of them, and idles so the selection listener runs.
        BankStandIn.await(() -> branches.getCount() == 3);
        branches.setSelection(2);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aCustomerSignsUpWithTheOtpAndSetsAnMpin() {
        BankServer bank = BankStandIn.start();
        RegisterUserActivity activity = registerScreen();
        ((EditText) activity.findViewById(R.id.mobileNumber)).setText("9841000002");
        ((EditText) activity.findViewById(R.id.accountNumber)).setText("0100000021");
        activity.findViewById(R.id.btnNext).performClick();
        // Confirming the OTP-sent prompt is what leads to the OTP fragment below.
        awaitDialog("Otp Sent").getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The fragment is looked up under VerifyFragment's simple name, yet it is cast to
        // SignOtpVerificationFragment.
        DialogFragment otpScreen = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName());
        // An answer that comes before the spinner is drawn still takes it away.
        ((SignOtpVerificationFragment) otpScreen).showProgress("Please wait", "Verifying...");
        ((SignOtpVerificationFragment) otpScreen).hideProgress();
        // After idling, no CustomProgressDialogFragment may be left under its tag.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));
        TextView otp = otpScreen.getDialog().findViewById(R.id.container_verification_code);
        // Picks a code that surely differs from the real one: if the last OTP happens to be
        // 000000, 111111 is used instead.
        otp.setText("000000".equals(lastOtp(bank)) ? "111111" : "000000");
        otpScreen.getDialog().findViewById(R.id.btnVerify).performClick();
        // After the failure the same fragment stays open, so the right code is typed into the same
        // field.
        awaitDialog("Verification Failed");
        otp.setText(lastOtp(bank));
        otpScreen.getDialog().findViewById(R.id.btnVerify).performClick();
        // Confirming success must unregister the SMS receiver and then start PinSetUpActivity as
        // the next queued screen.
        awaitDialog("Verification Successful!!").getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BankStandIn.smsReceiverRegistered());
        Intent pinSetUp = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PinSetUpActivity.class.getName(), pinSetUp.getComponent().getClassName());

        PinSetUpActivity pinScreen = Robolectric.buildActivity(PinSetUpActivity.class, pinSetUp).setup().get();
        ((EditText) pinScreen.findViewById(R.id.et_pin)).setText("4321");
        ((EditText) pinScreen.findViewById(R.id.et_repin)).setText("4321");
        pinScreen.findViewById(R.id.btnNext).performClick();
        // Confirming the pin-set prompt returns to LoginActivity.
        awaitDialog("Successfull!!").getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(pinScreen).getNextStartedActivity().getComponent().getClassName());
        // tryLogIn asks the server directly, which proves the new MPIN was stored for this
        // customer and device.
        assertEquals("logged in", BankStandIn.tryLogIn("sita", "4321", "device-sita"));
    }

    @Test
    public void emptyFieldsAndAMobileOfAnotherAccountAreRefused() {
        BankStandIn.start();
        RegisterUserActivity activity = registerScreen();
        // Validation stops at the first empty field: the mobile number first, then the account
        // number, each without a server call.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("Mobile Number Required", ((EditText) activity.findViewById(R.id.mobileNumber)).getError().toString());
        ((EditText) activity.findViewById(R.id.mobileNumber)).setText("9841000001");
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("Account Number Required", ((EditText) activity.findViewById(R.id.accountNumber)).getError().toString());
        ((EditText) activity.findViewById(R.id.accountNumber)).setText("0100000021");
        activity.findViewById(R.id.btnNext).performClick();
        // This mobile belongs to another customer, so the server refuses the pair and the refusal
        // arrives in an Alert dialog.
        assertEquals("The account and mobile number are not registered together",
                awaitDialog("Alert").getContentView().getText().toString());
    }

    @Test
    public void offlineTheFormSaysThatThereIsNoConnection() {
        BankStandIn.start();
        RegisterUserActivity activity = registerScreen();
        // Going offline after the spinner loads means the branches still come from the server, but
        // the submit finds no connection.
        BankStandIn.goOffline();
        ((EditText) activity.findViewById(R.id.mobileNumber)).setText("9841000002");
        ((EditText) activity.findViewById(R.id.accountNumber)).setText("0100000021");
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("No Internet Connection", awaitDialog("Alert").getContentView().getText().toString());
    }

    /**
     * Returns the text after the last ": " on the server's final log line, which is the most
     * recent OTP.
     */
    private static String lastOtp(BankServer bank) {
        List<String> log = bank.getLog();
        return log.get(log.size() - 1).replaceAll(".*: ", "");
    }
}
