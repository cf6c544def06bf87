/*
 * setLocale stores the chosen locale in one static field and sets it as the JVM default. The two
 * updateConfig overloads then push it into a screen's override configuration or into the
 * application's resources. Until setLocale gets a non-null locale, both overloads do nothing.
 */
package com.nornerix.mbankcore.utility;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Keeps the language that the user chose and applies it to the app and to each screen.
 */
public class LocaleUtils {
    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /** Called before a screen's content is made, so that its resources are in the chosen language. */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale != null) {
            // A blank Configuration overrides only the locale and leaves the screen's other
            // settings as they are.
            Configuration configuration = new Configuration();
            configuration.setLocale(sLocale);
            wrapper.applyOverrideConfiguration(configuration);
        }
    }

    public static void updateConfig(Application app, Configuration configuration) {
        if (sLocale != null) {
            // Copies the incoming configuration so that the caller's object stays unchanged and
            // only the locale differs.
            Configuration config = new Configuration(configuration);
            config.setLocale(sLocale);
            Resources resources = app.getBaseContext().getResources();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
