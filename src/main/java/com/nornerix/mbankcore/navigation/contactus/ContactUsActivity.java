/*
 * Screen that only sets the base activity's titled layout with a fixed title; it reads no intent
 * extras, loads nothing and makes no network calls.
 */
package com.nornerix.mbankcore.navigation.contactus;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The contact screen of the app's provider. Its callers only open it.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Contact Us");
    }
}
