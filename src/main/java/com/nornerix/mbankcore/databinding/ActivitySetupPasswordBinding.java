/*
 * Declares typed handles for the password setup screen and the static ways to create them. The
 * handles are two TextInputLayouts with their TextInputEditText fields, the next and back-to-login
 * buttons, several RelativeLayout containers, the background image, the app name text and the root
 * CoordinatorLayout. There are no included bindings, so nothing is registered as contained. Each
 * inflate overload resolves to inflateInternal with R.layout.activity_setup_password, and each
 * bind overload wraps an existing view of that layout.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;

/**
 * The public final fields are assigned once in the constructor and never change afterwards.
 */
public abstract class ActivitySetupPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout account;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnBackLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout containerService;

  /**
   * etPin and etRepin are the two edit fields. Their layout ids are et_pin and et_repin.
   */
  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etRepin;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextInputLayout mobile;

  /**
   * The root view itself is exposed as a field, so the subclass fills it from slot 0 rather than
   * keeping a private copy.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout scroolview;

  @NonNull
  public final RelativeLayout topAll;

  @NonNull
  public final TextView tvAppName;

  /**
   * The parameters arrive in alphabetical field order, not slot order. The subclass is responsible
   * for matching each cast to the right slot.
   */
  protected ActivitySetupPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout account, ImageView backgroundImage, Button btnBackLogin,
      Button btnNext, RelativeLayout containerService, TextInputEditText etPin,
      TextInputEditText etRepin, RelativeLayout layoutTop, TextInputLayout mobile,
      CoordinatorLayout rootLayout, RelativeLayout scroolview, RelativeLayout topAll,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.backgroundImage = backgroundImage;
    this.btnBackLogin = btnBackLogin;
    this.btnNext = btnNext;
    this.containerService = containerService;
    this.etPin = etPin;
    this.etRepin = etRepin;
    this.layoutTop = layoutTop;
    this.mobile = mobile;
    this.rootLayout = rootLayout;
    this.scroolview = scroolview;
    this.topAll = topAll;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. LayoutInflater then ignores the layout params
    // on the layout's root.
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, null, false, component);
  }

  public static ActivitySetupPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from this layout, because the base bind method looks it up by this
    // layout id.
    return (ActivitySetupPasswordBinding)bind(component, view, R.layout.activity_setup_password);
  }
}
