/*
 * Opens the beneficiary list inside the titled screen by putting SelectBeneficiaryFragment in
 * place of the default content.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import android.os.Bundle;
import android.view.ViewGroup;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary.SelectBeneficiaryFragment;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The customer's beneficiaries, opened from the drawer, to add, change or remove.
 */
public class BeneficiaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Beneficiaries");
        ((ViewGroup) findViewById(R.id.titledContent)).removeAllViews();
        // The fragment gets an empty argument bundle.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.titledContent, SelectBeneficiaryFragment.getInstance(new Bundle())).commit();
    }
}
