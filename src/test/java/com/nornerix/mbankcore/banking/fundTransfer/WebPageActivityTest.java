/*
 * Checks the web page screen, which loads the URL and title passed in its starting intent. The
 * second test delivers the page-finished callback before the screen resumes, and checks that the
 * progress dialog still ends up removed.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.webkit.WebView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void thePageThatTheCallerNamesIsLoaded() {
        Intent intent = new Intent(MoboScanApplication.get(), WebPageActivity.class)
                .putExtra("title", "Terms").putExtra("url", "http://localhost:8089/''terms.pdf''");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // A PDF opens in the viewer that the screen names.
        assertEquals("http://docs.google.com/gview?embedded=true&url=http://localhost:8089/terms.pdf", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals("Terms", page.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aPageThatLoadsBeforeItsProgressShowsTakesTheProgressAway() {
        Intent intent = new Intent(MoboScanApplication.get(), WebPageActivity.class).putExtra("url", "http://localhost:8089/accountrequest");
        // Only create() runs here, so the page can finish before start and resume show the
        // progress dialog.
        ActivityController<WebPageActivity> controller = Robolectric.buildActivity(WebPageActivity.class, intent).create();
        WebView webView = controller.get().findViewById(R.id.webview);
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://localhost:8089/accountrequest");
        controller.start().resume().visible();
        // Drains the looper so that any posted show or hide of the progress has run before the
        // check.
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(CustomProgressDialogFragment.class.getSimpleName()));
    }
}
