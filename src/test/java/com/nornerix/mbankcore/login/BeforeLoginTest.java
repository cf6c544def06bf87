/*
 * Exercises the screens a customer can open before logging in: the branch list, the products and
 * loans tabs, and the calendar download, each against the server that BankStandIn.start() brings
 * up at the top of every test. Each test builds a real activity with Robolectric, clicks its
 * views, then uses BankStandIn.await until the asynchronous responses have filled the adapters.
 * The nextScreen helper reads the shadow activity's queue of started intents and skips entries
 * that neither name a component nor dial. The server is started before the activity is built,
 * because the lists are only asserted after setup.
 */
package com.nornerix.mbankcore.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.login.bankBranches.BankBranchActivity;
import com.nornerix.mbankcore.login.productsNservices.ProductNServicesActivity;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BeforeLoginTest {

    /**
     * Returns the first queued intent that names a component or carries ACTION_DIAL, and null once
     * the queue is empty. Every intent it looks at is taken off the queue, so skipped entries are
     * gone and a second call only sees later starts.
     */
    private static Intent nextScreen(android.app.Activity activity) {
        for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null;
             next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null || Intent.ACTION_DIAL.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void branchesShowTheirDetailsAndDialTheirNumbers() {
        BankStandIn.start();
        BankBranchActivity activity = Robolectric.buildActivity(BankBranchActivity.class).setup().get();
        RecyclerView branches = activity.findViewById(R.id.recyclerProduct);
        // The adapter can still be null before the branch response arrives, so it is checked
        // before its count; the server is expected to return exactly two rows.
        BankStandIn.await(() -> branches.getAdapter() != null && branches.getAdapter().getItemCount() == 2);
        View kathmandu = BankStandIn.rowAt(branches, 0);
        View pokhara = BankStandIn.rowAt(branches, 1);
        assertEquals("Kathmandu", ((TextView) kathmandu.findViewById(R.id.branch_name)).getText().toString());
        assertEquals("Hari Shrestha", ((TextView) kathmandu.findViewById(R.id.branch_manager)).getText().toString());
        // The second row's contact block is expected to be hidden, yet its call button below must
        // still work.
        assertEquals(View.GONE, pokhara.findViewById(R.id.llContact).getVisibility());

        // A branch whose call leads straight to dialing yields an ACTION_DIAL intent with a tel:
        // URI and no component, which is why nextScreen accepts dial actions.
        pokhara.findViewById(R.id.callContactTelephone).performClick();
        assertEquals("tel:061-520001", nextScreen(activity).getData().toString());
        // The first branch does not dial directly; it opens a chooser dialog whose list holds two
        // numbers.
        kathmandu.findViewById(R.id.callContactTelephone).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("Select Number", ((TextView) choice.findViewById(R.id.select_phone_number)).getText().toString());
        assertEquals(2, ((RecyclerView) choice.findViewById(R.id.recyclerListAccount)).getAdapter().getItemCount());
    }

    @Test
    public void productsLoansAndServicesTabsListTheBanksOffers() {
        BankStandIn.start();
        ProductNServicesActivity activity = Robolectric.buildActivity(ProductNServicesActivity.class).setup().get();
        ViewPager tabs = activity.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getAdapter().getCount());
        // A positive height shows that the pager was actually laid out, not only given an adapter.
        assertTrue(tabs.getHeight() > 0);
        TabLayout strip = activity.findViewById(R.id.tabLayout);
        // The cast fails if the tab strip's background is not a MaterialShapeDrawable; its fill
        // must equal the primary color.
        assertEquals(activity.getColor(R.color.colorPrimary),
                ((MaterialShapeDrawable) strip.getBackground()).getFillColor().getDefaultColor());
        // findViewById returns the first match in the tree, which is the deposit list on the
        // pager's first page.
        RecyclerView deposits = activity.findViewById(R.id.recyclerProduct);
        BankStandIn.await(() -> deposits.getAdapter().getItemCount() == 2);
        // The loan list shares its id with the first page's list, so it is reached by position
        // instead: the first child of the pager's second child.
        RecyclerView loans = (RecyclerView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        BankStandIn.await(() -> loans.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCalendarLinkDownloadsTheBanksCalendarAndOpensIt() throws Exception {
        BankStandIn.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Granting the permissions before the click lets the permission handler go ahead and start
        // the download.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.calender).performClick();
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] viewer = new Intent[1];
        // The result is kept as soon as it is found, since nextScreen takes intents off the queue
        // and could not return the same one again.
        BankStandIn.await(() -> (viewer[0] = nextScreen(activity)) != null);
        assertEquals(PdfViewerActivity.class.getName(), viewer[0].getComponent().getClassName());
        File calendar = new File(viewer[0].getStringExtra(PdfViewerActivity.filePath));
        // ISO-8859-1 maps each byte to exactly one char, so the check reads the raw file header
        // without any decoding errors.
        assertTrue(new String(Files.readAllBytes(calendar.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void aCancelledPermissionRequestIsRefused() {
        BankStandIn.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No permissions are granted in this test, so the click leaves a
        // RequestPermissionHandler.PermissionFragment in the fragment manager.
        activity.findViewById(R.id.calender).performClick();
        for (Fragment asking : activity.getSupportFragmentManager().getFragments()) {
            if (asking instanceof RequestPermissionHandler.PermissionFragment) {
                // Empty permission and result arrays are what Android delivers when the user
                // cancels a permission request.
                asking.onRequestPermissionsResult(123, new String[0], new int[0]);
            }
        }
        assertEquals("request permission failed", BankStandIn.awaitDialog("Error"));
    }
}
