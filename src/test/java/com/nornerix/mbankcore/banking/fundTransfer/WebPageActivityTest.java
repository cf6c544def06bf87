package com.nornerix.mbankcore.banking.fundTransfer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void thePageThatTheCallerNamesIsLoaded() {
        Intent intent = new Intent(MoboScanApplication.get(), WebPageActivity.class)
                .putExtra("title", "Terms").putExtra("url", "http://localhost:8089/''terms.pdf''");
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("http://localhost:8089/terms.pdf", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals("Terms", page.getSupportActionBar().getTitle().toString());
    }
}
