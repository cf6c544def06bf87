/*
 * Gives the app's screens a flag for waiting on another app's result, a session end that restarts
 * the task at login, and a titled layout whose toolbar Up closes the screen.
 */
package com.nornerix.mbankcore.base;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;

/**
 * The base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * False on each new screen, and changed only through setGettingResult.
     */
    private boolean gettingResult;

    /**
     * Marks that the screen waits for another app's result, such as a picked contact or image, so
     * that leaving for it is not taken as leaving the app.
     */
    public void setGettingResult(boolean gettingResult) {
        this.gettingResult = gettingResult;
    }

    /** Ends the session: the login screen replaces every screen of the app. */
    public void showLockScreen(String from) {
        // CLEAR_TASK with NEW_TASK empties the task first, so no screen of the ended session
        // remains below login.
        startActivity(new Intent(this, LoginActivity.class).putExtra("from", from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /** Shows layout activity_titled with the given title; Up closes the screen. */
    protected void setTitledContentView(String title) {
        // The layout must contain toolbar and toolbar_title, or the lookups return null and the
        // next calls throw.
        setContentView(R.layout.activity_titled);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
