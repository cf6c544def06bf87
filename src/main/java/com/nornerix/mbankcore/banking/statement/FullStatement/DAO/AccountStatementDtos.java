/*
 * Carries one statement line as plain strings. Deserialization and Parceler fill these fields;
 * this class only exposes them through getters.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import org.parceler.Parcel;

/**
 * One entry of an account's full statement, with the balance after it.
 */
@Parcel
public class AccountStatementDtos {
    /**
     * Debit and credit are both kept; FullStatementAdapter treats a non-null credit as money in.
     */
    String tranDate;
    String description;
    String debit;
    String credit;
    String balance;

    public String getTranDate() {
        return tranDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }

    public String getBalance() {
        return balance;
    }
}
