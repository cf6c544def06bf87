/*
 * Exposes the views of the fragment_datapack_payment layout as public final fields, so screen code
 * can reach them directly. A subclass finds the view instances and passes them to the protected
 * constructor, which first passes the binding component, root and local field count to
 * ViewDataBinding and then stores each view unchanged. The static inflate methods create the
 * layout and its binding in one step, while the bind methods wrap a view hierarchy that already
 * exists. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Declares no bound variables, only view references. Every field is set once in the constructor
 * and cannot be swapped later.
 */
public abstract class FragmentDatapackPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountSpinnerLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnPickContacts;

  @NonNull
  public final Button btnSavePayments;

  @NonNull
  public final Button btnproceed;

  @NonNull
  public final FrameLayout cashContainer;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout containerMobileNumber;

  @NonNull
  public final RelativeLayout containerSelectAccount;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final RelativeLayout detailsPart;

  @NonNull
  public final LinearLayout dragView;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so suggestions can be attached to the
   * mobile number entry.
   */
  @NonNull
  public final AutoCompleteTextView etMobileNumber;

  /**
   * Despite the et prefix, this is a plain TextView.
   */
  @NonNull
  public final TextView etselectDataPack;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainerRecent;

  @NonNull
  public final ImageButton imageButtonShowInstructions;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lvNoSavePayments;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final TextView payAmount;

  /**
   * The root view of the layout, taken from slot 0 of the array in
   * FragmentDatapackPaymentBindingImpl.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * This ScrollView carries the layout id rootLayout, which is why its field gets the suffix 1:
   * the name rootLayout is already taken by the CoordinatorLayout root.
   */
  @NonNull
  public final ScrollView rootLayout1;

  @NonNull
  public final RecyclerView rvSavedPayment;

  @NonNull
  public final FrameLayout savePaymentContainer;

  @NonNull
  public final RelativeLayout scrollableView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final AppCompatSpinner spinnerPackages;

  @NonNull
  public final TextInputLayout tilMobileNUmber;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageDisc;

  /**
   * The parameters follow the same order as the field declarations, and the subclass's casts must
   * keep that order, because the views are matched by position. A swap between two parameters of
   * the same type would compile but store the wrong view.
   */
  protected FragmentDatapackPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accountSpinnerLayout, TextView amount,
      Button btnCancel, LinearLayout btnPickContacts, Button btnSavePayments, Button btnproceed,
      FrameLayout cashContainer, CheckBox cbFavourite, LinearLayout containerMobileNumber,
      RelativeLayout containerSelectAccount, CardView detailsCard, RelativeLayout detailsPart,
      LinearLayout dragView, AutoCompleteTextView etMobileNumber, TextView etselectDataPack,
      FrameLayout frameContainer, FrameLayout frameContainerRecent,
      ImageButton imageButtonShowInstructions, SimpleDraweeView ivImage, ImageView ivSlider,
      TextView ivTitle1, LinearLayout layoutAmount, LinearLayout layoutBottom,
      LinearLayout layoutCheckbox, LinearLayout layoutPayAmount, LinearLayout linear,
      LinearLayout lvNoSavePayments, TextView name, ConstraintLayout packageLayout,
      TextView payAmount, CoordinatorLayout rootLayout, ScrollView rootLayout1,
      RecyclerView rvSavedPayment, FrameLayout savePaymentContainer,
      RelativeLayout scrollableView, SlidingUpPanelLayout slidingLayout,
      AppCompatSpinner spinnerAccount, AppCompatSpinner spinnerPackages,
      TextInputLayout tilMobileNUmber, TextView tvMobileNumber, TextView tvNumberError,
      TextView tvPackage, TextView tvPackageDisc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinnerLayout = accountSpinnerLayout;
    this.amount = amount;
    this.btnCancel = btnCancel;
    this.btnPickContacts = btnPickContacts;
    this.btnSavePayments = btnSavePayments;
    this.btnproceed = btnproceed;
    this.cashContainer = cashContainer;
    this.cbFavourite = cbFavourite;
    this.containerMobileNumber = containerMobileNumber;
    this.containerSelectAccount = containerSelectAccount;
    this.detailsCard = detailsCard;
    this.detailsPart = detailsPart;
    this.dragView = dragView;
    this.etMobileNumber = etMobileNumber;
    this.etselectDataPack = etselectDataPack;
    this.frameContainer = frameContainer;
    this.frameContainerRecent = frameContainerRecent;
    this.imageButtonShowInstructions = imageButtonShowInstructions;
    this.ivImage = ivImage;
    this.ivSlider = ivSlider;
    this.ivTitle1 = ivTitle1;
    this.layoutAmount = layoutAmount;
    this.layoutBottom = layoutBottom;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutPayAmount = layoutPayAmount;
    this.linear = linear;
    this.lvNoSavePayments = lvNoSavePayments;
    this.name = name;
    this.packageLayout = packageLayout;
    this.payAmount = payAmount;
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
    this.rvSavedPayment = rvSavedPayment;
    this.savePaymentContainer = savePaymentContainer;
    this.scrollableView = scrollableView;
    this.slidingLayout = slidingLayout;
    this.spinnerAccount = spinnerAccount;
    this.spinnerPackages = spinnerPackages;
    this.tilMobileNUmber = tilMobileNUmber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNumberError = tvNumberError;
    this.tvPackage = tvPackage;
    this.tvPackageDisc = tvPackageDisc;
  }

  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the three-argument form to choose the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_datapack_payment under root. With attachToRoot false, root only
    // supplies layout parameters, and the view is returned unattached.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout attributes have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatapackPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned hierarchy stands alone until a
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentDatapackPaymentBinding>inflateInternal(inflater, R.layout.fragment_datapack_payment, null, false, component);
  }

  public static FragmentDatapackPaymentBinding bind(@NonNull View view) {
    // For a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatapackPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout's id, and casts the result to
    // this type.
    return (FragmentDatapackPaymentBinding)bind(component, view, R.layout.fragment_datapack_payment);
  }
}
