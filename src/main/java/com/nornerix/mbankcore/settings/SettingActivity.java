package com.nornerix.mbankcore.settings;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The app's settings. Its callers only open it.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Settings");
    }
}
