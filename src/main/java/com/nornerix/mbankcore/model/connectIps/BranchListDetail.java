/*
 * Read-only Parcelable pair of branch id and branch name strings, with the fields left
 * package-private so Parceler can set them.
 */
package com.nornerix.mbankcore.model.connectIps;

import org.parceler.Parcel;

/**
 * A branch of another bank, that a transfer can be sent to.
 */
@Parcel
public class BranchListDetail {
    String branchId;
    String branchName;

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }
}
