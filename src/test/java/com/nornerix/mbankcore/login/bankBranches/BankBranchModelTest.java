/*
 * Calls bankBranchModel.getAddress against the server and waits for its callback. A successful
 * call stores the list in an AtomicReference, which carries it to the test's thread, and a failure
 * throws with the server's message. Besides the returned list, the test checks that both branches
 * were written to the branch DAO of the application's DaoSession.
 */
package com.nornerix.mbankcore.login.bankBranches;

import static org.junit.Assert.assertEquals;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.BranchDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BankBranchModelTest {

    @Test
    public void branchesComeFromTheBank() {
        BankStandIn.start();
        AtomicReference<ArrayList<BranchDetail>> branches = new AtomicReference<>();
        new bankBranchModel(MoboScanApplication.get().getDaoSession(), null).getAddress(new bankBranchModel.AddressCallback() {
            @Override
            public void onFailed(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onSuccess(ArrayList<BranchDetail> details) {
                branches.set(details);
            }
        });
        // Polls until onSuccess has stored a list; a null reference means no answer yet.
        BankStandIn.await(() -> branches.get() != null);
        assertEquals(2, branches.get().size());
        assertEquals("Hari Shrestha", branches.get().get(0).getBranchManager());
        // The count is read from the database, so it shows the model persisted what it returned.
        assertEquals(2, MoboScanApplication.get().getDaoSession().getBranchDetailDao().count());
    }
}
