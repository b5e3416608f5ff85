/*
 * Acts as the main screen: it first requests an AdMob interstitial and sets its layout only once
 * that request resolves. If the interstitial loads it is shown right away. If it fails, a Facebook
 * interstitial is requested instead and shows itself when loaded. Either way the layout is then
 * set, and viewWallpaper opens the wallpaper gallery.
 */
package com.lanmedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity_Fan_Winx extends Activity {

    /**
     * Both interstitials live only in this screen; the Facebook one is created solely as a
     * fallback after an AdMob failure.
     */
    private InterstitialAd admob_InterstitialAd;
    private com.facebook.ads.InterstitialAd fullFacebookAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //ADMOB
        admob_InterstitialAd = new InterstitialAd(this);
        admob_InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        admob_InterstitialAd.loadAd(adRequestInterstitial);

        // The listener, not onCreate, calls setContentView, so the screen has no layout until
        // AdMob reports either a load or a failure.
        admob_InterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // This runs in the load callback, so the else branch only logs.
                if(admob_InterstitialAd.isLoaded()) {
                    admob_InterstitialAd.show();
                }
                else{
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                setContentView(R.layout.activity_main_fan_winx);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to a Facebook interstitial
                if (fullFacebookAd != null) {
                    fullFacebookAd.destroy();
                }
                loadFacebookInterstitialAd();
                // The layout is set right after the Facebook request starts, without waiting for
                // that ad to load or fail.
                setContentView(R.layout.activity_main_fan_winx);
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });

    }


    /**
     * Opens the gallery with a new intent and does not finish this screen, so it stays beneath the
     * gallery in the back stack.
     */
    public void viewWallpaper(View v) {
        Intent activity = new Intent(getApplicationContext(), Fan_Winx_Activity.class);
        startActivity(activity);
    }

    /**
     * Builds a new Facebook interstitial whose listener shows it on load, or destroys it and
     * reports the error in a toast and the log.
     */
    public void loadFacebookInterstitialAd() {
        // Instantiate an InterstitialAd object for a particular placement
        fullFacebookAd = new com.facebook.ads.InterstitialAd(this,
                "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        fullFacebookAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                fullFacebookAd.destroy();
                Toast.makeText(MainActivity_Fan_Winx.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
                Log.v("interstitialAd", adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                fullFacebookAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        fullFacebookAd.loadAd();
    }



}
