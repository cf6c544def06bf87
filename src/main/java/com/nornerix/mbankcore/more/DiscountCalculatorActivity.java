/*
 * Computes a discounted price from a marked price and a percentage rate entered in two fields, and
 * shows both amounts in a result card. Editing either field hides the card, so a shown result
 * always matches the current inputs, and the calculate button checks both fields are non-empty
 * before computing.
 */
package com.nornerix.mbankcore.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityDiscountCalculatorBinding;

public class DiscountCalculatorActivity extends BaseActivity {
    ActivityDiscountCalculatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_calculator);

        // The back image just closes the screen; no entered values are saved.
        binding.imgBack.setOnClickListener(v->{
            finish();
        });


        // Any change to the price hides the old result until calculate is pressed again.
        binding.loanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.resultCard.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The rate field follows the same hide-on-change rule.
        binding.interestRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.resultCard.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.calculateLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price is checked before rate, so with both empty only "Marked price required"
                // shows; non-numeric text passes these checks and is caught as a
                // NumberFormatException instead.
                if(!TextUtils.isEmpty(binding.loanAmount.getText())){
                    if(!TextUtils.isEmpty(binding.interestRate.getText())){
                        try {
                            calcualteDiscountAndShow();
                        } catch (NumberFormatException e) {
                            showSnackBar("Valid marked price and discount rate required");
                        }
                    } else{
                        showSnackBar("Discount rate required");
                    }
                } else{
                    showSnackBar("Marked price required");
                }
            }
        });
    }

    /**
     * Only emptiness is checked before this; text that Double.parseDouble refuses throws, and the
     * caller says so. Example: price 1000 at rate 15 gives 1000 - 0.15 × 1000 = 850.0, shown as
     * "NPR 850.0". No range is enforced, so a rate over 100 gives a negative price.
     */
    private void calcualteDiscountAndShow() {
        // Marked price minus the given percentage of it
        String discountedAmount = String.valueOf(Double.parseDouble(binding.loanAmount.getText().toString()) - (Double.parseDouble(binding.interestRate.getText().toString()) / 100) * Double.parseDouble(binding.loanAmount.getText().toString()));
        // The card is shown only after parsing succeeds, since a parse failure throws before this
        // line.
        binding.resultCard.setVisibility(View.VISIBLE);
        // The entered amount is shown as the raw text, not the parsed number, so "1000.50" appears
        // as typed while the result appears in Double form.
        binding.tvEnteredAmount.setText("NPR  " + binding.loanAmount.getText().toString());
        binding.tvDiscountedAmount.setText("NPR  " + discountedAmount);
    }

    /**
     * Long snackbar anchored to the root layout, used for every validation message.
     */
    private void showSnackBar(String msg) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();
    }
}
