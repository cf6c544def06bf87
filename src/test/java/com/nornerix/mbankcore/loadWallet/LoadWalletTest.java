package com.nornerix.mbankcore.loadWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.reminder.ReminderReceiver;
import com.nornerix.mbankcore.reminder.SetReminderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class LoadWalletTest {

    /**
     * Set by each call to wallets(); only the first test uses it, to pause, stop and destroy the
     * list.
     */
    private static ActivityController<LoadWalletActivity> list;

    /** The wallet list, reached from the banking tab. */
    private static LoadWalletActivity wallets() throws Exception {
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Load Wallet");
        // The dashboard only starts the list; it is built separately, because Robolectric doesn't
        // launch it.
        assertEquals(LoadWalletActivity.class.getName(), BankStandIn.nextStartedActivity(main));
        list = Robolectric.buildActivity(LoadWalletActivity.class).setup();
        return list.get();
    }

    /** The load form of the first wallet, opened by a tap on it in the list. */
    private static LoadToEsewaActivity loadForm() throws Exception {
        LoadWalletActivity wallets = wallets();
        RecyclerView grid = wallets.findViewById(R.id.walletrecycler);
        BankStandIn.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        BankStandIn.rowAt(grid, 0).performClick();
        Intent next = Shadows.shadowOf(wallets).getNextStartedActivity();
        LoadToEsewaActivity form = Robolectric.buildActivity(LoadToEsewaActivity.class, next).setup().get();
        Spinner account = form.findViewById(R.id.spinnerAccount);
        // Waits for both source accounts, so fill can select index 0 or 1.
        BankStandIn.await(() -> account.getCount() == 2);
        return form;
    }

    private static void fill(LoadToEsewaActivity form, int account, String customer, String amount) {
        ((Spinner) form.findViewById(R.id.spinnerAccount)).setSelection(account);
        ((EditText) form.findViewById(R.id.etcustomername)).setText(customer);
        ((EditText) form.findViewById(R.id.etwalletid)).setText("Hari Thapa");
        ((EditText) form.findViewById(R.id.etAmount)).setText(amount);
        // Runs work posted by the text changes before Proceed is pressed.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.asProceedBtn).performClick();
    }

    /** Proceeds from the confirmation with the PIN. */
    private static void confirm(LoadToEsewaActivity form, String pin) {
        BankStandIn.awaitShown(form.getSupportFragmentManager(), ConfirmDataDialog.class).requireView().findViewById(R.id.btnConfirmProceed).performClick();
        BankStandIn.enterPin(form.getSupportFragmentManager(), pin);
    }

    /** The title of the outcome shown, which is then closed. */
    private static String outcome(LoadToEsewaActivity form) {
        DialogFragment outcome = BankStandIn.awaitShown(form.getSupportFragmentManager(), InfoDialogFragment.class);
        String title = ((TextView) outcome.requireView().findViewById(R.id.tvInfoTitle)).getText().toString();
        // The dialog is dismissed and the looper idled, so the next fill or lookup doesn't meet
        // this dialog again.
        outcome.dismiss();
        ShadowLooper.idleMainLooper();
        return title;
    }

    private static String error(LoadToEsewaActivity form, int layout) {
        // String.valueOf turns a missing error into the text "null", so a failed assertion still
        // prints readably.
        return String.valueOf(((TextInputLayout) form.findViewById(layout)).getError());
    }

    @Test
    public void theBankingTabListsTheWalletsWithTheBannerAndKeepsThemForOffline() throws Exception {
        BankStandIn.start();
        LoadWalletActivity wallets = wallets();
        RecyclerView grid = wallets.findViewById(R.id.walletrecycler);
        RecyclerView banner = wallets.findViewById(R.id.LoadWalletFirstRecyclerView);
        BankStandIn.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2 && banner.getAdapter().getItemCount() == 1);
        // Taking the list through destruction must leave no scheduled work behind.
        list.pause().stop().destroy();
        assertTrue(BankStandIn.nothingLeftScheduled());

        // Offline, a new list still shows both wallets, so they were kept from the online load.
        BankStandIn.goOffline();
        LoadWalletActivity offline = Robolectric.buildActivity(LoadWalletActivity.class).setup().get();
        RecyclerView cached = offline.findViewById(R.id.walletrecycler);
        BankStandIn.await(() -> cached.getAdapter() != null && cached.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aLoadIsCheckedChargedAndDebited() throws Exception {
        BankServer bank = BankStandIn.start();
        LoadToEsewaActivity form = loadForm();
        ((EditText) form.findViewById(R.id.etAmount)).setText("1000");
        // Typing 1000 alone brings a service charge of 10.0 once the form has worked it out.
        BankStandIn.await(() -> "10.0".equals(((EditText) form.findViewById(R.id.etServiceCharge)).getText().toString()));
        fill(form, 1, "NP1001", "1000");
        confirm(form, "1357");
        assertEquals("Load to\t Nepal Pay Wallet", outcome(form));
        // 85000 less the 1000 and the 10 charge gives 83990.00.
        assertEquals("83990.00", bank.getBalance("0010100000011"));
    }

    @Test
    public void theFormChecksEachRuleAndThePin() throws Exception {
        BankStandIn.start();
        LoadToEsewaActivity form = loadForm();
        // Account 0 with an empty wallet ID and an amount of 5 breaks two rules at once: the
        // missing ID and the minimum of 10.
        fill(form, 0, "", "5");
        assertEquals("Please enter the Wallet ID.", error(form, R.id.tvcustomername));
        assertEquals("Sorry, No transaction for below than Rs 10.0", error(form, R.id.tvamount));
        // A short number is rejected as a phone number, and 30000 is above the 25000 maximum.
        fill(form, 1, "98410", "30000");
        assertEquals("Invalid Phone Number", String.valueOf(((EditText) form.findViewById(R.id.etcustomername)).getError()));
        assertEquals("Sorry, No transaction for above Rs 25000.0", error(form, R.id.tvamount));

        fill(form, 1, "NP9999", "100");
        // There is no confirm step: an unknown wallet ID ends in a failure dialog straight after
        // Proceed.
        assertEquals("Transaction Failure!!", outcome(form));
        fill(form, 1, "NP1001", "100");
        confirm(form, "2468");
        // A wrong PIN gives a toast instead of the outcome dialog.
        assertEquals("Sorry , Invalid mPin .", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecentLoadFillsTheFormAndAReminderIsSet() throws Exception {
        BankStandIn.start();
        LoadToEsewaActivity form = loadForm();
        fill(form, 1, "NP1001", "700");
        confirm(form, "1357");
        outcome(form);
        // The recent list may not exist until a load has been made, hence the null check before
        // counting its one row.
        BankStandIn.await(() -> form.findViewById(R.id.recentList) != null && ((ViewGroup) form.findViewById(R.id.recentList)).getChildCount() == 1);
        ((ViewGroup) form.findViewById(R.id.recentList)).getChildAt(0).performClick();
        assertEquals("NP1001", ((EditText) form.findViewById(R.id.etcustomername)).getText().toString());
        assertEquals("700", ((EditText) form.findViewById(R.id.etAmount)).getText().toString());

        // Opens the reminder dialog, which is titled after the wallet service.
        form.findViewById(R.id.reminder_lv).performClick();
        SetReminderFragment reminder = (SetReminderFragment) BankStandIn.awaitShown(form.getSupportFragmentManager(), SetReminderFragment.class);
        assertEquals("Nepal Pay Wallet Payment Reminder", ((TextView) reminder.requireView().findViewById(R.id.tvReminderService)).getText().toString());
        reminder.requireView().findViewById(R.id.btnReminderSubmit).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Robolectric doesn't fire alarms, so the receiver is called with the intent saved in the
        // alarm's PendingIntent.
        new ReminderReceiver().onReceive(form, Shadows.shadowOf(alarm.operation).getSavedIntent());
        NotificationManager notifications = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Nepal Pay Wallet Payment Reminder",
                Shadows.shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void offlineTheLoadGoesBySms() throws Exception {
        BankStandIn.start();
        LoadToEsewaActivity form = loadForm();
        BankStandIn.goOffline();
        fill(form, 1, "NP1001", "500");
        confirm(form, "1357");
        // Offline, the outcome title reports a request sent rather than a finished load; only the
        // fact that an SMS went out is checked.
        assertEquals("Load request sent", outcome(form));
        assertNotNull(Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }
}
