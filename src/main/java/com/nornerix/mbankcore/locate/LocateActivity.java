/*
 * Shows a single screen titled "Locate Us" through BaseActivity's titled content view, with no
 * logic of its own.
 */
package com.nornerix.mbankcore.locate;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Where the bank's branches and ATMs are. Its callers only open it.
 */
public class LocateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Locate Us");
    }
}
