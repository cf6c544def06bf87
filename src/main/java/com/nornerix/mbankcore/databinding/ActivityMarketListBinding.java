/*
 * Holds typed references to the two views of the activity_market_list layout, a TextView and a
 * RecyclerView, so callers reach them without a view lookup. An instance comes either from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * Both paths use the default DataBindingComponent, and the concrete subclass supplies the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

/**
 * Binding for the market list: the list and the message shown when it is empty.
 */
public abstract class ActivityMarketListBinding extends ViewDataBinding {
  @NonNull
  public final TextView errormsg;

  @NonNull
  public final RecyclerView rvMarketList;

  /**
   * Both views are final, so they stay fixed for the life of the binding; the subclass looks them
   * up once and passes them in here.
   */
  protected ActivityMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errormsg, RecyclerView rvMarketList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errormsg = errormsg;
    this.rvMarketList = rvMarketList;
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMarketListBinding>inflateInternal(inflater, R.layout.activity_market_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketListBinding bind(@NonNull View view) {
    return (ActivityMarketListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_list);
  }
}
