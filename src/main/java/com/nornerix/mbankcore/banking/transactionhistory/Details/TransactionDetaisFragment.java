/*
 * Builds a TransactionDetailDialogue for one transaction through a static factory and passes null
 * as the context argument. The private constructor makes newInstance the only way to create one.
 */
package com.nornerix.mbankcore.banking.transactionhistory.Details;

import com.nornerix.mbankcore.banking.transactionhistory.TransactionDetailDialogue;
import com.nornerix.mbankcore.model.TransactionDetail;

/**
 * A transaction's detail sheet, opened from a transaction list.
 */
public class TransactionDetaisFragment extends TransactionDetailDialogue {

    private TransactionDetaisFragment(TransactionDetail transactionDetail) {
        super(null, transactionDetail);
    }

    public static TransactionDetaisFragment newInstance(TransactionDetail transactionDetail) {
        return new TransactionDetaisFragment(transactionDetail);
    }
}
