/*
 * Hosts the app settings screen by inflating `activity_settings`. When the settings fragment
 * reports a new language, the activity stores the locale and rebuilds itself so its text reloads.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.utility.LocaleUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

/**
 * @service Launches the App Settings Fragment
 */
public class SettingsActivity extends AppCompatActivity
    implements AppSettingFragment.AppSettingsInteractionListener {


  public SettingsActivity() {
    // Applies the locale configuration when the activity object is built, which is before
    // `onCreate` inflates any resources.
    LocaleUtils.updateConfig(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
  }

  @Override protected void attachBaseContext(Context newBase) {
    // Wrapping the base context with ViewPump lets its view-inflation interceptors act on every
    // view this activity inflates.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override public void onLanguageChanged(Locale locale) {
    // The locale is stored first, then the configuration is updated, and then `recreate()`
    // rebuilds the activity so the layout strings load in the new language.
    LocaleUtils.setLocale(locale);
    LocaleUtils.updateConfig(getApplication(), getBaseContext()
        .getResources()
        .getConfiguration());
    recreate();
  }
}
