package com.nornerix.mbankcore.favourites;

import android.os.Bundle;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * The customer's favourites. Its callers only open it.
 */
public class FavouriteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Favourites");
    }
}
