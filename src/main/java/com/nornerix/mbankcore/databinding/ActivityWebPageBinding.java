/*
 * Gives typed access to activity_web_page: the included toolbar's binding, a ProgressBar and a
 * WebView. Only bind is offered, so the view tree must already exist.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Binding for the web page screen: the included toolbar, the progress bar and the web view.
 */
public abstract class ActivityWebPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  protected ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding layoutToolbar, ProgressBar progressbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.progressbar = progressbar;
    this.webview = webview;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding rather than being scheduled on their own.
    setContainedBinding(this.layoutToolbar);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
    return (ActivityWebPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_page);
  }
}
