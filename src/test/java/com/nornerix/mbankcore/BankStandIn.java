/*
 * Test helpers shared by the Robolectric tests. start() runs one in-process BankServer for the
 * whole JVM and resets its data on each later call. logIn stores a token and a short code as a
 * real login would, and the other helpers drive screens and wait for answers. Replies arrive on
 * OkHttp or Retrofit threads, but the app's callbacks land on the main looper. Every wait
 * therefore goes through await, which idles that looper between short real pauses until a
 * condition holds or about ten seconds pass.
 */
package com.nornerix.mbankcore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.Gson;
import com.nornerix.mbankcore.login.loginFragment.LoginModel;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs the bank's stand-in for the tests, and does what login leaves behind. */
public final class BankStandIn {
    /**
     * Created lazily by start() and never stopped, so its address stays fixed for every test in
     * the JVM.
     */
    private static BankServer server;

    private BankStandIn() {
    }

    /**
     * Starts the stand-in once, and points the app at it before NetworkUtil reads the address; each
     * later call sets it back to its starting data.
     */
    public static synchronized BankServer start() {
        if (server != null) {
            server.reset();
        } else {
            try {
                // Port 0 lets the system choose a free port, which getBaseUrl then reports.
                server = new BankServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("mbank.baseUrl", server.getBaseUrl());
        }
        return server;
    }

    /** Gets an access token for the customer from the stand-in and stores it as login does. */
    public static void logIn(DaoSession session, String username, String mpin, String smsClient) throws IOException {
        // The token request is a form POST carrying the customer's name, the MPIN as password, and
        // a device id built from the name, for example device-x for user x.
        Request request = new Request.Builder().url(start().getBaseUrl() + "oauth/token")
                .post(new FormBody.Builder().add("username", username).add("password", mpin).add("deviceId", "device-" + username).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The JSON reply is stored as it comes in the token table, which the models read with
            // loadAll().get(0).
            session.getTokenResponseDao().insert(new Gson().fromJson(response.body().string(), TokenResponse.class));
        }
        session.getSmsTokenDetailsDao().insert(new SmsTokenDetails(null, smsClient));
        new TmkSharedPreferences(MoboScanApplication.get()).setMpin(mpin);
        new LoginModel(session, new TmkSharedPreferences(MoboScanApplication.get())).getSmsShortCode();
        // Waits for exactly one short-code row, so the session must hold none before the call; a
        // leftover row would make the count 2 and the wait would fail.
        await(() -> session.getShortCodeResponseDao().count() == 1);
    }

    /** Logs in through the app's LoginModel; "logged in", or the bank's message. */
    public static String tryLogIn(String username, String mpin, String deviceId) {
        // Stays null until one of the three callbacks runs, which is what the wait below watches.
        AtomicReference<String> outcome = new AtomicReference<>();
        new LoginModel(MoboScanApplication.get().getDaoSession(), new TmkSharedPreferences(MoboScanApplication.get()))
                .getToken(username, mpin, deviceId, new LoginModel.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        outcome.set("logged in");
                    }

                    @Override
                    public void onDeviceNotVerified(String message) {
                        outcome.set(message);
                    }

                    @Override
                    public void onLoginFailed(String message) {
                        outcome.set(message);
                    }
                });
        await(() -> outcome.get() != null);
        return outcome.get();
    }

    /** Runs the main looper, where the app's callbacks arrive, until done or 10 seconds have passed. */
    public static void await(BooleanSupplier done) {
        // Counted in real pauses: the sandbox's own clock and sleep follow its looper, not the wall.
        CountDownLatch never = new CountDownLatch(1);
        // Checked once before any idling, so a condition that is already true returns without
        // running the looper.
        boolean answered = done.getAsBoolean();
        // 2000 turns of about 5 ms each make up the ten-second limit; the time spent idling adds
        // to it.
        for (int i = 0; i < 2000 && !answered; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The latch is never counted down, so this always waits out the full 5 ms.
                never.await(5, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restoring the flag makes each later await throw at once, so after an interrupt
                // the loop runs through its turns without pausing.
                Thread.currentThread().interrupt();
            }
            answered = done.getAsBoolean();
        }
        assertTrue("no answer from the bank's stand-in", answered);
    }

    /** Ramesh's dashboard after login, with his two accounts shown. */
    public static MainActivity dashboard() throws IOException {
        logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MoboScanApplication.get(), MainActivity.class).putExtra("pin", "1357")).setup().get();
        LinearLayout accounts = main.findViewById(R.id.homeAccounts);
        // The two account rows appear only after the asynchronous reply, so the wait is on the row
        // count.
        await(() -> accounts.getChildCount() == 2);
        return main;
    }

    /** Taps the named service on the dashboard's banking tab. */
    public static void openBankingService(MainActivity main, String name) {
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_bank);
        // Runs the tab switch's posted work so the services list can be filled.
        ShadowLooper.idleMainLooper();
        LinearLayout services = main.findViewById(R.id.bankingServices);
        await(() -> services.getChildCount() > 0);
        // Every row whose name matches is clicked; there is no break after the first match.
        for (int i = 0; i < services.getChildCount(); i++) {
            View service = services.getChildAt(i);
            if (name.equals(((TextView) service.findViewById(R.id.tvServiceName)).getText().toString())) {
                service.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Types the PIN into the PIN dialog among the fragments, once it shows, and confirms it. */
    public static void enterPin(FragmentManager fragments, String pin) {
        // Lets 250 ms of looper time pass so the dialog fragment is attached before the search. If
        // called too soon, it finds nothing and does nothing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        for (Fragment dialog : fragments.getFragments()) {
            if (dialog instanceof EnterPinDialogFragment) {
                ((EditText) dialog.requireView().findViewById(R.id.etEnterPin)).setText(pin);
                dialog.requireView().findViewById(R.id.btnPinOk).performClick();
            }
        }
    }

    /** Waits for the dialog with the title, and gives the message of the latest one. */
    public static String awaitDialog(String title) {
        AtomicReference<MaterialDialog> found = new AtomicReference<>();
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // A later match overwrites an earlier one, so when several are shown the last in
                // getShownDialogs' order wins.
                if (dialog instanceof MaterialDialog && title.equals(((MaterialDialog) dialog).getTitleView().getText().toString())) {
                    found.set((MaterialDialog) dialog);
                }
            }
            return found.get() != null;
        });
        return found.get().getContentView().getText().toString();
    }

    /** Waits until the fragments show a dialog of the type under the empty tag, and gives it once its view is made. */
    public static <T extends DialogFragment> T awaitShown(FragmentManager fragments, Class<T> type) {
        await(() -> type.isInstance(fragments.findFragmentByTag("")));
        // Idling once more lets the shown fragment create its view before the caller reads it.
        ShadowLooper.idleMainLooper();
        return type.cast(fragments.findFragmentByTag(""));
    }

    /** Lays the list out on a tall screen and gives the row at the position. */
    public static View rowAt(RecyclerView list, int position) {
        // Exact measure specs of 1000 by 3000 pixels give the list room to bind rows up to the
        // position. A position outside that area has no view holder, and the lookup below returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device loses its network, so that the app sends its requests by SMS. */
    public static void goOffline() {
        // Sets the active network info to null on the shadowed ConnectivityManager.
        Shadows.shadowOf((ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Whether the main looper, run on for ten seconds, has nothing more scheduled, such as a banner loop. */
    public static boolean nothingLeftScheduled() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // A zero duration means no task remains in the queue; a repeating task, such as a banner
        // timer, keeps a positive time and yields false.
        return ShadowLooper.shadowMainLooper().getNextScheduledTaskTime().isZero();
    }

    /** Whether an OTP screen's SMS receiver is still registered. */
    public static boolean smsReceiverRegistered() {
        return Shadows.shadowOf(MoboScanApplication.get()).getRegisteredReceivers().stream()
                .anyMatch(registered -> registered.broadcastReceiver instanceof SmsBroadcastReceiver);
    }

    /** The next activity that the screen started, skipping intents that name none. */
    public static String nextStartedActivity(Activity screen) {
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity removes each intent as it returns it, so skipped intents without
        // a component are gone for later calls too.
        while (next != null && next.getComponent() == null) {
            next = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }
}
