/*
 * Boots the app under Robolectric with native graphics against BankServer on localhost, opening
 * whatever activity the manifest registers for the launcher intent. It then prints every non-empty
 * text of the visible views, depth first, and draws the decor view into a PNG.
 */
package com.nornerix.mbankcore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start (README): the Application, then the launcher activity that the manifest names,
 * with the bank's stand-in on localhost. Prints the screen's visible texts and writes its picture
 * to target/start-screen.png. Run only on its own, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BankStandIn.start();
        // Limiting the query to the app's package keeps launchers of other packages out of the
        // result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is used; an app with no launcher activity makes get(0) throw.
        Class<? extends Activity> screen = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // The intent gets the resolved class name, so the activity receives the launcher intent
        // with its component set.
        Activity activity = Robolectric.buildActivity(screen, launcher.setClassName(RuntimeEnvironment.getApplication(), screen.getName()))
                .setup().get();
        // Runs posted work so that texts set after resume appear in the print.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Opened " + screen.getName() + ". Visible texts:");
        printTexts(root);
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1 by 1 picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // A relative path, resolved against the JVM's working directory.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips a hidden view and its whole subtree, since isShown is false for all of them.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
