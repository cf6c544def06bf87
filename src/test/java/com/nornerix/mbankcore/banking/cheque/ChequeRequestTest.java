package com.nornerix.mbankcore.banking.cheque;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.favourites.FavouriteActivity;
import com.nornerix.mbankcore.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankServer;

@RunWith(RobolectricTestRunner.class)
public class ChequeRequestTest {

    private static MainActivity dashboard() throws Exception {
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MoboScanApplication.get(), MainActivity.class).putExtra("pin", "1357")).setup().get();
        LinearLayout accounts = main.findViewById(R.id.homeAccounts);
        BankStandIn.await(() -> accounts.getChildCount() == 2);
        return main;
    }

    private static void openBankingService(MainActivity main, String name) {
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_bank);
        ShadowLooper.idleMainLooper();
        LinearLayout services = main.findViewById(R.id.bankingServices);
        BankStandIn.await(() -> services.getChildCount() > 0);
        for (int i = 0; i < services.getChildCount(); i++) {
            View service = services.getChildAt(i);
            if (name.equals(((TextView) service.findViewById(R.id.tvServiceName)).getText().toString())) {
                service.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChequeBookRequestReachesTheBank() throws Exception {
        BankServer bank = BankStandIn.start();
        MainActivity main = dashboard();
        openBankingService(main, "Cheque Request");
        Spinner account = main.findViewById(R.id.spinnerAccount);
        assertEquals(1, account.getCount());
        ((Spinner) main.findViewById(R.id.spinnerChequeLeaves)).setSelection(1);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.buttonConfirm).performClick();
        ShadowLooper.idleMainLooper();

        Fragment form = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getChildFragmentManager().getFragments().get(0);
        DialogFragment pin = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        ((EditText) pin.requireView().findViewById(R.id.etEnterPin)).setText("1357");
        pin.requireView().findViewById(R.id.btnPinOk).performClick();
        BankStandIn.await(() -> form.getParentFragmentManager().findFragmentByTag("RESPONSE") != null);
        assertEquals("[0010100000011 25]", bank.getChequeRequests().toString());
    }

    @Test
    public void theMoreTabOpensTheFavourites() throws Exception {
        BankStandIn.start();
        MainActivity main = dashboard();
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_more);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.lvFavourite).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(FavouriteActivity.class.getName(), next.getComponent().getClassName());
    }
}
