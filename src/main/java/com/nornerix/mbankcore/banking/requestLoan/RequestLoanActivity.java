/*
 * Opens a screen titled Request Loan through the base activity's titled layout; it adds no content
 * or logic of its own.
 */
package com.nornerix.mbankcore.banking.requestLoan;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * A loan request. Its callers only open it.
 */
public class RequestLoanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Request Loan");
    }
}
