package com.nornerix.mbankcore.forgot_pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginModel;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPinActivityTest {

    private static void type(ForgotPinActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String logIn(String mpin) {
        AtomicReference<String> outcome = new AtomicReference<>();
        new LoginModel(MoboScanApplication.get().getDaoSession(), new TmkSharedPreferences(MoboScanApplication.get()))
                .getToken("sita", mpin, "device-sita", new LoginModel.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        outcome.set("logged in");
                    }

                    @Override
                    public void onDeviceNotVerified(String message) {
                        outcome.set(message);
                    }

                    @Override
                    public void onLoginFailed(String message) {
                        outcome.set(message);
                    }
                });
        BankStandIn.await(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void anOtpFromTheBankLetsTheCustomerSetANewMpin() {
        BankServer bank = BankStandIn.start();
        ForgotPinActivity activity = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        type(activity, R.id.etUsername, "sita");
        type(activity, R.id.etMobile, "9841000002");
        activity.findViewById(R.id.btnRequestOtp).performClick();
        BankStandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(VerifyOTPFragment.class.getSimpleName()) != null);
        ShadowLooper.idleMainLooper();
        DialogFragment verify = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VerifyOTPFragment.class.getSimpleName());

        TextView pin = verify.getDialog().findViewById(R.id.container_verification_code);
        pin.setText("123");
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        pin.setText("000000".equals(lastOtp(bank)) ? "111111" : "000000");
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        BankStandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("Invalid OTP. Try Again", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        pin.setText(lastOtp(bank));
        verify.getDialog().findViewById(R.id.btnVerify).performClick();
        BankStandIn.await(() -> activity.findViewById(R.id.pinForm).isShown());
        type(activity, R.id.etNewPin, "9753");
        type(activity, R.id.etConfirmPin, "9753");
        activity.findViewById(R.id.btnChangePin).performClick();
        BankStandIn.await(activity::isFinishing);
        assertEquals("logged in", logIn("9753"));
        assertEquals("Invalid username or MPIN", logIn("2468"));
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

    private static String lastOtp(BankServer bank) {
        List<String> log = bank.getLog();
        return log.get(log.size() - 1).replaceAll(".*: ", "");
    }
}
