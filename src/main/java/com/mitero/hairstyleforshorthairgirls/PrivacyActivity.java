/*
 * Shows the privacy policy bundled in the assets in a WebView with JavaScript enabled. The back
 * button posts onBackPressed to run 100 ms later on the main thread.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import e.h_2;

public class PrivacyActivity extends h_2 {
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        backButton = findViewById(R.id.backhs);
        webView = findViewById(R.id.webhs);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacypolicy.html");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 100);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Overridden to only call finish, so the default back handling is skipped.
        finish();
    }
}
