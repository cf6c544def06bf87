/*
 * An account's available balance with its date, plus the list of recent statement entries. All
 * values are strings as received, and the list is null when absent.
 */
package com.nornerix.mbankcore.model;

import java.util.ArrayList;

/**
 * An account's last transactions and its balance.
 */
public class MiniStatementDetail {
    private String availableBalance;
    private String balanceDate;
    private ArrayList<StatementDetail> ministatementList;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    public ArrayList<StatementDetail> getMinistatementList() {
        return ministatementList;
    }
}
