/*
 * Holds the account details read from a scanned payment code: holder name, account number, bank
 * and branch code. Parceler wraps it so it can travel between screens.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import org.parceler.Parcel;

/**
 * What a scanned payment QR code holds: the account to pay.
 */
@Parcel
public class QPayDetails {
    /**
     * Fields have package access and no setters. The generated Parceler wrapper copies them, so a
     * field added here is carried along automatically.
     */
    AccountDetails accountDetails;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    @Parcel
    public static class AccountDetails {
        String accountName;
        String accountNumber;
        String bankName;
        String branchCode;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchCode() {
            return branchCode;
        }
    }
}
