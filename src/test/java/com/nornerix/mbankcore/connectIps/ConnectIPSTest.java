package com.nornerix.mbankcore.connectIps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.adapter.SearchBankActivity;
import com.nornerix.mbankcore.connectIps.adapter.SearchBranchActivity;
import com.nornerix.mbankcore.favourites.FavouriteActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.transactiondetails.TransactionDetailsActivity;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectIPSTest {

    @After
    public void tearDown() {
        // The flag is static and outlives a test, so without this reset the tests after the OTP
        // one would wait for a verification step their flow never passes.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
    }

    /**
     * Builds the form from the given intent: null for a fresh form, or a favourite's intent to
     * prefill it. It returns only once the account spinner holds two entries and the bank field
     * has its click listener, so later steps never touch a half-loaded form; fill later selects
     * index 1.
     */
    private static ConnectIPSActivity sendMoney(Intent intent) {
        ConnectIPSActivity screen = Robolectric.buildActivity(ConnectIPSActivity.class, intent).setup().get();
        BankStandIn.await(() -> ((Spinner) screen.findViewById(R.id.spinnerAccount)).getCount() == 2
                && screen.findViewById(R.id.etbankname).hasOnClickListeners());
        return screen;
    }

    /** Picks the first entry that the search shows for the text, and hands it back to the form. */
    private static void choose(ConnectIPSActivity screen, int field, Class<? extends Activity> search, String text) {
        screen.findViewById(field).performClick();
        // Clicking the field must start the search screen for a result, and the assertion fails at
        // once if another screen opened.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(search.getName(), request.intent.getComponent().getClassName());
        // Robolectric doesn't launch the started activity, so it is built here from the same
        // intent.
        Activity list = Robolectric.buildActivity(search, request.intent).setup().get();
        ((EditText) list.findViewById(R.id.etSearch)).setText(text);
        ListView rows = list.findViewById(R.id.lvSearch);
        // The filter text must narrow the list to exactly one row, so position 0 is that match.
        BankStandIn.await(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        // Hands the search screen's result code and intent back to the form as if it had returned,
        // which is how the chosen entry reaches the field.
        Shadows.shadowOf(screen).receiveResult(request.intent, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
    }

    /** Himal Bank's Thamel branch, picked once the bank's branches have come. */
    private static void chooseBankAndBranch(ConnectIPSActivity screen) {
        choose(screen, R.id.etbankname, SearchBankActivity.class, "him");
        // The branch row is shown only after a bank is chosen and its branches have loaded, so
        // picking a branch earlier would find nothing to click.
        BankStandIn.await(() -> screen.findViewById(R.id.llbranch).isShown());
        choose(screen, R.id.etbranchname, SearchBranchActivity.class, "tham");
    }

    private static void fill(ConnectIPSActivity screen, String amount) {
        chooseBankAndBranch(screen);
        ((Spinner) screen.findViewById(R.id.spinnerAccount)).setSelection(1);
        ((EditText) screen.findViewById(R.id.edittextAccount)).setText("1000200030001");
        ((EditText) screen.findViewById(R.id.edittextName)).setText("Bikash Shrestha");
        ((EditText) screen.findViewById(R.id.edittextAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.edittextRemarks)).setText("Fees");
        // Runs work posted to the main looper by the text changes, so the form validates the
        // values just typed when Next is pressed.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.buttonNext).performClick();
    }

    /** Proceeds from the payment dialog; gives its message. */
    private static String proceed(ConnectIPSActivity screen) {
        // The message is read before the proceed click, which moves the flow on to the OTP or PIN
        // step.
        DialogFragment payment = BankStandIn.awaitShown(screen.getSupportFragmentManager(), PaymentDialogeFragment.class);
        String message = ((TextView) payment.requireView().findViewById(R.id.tvConfirmMessage)).getText().toString();
        payment.requireView().findViewById(R.id.btnConfirmProceed).performClick();
        return message;
    }

    private static DialogFragment outcome(ConnectIPSActivity screen) {
        return BankStandIn.awaitShown(screen.getSupportFragmentManager(), InfoDialogFragment.class);
    }

    /**
     * Walks the view tree depth first and adds the text of every TextView, which includes buttons
     * and edit fields; other leaf views are skipped. The same list is returned, so a call can
     * start from a new ArrayList.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void moneySentToAnotherBankWithItsOtpReachesItAndShowsItsDetails() throws Exception {
        BankServer bank = BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Send Money to Other Bank");
        // The dashboard only starts the activity; the screen is built separately below with no
        // intent, as a fresh form.
        assertEquals(ConnectIPSActivity.class.getName(), BankStandIn.nextStartedActivity(main));
        // Set before the screen is built, so this transfer goes through the OTP step.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = true;
        ConnectIPSActivity screen = sendMoney(null);
        fill(screen, "30000");
        // The holder name typed in fill matches the bank's record fully, which the confirm message
        // reports as 100%.
        assertEquals("The account holder is Bikash Shrestha, a 100% match. Do you want to continue?", proceed(screen));
        DialogFragment verify = BankStandIn.awaitShown(screen.getSupportFragmentManager(), VerifyFragment.class);
        List<String> log = bank.getLog();
        ((PinView) verify.requireView().findViewById(R.id.container_verification_code)).setText(log.get(log.size() - 1).replaceAll(".*: ", ""));
        verify.requireView().findViewById(R.id.btnVerify).performClick();
        // After the OTP is accepted, the PIN is still needed before the transfer runs.
        BankStandIn.enterPin(screen.getSupportFragmentManager(), "1357");
        DialogFragment success = outcome(screen);
        assertEquals("Transfer successful", ((TextView) success.requireView().findViewById(R.id.tvInfoTitle)).getText().toString());
        // Worked numbers: 30000 plus a charge of 8 leaves 54992.00, so the sender started with
        // 85000, and the receiver went from 5000 to 35000.
        assertEquals("54992.00", bank.getBalance("0010100000011"));
        assertEquals("35000.00", bank.getOtherBankBalance("HIMB", "1000200030001"));
        // The favourite box was left unticked, so nothing is stored.
        assertEquals(0, MoboScanApplication.get().getDaoSession().getFavrioteAccountModelDao().count());

        success.requireView().findViewById(R.id.btnInfoOk).performClick();
        // Pressing OK on the success dialog starts the receipt screen, which is built here from
        // that intent.
        Intent details = Shadows.shadowOf(screen).getNextStartedActivity();
        TransactionDetailsActivity receipt = Robolectric.buildActivity(TransactionDetailsActivity.class, details).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(receipt.findViewById(android.R.id.content), new ArrayList<>());
        // The receipt must show the amount, the charge of 8 and the status; the whole list of
        // texts becomes the failure message.
        assertTrue(shown.toString(), shown.contains("NPR 30000") && shown.contains("NPR 8") && shown.contains("Success"));
    }

    @Test
    public void theFormNamesEachEmptyFieldAndARefusedTransferFails() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        ConnectIPSActivity screen = sendMoney(null);
        // Next on an empty form reports every missing field at once: errors on the text layouts,
        // and a toast for remarks.
        screen.findViewById(R.id.buttonNext).performClick();
        assertEquals("Amount must not be empty", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tilamount)).getError()));
        assertEquals("Destination account number must not be empty", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tilaccount)).getError()));
        assertEquals("Account holder name must not be empty", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tilname)).getError()));
        assertEquals("Bank name is empty", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tlbankname)).getError()));
        assertEquals("Remarks must not be empty", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.etbankname, SearchBankActivity.class, "him");
        BankStandIn.await(() -> screen.findViewById(R.id.llbranch).isShown());
        screen.findViewById(R.id.buttonNext).performClick();
        // Once a bank is chosen, the branch becomes the missing field.
        assertEquals("Please , Select branch", String.valueOf(((TextInputLayout) screen.findViewById(R.id.tlbranchname)).getError()));

        // 90000 is more than the 85000 the sender holds (see the first test's arithmetic), so the
        // bank refuses it after the PIN.
        fill(screen, "90000");
        proceed(screen);
        BankStandIn.enterPin(screen.getSupportFragmentManager(), "1357");
        DialogFragment failure = outcome(screen);
        assertEquals("Transaction Failed!!", ((TextView) failure.requireView().findViewById(R.id.tvInfoTitle)).getText().toString());
        assertEquals("Insufficient balance for this transfer", ((TextView) failure.requireView().findViewById(R.id.tvInfoMessage)).getText().toString());
    }

    @Test
    public void anExpiredSessionLeadsToTheLockScreen() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        // The bank has forgotten the session by the time the screen asks for its lists.
        BankStandIn.start();
        // Built with no intent and without waiting for any list, since the redirect is what the
        // test waits for.
        ConnectIPSActivity screen = Robolectric.buildActivity(ConnectIPSActivity.class).setup().get();
        // The form must start the login screen on its own; the wait polls until that is the next
        // started activity.
        BankStandIn.await(() -> LoginActivity.class.getName().equals(BankStandIn.nextStartedActivity(screen)));
    }

    @Test
    public void aTransferTickedAsFavouriteFillsSendMoneyAgain() throws Exception {
        BankServer bank = BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        ConnectIPSActivity first = sendMoney(null);
        ((CheckBox) first.findViewById(R.id.checkBox)).setChecked(true);
        // With the box ticked, a row appears in the favourites list once this transfer completes.
        fill(first, "750");
        proceed(first);
        BankStandIn.enterPin(first.getSupportFragmentManager(), "1357");
        outcome(first);

        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView rows = favourites.findViewById(R.id.rvFavriouteAccount);
        // Tapping the first favourite starts the send form with an intent that carries the saved
        // recipient.
        BankStandIn.rowAt(rows, 0).performClick();
        ConnectIPSActivity screen = sendMoney(Shadows.shadowOf(favourites).getNextStartedActivity());
        // Account and bank come back from the favourite; only the source account and remarks are
        // set again.
        assertEquals("1000200030001", ((EditText) screen.findViewById(R.id.edittextAccount)).getText().toString());
        assertEquals("Himal Bank", ((TextView) screen.findViewById(R.id.etbankname)).getText().toString());
        ((Spinner) screen.findViewById(R.id.spinnerAccount)).setSelection(1);
        ((EditText) screen.findViewById(R.id.edittextRemarks)).setText("Fees");
        proceed(screen);
        // The charge field shows the same 8 as the first test's receipt.
        assertEquals("8", ((EditText) screen.findViewById(R.id.schemecharge)).getText().toString());
        BankStandIn.enterPin(screen.getSupportFragmentManager(), "1357");
        assertEquals("Transfer successful", ((TextView) outcome(screen).requireView().findViewById(R.id.tvInfoTitle)).getText().toString());
        // Two transfers of 750 each went to the same account: 5000 + 1500 = 6500.
        assertEquals("6500.00", bank.getOtherBankBalance("HIMB", "1000200030001"));
    }

    @Test
    public void offlineTheTransferGoesBySms() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        ConnectIPSActivity screen = sendMoney(null);
        // Bank and branch are picked while still online, since their lists come from the bank.
        // fill isn't used, because it would pick them again after going offline.
        chooseBankAndBranch(screen);
        BankStandIn.goOffline();
        ((Spinner) screen.findViewById(R.id.spinnerAccount)).setSelection(1);
        ((EditText) screen.findViewById(R.id.edittextAccount)).setText("1000200030001");
        ((EditText) screen.findViewById(R.id.edittextName)).setText("Bikash Shrestha");
        ((EditText) screen.findViewById(R.id.edittextAmount)).setText("400");
        ((EditText) screen.findViewById(R.id.edittextRemarks)).setText("Fees");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.buttonNext).performClick();
        proceed(screen);
        BankStandIn.enterPin(screen.getSupportFragmentManager(), "1357");
        // The offline path reports its own title, which differs from the online one.
        assertEquals("Transaction Successful", ((TextView) outcome(screen).requireView().findViewById(R.id.tvInfoTitle)).getText().toString());
        // The SMS carries, in order: the device code given to logIn, IPS, the source account, the
        // bank code, the destination account, the amount and the PIN.
        assertEquals("RK01 IPS 0010100000011 HIMB 1000200030001 400 1357",
                Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }
}
