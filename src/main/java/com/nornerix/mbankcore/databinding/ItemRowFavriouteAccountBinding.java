/*
 * Gives a list row for a favourite account typed access to its holder name, account number and
 * balance text views. The row is made either by inflate, for a new row, or by bind, for a view
 * that already exists. Either way the implementing subclass locates the three views and passes
 * them to the protected constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for one favourite account row.
 */
public abstract class ItemRowFavriouteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBalance;

  protected ItemRowFavriouteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccountHolderName, TextView tvAccountNumber, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
  }

  /**
   * Inflates item_row_favrioute_account through the default component. root supplies layout
   * parameters, and passing attachToRoot as false leaves adding the row to its parent to the
   * caller, as a list adapter needs.
   */
  @NonNull
  public static ItemRowFavriouteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRowFavriouteAccountBinding>inflateInternal(inflater, R.layout.item_row_favrioute_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view already inflated from item_row_favrioute_account. A view from another
   * layout does not produce this binding type, so the cast would fail.
   */
  public static ItemRowFavriouteAccountBinding bind(@NonNull View view) {
    return (ItemRowFavriouteAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_row_favrioute_account);
  }
}
