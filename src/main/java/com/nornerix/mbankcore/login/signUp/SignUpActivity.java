/*
 * Landing screen for signing up, with the same full-screen, transparent status bar set-up as
 * RegisterUserActivity. One button opens RegisterUserActivity to activate services. The other
 * opens LoginActivity.
 */
package com.nornerix.mbankcore.login.signUp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.utility.Utility;

public class SignUpActivity extends AppCompatActivity {
    Button ActivateServices, ProcessedLogin;
    /**
     * Set to the activity when it is constructed. Inside the anonymous click listeners, this
     * refers to the listener, so this field supplies the Context for the Intents.
     */
    Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_new_mbank);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Utility.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        ActivateServices = findViewById(R.id.activeService);
        ProcessedLogin = findViewById(R.id.processedLogin);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


        }
        ActivateServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing calls finish, so this screen stays on the back stack and Back returns
                // here.
                startActivity(new Intent(mContext, RegisterUserActivity.class));

            }
        });

        ProcessedLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As with the other button, this activity stays beneath the login screen.
                startActivity(new Intent(mContext, LoginActivity.class));

            }
        });


    }
}
