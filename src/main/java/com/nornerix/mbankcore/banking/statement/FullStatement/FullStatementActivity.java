/*
 * Hosts FullStatementFragment inside the base activity's titled container, after clearing whatever
 * views that container already held.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement;

import android.os.Bundle;
import android.view.ViewGroup;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The full statement's form: an account and a date range.
 */
public class FullStatementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Full Statement");
        ((ViewGroup) findViewById(R.id.titledContent)).removeAllViews();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.titledContent, new FullStatementFragment()).commit();
        }
    }
}
