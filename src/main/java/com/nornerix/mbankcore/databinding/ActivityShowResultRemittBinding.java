/*
 * Declares typed handles for a remittance result layout and its factory methods. The handles are a
 * RecyclerView, a SearchView and an included custom_toolbar1 binding. The constructor links the
 * toolbar as a contained binding. The inflate overloads use R.layout.activity_show_result_remitt,
 * and the bind overloads attach to a view that already exists.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

public abstract class ActivityShowResultRemittBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSelectCompany;

  @NonNull
  public final SearchView search;

  @NonNull
  public final CustomToolbar1Binding toolbar;

  /**
   * The toolbar is a CustomToolbar1Binding rather than a view. Registering it as contained routes
   * its rebind requests through this binding.
   */
  protected ActivityShowResultRemittBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerSelectCompany, SearchView search,
      CustomToolbar1Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSelectCompany = recyclerSelectCompany;
    this.search = search;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowResultRemittBinding>inflateInternal(inflater, R.layout.activity_show_result_remitt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowResultRemittBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the root's layout params are
    // not applied.
    return ViewDataBinding.<ActivityShowResultRemittBinding>inflateInternal(inflater, R.layout.activity_show_result_remitt, null, false, component);
  }

  public static ActivityShowResultRemittBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowResultRemittBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method checks the view against this layout id. The result is cast to this
    // class.
    return (ActivityShowResultRemittBinding)bind(component, view, R.layout.activity_show_result_remitt);
  }
}
