/*
 * Entry screen with start, rate and share buttons and a banner ad. Start leads to HomeActivity,
 * but goes through an interstitial first when one has loaded. The field value records that the
 * start button showed the ad, and the ad's close listener reads it to continue to HomeActivity.
 * Rate opens the app's store listing through a market URI. Share sends a text with the app name
 * and a store link through a chooser. onCreate binds views, then requests both ads.
 */
package com.IxtaLio.tekato;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to 1 only by the start button when it shows the interstitial, and nothing resets it.
     * onAdClosed continues to HomeActivity only when it is 1.
     */
    private int value=0;
    AdView mAdView;

    Button mStartBtn,mRateBtn,mShareBtn;
    private InterstitialAd mInterstitialAd;

    void initUI()
    {
        mStartBtn=findViewById(R.id.start_btn);
        mRateBtn=findViewById(R.id.rate_btn);
        mShareBtn=findViewById(R.id.share_btn);
        mAdView=findViewById(R.id.AdView);


        mStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no interstitial has finished loading, HomeActivity starts right away. The
                // loaded path leaves navigation to onAdClosed.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    value=1;
                }else
                {
                    Intent intent=new Intent(MainActivity.this,HomeActivity.class);
                    startActivity(intent);
                }

            }
        });

        mRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPackageName() gives the running app's package, so the market link points at
                // this app's own listing.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
                startActivity(intent);
            }
        });

        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the app name string, a space, then the web store URL ending
                // in this package's id.
                intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name)+" https://play.google.com/store/apps/details?id="+getPackageName());
                // createChooser makes the user pick a target app each time, with the share string
                // as the title.
                startActivity(Intent.createChooser(intent,getString(R.string.share)));
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initUI must run before loadBannerAd because it assigns mAdView, which loadBannerAd uses.
        initUI();

        loadBannerAd();
        loadInterstitialAd();
    }

    void loadBannerAd()
    {
        mAdView.loadAd(new AdRequest.Builder().build());
    }
    void loadInterstitialAd()
    {
        // One interstitial is requested per activity creation. isLoaded() returns false until it
        // completes, so the start button navigates directly before then.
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

            // Continues to the home screen once the interstitial shown by the start button is dismissed.
            @Override
            public void onAdClosed()
            {
                if(value==1){
                    Intent intent=new Intent(MainActivity.this,HomeActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
