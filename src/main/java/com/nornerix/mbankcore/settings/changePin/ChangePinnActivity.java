/*
 * Opens a titled, empty screen for changing the PIN.
 */
package com.nornerix.mbankcore.settings.changePin;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Changing the MPIN. Its callers only open it.
 */
public class ChangePinnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Change PIN");
    }
}
