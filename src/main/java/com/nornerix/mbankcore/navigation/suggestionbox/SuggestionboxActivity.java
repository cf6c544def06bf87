/*
 * Screen that shows the base activity's titled layout, with the title taken from its intent.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The suggestion box, titled with the "Title" extra that its caller passes.
 */
public class SuggestionboxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("Title");
        // A missing extra makes getStringExtra return null, so the fixed fallback title is used
        // instead.
        setTitledContentView(title == null ? "Suggestion" : title);
    }
}
