/*
 * Declares typed handles for the OTP validation settings layout and the factory methods that
 * create or attach it. The fields are the included toolbar binding, the radio group with its
 * enable and disable buttons, and the switch. Every inflate overload ends in inflateInternal with
 * R.layout.activity_setting_validation. The bind overloads wrap a view that already exists.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public abstract class ActivitySettingValidationBinding extends ViewDataBinding {
  @NonNull
  public final LayourToolbarNewBinding customToolbar;

  @NonNull
  public final RadioGroup radioGroupOTP;

  @NonNull
  public final RadioButton rbOtpDisable;

  @NonNull
  public final RadioButton rbOtpEnable;

  @NonNull
  public final Switch swOtpValidaiton;

  /**
   * The subclass passes the views it cast from the mapped slots. The toolbar is registered as a
   * contained binding so its updates reach this binding.
   */
  protected ActivitySettingValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayourToolbarNewBinding customToolbar, RadioGroup radioGroupOTP,
      RadioButton rbOtpDisable, RadioButton rbOtpEnable, Switch swOtpValidaiton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    setContainedBinding(this.customToolbar);
    this.radioGroupOTP = radioGroupOTP;
    this.rbOtpDisable = rbOtpDisable;
    this.rbOtpEnable = rbOtpEnable;
    this.swOtpValidaiton = swOtpValidaiton;
  }

  @NonNull
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingValidationBinding>inflateInternal(inflater, R.layout.activity_setting_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout params set on the layout's root are not
    // applied by LayoutInflater.
    return ViewDataBinding.<ActivitySettingValidationBinding>inflateInternal(inflater, R.layout.activity_setting_validation, null, false, component);
  }

  public static ActivitySettingValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold this layout. The base bind method resolves it through the given
    // component and the result is cast to this type.
    return (ActivitySettingValidationBinding)bind(component, view, R.layout.activity_setting_validation);
  }
}
