package com.nornerix.mbankcore.loadWallet;

import static org.junit.Assert.assertEquals;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoadWalletModelTest {

    @Test
    public void walletsComeFromTheBankAndAreCached() throws Exception {
        BankStandIn.start();
        DaoSession session = MoboScanApplication.get().getDaoSession();
        BankStandIn.logIn(session, "ramesh", "1357", "RK01");
        AtomicReference<Object> outcome = new AtomicReference<>();
        new LoadWalletModel(session, new TmkSharedPreferences(MoboScanApplication.get())).getWalletList(new LoadWalletModel.LoadWalletCallback() {
            @Override
            public void onLoadSuccess(ArrayList<WalletDetail> walletDetailArrayList) {
                outcome.set(walletDetailArrayList);
            }

            @Override
            public void onLoadFailed(String msg) {
                outcome.set(msg);
            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                outcome.set("expired");
            }
        });
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals(2, ((ArrayList<?>) outcome.get()).size());
        assertEquals("Nepal Pay Wallet", session.getWalletDetailDao().loadAll().get(0).getName());
    }
}
