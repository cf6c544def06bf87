/*
 * Checks the statement screens: the hub with its two banner lists, the mini statement online and
 * by SMS, and the full statement with its balances, PDF export and date filter. A case with no
 * account to choose is covered too, as is the plain list shown from parcelled data. The helpers
 * read a TextView's text and wait until the form offers the single account, since accounts load
 * asynchronously. Robolectric only records started activities, so follow-on screens are built from
 * the recorded intents.
 */
package com.nornerix.mbankcore.banking.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementActivity;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementListActivity;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.StatementDetail;
import com.nornerix.mbankcore.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StatementTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The form that the screen shows, once the customer's account is offered in it. */
    private static Fragment form(Fragment form) {
        Spinner account = form.requireView().findViewById(R.id.spinnerAccount);
        // The spinner fills after the accounts arrive, and the form is not usable until it holds
        // the one account.
        BankStandIn.await(() -> account.getCount() == 1);
        return form;
    }

    @Test
    public void theHubShowsTheBannersAndOpensBothStatements() throws Exception {
        BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Statement");
        assertEquals(AccountStatementActivity.class.getName(), BankStandIn.nextStartedActivity(main));

        ActivityController<AccountStatementActivity> controller = Robolectric.buildActivity(AccountStatementActivity.class).setup();
        AccountStatementActivity hub = controller.get();
        RecyclerView header = hub.findViewById(R.id.StatementBannerRecyclerView1);
        RecyclerView footer = hub.findViewById(R.id.StatementBannerRecyclerView2);
        // Each banner list must hold its single item before the hub's buttons are tried.
        BankStandIn.await(() -> header.getAdapter().getItemCount() == 1 && footer.getAdapter().getItemCount() == 1);
        hub.findViewById(R.id.mini_statement).performClick();
        assertEquals(MiniStatementActivity.class.getName(), BankStandIn.nextStartedActivity(hub));
        hub.findViewById(R.id.full_statement).performClick();
        assertEquals(FullStatementActivity.class.getName(), BankStandIn.nextStartedActivity(hub));
        // Opening the full statement from the hub leaves Constant.Statement set to 1.
        assertEquals(1, Constant.Statement);
        controller.pause().stop().destroy();
        // After destroy the hub must leave no pending work on the loopers.
        assertTrue(BankStandIn.nothingLeftScheduled());
    }

    @Test
    public void theMiniStatementListsTheLastTransactionsOrGoesBySmsOffline() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        MiniStatementActivity screen = Robolectric.buildActivity(MiniStatementActivity.class).setup().get();
        Fragment form = form(screen.getSupportFragmentManager().findFragmentById(R.id.miniStatementFragment));
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        // The details list is shown only once the bank answers the PIN-confirmed request.
        BankStandIn.await(() -> form.requireView().findViewById(R.id.lv_details).getVisibility() == View.VISIBLE);
        assertEquals("Details for 0010100000011", text(form.requireView(), R.id.textAccountDetails));
        assertTrue(text(form.requireView(), R.id.tvContent).startsWith("Available balance is 85000"));
        RecyclerView rows = form.requireView().findViewById(R.id.rvContent);
        // The mini statement lists seven transactions.
        assertEquals(7, rows.getAdapter().getItemCount());
        // The last of the seven rows is laid out with its bottom under 3000 pixels.
        assertTrue(BankStandIn.rowAt(rows, 6).getBottom() < 3000);

        BankStandIn.goOffline();
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        // Offline, the same request goes by SMS, and only the presence of the confirmation
        // dialog's message is checked.
        assertTrue(BankStandIn.awaitDialog("Statement request sent").length() > 0);
    }

    @Test
    public void theFullStatementGivesItsBalancesItsPdfAndAnotherRange() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        FullStatementActivity screen = Robolectric.buildActivity(FullStatementActivity.class).setup().get();
        Fragment form = form(screen.getSupportFragmentManager().findFragmentById(R.id.titledContent));
        ((TextView) form.requireView().findViewById(R.id.asFromEtDate)).setText("2026-11-01");
        ((TextView) form.requireView().findViewById(R.id.asToEtDate)).setText("2026-12-10");
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        // A range confirmed with the PIN starts the list screen, and its intent is reused to build
        // it.
        Intent list = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(FullStatementListActivity.class.getName(), list.getComponent().getClassName());

        FullStatementListActivity statement = Robolectric.buildActivity(FullStatementListActivity.class, list).setup().get();
        // The statement fragment is added asynchronously to the container.
        BankStandIn.await(() -> statement.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        ShadowLooper.idleMainLooper();
        View shown = statement.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        // Opening balance 63200 and closing 85000 mean that the range's seven transactions move
        // 21800 net.
        assertEquals("63200.00", text(shown, R.id.openingbalance));
        assertEquals("85000.00", text(shown, R.id.closingbalance));
        assertEquals(7, ((RecyclerView) shown.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Permissions are granted first so that the PDF export goes ahead without asking for them.
        Shadows.shadowOf(MoboScanApplication.get()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        statement.onOptionsItemSelected(new RoboMenuItem(R.id.action_pdf));
        BankStandIn.await(() -> Shadows.shadowOf(statement).peekNextStartedActivity() != null);
        File pdf = new File(Shadows.shadowOf(statement).getNextStartedActivity().getStringExtra(PdfViewerActivity.filePath));
        String text = new String(Files.readAllBytes(pdf.toPath()));
        // Each PDF line carries the running balance: 63200 plus the 15000 salary gives 78200.
        assertTrue(text.contains("opening 63200.00, closing 85000.00") && text.contains("(2026-11-05  Salary  +15000.00  78200.00)")
                && text.contains("(2026-12-03  Electricity  -2500.00  85000.00)"));

        statement.onOptionsItemSelected(new RoboMenuItem(R.id.action_fiter));
        ShadowLooper.idleMainLooper();
        DialogFragment filter = (DialogFragment) statement.getSupportFragmentManager().findFragmentByTag("");
        BankStandIn.await(() -> ((Spinner) filter.requireView().findViewById(R.id.spinnerFilterAccount)).getCount() == 1);
        ((TextView) filter.requireView().findViewById(R.id.tvFilterFrom)).setText("2026-12-05");
        ((TextView) filter.requireView().findViewById(R.id.tvFilterTo)).setText("2026-12-10");
        filter.requireView().findViewById(R.id.btnFilterApply).performClick();
        // Applying the filter replaces the fragment, so the wait is for a view whose from date
        // shows the new start.
        BankStandIn.await(() -> statement.getSupportFragmentManager().findFragmentById(R.id.container).getView() != null
                && "2026-12-05".equals(text(statement.getSupportFragmentManager().findFragmentById(R.id.container).requireView(), R.id.fromDate)));
        View empty = statement.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        // No transactions fall in the narrower range, so the opening balance equals the closing
        // balance of 85000 and the alert is shown.
        assertEquals("85000.00", text(empty, R.id.openingbalance));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.statement_alert).getVisibility());
    }

    @Test
    public void withNoAccountToChooseTheFullStatementAsksForNoPin() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        // Offline, with no accounts kept from before, there are none to choose.
        BankStandIn.goOffline();
        FullStatementActivity screen = Robolectric.buildActivity(FullStatementActivity.class).setup().get();
        Fragment form = screen.getSupportFragmentManager().findFragmentById(R.id.titledContent);
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Without an account the proceed button does nothing that adds an EnterPinDialogFragment.
        assertFalse(form.getChildFragmentManager().getFragments().stream().anyMatch(EnterPinDialogFragment.class::isInstance));
    }

    @Test
    public void theStatementListShowsWhatItsCallerPasses() {
        ArrayList<StatementDetail> statements = new Gson().fromJson("[{\"transactionDate\":\"2026-12-01\",\"amount\":\"15000.00\",\"isCredit\":true},"
                + "{\"transactionDate\":\"2026-12-03\",\"amount\":\"2500.00\",\"isCredit\":false}]", new TypeToken<ArrayList<StatementDetail>>() { }.getType());
        // The list is parcelled under "statement_list", the key the list screen reads from its
        // intent.
        Intent intent = new Intent(MoboScanApplication.get(), AccountStatementListActivity.class).putExtra("statement_list", Parcels.wrap(statements));
        AccountStatementListActivity list = Robolectric.buildActivity(AccountStatementListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A holder is created and bound at position 1 directly, so the check does not depend on
        // layout.
        RecyclerView.ViewHolder second = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(second, 1);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The amount is shown as parcelled, without any sign added for a debit.
        assertEquals("2500.00", text(second.itemView, R.id.amountTv));
    }
}
