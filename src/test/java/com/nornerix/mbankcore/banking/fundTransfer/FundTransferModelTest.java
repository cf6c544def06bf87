package com.nornerix.mbankcore.banking.fundTransfer;

import static org.junit.Assert.assertEquals;

import com.nornerix.mbankcore.BankStandIn;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.TokenResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FundTransferModelTest {
    private DaoSession session;
    private FundTransferModel model;
    private final AtomicReference<String> outcome = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        BankStandIn.start();
        session = MoboScanApplication.get().getDaoSession();
        BankStandIn.logIn(session, "ramesh", "1357", "RK01");
        model = new FundTransferModel(session, MoboScanApplication.get());
    }

    private FundTransferModel.FundTransferCallback transferCallback() {
        return new FundTransferModel.FundTransferCallback() {
            @Override
            public void onFundTransferSuccess(String successMsg) {
                outcome.set(successMsg);
            }

            @Override
            public void onFundTransferSmsSend(String msg) {
                outcome.set("sms " + msg);
            }

            @Override
            public void onFundTransferFailed(String error) {
                outcome.set(error);
            }

            @Override
            public void onAccessTokenExpired(boolean isLogout) {
                outcome.set("expired");
            }
        };
    }

    @Test
    public void accountsAndBeneficiariesComeFromTheBank() {
        AtomicReference<ArrayList<AccountDetail>> accounts = new AtomicReference<>();
        model.getAccounts(new FundTransferModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                accounts.set(accountDetails);
            }

            @Override
            public void onAccountFailed(String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onAccessTokenExpired(boolean isLogout) {
                throw new AssertionError("expired");
            }
        });
        BankStandIn.await(() -> accounts.get() != null);
        assertEquals("0010100000011", accounts.get().get(0).getAccountNumber());
        assertEquals("loan", accounts.get().get(1).getAccountMode());

        AtomicReference<ArrayList<BeneficiaryDetail>> beneficiaries = new AtomicReference<>();
        model.getBeneficiaries(new FundTransferModel.BeneficiaryCallback() {
            @Override
            public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
                beneficiaries.set(beneficiaryDetails);
            }

            @Override
            public void beneficiariesFailed(String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onAccessTokenExpired(boolean isLogout) {
                throw new AssertionError("expired");
            }
        });
        BankStandIn.await(() -> beneficiaries.get() != null);
        assertEquals("Sita Gurung", beneficiaries.get().get(0).getName());
        assertEquals(1, session.getBeneficiaryDetailDao().count());
    }

    @Test
    public void transferNeedsTheRightMpinAndAValidToken() {
        model.fundTransfer("0010100000011", "0020100000021", 100, "rent", "r1", "", transferCallback(), "1111");
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals("Invalid MPIN", outcome.get());

        outcome.set(null);
        model.fundTransfer("0010100000011", "0020100000021", 100, "rent", "r1", "", transferCallback(), "1357");
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals("NPR 100 has been transferred from 0010100000011 to 0020100000021", outcome.get());

        session.getTokenResponseDao().deleteAll();
        session.getTokenResponseDao().insert(new TokenResponse(null, "no-such-token", "bearer", null));
        outcome.set(null);
        model.fundTransfer("0010100000011", "0020100000021", 100, "rent", "r1", "", transferCallback(), "1357");
        BankStandIn.await(() -> outcome.get() != null);
        assertEquals("expired", outcome.get());
    }
}
