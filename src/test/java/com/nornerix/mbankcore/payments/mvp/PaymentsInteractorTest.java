/*
 * Checks that the payments interactor fetches the bank's services through its callback and stores
 * them locally. It also checks that a favourite flag set in the local table survives a second
 * fetch. The fetch helper turns the callback into a return value: the success branch stores the
 * list, either failure branch throws, and the test waits with BankStandIn.await until the list is
 * there.
 */
package com.nornerix.mbankcore.payments.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PaymentsInteractorTest {

    private ArrayList<ServiceDetail> fetch(PaymentsInteractor interactor) {
        // A holder that the anonymous callback can set, since a captured local can't be
        // reassigned. Its value is also visible to the thread that waits on it.
        AtomicReference<ArrayList<ServiceDetail>> services = new AtomicReference<>();
        interactor.getServices(new PaymentsInteractor.ServicesCallback() {
            @Override
            public void serviceFetched(ArrayList<ServiceDetail> serviceDetails) {
                services.set(serviceDetails);
            }

            @Override
            public void serviceFetchFailed(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onAccessTokenExpired(boolean accessTokenExpired) {
                throw new AssertionError("expired");
            }
        }, "device-ramesh");
        BankStandIn.await(() -> services.get() != null);
        return services.get();
    }

    @Test
    public void servicesFromTheBankKeepTheLocalFavourite() throws Exception {
        BankStandIn.start();
        DaoSession session = MoboScanApplication.get().getDaoSession();
        BankStandIn.logIn(session, "ramesh", "1357", "RK01");
        PaymentsInteractor interactor = new PaymentsInteractor(session, new TmkSharedPreferences(MoboScanApplication.get()));
        assertEquals(4, fetch(interactor).size());

        // Service 11 is one of the four rows the first fetch wrote to the local table. Marking it
        // favourite there is the state the second fetch must keep.
        ServiceDetail topup = session.getServiceDetailDao().load(11L);
        topup.setFavourite(true);
        session.getServiceDetailDao().update(topup);
        ArrayList<ServiceDetail> again = fetch(interactor);
        // Index 0 is expected to be service 11, so the fetched order puts it first and its
        // favourite flag comes from the local row.
        assertTrue(again.get(0).isFavourite());
        // Still four rows: the second fetch replaces the stored services rather than adding copies
        // of them.
        assertEquals(4, session.getServiceDetailDao().count());
    }
}
