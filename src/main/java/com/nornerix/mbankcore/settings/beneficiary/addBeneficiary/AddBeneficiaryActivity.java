/*
 * One form for both adding and editing a beneficiary. The "editBeneficiary" extra decides whether
 * a parcelled beneficiary is read and filled in. Saving checks that both fields are non-empty,
 * then calls MainModel with the existing id when editing or null when adding. On success the
 * activity finishes with RESULT_OK. On failure the form stays open behind an error dialog.
 */
package com.nornerix.mbankcore.settings.beneficiary.addBeneficiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Adds a beneficiary at the bank, or with "editBeneficiary" changes the one in "beneficiaryDetail".
 */
public class AddBeneficiaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the screen opens in add mode.
        boolean edit = getIntent().getBooleanExtra("editBeneficiary", false);
        // The parcel is read only in edit mode, so an add-mode intent may leave it out.
        BeneficiaryDetail beneficiary = edit ? Parcels.unwrap(getIntent().getParcelableExtra("beneficiaryDetail")) : null;
        setTitledContentView(edit ? "Edit Beneficiary" : "Add Beneficiary");
        ViewGroup content = findViewById(R.id.titledContent);
        content.removeAllViews();
        // With attachToRoot true, inflate returns the content container itself, and the lookups
        // below search that container.
        View form = LayoutInflater.from(this).inflate(R.layout.content_add_beneficiary, content, true);
        EditText accountNumber = form.findViewById(R.id.etBeneficiaryAccount);
        EditText name = form.findViewById(R.id.etBeneficiaryName);
        if (beneficiary != null) {
            accountNumber.setText(beneficiary.getAccountNumber());
            name.setText(beneficiary.getName());
        }
        form.findViewById(R.id.btnSaveBeneficiary).setOnClickListener(v -> {
            // Only empty fields are rejected. Text made of spaces passes and is sent as entered.
            if (accountNumber.getText().toString().isEmpty() || name.getText().toString().isEmpty()) {
                Utility.showInfoDialog(this, "Beneficiary", "Please enter the account number and the name");
                return;
            }
            // A null id asks the model to add a new beneficiary, and an existing id asks it to
            // change that one.
            new MainModel(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class),
                    ((MoboScanApplication) getApplication()).getDaoSession(), new TmkSharedPreferences(this))
                    .saveBeneficiary(beneficiary != null ? beneficiary.getId() : null, accountNumber.getText().toString(),
                            name.getText().toString(), new MainModel.BeneficiaryCallback() {
                                @Override
                                public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaries) {
                                    // The returned list is not used. RESULT_OK is the only sign to
                                    // the caller that the list changed.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void beneficiariesFailed(String msg) {
                                    Utility.showInfoDialog(AddBeneficiaryActivity.this, "Error", msg);
                                }
                            });
        });
    }
}
