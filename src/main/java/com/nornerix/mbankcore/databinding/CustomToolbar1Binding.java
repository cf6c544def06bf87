/*
 * Binding for custom_toolbar1 that exposes no views; the only thing it holds is the root. Only
 * bind is offered, so it wraps a tree that already exists.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the toolbar that the remittance result list includes.
 */
public abstract class CustomToolbar1Binding extends ViewDataBinding {
  protected CustomToolbar1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CustomToolbar1Binding bind(@NonNull View view) {
    return (CustomToolbar1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar1);
  }
}
