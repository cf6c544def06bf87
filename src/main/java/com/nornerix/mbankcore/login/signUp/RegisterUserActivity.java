/*
 * Hosts RegisterUsersFragment in a full-screen window whose content draws under a transparent
 * status bar. The window set-up differs by API level, and the fragment is attached at once during
 * onCreate.
 */
package com.nornerix.mbankcore.login.signUp;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBinding;
import com.nornerix.mbankcore.utility.Utility;

public class RegisterUserActivity extends AppCompatActivity {

    ActivityRegisterUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_register_user);

        // On API 19 and 20 only, a translucent status bar is the way to let content show beneath
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Utility.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // From API 21, the translucent flag is cleared and the status bar is painted transparent
        // instead. The layout flags above still let content extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // commitNow attaches the fragment synchronously, so it exists before onCreate returns. On
        // recreation, replace swaps in a fresh fragment for any restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameContainer.getId(), new RegisterUsersFragment())
                .commitNow();
    }
}
