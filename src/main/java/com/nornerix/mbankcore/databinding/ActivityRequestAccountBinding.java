/*
 * Gives typed access to three views of activity_request_account: a back-arrow ImageView, a
 * notification FrameLayout and the main WebView. Callers either inflate a new tree or bind one
 * that already exists.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the account request screen: the web view.
 */
public abstract class ActivityRequestAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final WebView webViewMain;

  /**
   * The fields are final and set once, so they keep the same view objects for as long as the
   * binding lives.
   */
  protected ActivityRequestAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowBack, FrameLayout flNotification, WebView webViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.flNotification = flNotification;
    this.webViewMain = webViewMain;
  }

  @NonNull
  public static ActivityRequestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and the tree is not attached, so the root's layout_ parameters are not
    // applied until the caller adds the tree to a container.
    return ViewDataBinding.<ActivityRequestAccountBinding>inflateInternal(inflater, R.layout.activity_request_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRequestAccountBinding bind(@NonNull View view) {
    return (ActivityRequestAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_request_account);
  }
}
