/*
 * Covers the login screen: MPIN login, field validation, verification of a new device by OTP,
 * automatic SMS retrieval, cleanup of the banner loop and the account-request link. The device ID
 * stored in TmkSharedPreferences decides the path: with a known ID the login goes straight to
 * MainActivity, and without one it opens a verify dialog whose OTP is the last line of the
 * server's log. startedScreen and the started field share state. The first intent with a component
 * is latched into started, and the tests read started after waiting. JUnit builds a new instance
 * for each test, so started begins null every time.
 */
package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.requestAccount.RequestAccount;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void rightMpinOpensTheDashboard() {
        BankStandIn.start();
        // This device is one that the bank already knows for the customer.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setRandomUniqueID("device-ramesh");
        // The controller is kept so the activity's lifecycle could be driven further; here only
        // its activity is used.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // Runs the startup work posted to the main looper before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.usernameEt)).setText("ramesh");
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("1357");
        activity.findViewById(R.id.loginBtn).performClick();
        // startedScreen both polls and latches; the assertion reads the field because the queue
        // has already been drained.
        BankStandIn.await(() -> startedScreen(activity) != null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The MPIN that was typed travels to MainActivity as the "pin" extra.
        assertEquals("1357", started.getStringExtra("pin"));

        // MainActivity is built with the captured intent, so it receives the same extras as the
        // real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        LinearLayout accounts = main.findViewById(R.id.homeAccounts);
        // Two account rows are expected; the first row's balance shows the currency and two
        // decimals.
        BankStandIn.await(() -> accounts.getChildCount() == 2);
        assertEquals("0010100000011", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccountNumber)).getText().toString());
        assertEquals("NPR 85000.00", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccountBalance)).getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongMpinShowTheirMessages() {
        BankStandIn.start();
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setRandomUniqueID("device-ramesh");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are checked without going to the server, so both TextInputLayout errors are
        // already set right after the click.
        activity.findViewById(R.id.loginBtn).performClick();
        assertEquals("Username Required", ((TextInputLayout) activity.findViewById(R.id.signInHolder)).getError().toString());
        assertEquals("MPIN Required", ((TextInputLayout) activity.findViewById(R.id.etPasswordLayout)).getError().toString());

        ((EditText) activity.findViewById(R.id.usernameEt)).setText("ramesh");
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("0000");
        activity.findViewById(R.id.loginBtn).performClick();
        // A wrong MPIN is refused by the server asynchronously, so the test waits for a
        // MaterialDialog before reading its title and content.
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", dialog.getTitleView().getText().toString());
        assertEquals("Invalid username or MPIN", dialog.getContentView().getText().toString());
    }

    /** Sita logs in on a device that the bank doesn't know, and gets to the OTP dialog. */
    private static DialogFragment verifyDialog(LoginActivity activity) {
        ((EditText) activity.findViewById(R.id.usernameEt)).setText("sita");
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("2468");
        activity.findViewById(R.id.loginBtn).performClick();
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Verify your device", dialog.getTitleView().getText().toString());
        // Dismissing the prompt and idling the looper must leave the verify fragment added under
        // VerifyFragment's simple name. The lookup returns null if it has not been added, and the
        // cast fails if it is not a DialogFragment.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName());
    }

    @Test
    public void aNewDeviceIsVerifiedWithTheBanksOtp() {
        BankServer bank = BankStandIn.start();
        // No device ID is stored here, so the login takes the new-device path.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment verify = verifyDialog(activity);
        List<String> log = bank.getLog();
        // The greedy ".*: " removes everything up to the last colon and space, so a log line "OTP
        // for X: 123456" becomes "123456".
        String otp = log.get(log.size() - 1).replaceAll(".*: ", "");
        ((EditText) verify.getDialog().findViewById(R.id.container_verification_code)).setText(otp);
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        BankStandIn.await(() -> startedScreen(activity) != null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theOtpDialogTakesOnlyTheRetrieversSmsAndLetsGoOfItsReceiver() {
        BankServer bank = BankStandIn.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment verify = verifyDialog(activity);
        EditText code = verify.getDialog().findViewById(R.id.container_verification_code);
        List<String> log = bank.getLog();
        // The intent has the shape SMS Retriever broadcasts: a SUCCESS status plus a message that
        // contains the current OTP.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + log.get(log.size() - 1).replaceAll(".*: ", ""));
        Application app = activity.getApplication();

        // An app without the retriever's permission sends it.
        app.sendBroadcast(sms);
        // After a second of idling, the code field must still be empty, because the receiver
        // ignores a sender that lacks SmsRetriever.SEND_PERMISSION.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", code.getText().toString());

        // Play services, which holds it, sends it.
        Shadows.shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // Sends the same intent again, now from a sender that holds the permission.
        app.sendBroadcast(sms);
        // The code goes in by itself a second after it arrived.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The code is filled in and submitted automatically, so reaching MainActivity needs no
        // click on the verify button.
        BankStandIn.await(() -> startedScreen(activity) != null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Dismissing the dialog must unregister the SMS receiver, which smsReceiverRegistered then
        // confirms.
        verify.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(BankStandIn.smsReceiverRegistered());
    }

    @Test
    public void theBannerLoopStopsWithTheLoginScreen() {
        BankStandIn.start();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        RecyclerView banners = controller.get().findViewById(R.id.loginBannerRecyclerView);
        // Waits for the banners to load so that the auto-scroll loop is running before teardown.
        BankStandIn.await(() -> banners.getAdapter().getItemCount() > 0);
        // Drives the full teardown; after destroy, the banner loop must leave no callbacks
        // scheduled.
        controller.pause().stop().destroy();
        assertTrue(BankStandIn.nothingLeftScheduled());
    }

    @Test
    public void requestNewAccountOpensTheBanksPage() {
        BankServer bank = BankStandIn.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.requestNewAccount).performClick();
        BankStandIn.await(() -> startedScreen(activity) != null);
        assertEquals(RequestAccount.class.getName(), started.getComponent().getClassName());
        // The page address is the server's base URL with "accountrequest" appended, passed as the
        // "webUrl" extra.
        assertEquals(bank.getBaseUrl() + "accountrequest", started.getStringExtra("webUrl"));
    }

    /**
     * The latched screen intent; it stays null until startedScreen finds an intent with a
     * component.
     */
    private Intent started;

    /** The next screen that the activity started, past the system's permission requests. */
    private Intent startedScreen(LoginActivity activity) {
        // The loop stops once started is set, so later intents stay queued. Intents without a
        // component, such as permission requests, are taken off and dropped. After the first
        // match, every call returns the same intent without touching the queue.
        for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null && started == null;
             next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                started = next;
            }
        }
        return started;
    }
}
