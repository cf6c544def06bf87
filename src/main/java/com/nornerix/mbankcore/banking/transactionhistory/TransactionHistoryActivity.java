/*
 * Hosts TransactionHistoryFragment in the titled container, titled from the intent's "title" extra
 * or "Transaction History" when that extra is missing.
 */
package com.nornerix.mbankcore.banking.transactionhistory;

import android.os.Bundle;
import android.view.ViewGroup;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The transaction history screen, titled with its "title" extra; its caller also passes the MPIN
 * as "MPIN".
 */
public class TransactionHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitledContentView(title == null ? "Transaction History" : title);
        ((ViewGroup) findViewById(R.id.titledContent)).removeAllViews();
        // Adding only when savedInstanceState is null avoids a second fragment after rotation,
        // because the manager restores the first one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.titledContent, new TransactionHistoryFragment()).commit();
        }
    }
}
