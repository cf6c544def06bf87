/*
 * Tests the dashboard after a login: the banking tab's services, cleanup of the payments banner
 * loop, drawer navigation and the way a notification becomes a notice. logIn runs before every
 * test. It starts the server, logs in through BankStandIn.logIn with the application's DaoSession,
 * builds MainActivity with the pin and notification extras, and waits until the drawer adapter and
 * the customer's name have loaded. nextScreen and clickDrawerItem both work on the shared main
 * field.
 */
package com.nornerix.mbankcore.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.notice.NoticeActivity;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeListDialog;
import com.nornerix.mbankcore.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        // The notification extras make MainActivity record one notice, which the badge test later
        // counts and opens.
        Intent intent = new Intent(MoboScanApplication.get(), MainActivity.class).putExtra("pin", "1357")
                .putExtra("notificationTitle", "Holiday notice").putExtra("notificationMsg", "Branches close on Friday")
                .putExtra("notificationDateTime", "2026-12-14 10:00:00").putExtra("notificaitonId", 7);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ExpandableListView drawer = main.findViewById(R.id.expandableListView);
        BankStandIn.await(() -> drawer.getExpandableListAdapter() != null);
        TextView name = main.findViewById(R.id.username);
        // Waiting for the name ensures the customer's details have arrived before any test begins.
        BankStandIn.await(() -> "Ramesh Karki".equals(name.getText().toString()));
    }

    /**
     * Returns the class name of the first queued intent that names a component and drops the ones
     * before it; null if there is none.
     */
    private String nextScreen() {
        for (Intent next = Shadows.shadowOf(main).getNextStartedActivity(); next != null;
             next = Shadows.shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    private void clickDrawerItem(int group) {
        ExpandableListView drawer = main.findViewById(R.id.expandableListView);
        // Builds a fresh group view from the adapter instead of finding the on-screen row.
        // Position and id are both the group index, which matches the flat position only while
        // every group is collapsed.
        View item = drawer.getExpandableListAdapter().getGroupView(group, false, null, drawer);
        drawer.performItemClick(item, group, group);
    }

    @Test
    public void bankingTabListsTheBanksServices() {
        ((BottomNavigationView) main.findViewById(R.id.customBottomBar)).setSelectedItemId(R.id.action_bank);
        // Idling commits the fragment transaction, so the frame container holds BankingFragment
        // when it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof BankingFragment);
        LinearLayout services = main.findViewById(R.id.bankingServices);
        // The banking fragment is expected to list seven services, with Fund Transfer first.
        BankStandIn.await(() -> services.getChildCount() == 7);
        assertEquals("Fund Transfer", ((TextView) services.getChildAt(0).findViewById(R.id.tvServiceName)).getText().toString());
    }

    @Test
    public void thePaymentsTabsBannerLoopStopsWhenTheTabIsLeft() {
        BottomNavigationView tabs = main.findViewById(R.id.customBottomBar);
        tabs.setSelectedItemId(R.id.action_payments);
        ShadowLooper.idleMainLooper();
        RecyclerView banners = main.findViewById(R.id.PaymentBannerRecyclerView);
        BankStandIn.await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 1);
        tabs.setSelectedItemId(R.id.action_home);
        // Checked right after switching tabs without idling, so leaving the payments tab must
        // cancel the banner loop synchronously.
        assertTrue(BankStandIn.nothingLeftScheduled());
    }

    @Test
    public void drawerOpensTheProfileAndLogoutReturnsToLogin() {
        // Group indices 1, 6 and 10 lead to the profile, the settings and the logout back to
        // LoginActivity.
        clickDrawerItem(1);
        assertEquals(ProfileActivity.class.getName(), nextScreen());
        clickDrawerItem(6);
        assertEquals(SettingsActivity.class.getName(), nextScreen());
        clickDrawerItem(10);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void aNotificationBecomesANoticeThatTheBadgeCounts() {
        // The single notification from the launch extras gives a badge count of "1".
        assertEquals("1", ((TextView) main.findViewById(R.id.textViewNotificationCount)).getText().toString());
        main.findViewById(R.id.imageButtonNotice).performClick();
        assertEquals(NoticeActivity.class.getName(), nextScreen());
        // NoticeActivity is built without the click's intent, so its one notice must come from
        // what MainActivity stored, not from extras.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // The notice list is reached as the second child of the titledContent container.
        ListView list = (ListView) ((ViewGroup) notices.findViewById(R.id.titledContent)).getChildAt(1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Holiday notice", ((NoticeDetail) list.getAdapter().getItem(0)).getTitle());

        main.findViewById(R.id.flNotification).performClick();
        ShadowLooper.idleMainLooper();
        NoticeListDialog titles = (NoticeListDialog) main.getSupportFragmentManager().findFragmentByTag(NoticeListDialog.class.getSimpleName());
        ((ListView) titles.requireView().findViewById(R.id.noticeList)).performItemClick(null, 0, 0);
        assertEquals(View.GONE, main.findViewById(R.id.textViewNotificationCount).getVisibility());
    }
}
