/*
 * Checks the fund transfer form end to end against the BankServer started by BankStandIn: field
 * validation, the account-holder confirmation, PIN entry and the balances that result. It also
 * covers the OTP step, recreation of the screen, and the SMS fallback used offline. The helpers
 * run in a fixed order: form() logs in if needed and waits for the branches and accounts, fill()
 * types the form and submits it, confirm() accepts the holder dialog, and awaitResponse() waits
 * for the bank's answer. The activity controller is kept in a static field so that a test can
 * recreate the screen.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {

    @After
    public void tearDown() {
        // The OTP flag is a static that two tests switch on, so it is reset after every test to
        // keep it off for the rest.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
    }

    /**
     * Set by each form() call, and used by the recreation test to rebuild the same activity.
     */
    private static ActivityController<FundTransferActivity> screen;

    /** Ramesh's transfer form, once login has kept the bank's branches. */
    private static Fragment form(boolean loggedIn) throws Exception {
        // With loggedIn true the caller already logged in through the dashboard, so only the waits
        // below run.
        DaoSession session = MoboScanApplication.get().getDaoSession();
        if (!loggedIn) {
            BankStandIn.logIn(session, "ramesh", "1357", "RK01");
        }
        // The branch spinner needs both branches kept locally, because type() selects index 1.
        BankStandIn.await(() -> session.getBranchDetailDao().count() == 2);
        screen = Robolectric.buildActivity(FundTransferActivity.class).setup();
        FundTransferActivity activity = screen.get();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.fundTransferLayout);
        Spinner account = form.requireView().findViewById(R.id.spinnerAccount);
        // Accounts arrive asynchronously, so the form is returned only once the single account is
        // in the spinner.
        BankStandIn.await(() -> account.getCount() == 1);
        return form;
    }

    /** Fills the form for the account typed at the Pokhara branch, and sends it to be checked. */
    private static void fill(Fragment form, String accountNumber, String name, String amount) {
        type(form, accountNumber, name, amount);
        form.requireView().findViewById(R.id.fundTransferButton).performClick();
    }

    private static void type(Fragment form, String accountNumber, String name, String amount) {
        View view = form.requireView();
        ((EditText) view.findViewById(R.id.etAccountNumber)).setText(accountNumber);
        ((Spinner) view.findViewById(R.id.spinnerBankBranch)).setSelection(1);
        ((EditText) view.findViewById(R.id.etAccountHolderName)).setText(name);
        ((EditText) view.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) view.findViewById(R.id.etRemarks)).setText("Rent");
        // Drains the looper so that text watchers and the posted spinner selection run before
        // anything is clicked.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the confirmation, gives its message and proceeds. */
    private static String confirm(Fragment form) {
        // The dialog is shown asynchronously in the form's child fragment manager, and its message
        // is read before proceeding closes it.
        View dialog = BankStandIn.awaitShown(form.getChildFragmentManager(), ConfirmDataDialog.class).requireView();
        String message = ((TextView) dialog.findViewById(R.id.tvConfirmMessage)).getText().toString();
        dialog.findViewById(R.id.btnConfirmProceed).performClick();
        return message;
    }

    private static void awaitResponse(Fragment form) {
        // The response fragment is added to the form's parent manager, not to its child manager.
        BankStandIn.await(() -> form.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
    }

    @Test
    public void aTransferFromTheBankingTabMovesTheMoney() throws Exception {
        BankServer bank = BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Fund Transfer");
        // The banking tile only records the intent, so form(true) builds the transfer activity
        // itself.
        assertEquals(FundTransferActivity.class.getName(), BankStandIn.nextStartedActivity(main));

        Fragment form = form(true);
        fill(form, "0100000021", "Sita Gurung", "30000");
        // The typed name equals the holder's name in full, so the match is given as 100%.
        assertEquals("The account holder is Sita Gurung, a 100% match. Do you want to continue?", confirm(form));
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        awaitResponse(form);
        // Worked example: the source goes from 85000 to 55000 after 30000 leaves it, and the
        // destination goes from 12000 to 42000.
        assertEquals("55000.00", bank.getBalance("0010100000011"));
        assertEquals("42000.00", bank.getBalance("0020100000021"));
    }

    @Test
    public void theFormNamesWhatIsMissingAndTheBankRefusesAnUnknownAccount() throws Exception {
        BankStandIn.start();
        Fragment form = form(false);
        View view = form.requireView();
        // Submitting an empty form sets an error on each required field, and the missing remarks
        // are reported only by a toast.
        view.findViewById(R.id.fundTransferButton).performClick();
        assertEquals("Please enter recipient account", ((TextInputLayout) view.findViewById(R.id.tilAccount)).getError().toString());
        assertEquals("Please enter amount", ((TextInputLayout) view.findViewById(R.id.tilAmount)).getError().toString());
        assertEquals("Please enter recipient account name", ((TextInputLayout) view.findViewById(R.id.tilAccountHolderName)).getError().toString());
        assertEquals("Please enter Remarks", ShadowToast.getTextOfLatestToast());

        fill(form, "0100000099", "Sita Gurung", "5000");
        // The refusal names the full account number, with the branch prefix that comes from the
        // spinner.
        assertEquals("The account 0020100000099 was not found", BankStandIn.awaitDialog("Sorry!"));
    }

    @Test
    public void theBankRefusesTooLargeATransferAndAnExpiredSession() throws Exception {
        BankServer bank = BankStandIn.start();
        Fragment form = form(false);
        fill(form, "0100000021", "Sita", "90000");
        confirm(form);
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        // 90000 exceeds the balance of 85000, so the bank refuses after the PIN and the balance is
        // left unchanged.
        assertEquals("Insufficient balance for this transfer", BankStandIn.awaitDialog("Error"));
        assertEquals("85000.00", bank.getBalance("0010100000011"));

        // Starting the bank again makes it refuse the session the app kept, as the next assertion
        // shows.
        BankStandIn.start();
        // The refusal arrives before any confirmation, so no confirm() call is needed here.
        fill(form, "0100000021", "Sita", "100");
        assertEquals("Your session has expired. Please login again to continue.", BankStandIn.awaitDialog("Session Expired"));
    }

    @Test
    public void whatWasTypedStaysThroughARecreationAndACancelledPick() throws Exception {
        BankStandIn.start();
        Fragment form = form(false);
        type(form, "0100000021", "Sita Gurung", "5000");
        // Recreation replaces the fragment instance, so the form is looked up again from the new
        // activity.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        form = screen.get().getSupportFragmentManager().findFragmentById(R.id.fundTransferLayout);
        assertEquals("0100000021", ((EditText) form.requireView().findViewById(R.id.etAccountNumber)).getText().toString());

        // Tapped to edit, the field takes a one-line keyboard; then a pick is begun and cancelled.
        form.requireView().findViewById(R.id.etAccountNumber).performClick();
        form.requireView().findViewById(R.id.imageBtnBeneficiary).performClick();
        Intent picker = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        // A cancelled pick carries no data, and the typed fields must survive it.
        Shadows.shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_CANCELED, null);
        form.requireView().findViewById(R.id.fundTransferButton).performClick();
        // The holder name is still matched in full, which shows that both the name and the account
        // survived the cancelled pick.
        assertEquals("The account holder is Sita Gurung, a 100% match. Do you want to continue?", confirm(form));
    }

    @Test
    public void aFailedOtpCheckTakesTheProgressAway() throws Exception {
        BankStandIn.start();
        // The flag is set before the form is built, so the OTP step is part of this transfer.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = true;
        Fragment form = form(false);
        fill(form, "0100000021", "Sita Gurung", "30000");
        BankStandIn.awaitShown(form.getChildFragmentManager(), ConfirmDataDialog.class);
        // The connection drops after the confirmation is shown, so only the OTP request fails.
        BankStandIn.goOffline();
        confirm(form);
        assertEquals("No Internet Connection", BankStandIn.awaitDialog("OTP Failed"));
        ShadowLooper.idleMainLooper();
        // The progress dialog is found by its class's simple name, and it must be gone once the
        // failure has been reported.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));
    }

    @Test
    public void aLargeTransferGoesWithTheOtpThatTheBankSent() throws Exception {
        BankServer bank = BankStandIn.start();
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = true;
        Fragment form = form(false);
        fill(form, "0100000021", "Sita Gurung", "30000");
        confirm(form);
        View verify = BankStandIn.awaitShown(form.getChildFragmentManager(), VerifyFragment.class).requireView();
        List<String> log = bank.getLog();
        // The greedy pattern removes everything up to the last ": ", which leaves the code from
        // the bank's newest log line.
        String otp = log.get(log.size() - 1).replaceAll(".*: ", "");
        ((PinView) verify.findViewById(R.id.container_verification_code)).setText(otp);
        verify.findViewById(R.id.btnVerify).performClick();
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        awaitResponse(form);
        // 85000 minus 30000 gives 55000, the same result as the transfer made without an OTP.
        assertEquals("55000.00", bank.getBalance("0010100000011"));
    }

    @Test
    public void offlineTheTransferGoesBySms() throws Exception {
        BankStandIn.start();
        // dashboard() logs in, so the form is built with loggedIn true.
        BankStandIn.dashboard();
        Fragment form = form(true);
        BankStandIn.goOffline();

        fill(form, "0100000021", "Sita Gurung", "5000");
        confirm(form);
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        assertTrue(BankStandIn.awaitDialog("Fund Transfer request sent").startsWith("An SMS with fund transfer request"));
        ShadowSmsManager.TextSmsParams sms = Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The SMS carries the login code, FT, the source and destination accounts, the amount and
        // the PIN, separated by spaces.
        assertEquals("RK01 FT 0010100000011 0020100000021 5000 1357", sms.getText());
    }
}
