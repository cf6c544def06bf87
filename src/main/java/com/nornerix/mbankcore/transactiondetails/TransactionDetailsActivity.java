/*
 * Shows a finished transfer by parsing the JSON in the "bankTransfer" extra into a
 * PaymentDetailsModel with Gson. The model is bound into the credit card payment details layout,
 * and the Finish button closes the screen.
 */
package com.nornerix.mbankcore.transactiondetails;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBinding;

/**
 * The details of a transfer that the bank has made, from the "bankTransfer" extra; Finish closes
 * it.
 */
public class TransactionDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCreditCardPaymentDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_credit_card_payment_details);
        // Gson yields null for a missing extra, so the layout then gets a null model.
        binding.setPaymentdetailModel(new Gson().fromJson(getIntent().getStringExtra("bankTransfer"), PaymentDetailsModel.class));
        binding.btnFinish.setOnClickListener(v -> finish());
    }
}
