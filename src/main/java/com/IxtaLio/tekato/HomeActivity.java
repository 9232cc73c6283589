/*
 * Shows four buttons, each opening WebViewDetailActivity with a page number from 1 to 4 in the int
 * extra "url", plus a banner ad. The buttons for pages 1 and 2 first show an interstitial ad if
 * one has finished loading. In that case the page number is kept in the shared field value, so the
 * ad's close listener can open that page afterwards. The buttons for pages 3 and 4 always open
 * their page directly. onCreate binds the views, then requests the banner and the interstitial.
 */
package com.IxtaLio.tekato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends AppCompatActivity {
    /**
     * Holds the page number of the last A1 or B1 click so onAdClosed can open it once the
     * interstitial is dismissed. It stays 0 until one of those buttons is pressed, and onAdClosed
     * opens nothing for 0.
     */
    private int value = 0;
    AdView mAdView;
    Button mA1Btn, mB1Btn, mC1Btn, mD1Btn;
    /**
     * Assigned in loadInterstitialAd, which onCreate calls after initUI. Clicks are only delivered
     * after onCreate returns, so it is set by the time the button listeners read it.
     */
    private InterstitialAd mInterstitialAd;

    void initUI() {
        mA1Btn = findViewById(R.id.a1_btn);
        mB1Btn = findViewById(R.id.b1_btn);
        mC1Btn = findViewById(R.id.c1_btn);
        mD1Btn = findViewById(R.id.d1_btn);
        mAdView = findViewById(R.id.benner);

        mA1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the load check so that a shown ad finds 1 when closed and opens page
                // 1. If no ad has loaded, the page opens at once instead.
                value = 1;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(HomeActivity.this, WebViewDetailActivity.class);
                    intent.putExtra("url", value);
                    startActivity(intent);
                }

            }
        });

        mB1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as A1: value 2 is stored first so the close listener can open page
                // 2 after the ad.
                value = 2;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(HomeActivity.this, WebViewDetailActivity.class);
                    intent.putExtra("url", value);
                    startActivity(intent);
                }
            }
        });

        mC1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pages 3 and 4 skip the interstitial and pass a literal page number, leaving
                // value unchanged.
                Intent intent = new Intent(HomeActivity.this, WebViewDetailActivity.class);
                intent.putExtra("url", 3);
                startActivity(intent);
            }
        });

        mD1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(HomeActivity.this, WebViewDetailActivity.class);
                intent.putExtra("url", 4);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // initUI must run before loadBannerAd because it assigns mAdView, which loadBannerAd uses.
        initUI();
        loadBannerAd();
        loadInterstitialAd();
    }


    void loadBannerAd() {
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    void loadInterstitialAd()
    {
        // One interstitial is requested each time the activity is created. isLoaded() in the click
        // handlers stays false until the request completes, so early clicks go straight to the
        // page.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }

            @Override
            public void onAdOpened()
            {
            }

            @Override
            public void onAdClicked()
            {
            }

            @Override
            public void onAdLeftApplication()
            {
            }

            // Opens the page chosen before the interstitial was shown.
            @Override
            public void onAdClosed()
            {
                // Only values 1 and 2 open a page, and both branches pass value through. For
                // example, clicking B1 while an ad is loaded shows the ad, and closing it starts
                // WebViewDetailActivity with url 2.
                if(value==1)
                {
                    Intent intent=new Intent(HomeActivity.this,WebViewDetailActivity.class);
                    intent.putExtra("url",value);
                    startActivity(intent);
                }else if(value==2)
                {
                    Intent intent=new Intent(HomeActivity.this,WebViewDetailActivity.class);
                    intent.putExtra("url",value);
                    startActivity(intent);
                }
            }
        });
    }
}
