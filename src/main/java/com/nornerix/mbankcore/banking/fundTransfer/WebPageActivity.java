/*
 * Shows a web page or PDF, given in the launching intent's "url" extra, inside a WebView, with an
 * optional toolbar title from the "title" extra. onCreate reads the extras, and only when a url is
 * given and the network is connected does loadWebView set up the WebView and hand the url to
 * PdfWebViewClient. That client attaches itself to the WebView, shows a progress dialog for each
 * load and closes it in onPageFinished. A url ending in .pdf is loaded through the viewer prefix,
 * and a PDF link tapped inside a normal page is stopped and reloaded that way after a short delay.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityWebPageBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebPageActivity extends BaseActivity {

    ActivityWebPageBinding bindding;
    DaoSession daoSession;
    String url;
    int width, height;


    Map<String, String> headerMap = new LinkedHashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindding = DataBindingUtil.setContentView(this, R.layout.activity_web_page);
        daoSession = ( (MoboScanApplication) getApplicationContext()).getDaoSession();


        // Without a "title" extra the toolbar is not installed as the support action bar and no
        // title is set.
        if (getIntent().getStringExtra("title") != null) {
            setSupportActionBar(bindding.layoutToolbar.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }

        // The display size is stored in width and height and is only logged here.
        Point point = new Point();

        getWindowManager().getDefaultDisplay().getSize(point);
        width = point.x;
        height = point.y;
        Log.i("Menuboard", "width: " + width + ", height: " + height);


        // Tints the loading bar green; any exception from getting or tinting its drawable is
        // printed and ignored so the page still loads.
        try {
            bindding.progressbar.getProgressDrawable().setColorFilter(
                    Color.GREEN, android.graphics.PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent().getStringExtra("url") != null) {


            // Every pair of adjacent single quotes is removed, so a''b becomes ab.
            url = getIntent().getStringExtra("url").replace("''", "");


            // With no connection nothing is loaded and no message is shown, so the WebView stays
            // blank.
            if (Utility.isNetworkConnected() && url != null) {

                Log.e("pdfUrl", url);
                loadWebView();
            }
        }


        // Up navigation goes through onBackPressed, which here only calls the superclass.
        bindding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    /**
     * The page gets JavaScript, DOM storage, popups and cookies, but no file or content access. A
     * link or popup for a new window opens in this one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {

        bindding.webview.getSettings().setJavaScriptEnabled(true);
        bindding.webview.setHorizontalScrollBarEnabled(false);
        bindding.webview.getSettings().setAllowFileAccess(false);
        bindding.webview.getSettings().setAllowContentAccess(false);
        bindding.webview.getSettings().setBuiltInZoomControls(false);
        bindding.webview.getSettings().setSupportZoom(false);
        bindding.webview.setBackgroundColor(Color.WHITE);
        bindding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bindding.webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        bindding.webview.getSettings().setSupportMultipleWindows(false);
        bindding.webview.getSettings().setDomStorageEnabled(true);
        bindding.webview.setPadding(0, 0, 0, 0);
        // setLayerType exists from API 11, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            bindding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        bindding.webview.getSettings().setUseWideViewPort(true);

        bindding.webview.getSettings().setEnableSmoothTransition(true);
        bindding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // setAcceptThirdPartyCookies exists from API 21; older versions get only the global cookie
        // switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(bindding.webview, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        // The constructor attaches the client to the WebView, so it must run before loadPdfUrl
        // starts the load.
        PdfWebViewClient client = new PdfWebViewClient(this, bindding.webview);
        client.loadPdfUrl(url);
    }


    public class WebAppInterface {
        private Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }


    }


    /**
     * Decides for each URL whether it loads directly or through the viewer prefix, and ties the
     * progress dialog to page loads. isLoadingPdfUrl records whether the latest loadPdfUrl call
     * was for a PDF, and shouldOverrideUrlLoading reads it for every later navigation.
     */
    private class PdfWebViewClient extends WebViewClient {
        private static final String TAG = "PdfWebViewClient";
        private static final String PDF_VIEWER_URL = "http://docs.google.com/gview?embedded=true&url=";
        private static final String PDF_EXTENSION = ".pdf";
        private Context mContext;
        private CustomProgressDialogFragment mProgressDialog;
        private WebView mWebView;
        private boolean isLoadingPdfUrl;

        public PdfWebViewClient(Context context, WebView webView) {
            mContext = context;
            mWebView = webView;
            mWebView.setWebViewClient(this);
        }

        /**
         * Any running load is stopped first. A null or empty url goes straight to loadUrl, with no
         * PDF check and no progress dialog.
         */
        public void loadPdfUrl(String url) {
            mWebView.stopLoading();
            if (TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
                return;
            }

            isLoadingPdfUrl = isPdfUrl(url);
            if (isLoadingPdfUrl) {
                // Clearing history for a PDF drops the pages visited before it from the WebView's
                // back stack.
                mWebView.clearHistory();
            }

            showProgressDialog();

            // A WebView can't show a PDF itself, so a PDF opens in the viewer.
            mWebView.loadUrl(isLoadingPdfUrl ? PDF_VIEWER_URL + url : url);
        }

        /**
         * Older callback; both overloads end in the private shouldOverrideUrlLoading(String).
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrlLoading(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            handleError(errorCode, description, failingUrl);
        }

        /**
         * API 24 and later call this variant; it turns the request into a string and reuses the
         * older overload.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return shouldOverrideUrlLoading(view, url);
        }

        /**
         * Called from API 23 on; both error callbacks only log through handleError and leave the
         * progress dialog alone.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Uri uri = request.getUrl();
            handleError(error.getErrorCode(), error.getDescription().toString(), uri.toString());
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i(TAG, "Finished loading. URL : " + url);
            dismissProgressDialog();


        }

        /**
         * Returning true cancels the WebView's own navigation. Example: while a normal page is
         * shown (isLoadingPdfUrl false), a link to report.pdf is stopped and reloaded 300 ms later
         * through loadPdfUrl, which sets isLoadingPdfUrl true; from then on every link, PDF or
         * not, loads directly until loadPdfUrl runs again.
         */
        private boolean shouldOverrideUrlLoading(final String url) {

            Log.i(TAG, "shouldOverrideUrlLoading() URL : " + url);
            // Returns false to allow the current WebView handle url.
            if (!isLoadingPdfUrl && isPdfUrl(url)) {
                mWebView.stopLoading();
                // Add a delay to load pdf url.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the thread that created the Handler, the UI thread for
                        // WebViewClient callbacks, after this callback has already returned true.
                        loadPdfUrl(url);
                    }
                }, 300);

                return true;
            }


            return false;
        }

        private void handleError(int errorCode, String description, String url) {
            Log.e(TAG, "Error : " + errorCode + ", " + description + " URL : " + url);
        }

        /**
         * Any dialog is dismissed and released first, so Utility creates a new one; the branch
         * that shows a held dialog again is no longer reached.
         */
        private void showProgressDialog() {
            dismissProgressDialog();

            if (mProgressDialog != null) {
                mProgressDialog.show(getSupportFragmentManager(), "");
            } else {
                mProgressDialog = Utility.showCustomDialog(WebPageActivity.this);
            }
        }

        /**
         * The dialog is dismissed and released, also while its showing is still pending.
         */
        private void dismissProgressDialog() {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

        /**
         * True only when the trimmed url ends with .pdf in any case: a/B.PDF gives true, while
         * a/b.pdf?x=1 finds .pdf but its tail .pdf?x=1 differs, so it gives false.
         */
        private boolean isPdfUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
                String path = url;
                int index = path.toLowerCase().lastIndexOf(PDF_EXTENSION);
                if (index != -1) {
                    String end = path.substring(index);
                    return end.equalsIgnoreCase(PDF_EXTENSION);
                }
            }
            return false;
        }
    }


    /**
     * error Msg
     */
    private void showErrorMsg(String title, String msg) {
        // Shows msg as a short toast on the application context; title is not displayed.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's own processing together with the activity.
        bindding.webview.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
