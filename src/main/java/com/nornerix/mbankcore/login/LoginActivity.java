/*
 * Runs the sign-in screen. It applies the saved locale when the activity is built, makes the
 * status bar translucent or transparent according to the API level, puts a LoginFragment in the
 * login container and asks for a set of runtime permissions. The fragment reports back through the
 * interfaces implemented here. A completed login opens MainActivity and forwards any notification
 * extras, a language change resets the locale and recreates the activity, and the scroll events
 * move mTvViewMore up or down.
 */
package com.nornerix.mbankcore.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.loginFragment.LoginFragment;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements RegisterUserFragment.IRegisterListener,
        LoginFragment.OnLanguageChangeListener, FragmentInteractionListener {
    public static final String TYPE_F = "TYPE";
    FrameLayout mLoginContainer;
    TextView mTvViewMore;
    TextView tvSignInHelp;
    LoginFragment loginFragment;
    private LinearLayout layoutBottomNav;

    public LoginActivity() {
        // Runs during construction, before attachBaseContext and onCreate, so the LocaleUtils
        // config is in place before any resources are loaded; recreate() builds a new instance, so
        // it runs again after a language change.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the view and fragment state the superclass has just saved. A
        // recreated activity therefore gets an empty bundle, and onCreate adds a fresh
        // LoginFragment instead of restoring the old one.
        outState.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        // On API 19 and 20 only, the status bar is made translucent with the window flag, because
        // these levels cannot set a status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Utility.setWindowFlag(LoginActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the content lay out under the status bar; on API 21 and up this goes with the
            // transparent colour set below.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        //make fully Android Transparent Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared first, because while it is set the status bar colour
            // set on the next line is not used.
            Utility.setWindowFlag(LoginActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        initView();
        initLoginBottomMenu();

        // The five permissions are requested together with request code 1007 on every onCreate,
        // including after a language-change recreate. This class does not override
        // onRequestPermissionsResult, so the answers are not acted on here.
        ActivityCompat.requestPermissions(LoginActivity.this,
                new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                1007);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, this also closes every activity below this one in the
        // task that shares its affinity, so back leaves the app and does not return to an earlier
        // screen.
        finishAffinity();
    }

    private void initLoginBottomMenu() {
        loginFragment = new LoginFragment();
        // replace removes any fragment already in login_container, so a recreate never stacks two
        // login fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, loginFragment).commit();
    }

    @Override
    public void onUserLoggedIn() {
        // Clears the expired-token flag before MainActivity starts.
        new TmkSharedPreferences(this).setTokenExpired(false);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // Extras are forwarded only when the launching intent has any. Each one is read as a
        // String, so a missing key is passed on as null.
        if (getIntent().getExtras() != null) {
            intent.putExtra("notificationTitle", getIntent().getExtras().getString("notificationTitle"));
            intent.putExtra("notificationMsg", getIntent().getExtras().getString("notificationMsg"));
            intent.putExtra("notificationDateTime", getIntent().getExtras().getString("notificationDateTime"));
            intent.putExtra("image", getIntent().getExtras().getString("image"));
            intent.putExtra("code", getIntent().getExtras().getString("code"));
            // The key spelling is copied as is, and it is the same for reading and writing.
            intent.putExtra("notificaitonId", getIntent().getExtras().getString("notificaitonId"));
        }
        // This activity is not finished here, so it stays under MainActivity in the back stack.
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onLanguageChanged(Locale newLocale) {
        LocaleUtils.setLocale(newLocale);
        // recreate() destroys this instance and builds a new one, which reruns the constructor and
        // onCreate so text is loaded again in the new locale.
        recreate();
    }

    public void showLockScreen() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mLoginContainer = findViewById(R.id.login_container);
    }

    @Override
    public void onScroolUp() {
        // Slides the view 200 px down over one second, and onScroolDown moves it back to 0. The
        // animation starts on its own at the next frame.
        // The layout has no such view, so there is nothing to slide while it is null.
        if (mTvViewMore != null) mTvViewMore.animate().translationY(200).setDuration(1000)
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onScroolDown() {
        if (mTvViewMore != null) mTvViewMore.animate().translationY(0).setDuration(1000)
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public FragmentInteractionListener getListener() {
        // Returns this activity itself as the listener that receives the scroll callbacks.
        return this;
    }

}
