/*
 * An abstract binding for activity_discount_calculator that exposes its eight views as final
 * non-null fields. The constructor sets them once, from the subclass that finds them. bind
 * attaches one to an existing root view of that layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the discount calculator: the two inputs, the button and the result card.
 */
public abstract class ActivityDiscountCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Button calculateLoan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText interestRate;

  @NonNull
  public final EditText loanAmount;

  @NonNull
  public final CardView resultCard;

  /**
   * The root view itself, not a view found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDiscountedAmount;

  @NonNull
  public final TextView tvEnteredAmount;

  /**
   * Takes the views in declaration order, not in lookup-slot order, so the subclass must pass each
   * one in its matching position.
   */
  protected ActivityDiscountCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button calculateLoan, ImageView imgBack, EditText interestRate, EditText loanAmount, CardView resultCard, LinearLayout rootLayout, TextView tvDiscountedAmount, TextView tvEnteredAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateLoan = calculateLoan;
    this.imgBack = imgBack;
    this.interestRate = interestRate;
    this.loanAmount = loanAmount;
    this.resultCard = resultCard;
    this.rootLayout = rootLayout;
    this.tvDiscountedAmount = tvDiscountedAmount;
    this.tvEnteredAmount = tvEnteredAmount;
  }

  public static ActivityDiscountCalculatorBinding bind(@NonNull View view) {
    // Uses the default binding component; the view should be the root of
    // activity_discount_calculator.
    return (ActivityDiscountCalculatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_discount_calculator);
  }
}
