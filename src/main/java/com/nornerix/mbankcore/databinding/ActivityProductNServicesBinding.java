/*
 * Exposes the FrameLayout container of activity_product_n_services and the toolbar's own binding,
 * and ties that toolbar binding to this one. Only bind is offered, so the view tree must already
 * exist before a caller wraps it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the products and services screen: the included toolbar and the fragment container.
 */
public abstract class ActivityProductNServicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarTop;

  protected ActivityProductNServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LayoutToolbarBinding toolbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.toolbarTop = toolbarTop;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.toolbarTop);
  }

  public static ActivityProductNServicesBinding bind(@NonNull View view) {
    return (ActivityProductNServicesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_n_services);
  }
}
