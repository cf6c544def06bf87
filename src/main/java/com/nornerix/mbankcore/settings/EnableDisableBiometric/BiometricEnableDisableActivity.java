/*
 * Opens a titled, empty screen for turning fingerprint use on or off.
 */
package com.nornerix.mbankcore.settings.EnableDisableBiometric;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Turning fingerprint use on or off. Its callers only open it.
 */
public class BiometricEnableDisableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the title is set here.
        setTitledContentView("Fingerprint");
    }
}
