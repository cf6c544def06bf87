/*
 * Holds typed references to every view of the loan information layout, so a fragment can fill in
 * the loan's values and wire the done and back controls without looking views up by id. An
 * implementing subclass finds the views and passes them to the protected constructor. Callers get
 * an instance through bind on a view already inflated from that layout, because this class offers
 * no inflate method.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the loan information dialog: the loan's fields and the done button.
 */
public abstract class FragmentLoanInformationResponseNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  /**
   * The back control is a RelativeLayout rather than a button, so any click listener has to be set
   * on this container.
   */
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView disbursedAmount;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView interestInstallments;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextView interestType;

  @NonNull
  public final TextView issuedOn;

  @NonNull
  public final TextView maturesOn;

  @NonNull
  public final TextView principalInstallments;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The implementing subclass calls this with the views already found, and _localFieldCount goes
   * on to ViewDataBinding as the number of observed fields. Each view is stored once in a final
   * field, so these references never change after construction.
   */
  protected FragmentLoanInformationResponseNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountNumber, RelativeLayout backButton, TextView balance, Button btnDone, TextView disbursedAmount, TextView duration, TextView interestInstallments, TextView interestRate, TextView interestType, TextView issuedOn, TextView maturesOn, TextView principalInstallments, TextView product, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.backButton = backButton;
    this.balance = balance;
    this.btnDone = btnDone;
    this.disbursedAmount = disbursedAmount;
    this.duration = duration;
    this.interestInstallments = interestInstallments;
    this.interestRate = interestRate;
    this.interestType = interestType;
    this.issuedOn = issuedOn;
    this.maturesOn = maturesOn;
    this.principalInstallments = principalInstallments;
    this.product = product;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Wraps a view inflated from fragment_loan_information_response_new using the default binding
   * component. The cast holds because the binding class is chosen by that layout id.
   */
  public static FragmentLoanInformationResponseNewBinding bind(@NonNull View view) {
    return (FragmentLoanInformationResponseNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loan_information_response_new);
  }
}
