/*
 * Picks and builds the generated binding class for a layout of this module, and answers the
 * reverse lookups a DataBinderMapper must provide. getDataBinder turns an R.layout id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one tag
 * string that layout expects before constructing the binding. getLayoutId runs the other way, from
 * tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads property
 * names from InnerBrLookup. Every table is static, filled once by a static initializer when its
 * class is first loaded and only read afterwards, so the methods keep no per-call state.
 */
package com.nornerix.mbankcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.databinding.ActivityDiscountCalculatorBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMarketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityProductNServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingValidationBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityShowResultRemittBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityWebPageBindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbar1BindingImpl;
import com.nornerix.mbankcore.databinding.DialogTransactionDetailBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentMore1BindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.LayourToolbarNewBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the matching binding class for this module's
 * layouts. Layout ids are first turned into dense local ids (1 to 22) so the dispatch can switch
 * on constant case labels. The same layout name and tag strings appear in four places: the local
 * id constants, the lookup table, the switch cases and the tag-to-layout table. Adding, renaming
 * or removing a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a missing key,
   * and getDataBinder treats only values above 0 as known. Each constant must stay unique, or two
   * layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYDISCOUNTCALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYFAVRIOUTEACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYMARKETLIST = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTNSERVICES = 4;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 5;

  private static final int LAYOUT_ACTIVITYREQUESTACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSETTINGVALIDATION = 8;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYSHOWRESULTREMITT = 10;

  private static final int LAYOUT_ACTIVITYSUGGESTIONBOX = 11;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 12;

  private static final int LAYOUT_CUSTOMTOOLBAR1 = 13;

  private static final int LAYOUT_DIALOGTRANSACTIONDETAIL = 14;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS = 15;

  private static final int LAYOUT_FRAGMENTDATAPACKPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW = 17;

  private static final int LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW = 18;

  private static final int LAYOUT_FRAGMENTMORE1 = 19;

  private static final int LAYOUT_ITEMROWFAVRIOUTEACCOUNT = 20;

  private static final int LAYOUT_LAYOURTOOLBARNEW = 21;

  /**
   * This is the highest local id, and it matches the 22 used as capacity for both lookup tables; a
   * further layout would take 23 and raise that count.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 22;

  /**
   * Sized for exactly the 22 layouts put in the static block below. It is keyed by R.layout id
   * and holds the local id. An absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs an R.layout id with its local id. The order of puts does not matter, but an
    // R.layout id put twice would keep only the last local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_calculator, LAYOUT_ACTIVITYDISCOUNTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favrioute_account, LAYOUT_ACTIVITYFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_list, LAYOUT_ACTIVITYMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_n_services, LAYOUT_ACTIVITYPRODUCTNSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_account, LAYOUT_ACTIVITYREQUESTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_validation, LAYOUT_ACTIVITYSETTINGVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_result_remitt, LAYOUT_ACTIVITYSHOWRESULTREMITT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestionbox, LAYOUT_ACTIVITYSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar1, LAYOUT_CUSTOMTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_detail, LAYOUT_DIALOGTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_details, LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datapack_payment, LAYOUT_FRAGMENTDATAPACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view, LAYOUT_FRAGMENTINSURANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_information_response_new, LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more1, LAYOUT_FRAGMENTMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_favrioute_account, LAYOUT_ITEMROWFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layour_toolbar_new, LAYOUT_LAYOURTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. For example, with layoutId
   * R.layout.activity_setting the lookup gives 7, the view's tag must be exactly
   * "layout/activity_setting_0", and the result is a new ActivitySettingBindingImpl; any other
   * non-null tag for that layout throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This turns the resource id into a local id from 1 to 22. An unknown layoutId gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module pass this test. For others the method skips the tag check entirely
    // and falls through to return null, so the view is only touched for known layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. It is compared with
      // String.equals, so a tag of any other type or text never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported separately from a wrong one, with a plain RuntimeException
        // rather than IllegalArgumentException, so callers catching only the latter will not catch
        // this.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws.
      switch(localizedLayoutId) {
        // Every case has the same shape: one accepted tag ending in "_0", and an exception naming
        // the layout otherwise. The switch has no default because the lookup yields only 1 to 22
        // here, each with a case.
        case  LAYOUT_ACTIVITYDISCOUNTCALCULATOR: {
          if ("layout/activity_discount_calculator_0".equals(tag)) {
            return new ActivityDiscountCalculatorBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatched layout can be identified from
          // the exception text alone.
          throw new IllegalArgumentException("The tag for activity_discount_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVRIOUTEACCOUNT: {
          if ("layout/activity_favrioute_account_0".equals(tag)) {
            return new ActivityFavriouteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favrioute_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETLIST: {
          if ("layout/activity_market_list_0".equals(tag)) {
            return new ActivityMarketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTNSERVICES: {
          if ("layout/activity_product_n_services_0".equals(tag)) {
            return new ActivityProductNServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_n_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSER: {
          if ("layout/activity_register_user_0".equals(tag)) {
            return new ActivityRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTACCOUNT: {
          if ("layout/activity_request_account_0".equals(tag)) {
            return new ActivityRequestAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGVALIDATION: {
          if ("layout/activity_setting_validation_0".equals(tag)) {
            return new ActivitySettingValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPASSWORD: {
          if ("layout/activity_setup_password_0".equals(tag)) {
            return new ActivitySetupPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWRESULTREMITT: {
          if ("layout/activity_show_result_remitt_0".equals(tag)) {
            return new ActivityShowResultRemittBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_result_remitt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONBOX: {
          if ("layout/activity_suggestionbox_0".equals(tag)) {
            return new ActivitySuggestionboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestionbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new ActivityWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR1: {
          if ("layout/custom_toolbar1_0".equals(tag)) {
            return new CustomToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONDETAIL: {
          if ("layout/dialog_transaction_detail_0".equals(tag)) {
            return new DialogTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS: {
          if ("layout/fragment_credit_card_payment_details_0".equals(tag)) {
            return new FragmentCreditCardPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPACKPAYMENT: {
          if ("layout/fragment_datapack_payment_0".equals(tag)) {
            return new FragmentDatapackPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datapack_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEVIEW: {
          if ("layout/fragment_insurance_view_0".equals(tag)) {
            return new FragmentInsuranceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_view is invalid. Received: " + tag);
        }
        // The binding class name joins the words of the layout name and capitalises each, as in
        // fragment_loan_information_response_new to FragmentLoanInformationResponseNewBindingImpl;
        // a renamed layout needs both the tag and the class changed here.
        case  LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW: {
          if ("layout/fragment_loan_information_response_new_0".equals(tag)) {
            return new FragmentLoanInformationResponseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_information_response_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE1: {
          if ("layout/fragment_more1_0".equals(tag)) {
            return new FragmentMore1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROWFAVRIOUTEACCOUNT: {
          if ("layout/item_row_favrioute_account_0".equals(tag)) {
            return new ItemRowFavriouteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_favrioute_account is invalid. Received: " + tag);
        }
        // The tag and binding class keep the layout's own spelling layour_toolbar_new. They must
        // match the resource name character for character, so renaming the resource means changing
        // this tag, the class and the table entries together.
        case  LAYOUT_LAYOURTOOLBARNEW: {
          if ("layout/layour_toolbar_new_0".equals(tag)) {
            return new LayourToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layour_toolbar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          // As the last case, this throw keeps control from reaching the return null below for a
          // known layout.
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
          }
      }
    }
    // This is reached for a layoutId not in this module.
    return null;
  }

  /**
   * Handles layouts whose content is given as several root views. No layout in this module has a
   * multi-root case here, so for known and unknown ids alike the result is null; the only effect
   * is the exception for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view method; an unknown id skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root-view tag, or 0 when the tag is null or unknown. For example
   * "layout/fragment_more1_0" gives R.layout.fragment_more1 and "layout/fragment_more1_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading InnerLayoutIdLookup and so without loading it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR local id, or null for an id with no entry. For example 3
   * gives "paymentdetailModel" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the binding mappers of the libraries this module builds on, alongside this one. No
   * library in this build has layouts of its own to bind, so the list is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh empty list is made on each call, so a caller that adds to it changes no shared
    // state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString, mapping BR ids 0 to 5 to bindable property names.
   * As a nested holder it is loaded, and the table filled, only on the first call that reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the entry that stands for every property at once rather than one
      // named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "receivemodel");
      sKeys.put(2, "bankingeservice");
      sKeys.put(3, "paymentdetailModel");
      sKeys.put(4, "topupmodel");
      sKeys.put(5, "receivemoneydetails");
    }
  }

  /**
   * This is the table behind getLayoutId. It maps each root-view tag string to its R.layout id. It
   * has one entry for each of the 22 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 22 equals the number of tag entries put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same tag string that getDataBinder accepts for that layout, so getLayoutId
      // and getDataBinder agree only while the two spellings stay identical.
      sKeys.put("layout/activity_discount_calculator_0", com.nornerix.mbankcore.R.layout.activity_discount_calculator);
      sKeys.put("layout/activity_favrioute_account_0", com.nornerix.mbankcore.R.layout.activity_favrioute_account);
      sKeys.put("layout/activity_market_list_0", com.nornerix.mbankcore.R.layout.activity_market_list);
      sKeys.put("layout/activity_product_n_services_0", com.nornerix.mbankcore.R.layout.activity_product_n_services);
      sKeys.put("layout/activity_register_user_0", com.nornerix.mbankcore.R.layout.activity_register_user);
      sKeys.put("layout/activity_request_account_0", com.nornerix.mbankcore.R.layout.activity_request_account);
      sKeys.put("layout/activity_setting_0", com.nornerix.mbankcore.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_validation_0", com.nornerix.mbankcore.R.layout.activity_setting_validation);
      sKeys.put("layout/activity_setup_password_0", com.nornerix.mbankcore.R.layout.activity_setup_password);
      sKeys.put("layout/activity_show_result_remitt_0", com.nornerix.mbankcore.R.layout.activity_show_result_remitt);
      sKeys.put("layout/activity_suggestionbox_0", com.nornerix.mbankcore.R.layout.activity_suggestionbox);
      sKeys.put("layout/activity_web_page_0", com.nornerix.mbankcore.R.layout.activity_web_page);
      sKeys.put("layout/custom_toolbar1_0", com.nornerix.mbankcore.R.layout.custom_toolbar1);
      sKeys.put("layout/dialog_transaction_detail_0", com.nornerix.mbankcore.R.layout.dialog_transaction_detail);
      sKeys.put("layout/fragment_credit_card_payment_details_0", com.nornerix.mbankcore.R.layout.fragment_credit_card_payment_details);
      sKeys.put("layout/fragment_datapack_payment_0", com.nornerix.mbankcore.R.layout.fragment_datapack_payment);
      sKeys.put("layout/fragment_insurance_view_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view);
      sKeys.put("layout/fragment_loan_information_response_new_0", com.nornerix.mbankcore.R.layout.fragment_loan_information_response_new);
      sKeys.put("layout/fragment_more1_0", com.nornerix.mbankcore.R.layout.fragment_more1);
      sKeys.put("layout/item_row_favrioute_account_0", com.nornerix.mbankcore.R.layout.item_row_favrioute_account);
      sKeys.put("layout/layour_toolbar_new_0", com.nornerix.mbankcore.R.layout.layour_toolbar_new);
      // After this put the map holds 22 entries, one per local id constant; a tag listed twice
      // would keep only its last R.layout id.
      sKeys.put("layout/layout_toolbar_0", com.nornerix.mbankcore.R.layout.layout_toolbar);
    }
  }
}
