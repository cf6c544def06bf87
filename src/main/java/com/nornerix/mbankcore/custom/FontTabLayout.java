/*
 * Adds nothing to TabLayout; it provides only the constructor used when inflating from XML.
 */
package com.nornerix.mbankcore.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab bar of the dashboard's layout.
 */
public class FontTabLayout extends TabLayout {

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
