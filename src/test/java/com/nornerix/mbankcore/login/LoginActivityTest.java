package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void rightMpinOpensTheDashboard() {
        BankStandIn.start();
        // This device is one that the bank already knows for the customer.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setRandomUniqueID("device-ramesh");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.usernameEt)).setText("ramesh");
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("1357");
        activity.findViewById(R.id.loginBtn).performClick();
        BankStandIn.await(() -> startedScreen(activity) != null);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1357", started.getStringExtra("pin"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        LinearLayout accounts = main.findViewById(R.id.homeAccounts);
        BankStandIn.await(() -> accounts.getChildCount() == 2);
        assertEquals("0010100000011", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccountNumber)).getText().toString());
        assertEquals("NPR 85000.00", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccountBalance)).getText().toString());
    }

    private Intent started;

    /** The next screen that the activity started, past the system's permission requests. */
    private Intent startedScreen(LoginActivity activity) {
        for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null && started == null;
             next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                started = next;
            }
        }
        return started;
    }
}
