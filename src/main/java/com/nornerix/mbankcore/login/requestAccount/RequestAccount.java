/*
 * Shows, in a WebView with JavaScript enabled, the page whose address comes in the "webUrl" intent
 * extra, with a back arrow that closes the screen.
 */
package com.nornerix.mbankcore.login.requestAccount;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBinding;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;


public class RequestAccount extends AppCompatActivity {
    ActivityRequestAccountBinding binding;
    FrameLayout frameLayout;
    CustomProgressDialogFragment customProgressDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityRequestAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        frameLayout = findViewById(R.id.flNotification);
        // The notification frame in the layout is hidden for this screen.
        frameLayout.setVisibility(View.INVISIBLE);

        ImageView imageView = findViewById(R.id.arrow_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.webViewMain.getSettings().setJavaScriptEnabled(true);
        // Without the extra, no page is loaded and the WebView stays blank. With a WebViewClient
        // set, links open inside the WebView rather than in an outside browser.
        if(getIntent().getStringExtra("webUrl") != null){
            binding.webViewMain.setWebViewClient(new WebViewClient());
            binding.webViewMain.loadUrl(getIntent().getStringExtra("webUrl"));

        }
    }
}
