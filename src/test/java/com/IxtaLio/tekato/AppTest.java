/*
 * Robolectric tests that drive the app's three screens through their real lifecycles and check
 * which screen or intent each button starts. Every test builds its screen with show(), which also
 * checks the banner. Interstitial behaviour is steered through the main looper: loadInterstitial()
 * lets the pending ad load finish, and a later idle() delivers the ad's close callback. started()
 * reads and removes the next started intent, so each check sees only what the last click launched.
 */
package com.IxtaLio.tekato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() runs create, start and resume. The banner check passes only if the screen called
     * AdView.loadAd, since that call alone sets the text "Ad".
     */
    private static <T extends Activity> T show(Class<T> screen, Intent intent, int banner) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("Ad", ((AdView) activity.findViewById(banner)).getText().toString());
        return activity;
    }

    /**
     * InterstitialAd.loadAd marks the ad loaded 1000 ms later, so idling one second runs exactly
     * that posted task and isLoaded() turns true.
     */
    private static void loadInterstitial() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns null when nothing was started since the last call.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensPage(Activity activity, int page) {
        Intent intent = started(activity);
        assertEquals(WebViewDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The page travels as an int extra named "url"; 0 is returned only when the extra is
        // missing.
        assertEquals(page, intent.getIntExtra("url", 0));
    }

    @Test
    public void startOpensHomeAtOnceWhenNoAdIsLoaded() {
        MainActivity main = show(MainActivity.class, null, R.id.AdView);
        main.findViewById(R.id.start_btn).performClick();
        assertEquals(HomeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void startOpensHomeAfterTheLoadedInterstitialCloses() {
        MainActivity main = show(MainActivity.class, null, R.id.AdView);
        loadInterstitial();
        main.findViewById(R.id.start_btn).performClick();
        // show() posts onAdClosed instead of calling it, so a null here proves navigation waits
        // for the close.
        assertNull(started(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreListing() {
        MainActivity main = show(MainActivity.class, null, R.id.AdView);
        main.findViewById(R.id.rate_btn).performClick();
        Intent intent = started(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.IxtaLio.tekato", intent.getDataString());
    }

    @Test
    public void shareOffersTheAppThroughAChooser() {
        MainActivity main = show(MainActivity.class, null, R.id.AdView);
        main.findViewById(R.id.share_btn).performClick();
        Intent chooser = started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(main.getString(R.string.app_name) + " "));
        assertTrue(text, text.endsWith("/store/apps/details?id=com.IxtaLio.tekato"));
    }

    @Test
    public void pageButtonsOpenTheirPageAtOnceWhenNoAdIsLoaded() {
        HomeActivity home = show(HomeActivity.class, null, R.id.benner);
        int[] buttons = {R.id.a1_btn, R.id.b1_btn, R.id.c1_btn, R.id.d1_btn};
        // One screen serves all four clicks; with no ad loaded each click starts its page at once,
        // and started() consumes each intent before the next click.
        for (int page = 1; page <= 4; page++) {
            home.findViewById(buttons[page - 1]).performClick();
            assertOpensPage(home, page);
        }
    }

    @Test
    public void aAndBOpenTheirPageAfterTheLoadedInterstitialCloses() {
        int[] buttons = {R.id.a1_btn, R.id.b1_btn};
        // Each pass builds a new screen and loads again, because InterstitialAd.show() clears the
        // loaded flag after one use.
        for (int page = 1; page <= 2; page++) {
            HomeActivity home = show(HomeActivity.class, null, R.id.benner);
            loadInterstitial();
            home.findViewById(buttons[page - 1]).performClick();
            assertNull(started(home));
            shadowOf(Looper.getMainLooper()).idle();
            assertOpensPage(home, page);
        }
    }

    @Test
    public void pageScreenLoadsTheBundledPageOfItsNumber() throws Exception {
        for (int page = 1; page <= 4; page++) {
            Intent intent = new Intent().putExtra("url", page);
            WebViewDetailActivity detail =
                    show(WebViewDetailActivity.class, intent, R.id.banner_web_activity);
            WebView webView = detail.findViewById(R.id.webview);
            assertEquals("file:///android_asset/tkgh_" + page + ".html",
                    shadowOf(webView).getLastLoadedUrl());
            // read() returns -1 for an empty asset, so a positive value shows the bundled page
            // exists and has content.
            assertTrue(detail.getAssets().open("tkgh_" + page + ".html").read() > 0);
        }
    }

    @Test
    public void pageScreenStaysBlankWithoutAPageNumber() {
        WebViewDetailActivity detail =
                show(WebViewDetailActivity.class, null, R.id.banner_web_activity);
        WebView webView = detail.findViewById(R.id.webview);
        // Without the "url" extra the screen loads nothing, so no URL is recorded.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
