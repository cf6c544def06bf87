/*
 * Drives the dashboard through Robolectric to check two flows: a cheque book request that ends up
 * recorded by the BankServer, and the bottom bar's more tab opening the favourites screen. Each
 * test gets the bank from BankStandIn.start() and then builds the dashboard with
 * BankStandIn.dashboard(). The cheque test is asynchronous, so it waits for the fragment tagged
 * "RESPONSE" before it reads what the bank recorded.
 */
package com.nornerix.mbankcore.banking.cheque;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.favourites.FavouriteActivity;
import com.nornerix.mbankcore.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ChequeRequestTest {

    @Test
    public void aChequeBookRequestReachesTheBank() throws Exception {
        BankServer bank = BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.openBankingService(main, "Cheque Request");
        Spinner account = main.findViewById(R.id.spinnerAccount);
        // Only one account is offered, so the form already has it selected and the test never
        // picks one.
        assertEquals(1, account.getCount());
        ((Spinner) main.findViewById(R.id.spinnerChequeLeaves)).setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so it is drained before
        // confirming.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.buttonConfirm).performClick();
        ShadowLooper.idleMainLooper();

        // The form is the first child fragment of the fragment in the dashboard's frame container,
        // so it is reached through two fragment managers.
        Fragment form = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getChildFragmentManager().getFragments().get(0);
        BankStandIn.enterPin(form.getChildFragmentManager(), "1357");
        // PIN entry starts an asynchronous call, and the "RESPONSE" fragment appears only once the
        // bank has answered.
        BankStandIn.await(() -> form.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
        // The bank's list holds exactly one request, made of the source account and the leaf
        // count.
        assertEquals("[0010100000011 25]", bank.getChequeRequests().toString());
    }

    @Test
    public void theMoreTabOpensTheFavourites() throws Exception {
        BankStandIn.start();
        MainActivity main = BankStandIn.dashboard();
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_more);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.lvFavourite).performClick();
        // Robolectric only records started activities, so the click is checked by the class name
        // of the next recorded intent.
        assertEquals(FavouriteActivity.class.getName(), BankStandIn.nextStartedActivity(main));
    }
}
