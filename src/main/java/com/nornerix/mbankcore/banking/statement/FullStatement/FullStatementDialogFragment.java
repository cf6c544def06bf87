/*
 * Gives the full statement its own fragment type while reusing TransactionHirtoryDialogFragment's
 * display; only the factory differs.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHirtoryDialogFragment;

import java.util.List;

/**
 * The full statement's entries with its balances, shown in the full statement screen.
 */
public class FullStatementDialogFragment extends TransactionHirtoryDialogFragment {

    public static FullStatementDialogFragment getInstance(String title, List<AccountStatementDtos> accountStatementDtos, Details details) {
        FullStatementDialogFragment fragment = new FullStatementDialogFragment();
        // A temporary parent instance is built only to produce the arguments bundle. That bundle
        // is copied onto this subclass, so the inherited code finds the same keys.
        fragment.setArguments(TransactionHirtoryDialogFragment.getInstance(title, accountStatementDtos, details).getArguments());
        return fragment;
    }
}
