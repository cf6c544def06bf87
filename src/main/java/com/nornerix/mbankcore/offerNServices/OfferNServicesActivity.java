/*
 * Screen that only sets the base activity's titled layout with a fixed title; it reads no intent
 * extras, loads nothing and makes no network calls.
 */
package com.nornerix.mbankcore.offerNServices;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The bank's offers and services. Its callers only open it.
 */
public class OfferNServicesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Offers and Services");
    }
}
