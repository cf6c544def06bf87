/*
 * Hides the soft keyboard for whatever view in the activity currently holds focus.
 */
package com.nornerix.mbankcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the on-screen keyboard.
 */
public class SoftKeyboard {

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no view has focus or the input service is missing, nothing happens.
        if (focused != null && manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
