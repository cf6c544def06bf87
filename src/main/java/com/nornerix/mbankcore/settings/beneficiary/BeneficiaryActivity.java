package com.nornerix.mbankcore.settings.beneficiary;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The customer's beneficiaries, opened from the drawer.
 */
public class BeneficiaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Beneficiaries");
    }
}
