/*
 * Checks the beneficiary flows against BankStandIn's bank. In the first test a beneficiary picked
 * from the search screen fills the transfer form, which then completes a transfer. In the second a
 * beneficiary is added through the bank and then deleted after a confirmation dialog. Robolectric
 * does not launch activities, so each screen is built from the recorded intent, and its result is
 * handed back with receiveResult. The list() helper waits until the RecyclerView holds an exact
 * number of rows, because the lists load and filter asynchronously.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class SelectBeneficiaryTest {

    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.rvBeneficiary);
        // The adapter can be missing until the first answer arrives, so it is checked before its
        // count.
        BankStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void aPickedBeneficiaryFillsTheFormAndTakesTheTransfer() throws Exception {
        BankServer bank = BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        FundTransferActivity transfer = Robolectric.buildActivity(FundTransferActivity.class).setup().get();
        Fragment form = transfer.getSupportFragmentManager().findFragmentById(R.id.fundTransferLayout);
        // The transfer form must have its account loaded before the beneficiary button is used.
        BankStandIn.await(() -> ((Spinner) form.requireView().findViewById(R.id.spinnerAccount)).getCount() == 1);
        form.requireView().findViewById(R.id.imageBtnBeneficiary).performClick();
        // The pick is started for a result, and its intent both builds the search screen and
        // routes the result back.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(transfer).getNextStartedActivityForResult();

        SelectBeneficiaryActivity select = Robolectric.buildActivity(SelectBeneficiaryActivity.class, request.intent).setup().get();
        RecyclerView list = list(select, 1);
        EditText search = select.findViewById(R.id.searchView);
        // The search filters the loaded list: one text matches no beneficiary and the other
        // matches one.
        search.setText("hari");
        list(select, 0);
        search.setText("sita");
        list(select, 1);
        BankStandIn.rowAt(list, 0).performClick();
        // The search screen's result intent is delivered to the transfer screen as if it had
        // returned with RESULT_OK.
        Shadows.shadowOf(transfer).receiveResult(request.intent, Activity.RESULT_OK, Shadows.shadowOf(select).getResultIntent());
        // The picked beneficiary fills in the full account number, branch prefix included.
        assertEquals("0020100000021", ((EditText) form.requireView().findViewById(R.id.etAccountNumber)).getText().toString());

        ((EditText) form.requireView().findViewById(R.id.etAmount)).setText("1000");
        ((EditText) form.requireView().findViewById(R.id.etRemarks)).setText("Books");
        form.requireView().findViewById(R.id.fundTransferButton).performClick();
        BankStandIn.awaitShown(form.getChildFragmentManager(), ConfirmDataDialog.class).requireView().findViewById(R.id.btnConfirmProceed).performClick();
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        BankStandIn.await(() -> transfer.getSupportFragmentManager().findFragmentByTag("RESPONSE") != null);
        // 12000 plus the 1000 sent gives 13000 for the beneficiary's account.
        assertEquals("13000.00", bank.getBalance("0020100000021"));
    }

    @Test
    public void aBeneficiaryIsAddedAtTheBankAndDeletedAfterAsking() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        BeneficiaryActivity beneficiaries = Robolectric.buildActivity(BeneficiaryActivity.class).setup().get();
        list(beneficiaries, 1);
        // The screen asks for the list twice. Its second answer would put back the list without the
        // added beneficiary if it came after the add, so it is taken in first.
        OkHttpClient client = (OkHttpClient) NetworkUtil.getInstance().getRetrofit().callFactory();
        // Waits until the HTTP client has no call in flight, so that the second list request has
        // completed.
        BankStandIn.await(() -> client.dispatcher().runningCallsCount() == 0);
        // Drains the main looper so that the completed call's answer is applied before the add
        // starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        beneficiaries.findViewById(R.id.btnAddBeneficiary).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(beneficiaries).getNextStartedActivityForResult();
        assertEquals(AddBeneficiaryActivity.class.getName(), request.intent.getComponent().getClassName());

        AddBeneficiaryActivity add = Robolectric.buildActivity(AddBeneficiaryActivity.class, request.intent).setup().get();
        ((EditText) add.findViewById(R.id.etBeneficiaryAccount)).setText("0020500000022");
        ((EditText) add.findViewById(R.id.etBeneficiaryName)).setText("Sita Gurung");
        add.findViewById(R.id.btnSaveBeneficiary).performClick();
        // The add screen finishes once the bank accepts the beneficiary, and only then does it
        // have a result code to forward.
        BankStandIn.await(add::isFinishing);
        // Forwarding the result makes the list screen load again, and the new entry brings the
        // list to two rows.
        Shadows.shadowOf(beneficiaries).receiveResult(request.intent, Shadows.shadowOf(add).getResultCode(), null);
        RecyclerView list = list(beneficiaries, 2);

        // The added beneficiary is the second row, after the one that was already there.
        BankStandIn.rowAt(list, 1).findViewById(R.id.btnDeleteBeneficiary).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete Sita Gurung from beneficiary list?", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        list(beneficiaries, 1);
        // Deleting also removes the entry from the local store, which leaves one.
        assertEquals(1, MoboScanApplication.get().getDaoSession().getBeneficiaryDetailDao().count());
    }
}
