/*
 * Drives the loan screens end to end against BankServer: opening the loan service from the
 * dashboard, fetching the repayment schedule, checking a statement's date range, and the bank's
 * answers to a wrong MPIN and an ended session. Each test starts from reset server data, logs a
 * customer in and waits for the form's account spinner to fill. It then clicks proceed and types
 * the MPIN into the PIN dialog. Finally it waits for a response dialog, a toast or an error
 * dialog.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleActivity;
import com.nornerix.mbankcore.banking.LoanRequest.LoanStatement.LoanStatementActivity;
import com.nornerix.mbankcore.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /** The customer's loan screen, once the loan account is offered in its form. */
    private static <T extends AppCompatActivity> Fragment form(Class<T> screen, String user, String mpin) throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), user, mpin, "RK01");
        // Building the activity directly runs its lifecycle to resumed; the loan form is then
        // looked up in its R.id.loanFragment container.
        T activity = Robolectric.buildActivity(screen).setup().get();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.loanFragment);
        Spinner account = form.requireView().findViewById(R.id.spinnerAccount);
        // The spinner fills only after the accounts request returns; each customer logged in here
        // has one entry.
        BankStandIn.await(() -> account.getCount() == 1);
        return form;
    }

    private static void proceed(Fragment form, int button, String pin) {
        form.requireView().findViewById(button).performClick();
        // The PIN dialog is a child of the form's fragment manager, so that is where enterPin
        // looks.
        BankStandIn.enterPin(form.getChildFragmentManager(), pin);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theBankingTabShowsALoansDetails() throws Exception {
        BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Loans");
        // Robolectric records the started activity without launching it, so the test checks the
        // intent and builds the screen itself.
        assertEquals(LoanRequestActivity.class.getName(), BankStandIn.nextStartedActivity(main));

        LoanRequestActivity loans = Robolectric.buildActivity(LoanRequestActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) loans.findViewById(R.id.titledContent)).getChildAt(0)).getChildAt(0).performClick();
        // Runs the work the tap posted, so the form is in titledContent before it is looked up.
        ShadowLooper.idleMainLooper();
        Fragment form = loans.getSupportFragmentManager().findFragmentById(R.id.titledContent);
        Spinner account = form.requireView().findViewById(R.id.spinnerAccount);
        BankStandIn.await(() -> account.getCount() == 1);
        proceed(form, R.id.btnProceed, "1357");
        // Here the response dialog sits on the activity's manager under the tag RESPONSE, unlike
        // the statement, whose dialog uses the child-manager tag Response.
        BankStandIn.await(() -> loans.getSupportFragmentManager().findFragmentByTag("RESPONSE") != null);
        ShadowLooper.idleMainLooper();
        View details = ((DialogFragment) loans.getSupportFragmentManager().findFragmentByTag("RESPONSE")).requireView();
        assertEquals("0010500000012", text(details, R.id.accountNumber));
        assertEquals("2027-07-15", text(details, R.id.maturesOn));
        assertEquals("250000.0", text(details, R.id.balance));
    }

    @Test
    public void theScheduleListsEachInstalment() throws Exception {
        Fragment form = form(LoanScheduleActivity.class, "ramesh", "1357");
        proceed(form, R.id.btnProceed, "1357");
        BankStandIn.await(() -> form.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = ((DialogFragment) form.getParentFragmentManager().findFragmentByTag("RESPONSE")).requireView().findViewById(R.id.rvResponse);
        // Unchecked cast, so that createViewHolder and bindViewHolder accept a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        assertEquals(12, adapter.getItemCount());
        // Binding one holder by hand checks the first instalment's row without laying the list
        // out.
        RecyclerView.ViewHolder first = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(first, 0);
        assertEquals("2026-08-15", text(first.itemView, R.id.scheduleDate));
        assertEquals("27875.00", text(first.itemView, R.id.scheduleAmount));
    }

    @Test
    public void aLoanThatTheBankHoldsNothingOnHasNoSchedule() throws Exception {
        Fragment form = form(LoanScheduleActivity.class, "sita", "2468");
        proceed(form, R.id.btnProceed, "2468");
        // Returns the message of the dialog titled Schedule unavailable; the expected text keeps
        // its trailing space.
        assertEquals("No Schedule available at this moment ", BankStandIn.awaitDialog("Schedule unavailable"));
    }

    @Test
    public void theStatementChecksItsDatesAndListsTheEntriesBetweenThem() throws Exception {
        Fragment form = form(LoanStatementActivity.class, "ramesh", "1357");
        TextView from = form.requireView().findViewById(R.id.asFromEt);
        TextView to = form.requireView().findViewById(R.id.asToEt);
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        // With both dates empty, the form stops at the error on the from field.
        assertEquals("Provide valid date", from.getError().toString());

        from.setText("2026-10-01");
        to.setText("2026-09-01");
        form.requireView().findViewById(R.id.asProceedBtn).performClick();
        // A from date later than the to date is rejected with a toast.
        assertEquals("To date should not be less than From date", ShadowToast.getTextOfLatestToast());

        to.setText("2026-10-31");
        proceed(form, R.id.asProceedBtn, "1357");
        // A valid range with no entries ends in a toast rather than a dialog.
        BankStandIn.await(() -> "No Loan Statement Available".equals(ShadowToast.getTextOfLatestToast()));

        from.setText("2026-08-01");
        proceed(form, R.id.asProceedBtn, "1357");
        // With the earlier from date, two entries fall in the range and the list dialog opens
        // under the child tag Response.
        BankStandIn.await(() -> form.getChildFragmentManager().findFragmentByTag("Response") != null);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("Response")).requireView().findViewById(R.id.rvResponse);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aWrongPinGetsTheBanksErrorAndAnExpiredSessionEndsIt() throws Exception {
        Fragment form = form(LoanScheduleActivity.class, "ramesh", "1357");
        // A PIN other than the logged-in one gets the bank's Invalid MPIN message in an Error
        // dialog.
        proceed(form, R.id.btnProceed, "2468");
        assertEquals("Invalid MPIN", BankStandIn.awaitDialog("Error"));

        // start() resets the server's data, after which the token the app still holds gets the
        // session-expired answer this test expects.
        BankStandIn.start();
        proceed(form, R.id.btnProceed, "1357");
        assertEquals("Your session has expired. Please login again to continue.", BankStandIn.awaitDialog("Session Expired"));
    }
}
