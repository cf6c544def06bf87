/*
 * Declares typed handles for the suggestion box layout: a LinearLayout container and an included
 * toolbar binding. The factory methods create it through R.layout.activity_suggestionbox. The
 * constructor stores both handles and registers the toolbar binding as contained, so the toolbar's
 * rebinds go through this binding.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySuggestionboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final LayourToolbarNewBinding tlToolbar;

  /**
   * The toolbar parameter is a LayourToolbarNewBinding, not a view. That is why it is registered
   * with setContainedBinding after assignment.
   */
  protected ActivitySuggestionboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameContainer, LayourToolbarNewBinding tlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.tlToolbar = tlToolbar;
    setContainedBinding(this.tlToolbar);
  }

  @NonNull
  public static ActivitySuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. The default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestionboxBinding>inflateInternal(inflater, R.layout.activity_suggestionbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so LayoutInflater drops the root's layout
    // params.
    return ViewDataBinding.<ActivitySuggestionboxBinding>inflateInternal(inflater, R.layout.activity_suggestionbox, null, false, component);
  }

  public static ActivitySuggestionboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the lookup uses this layout id. The result is
    // cast to this type.
    return (ActivitySuggestionboxBinding)bind(component, view, R.layout.activity_suggestionbox);
  }
}
