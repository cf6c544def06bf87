/*
 * Checks the transaction history screen against BankStandIn's bank: date range validation, the
 * paged list, a transaction's receipt PDF, statement mode with balances, and the SMS fallback used
 * offline. history() logs in and builds the activity, keeping its controller static for
 * recreation. range() types the dates and proceeds. list() adds the PIN and waits for the dialog
 * the bank's answer is shown in, tagged "RESPONSE". Constant.Statement switches the screen into
 * statement mode, so it is reset after every test.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.TransactionResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {

    @After
    public void tearDown() {
        // Tests set this static to 1, and left at 1 it would put later tests into statement mode.
        Constant.Statement = 0;
    }

    /**
     * Kept by history() so that a test can recreate the screen.
     */
    private static ActivityController<TransactionHistoryActivity> screen;

    /** The history screen, as the drawer opens it, once its first list has come. */
    private static Fragment history() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        screen = Robolectric.buildActivity(TransactionHistoryActivity.class).setup();
        return screen.get().getSupportFragmentManager().findFragmentById(R.id.titledContent);
    }

    private static void range(Fragment history, String from, String to) {
        ((TextView) history.requireView().findViewById(R.id.asFromEt)).setText(from);
        ((TextView) history.requireView().findViewById(R.id.asToEt)).setText(to);
        history.requireView().findViewById(R.id.asProceedBtn).performClick();
    }

    /** The transaction list that the range gives, with the PIN. */
    private static DialogFragment list(Fragment history, String from, String to) {
        range(history, from, to);
        BankStandIn.enterPin(history.getChildFragmentManager(), "1357");
        // The answer arrives asynchronously as a fragment tagged "RESPONSE" in the history's
        // parent manager.
        BankStandIn.await(() -> history.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
        // Drains the looper so that the dialog's view exists before it is returned.
        ShadowLooper.idleMainLooper();
        return (DialogFragment) history.getParentFragmentManager().findFragmentByTag("RESPONSE");
    }

    @Test
    public void theHistoryTabOpensWithTheLastMonthsTransactions() throws Exception {
        String bank = BankStandIn.start().getBaseUrl();
        MainActivity main = BankStandIn.dashboard();
        // A transfer is posted straight to the bank with the token the app stored at login, so
        // that a new transaction with remarks "Rent" exists.
        Request transfer = new Request.Builder().url(bank + "transaction/fundtransfer")
                .header("Authorization", Utility.getToken(MoboScanApplication.get().getDaoSession().getTokenResponseDao().loadAll().get(0)))
                .post(new FormBody.Builder().add("sourceAccount", "0010100000011").add("destinationAccount", "0020100000021")
                        .add("amount", "500").add("mPin", "1357").add("remarks", "Rent").build()).build();
        try (Response response = new OkHttpClient().newCall(transfer).execute()) {
            assertTrue(response.isSuccessful());
        }
        Constant.Statement = 1;
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_transactionHistory);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = main.findViewById(R.id.transaction_history_recycler_view);
        BankStandIn.await(() -> rows.getAdapter() != null);
        // The newest transaction comes first, so the first row is the transfer just made.
        assertEquals("Rent", ((TextView) BankStandIn.rowAt(rows, 0).findViewById(R.id.tvTranService)).getText().toString());
        // The history form sits in the history container, inside the fragment in the dashboard's
        // frame.
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getChildFragmentManager().findFragmentById(R.id.historyContainer);
        assertTrue(list(history, "2026-11-01", "2026-12-10") instanceof TransactionResponseFragment);
    }

    @Test
    public void aRangeIsCheckedThenListedPageByPage() throws Exception {
        Fragment history = history();
        ((TextView) history.requireView().findViewById(R.id.asFromEt)).setText("");
        history.requireView().findViewById(R.id.asProceedBtn).performClick();
        // An empty from date is flagged on the field itself, and no request is sent.
        assertEquals("Provide valid date", String.valueOf(((TextView) history.requireView().findViewById(R.id.asFromEt)).getError()));
        range(history, "2026-12-10", "2026-11-01");
        // A from date after the to date is refused with a toast.
        assertEquals("To date should not be less than From date", ShadowToast.getTextOfLatestToast());
        range(history, "2026-08-01", "2026-12-10");
        // A range spanning 131 days is over the limit of 90 days, so it is refused.
        assertEquals("Statement only available between 90 days", ShadowToast.getTextOfLatestToast());

        DialogFragment list = list(history, "2026-11-01", "2026-12-10");
        RecyclerView rows = list.requireView().findViewById(R.id.rvContent);
        BankStandIn.rowAt(rows, 0);
        // The list grows as later pages arrive until it holds seven rows.
        BankStandIn.await(() -> rows.getAdapter().getItemCount() == 7);
        // After the last page the kept page number is 2.
        assertEquals("2", new TmkSharedPreferences(MoboScanApplication.get()).getLastPage());
        assertNull(history.getParentFragmentManager().findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));

        // An answer that comes before the spinner is drawn still takes it away.
        ((TransactionHistoryFragment) history).showProgress("Processing", "");
        ((TransactionHistoryFragment) history).hideProgress();
        ShadowLooper.idleMainLooper();
        assertNull(history.getParentFragmentManager().findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));
    }

    @Test
    public void aTransactionsDetailsDownloadItsReceipt() throws Exception {
        Fragment history = history();
        DialogFragment list = list(history, "2026-11-01", "2026-12-10");
        BankStandIn.rowAt(list.requireView().findViewById(R.id.rvContent), 0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a row adds the detail sheet tagged "detail" to the list dialog's child manager.
        DialogFragment detail = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("detail");
        assertEquals("TXN7", ((TextView) detail.requireView().findViewById(R.id.tranId)).getText().toString());

        Shadows.shadowOf(MoboScanApplication.get()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions granted above let the receipt be written without asking for them.
        detail.requireView().findViewById(R.id.lvDownloadPdf).performClick();
        BankStandIn.await(() -> Shadows.shadowOf(list.requireActivity()).peekNextStartedActivity() != null);
        File receipt = new File(Shadows.shadowOf(list.requireActivity()).getNextStartedActivity().getStringExtra(PdfViewerActivity.filePath));
        // The receipt names the transaction, its service and its amount in NPR.
        assertTrue(new String(Files.readAllBytes(receipt.toPath())).contains("Receipt TXN7: Electricity NPR 2500.00 on 2026-12-03"));

        // Made again with the screen, as on rotation, the sheet shows the same transaction.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation the sheet is found again under the restored "RESPONSE" dialog.
        Fragment again = screen.get().getSupportFragmentManager().findFragmentByTag("RESPONSE").getChildFragmentManager().findFragmentByTag("detail");
        assertEquals("TXN7", ((TextView) again.requireView().findViewById(R.id.tranId)).getText().toString());
    }

    @Test
    public void inStatementModeTheRangeGivesTheFullStatementWithItsBalances() throws Exception {
        Fragment history = history();
        // Statement mode needs the account number as well, and the range then yields balances
        // instead of a plain list.
        Constant.Statement = 1;
        Constant.Account_Number = "0010100000011";
        range(history, "2026-12-01", "2026-12-10");
        BankStandIn.enterPin(history.getChildFragmentManager(), "1357");
        BankStandIn.await(() -> history.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
        ShadowLooper.idleMainLooper();
        View statement = history.getParentFragmentManager().findFragmentByTag("RESPONSE").requireView();
        // Opening 72500 and closing 85000 mean that the range's transactions move 12500 net.
        assertEquals("72500.00", ((TextView) statement.findViewById(R.id.openingbalance)).getText().toString());
        assertEquals("85000.00", ((TextView) statement.findViewById(R.id.closingbalance)).getText().toString());

        BankStandIn.goOffline();
        range(history, "2026-12-01", "2026-12-10");
        BankStandIn.enterPin(history.getChildFragmentManager(), "1357");
        BankStandIn.awaitDialog("Transaction list request sent");
        // The SMS carries the login code, STMT, the account, both dates and the PIN, separated by
        // spaces.
        assertEquals("RK01 STMT 0010100000011 2026-12-01 2026-12-10 1357", Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void offlineTheRequestGoesBySms() throws Exception {
        Fragment history = history();
        BankStandIn.goOffline();
        range(history, "2026-11-01", "2026-12-10");
        BankStandIn.enterPin(history.getChildFragmentManager(), "1357");
        // Offline, the range and the PIN are sent by SMS, and a confirmation dialog reports it.
        assertTrue(BankStandIn.awaitDialog("Transaction list request sent").startsWith("An SMS with transaction list request"));
    }
}
