/*
 * A wallet load as received: the wallet name, descOneFieldValue, the amount and the source account
 * number. Each is kept as an unparsed string, so formatting and arithmetic are left to the reader.
 */
package com.nornerix.mbankcore.model;

/**
 * A wallet load that the bank has made: the wallet, the customer there, the amount and the
 * account it came from.
 */
public class LoadDetails {
    private String walletName;
    private String descOneFieldValue;
    private String amount;
    private String accountNumber;

    public String getWalletName() {
        return walletName;
    }

    public String getDescOneFieldValue() {
        return descOneFieldValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
