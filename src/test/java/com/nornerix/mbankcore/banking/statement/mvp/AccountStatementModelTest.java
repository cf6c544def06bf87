package com.nornerix.mbankcore.banking.statement.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.MiniStatementDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountStatementModelTest {
    private AccountStatementModel model;
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        BankStandIn.start();
        BankStandIn.logIn(MoboScanApplication.get().getDaoSession(), "ramesh", "1357", "RK01");
        model = new AccountStatementModel(MoboScanApplication.get().getDaoSession(), MoboScanApplication.get());
    }

    private void statement(String pin) {
        outcome.set(null);
        model.getStatement("0010100000011", pin, new AccountStatementModel.StatementCallback() {
            @Override
            public void onStatementSuccess(MiniStatementDetail miniStatementDetail) {
                outcome.set(miniStatementDetail);
            }

            @Override
            public void onStatementFailed(String message) {
                outcome.set(message);
            }

            @Override
            public void onStatementSmsSend(String message) {
                outcome.set("sms " + message);
            }

            @Override
            public void onAccessTokenExpired(boolean isMiniStatementRequest) {
                outcome.set("expired");
            }
        });
        BankStandIn.await(() -> outcome.get() != null);
    }

    @Test
    public void statementListsTheAccountsTransactions() {
        statement("1357");
        MiniStatementDetail detail = (MiniStatementDetail) outcome.get();
        assertFalse(detail.getMinistatementList().isEmpty());
        assertEquals("2026-12-01", detail.getMinistatementList().get(0).getTransactionDate());
    }

    @Test
    public void wrongMpinGetsTheBanksMessage() {
        statement("0000");
        assertEquals("Invalid MPIN", outcome.get());
    }
}
