package com.peltenor.peltenor.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.peltenor.peltenor.R;

import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * In-app browser for the app's legal, help and FAQ pages. The page address comes in
 * INTENT_EXTRA_WEBVIEW_URL; the subtitle and title are string resources, 0 meaning none. Written
 * from its callers (settings links, sign-up terms, the privacy link of the recipient screen, the
 * swap terms and the generic link delegate) and from ActivityInjector's default branch.
 */
public class WebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final String INTENT_EXTRA_WEBVIEW_URL = "INTENT_EXTRA_WEBVIEW_URL";
    public static final String INTENT_EXTRA_WEBVIEW_SUBTITLE = "INTENT_EXTRA_WEBVIEW_SUBTITLE";
    public static final String INTENT_EXTRA_WEBVIEW_TITLE = "INTENT_EXTRA_WEBVIEW_TITLE";

    public WebView webView;
    public View progressBar;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected;

    public WebViewActivity() {
        super();
        // Any kind outside 0 to 24 takes ActivityInjector's WebViewActivity branch.
        addOnContextAvailableListener(new ActivityInjector(this, 25));
    }

    /** Intent for url with a subtitle and a title resource (0 for none). */
    public static Intent newIntent(Context context, int subtitleRes, int titleRes, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_EXTRA_WEBVIEW_URL, url);
        intent.putExtra(INTENT_EXTRA_WEBVIEW_SUBTITLE, subtitleRes);
        intent.putExtra(INTENT_EXTRA_WEBVIEW_TITLE, titleRes);
        return intent;
    }

    /** Opens url in the in-app browser; subtitleRes and titleRes are string resources or 0. */
    public static void open(Context context, int subtitleRes, int titleRes, String url) {
        Intent intent = newIntent(context, subtitleRes, titleRes, url);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Same as open, with the url first. */
    public static void sendMeThere(Context context, String url, int subtitleRes, int titleRes) {
        open(context, subtitleRes, titleRes, url);
    }

    @Override
    public int contentViewLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public int activityTitleResource() {
        return 0;
    }

    @Override
    public String trackerScreenName() {
        return "webview";
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.webview_progress_bar);
        Intent intent = getIntent();
        // An absent extra reads as 0, meaning no title or no subtitle.
        int titleRes = intent.getIntExtra(INTENT_EXTRA_WEBVIEW_TITLE, 0);
        int subtitleRes = intent.getIntExtra(INTENT_EXTRA_WEBVIEW_SUBTITLE, 0);
        if (titleRes != 0) {
            setTitle(titleRes);
        }
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Up finishes the screen at once, unlike Back, which walks the page history first.
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (subtitleRes != 0) {
                actionBar.setSubtitle(subtitleRes);
            }
        }
        String url = intent.getStringExtra(INTENT_EXTRA_WEBVIEW_URL);
        // Without an address there is nothing to show.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links the page opens stay in this screen; the spinner shows while a page loads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // On recreation the saved state brings back the page and its history. If restoring returns
        // null, url loads afresh.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saves the back and forward list for doOnCreate to restore.
            webView.saveState(outState);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then leaves the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking, as in componentManager of SendFriendPreviewActivity: one manager
        // per activity even under concurrent first calls.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
