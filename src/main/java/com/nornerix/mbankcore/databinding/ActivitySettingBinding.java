/*
 * Holds five views of activity_setting: the action bar container, the back ImageView and its
 * RelativeLayout, the title TextView and the validation LinearLayout. Only bind is offered, so the
 * tree must already exist. The fields are set once by the subclass constructor and never change.
 */
package com.nornerix.mbankcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

/**
 * Base binding for activity_setting: the action bar views and the validation container. The
 * included toolbar is held by the implementation.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerActionBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lbBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout validationLayout;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerActionBar, ImageView imgBack, RelativeLayout lbBack, TextView txtTitle,
      LinearLayout validationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerActionBar = containerActionBar;
    this.imgBack = imgBack;
    this.lbBack = lbBack;
    this.txtTitle = txtTitle;
    this.validationLayout = validationLayout;
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
