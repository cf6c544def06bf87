/*
 * After BaseActivity's onCreate, this screen's only setup is the "Downloads" title passed to
 * setTitledContentView.
 */
package com.nornerix.mbankcore.downloads;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The bank's downloads. Its callers only open it.
 */
public class DownloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Downloads");
    }
}
