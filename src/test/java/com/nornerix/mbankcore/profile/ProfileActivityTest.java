/*
 * Exercises the profile and settings screens after logging in with BankStandIn. The profile must
 * show the customer's name and phone, and hold a fragment in its container, whether or not the
 * accounts were fetched first. A cropped picture is uploaded and its stored path checked, and a
 * failed crop gives a toast. Choosing Nepali in settings switches the locale, the stored
 * preference, the toolbar title and the dashboard's greeting and drawer, and choosing English
 * switches the title back.
 */
package com.nornerix.mbankcore.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.main.MenuModel;
import com.nornerix.mbankcore.main.SettingsActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Casts to TextView, so the id must name a TextView in the current layout; a missing view
     * fails with a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in and lets the dashboard keep the customer's accounts, as the app does before the profile opens. */
    private static void logInToTheDashboard(String username, String mpin, String smsClient) throws Exception {
        BankStandIn.start();
        DaoSession session = MoboScanApplication.get().getDaoSession();
        BankStandIn.logIn(session, username, mpin, smsClient);
        // Set only from the success callback, because the failure and expiry callbacks do nothing.
        // Only a successful account fetch therefore satisfies the wait at the end.
        AtomicBoolean kept = new AtomicBoolean();
        new MainModel(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class), session,
                new TmkSharedPreferences(MoboScanApplication.get())).getAccounts(new MainModel.AccountsCallback() {
            @Override
            public void accountsFetched(ArrayList<AccountDetail> accountDetails) {
                kept.set(true);
            }

            @Override
            public void accountsFailed(String msg) {
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
            }
        });
        BankStandIn.await(kept::get);
    }

    @Test
    public void profileShowsTheCustomerAsTheBankHoldsThem() throws Exception {
        logInToTheDashboard("sita", "2468", "SG02");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The name arrives from a request after setup(), so the test waits for it. The phone and
        // email checks that follow read the same reply.
        BankStandIn.await(() -> text(activity, R.id.tvname).equals("Sita Gurung"));
        assertEquals("+977-9841000002", text(activity, R.id.tvphone));
        assertEquals(View.GONE, activity.findViewById(R.id.email_space).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
    }

    @Test
    public void withNoAccountsKeptTheProfileStillShowsTheCustomer() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "sita", "2468", "SG02");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        BankStandIn.await(() -> text(activity, R.id.tvname).equals("Sita Gurung"));
    }

    @Test
    public void aCroppedPictureIsUploadedAndAFailedPickIsReported() throws Exception {
        logInToTheDashboard("ramesh", "1357", "RK01");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // A blank 600 by 600 JPEG written to the cache directory is the file that the crop result
        // points at.
        File picture = new File(activity.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // onActivityResult is called directly with the cropper's request code and an intent whose
        // CROP_IMAGE_EXTRA_RESULT extra holds the file's Uri. That is the form in which the
        // activity must accept a crop.
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(picture)));
        // The upload finishes later, so the test waits for the stored image details. These must
        // then hold the path customer/profileimage/ followed by the logged-in username.
        BankStandIn.await(() -> new TmkSharedPreferences(activity).getProfileImageDetails() != null);
        assertTrue(new TmkSharedPreferences(activity).getProfileImageDetails().contains("customer/profileimage/ramesh"));

        // An error result with a null intent must not crash, and it leaves the toast read on the
        // next line.
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null);
        assertEquals("Error in choosing image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nepaliShowsTheSettingsAndTheDashboardInNepaliAndEnglishBringsEnglishBack() throws Exception {
        // setup() takes the settings activity through create, start and resume, so its radio
        // buttons respond to clicks.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(R.id.rbNepali).performClick();
        // The language change is run on the main looper, so the queue is drained before the
        // locale, the preference and the title are read.
        ShadowLooper.idleMainLooper();
        assertEquals("ne", Locale.getDefault().getLanguage());
        assertTrue(new TmkSharedPreferences(settings.get()).isNepaleseLanguage());
        assertEquals("सेटिङ", text(settings.get(), R.id.toolbar_title));
        // The dashboard's greeting comes from a request, hence the wait. It must join the Nepali
        // salutation to the customer's name.
        MainActivity main = BankStandIn.dashboard();
        BankStandIn.await(() -> text(main, R.id.tvGreeting).equals("नमस्ते, Ramesh Karki"));
        ExpandableListView drawer = main.findViewById(R.id.expandableListView);
        // Group 1 of the drawer's adapter is checked, so the menu labels must also be built from
        // the Nepali resources.
        assertEquals("प्रोफाइल", ((MenuModel) drawer.getExpandableListAdapter().getGroup(1)).menuName);

        settings.get().findViewById(R.id.rbEnglish).performClick();
        ShadowLooper.idleMainLooper();
        // Switching back is checked only on the toolbar title, after the looper has run the
        // change.
        assertEquals("Settings", text(settings.get(), R.id.toolbar_title));
    }
}
