/*
 * Read-only Parcelable pair of a bank id and a bank name as strings, with package-private fields
 * that Parceler fills directly.
 */
package com.nornerix.mbankcore.model.connectIps;

import org.parceler.Parcel;

/**
 * Another bank that money can be sent to.
 */
@Parcel
public class BankListDetail {
    String bankId;
    String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
