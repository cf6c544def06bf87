/*
 * Gives typed access to the nine views of dialog_transaction_detail: seven TextViews for the
 * transaction's fields, the lvDownloadPdf LinearLayout and the btnDone Button. Only bind is
 * offered, so the dialog's view tree is inflated elsewhere and wrapped afterwards. The fields are
 * fixed once the subclass constructor passes them in.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for a transaction's detail dialog.
 */
public abstract class DialogTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout lvDownloadPdf;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView service1;

  @NonNull
  public final TextView serviceTo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tranId;

  /**
   * Views arrive in alphabetical field order, amount through tranId, not in the order the layout
   * lists them, so a subclass must match that order.
   */
  protected DialogTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount, Button btnDone, TextView dateTime, LinearLayout lvDownloadPdf, TextView service, TextView service1, TextView serviceTo, TextView status, TextView tranId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnDone = btnDone;
    this.dateTime = dateTime;
    this.lvDownloadPdf = lvDownloadPdf;
    this.service = service;
    this.service1 = service1;
    this.serviceTo = serviceTo;
    this.status = status;
    this.tranId = tranId;
  }

  public static DialogTransactionDetailBinding bind(@NonNull View view) {
    return (DialogTransactionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_transaction_detail);
  }
}
