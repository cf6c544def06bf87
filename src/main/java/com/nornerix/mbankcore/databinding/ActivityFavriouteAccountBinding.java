/*
 * An abstract binding for activity_favrioute_account that exposes its list and the binding of its
 * included toolbar layout; bind attaches it to an existing root of that layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

/**
 * Binding for the favourite accounts screen: the included toolbar and the list.
 */
public abstract class ActivityFavriouteAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavriouteAccount;

  @NonNull
  public final LayoutToolbarBinding toolbarTop;

  protected ActivityFavriouteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFavriouteAccount, LayoutToolbarBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavriouteAccount = rvFavriouteAccount;
    this.toolbarTop = toolbarTop;
    // Marks the toolbar binding as contained in this one; the subclass then invalidates, checks
    // and executes it alongside its own flags.
    setContainedBinding(this.toolbarTop);
  }

  public static ActivityFavriouteAccountBinding bind(@NonNull View view) {
    return (ActivityFavriouteAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_favrioute_account);
  }
}
