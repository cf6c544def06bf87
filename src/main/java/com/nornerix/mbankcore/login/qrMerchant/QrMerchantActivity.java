/*
 * Does nothing but set a titled content view through BaseActivity; the title is fixed text and
 * there is no other behaviour.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The bank's QR merchants. Its callers only open it.
 */
public class QrMerchantActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("QR Merchant");
    }
}
