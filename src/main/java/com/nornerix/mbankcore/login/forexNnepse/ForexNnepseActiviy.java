/*
 * Shows a single screen titled "Forex" through BaseActivity's titled content view, with no logic
 * of its own.
 */
package com.nornerix.mbankcore.login.forexNnepse;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Foreign exchange rates. Its callers only open it.
 */
public class ForexNnepseActiviy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Forex");
    }
}
