/*
 * Holds the More tab's one referenced view, the favourite entry's LinearLayout, which the
 * implementing subclass passes in through the constructor.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the More tab: the favourite accounts entry.
 */
public abstract class FragmentMore1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvFavourite;

  protected FragmentMore1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lvFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvFavourite = lvFavourite;
  }

  /**
   * Wraps a view that must already have been inflated from fragment_more1. The cast holds because
   * the binding class is chosen by that layout id.
   */
  public static FragmentMore1Binding bind(@NonNull View view) {
    return (FragmentMore1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more1);
  }
}
