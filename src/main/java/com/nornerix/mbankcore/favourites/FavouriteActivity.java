/*
 * Reuses the favourite accounts screen with a default purpose, so that choosing an account sends
 * money to it.
 */
package com.nornerix.mbankcore.favourites;

import android.os.Bundle;

import com.nornerix.mbankcore.model.favrioute_account.FavriouteAccountActivity;

/**
 * The customer's favourite accounts, opened from the More tab; a tap sends money to the one chosen.
 */
public class FavouriteActivity extends FavriouteAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A "from" value set by the caller is kept. send_money is filled in only when it is
        // missing, and this happens before super.onCreate runs.
        if (getIntent().getStringExtra("from") == null) {
            getIntent().putExtra("from", "send_money");
        }
        super.onCreate(savedInstanceState);
    }
}
