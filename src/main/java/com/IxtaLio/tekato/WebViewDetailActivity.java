/*
 * Displays one of four bundled HTML asset pages in a WebView, chosen by the int extra "url" that
 * HomeActivity sends, together with a banner ad. initUI binds and configures the WebView before
 * onCreate loads the page, and loadBannerAd requests the banner.
 */
package com.IxtaLio.tekato;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebViewDetailActivity extends AppCompatActivity {
    WebView mWebview;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;

    void initUI() {
        mWebview = findViewById(R.id.webview);
        mAdView=findViewById(R.id.banner_web_activity);

        // Enables JavaScript, DOM storage and the app cache for the asset pages, with UTF-8 as the
        // default text encoding.
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_detail);

        initUI();
        loadBannerAd();
        // Defaults to 0 when the extra is missing. Any value other than 1 to 4 matches no branch,
        // so the WebView stays blank.
        int value = getIntent().getIntExtra("url", 0);


        // The "url" extra selects one of the bundled asset pages.
        if (value == 1) {
            mWebview.loadUrl("file:///android_asset/tkgh_1.html");
        } else if (value == 2) {
            mWebview.loadUrl("file:///android_asset/tkgh_2.html");
        } else if (value == 3) {
            mWebview.loadUrl("file:///android_asset/tkgh_3.html");
        } else if (value == 4) {
            mWebview.loadUrl("file:///android_asset/tkgh_4.html");
        }
    }
    void loadBannerAd()
    {
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
