/*
 * Wraps the activity_register_user layout, whose root view is itself the FrameLayout container, so
 * frameContainer and the root are the same view. Only bind is offered, so the tree must be
 * inflated before a caller wraps it.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the registration screen, whose root is the fragment container.
 */
public abstract class ActivityRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  protected ActivityRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  public static ActivityRegisterUserBinding bind(@NonNull View view) {
    return (ActivityRegisterUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register_user);
  }
}
