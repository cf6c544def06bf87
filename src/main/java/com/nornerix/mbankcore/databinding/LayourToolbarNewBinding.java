/*
 * Represents the plain toolbar layout with no view fields at all. A binding exists only so that
 * layouts including this toolbar can be bound.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the plain toolbar that the settings layouts include.
 */
public abstract class LayourToolbarNewBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the observed-field count.
   */
  protected LayourToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayourToolbarNewBinding bind(@NonNull View view) {
    return (LayourToolbarNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layour_toolbar_new);
  }
}
