package com.nornerix.mbankcore.forgot_pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPinActivityTest {

    private static void type(ForgotPinActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anOtpFromTheBankLetsTheCustomerSetANewMpin() {
        BankServer bank = BankStandIn.start();
        ForgotPinActivity activity = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        type(activity, R.id.etUsername, "sita");
        type(activity, R.id.etMobile, "9841000002");
        activity.findViewById(R.id.btnRequestOtp).performClick();
        // The OTP dialog is found by the tag of its simple class name; the idle lets it finish
        // showing before its views are used.
        BankStandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(VerifyOTPFragment.class.getSimpleName()) != null);
        ShadowLooper.idleMainLooper();
        DialogFragment verify = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VerifyOTPFragment.class.getSimpleName());

        TextView pin = verify.getDialog().findViewById(R.id.container_verification_code);
        // A three-digit code is refused with a toast, before the bank rejects anything.
        pin.setText("123");
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code sure to differ from the one sent, so the bank itself rejects it.
        pin.setText("000000".equals(lastOtp(bank)) ? "111111" : "000000");
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Invalid OTP. Try Again", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        pin.setText(lastOtp(bank));
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        BankStandIn.await(() -> activity.findViewById(R.id.pinForm).isShown());
        // Once the OTP is verified, the SMS receiver must no longer be registered.
        assertFalse(BankStandIn.smsReceiverRegistered());
        type(activity, R.id.etNewPin, "9753");
        type(activity, R.id.etConfirmPin, "9753");
        activity.findViewById(R.id.btnChangePin).performClick();
        BankStandIn.await(activity::isFinishing);
        // Only the new MPIN logs in; any other, here 2468, is refused.
        assertEquals("logged in", BankStandIn.tryLogIn("sita", "9753", "device-sita"));
        assertEquals("Invalid username or MPIN", BankStandIn.tryLogIn("sita", "2468", "device-sita"));
    }

    @Test
    public void aMobileThatIsNotTheCustomersGetsTheBanksMessage() {
        BankStandIn.start();
        ForgotPinActivity activity = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        type(activity, R.id.etUsername, "sita");
        type(activity, R.id.etMobile, "9841000001");
        activity.findViewById(R.id.btnRequestOtp).performClick();
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Try Again", dialog.getTitleView().getText().toString());
        assertTrue(dialog.getContentView().getText().toString().contains("do not match"));
    }

    /**
     * The last log line ends with the OTP. The greedy pattern cuts up to the last ": ", so a line
     * ending in ": 482913" gives "482913".
     */
    private static String lastOtp(BankServer bank) {
        List<String> log = bank.getLog();
        return log.get(log.size() - 1).replaceAll(".*: ", "");
    }
}
