/*
 * Checks, under Robolectric, that the application's greenDAO session opens a database with all 29
 * tables empty. It also checks that entities written through the DAOs read back with their fields
 * and keys intact after the session's cache is cleared.
 */
package com.nornerix.mbankcore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.MoboScanApplication;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void applicationOpensTheDatabaseWithEveryTable() {
        DaoSession session = ((MoboScanApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        assertEquals(29, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // The table name is the failure message, so a leftover row names its table. A zero
            // count in every table means the database this test sees starts empty.
            assertEquals(dao.getTablename(), 0, dao.count());
        }
    }

    @Test
    public void entitiesRoundTripThroughTheirTables() {
        DaoSession session = MoboScanApplication.get().getDaoSession();
        AccountDetail account = new AccountDetail(null, "0010100001", "saving", "Bank", "Main", "100.00", "0.00");
        // The id is given as null, so greenDAO assigns the row key on insert and sets it on the
        // entity; getId() below returns that key.
        session.getAccountDetailDao().insert(account);
        // clear() empties the session's identity scope, so the loads after it read rows from the
        // table rather than handing back the cached object.
        session.clear();
        AccountDetail stored = session.getAccountDetailDao().load(account.getId());
        assertEquals("0010100001", stored.getAccountNumber());
        assertEquals("saving", stored.getAccountMode());

        // This entity carries its own key, 7, so insertOrReplace writes that row and load(7L)
        // finds it.
        ServiceDetail service = new ServiceDetail(7L, "NTC Topup", "Topup", false);
        session.getServiceDetailDao().insertOrReplace(service);
        service.setFavourite(true);
        session.getServiceDetailDao().update(service);
        session.clear();
        assertTrue(session.getServiceDetailDao().load(7L).isFavourite());

        session.getWalletDetailDao().insertOrReplaceInTx(new WalletDetail(3, "Wallet", "Id", null, "10", "5000", null));
        // get(0) is this wallet only because the table started empty; the key 3 given to the
        // constructor must come back as the Integer id.
        WalletDetail wallet = session.getWalletDetailDao().loadAll().get(0);
        assertEquals(Integer.valueOf(3), wallet.getId());
        assertEquals("5000", wallet.getMaxAmount());
    }
}
