/*
 * Wraps the list of WalletDetail entries under details, which stays null unless something fills
 * it.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * The wallets that money can be loaded into.
 */
public class WalletResponse {
    private ArrayList<WalletDetail> details;

    public ArrayList<WalletDetail> getDetails() {
        return details;
    }
}
