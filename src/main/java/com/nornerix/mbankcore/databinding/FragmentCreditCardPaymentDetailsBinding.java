/*
 * Gives typed access to the receipt views of fragment_credit_card_payment_details and holds the
 * PaymentDetailsModel they show. Most views come in pairs of a value TextView and a title
 * TextView, plus the btnFinish Button. The views are fixed once the subclass constructor passes
 * them in. The model is set later through the abstract setter, which a subclass implements, and
 * read back with the getter.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

/**
 * Base binding for fragment_credit_card_payment_details: the receipt of a payment, filled from its
 * PaymentDetailsModel.
 */
public abstract class FragmentCreditCardPaymentDetailsBinding extends ViewDataBinding {
  /**
   * The only view here that is not a TextView.
   */
  @NonNull
  public final Button btnFinish;

  /**
   * Fields come in value and title pairs sorted by name, and two pairs do not share a stem:
   * tvCustomerBranchName with tvCustomerBranchTitle, and tvInatiter with tvInitiatorTitle.
   */
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBenificiaryAccountNumber;

  @NonNull
  public final TextView tvBenificiaryAccountNumberTitle;

  @NonNull
  public final TextView tvBenificiaryBankBranch;

  @NonNull
  public final TextView tvBenificiaryBankBranchTitle;

  @NonNull
  public final TextView tvBenificiaryBankName;

  @NonNull
  public final TextView tvBenificiaryBankNameTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvCustomerBankName;

  @NonNull
  public final TextView tvCustomerBankNameTitle;

  @NonNull
  public final TextView tvCustomerBranchName;

  @NonNull
  public final TextView tvCustomerBranchTitle;

  @NonNull
  public final TextView tvInatiter;

  @NonNull
  public final TextView tvInitiatorTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNameTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIdTitle;

  /**
   * The model last handed to the binding. It is null until set, and only getPaymentdetailModel
   * reads it here.
   */
  protected PaymentDetailsModel mPaymentdetailModel;

  /**
   * Takes 29 views in alphabetical order, btnFinish first and tvTransactionIdTitle last, so a
   * subclass must pass them in exactly this order. A swapped pair of TextViews would still compile
   * and show values under the wrong titles.
   */
  protected FragmentCreditCardPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish,
      TextView tvAccountNumber,
      TextView tvAccountNumberTitle,
      TextView tvAmount,
      TextView tvAmountTitle,
      TextView tvBenificiaryAccountNumber,
      TextView tvBenificiaryAccountNumberTitle,
      TextView tvBenificiaryBankBranch,
      TextView tvBenificiaryBankBranchTitle,
      TextView tvBenificiaryBankName,
      TextView tvBenificiaryBankNameTitle,
      TextView tvCharge,
      TextView tvChargeTitle,
      TextView tvCustomerBankName,
      TextView tvCustomerBankNameTitle,
      TextView tvCustomerBranchName,
      TextView tvCustomerBranchTitle,
      TextView tvInatiter,
      TextView tvInitiatorTitle,
      TextView tvRemarks,
      TextView tvRemarksTitle,
      TextView tvServiceName,
      TextView tvServiceNameTitle,
      TextView tvStatus,
      TextView tvStatusTitle,
      TextView tvTransactionDate,
      TextView tvTransactionDateTitle,
      TextView tvTransactionId,
      TextView tvTransactionIdTitle) {
    // The local field count given here tells the base class how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBenificiaryAccountNumber = tvBenificiaryAccountNumber;
    this.tvBenificiaryAccountNumberTitle = tvBenificiaryAccountNumberTitle;
    this.tvBenificiaryBankBranch = tvBenificiaryBankBranch;
    this.tvBenificiaryBankBranchTitle = tvBenificiaryBankBranchTitle;
    this.tvBenificiaryBankName = tvBenificiaryBankName;
    this.tvBenificiaryBankNameTitle = tvBenificiaryBankNameTitle;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvCustomerBankName = tvCustomerBankName;
    this.tvCustomerBankNameTitle = tvCustomerBankNameTitle;
    this.tvCustomerBranchName = tvCustomerBranchName;
    this.tvCustomerBranchTitle = tvCustomerBranchTitle;
    this.tvInatiter = tvInatiter;
    this.tvInitiatorTitle = tvInitiatorTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvServiceName = tvServiceName;
    this.tvServiceNameTitle = tvServiceNameTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdTitle = tvTransactionIdTitle;
  }

  public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel paymentdetailModel);

  /**
   * Returns the field as it stands, so it gives null before any model has been set.
   */
  @Nullable
  public PaymentDetailsModel getPaymentdetailModel() {
    return mPaymentdetailModel;
  }

  /**
   * Wraps a view tree that already exists, using the default DataBindingComponent.
   */
  public static FragmentCreditCardPaymentDetailsBinding bind(@NonNull View view) {
    return (FragmentCreditCardPaymentDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_card_payment_details);
  }
}
