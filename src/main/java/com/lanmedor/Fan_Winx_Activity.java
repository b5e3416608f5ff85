/*
 * Shows a full-screen gallery of 56 numbered wallpaper drawables and lets the user step through
 * them, set one as the device wallpaper, or share a store link. The count field ties the buttons
 * together: next and prev move it with wrap-around, and every button that needs an image rebuilds
 * the drawable name from it. An AdMob banner falls back to a Facebook banner when it fails. An
 * AdMob interstitial is reloaded after each close and shown by setWall, while a Facebook
 * interstitial is loaded and shown when browsing lands on certain positions.
 */
package com.lanmedor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Fan_Winx_Activity extends Activity {
    int id;
    /**
     * One-based position of the wallpaper on screen. It starts at 1 to match the background set in
     * onCreate and stays within 1 to 56 because next and prev wrap it.
     */
    int count = 1;
    /**
     * The wallpaper service and resources are fetched once in onCreate and reused by the button
     * handlers.
     */
    WallpaperManager myWall;
    Resources res;
    LinearLayout layout;
    boolean mostrado = false;

    /**
     * AdMob interstitial shown by setWall. Its listener reloads it after each close, so a later
     * tap can find one ready.
     */
    private InterstitialAd admob_InterstitialAd;
    /**
     * Facebook interstitial that is replaced each time browsing reaches a trigger position. It is
     * kept in a field so the old one can be destroyed first and so onDestroy can release it.
     */
    private com.facebook.ads.InterstitialAd fullFacebookAd;
    //admob
    private AdView admob_banner;
    //facebook
    private com.facebook.ads.AdView facebookAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the no-title feature and the fullscreen flag are set before setContentView, because
        // requesting a window feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_fan_winx);
        //ADMOB
        //admob banner
        admob_banner = findViewById(R.id.banner_admob);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        admob_banner.loadAd(adRequestBanner);
        admob_banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to a Facebook banner when AdMob has nothing to show
                admob_banner.setVisibility(View.GONE);
                // A failed refresh replaces the earlier fallback banner instead of stacking another
                if (facebookAdView != null) {
                    ((LinearLayout) findViewById(R.id.banner_container)).removeView(facebookAdView);
                    facebookAdView.destroy();
                }
                facebookAdView = new com.facebook.ads.AdView(Fan_Winx_Activity.this,
                        "YOUR_FACEBOOK_BANNER_PLACEMENT_ID",
                        AdSize.BANNER_HEIGHT_50);
                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(facebookAdView);
                // Request an ad
                facebookAdView.loadAd();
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
        //admob intestitial
        admob_InterstitialAd = new InterstitialAd(this);
        admob_InterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        admob_InterstitialAd.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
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
                loadInterstitialAdmob();
            }
        });
        // First interstitial request; later requests are made from onAdClosed above.
        loadInterstitialAdmob();


        layout = findViewById(R.id.relative);
        // Drawable 1 matches the starting count, so the first tap on next shows number 2.
        layout.setBackgroundResource(R.drawable.fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_1);

        myWall = WallpaperManager.getInstance(getApplicationContext());
        res = getResources();

    }


    /**
     * Moves forward one wallpaper. From 56, count becomes 57 and is reset to 1, so the gallery
     * loops.
     */
    public void next(View v) {
        count++;
        if (count == 57) {
            count = 1;
        }
        // On positions 7, 17, 30, 42 and 55 a fresh Facebook interstitial is requested, and its
        // listener shows it as soon as it loads. The previous one is destroyed before the field is
        // overwritten.
        if (count==7 || count == 17 ||count == 30 || count== 42||count == 55) {
            if (fullFacebookAd != null) {
                fullFacebookAd.destroy();
            }
            loadFacebookInterstitialAd();
        }
        // The resource is looked up by name, so the drawables must share this prefix with a suffix
        // from 1 to 56. For example, count 12 looks up the name ending in _12.
        int id = res.getIdentifier("fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_" + count,
                "drawable",
                getApplicationContext().getPackageName());
        layout.setBackgroundResource(id);
    }


    /**
     * Steps back. From 1, count drops to 0 and is set to 56, the last wallpaper, mirroring next.
     */
    public void prev(View v) {
        count--;
        if (count == 0) {
            count = 56;
        }
        // Uses the same trigger positions as next, so stepping back from 56 to 55 also loads an
        // ad, while wrapping from 1 to 56 does not.
        if (count==7 || count == 17 ||count == 30 || count== 42||count == 55) {
            if (fullFacebookAd != null) {
                fullFacebookAd.destroy();
            }
            loadFacebookInterstitialAd();
        }
        int id = res.getIdentifier("fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_" + count,
                "drawable",
                getApplicationContext().getPackageName());
        layout.setBackgroundResource(id);
    }


    public void setWall(View v) {

        // The ad is shown only if one has finished loading. The wallpaper is set either way,
        // without waiting for the ad to close.
        if (admob_InterstitialAd.isLoaded()) {
            admob_InterstitialAd.show();
        }

        int id = res.getIdentifier("fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_" + count,
                "drawable",
                getApplicationContext().getPackageName());

        // Decodes the current image at full size, then scales it to exactly the display's width
        // and height. An image with another aspect ratio is therefore stretched rather than
        // cropped.
        Bitmap myimage = BitmapFactory.decodeResource(getResources(), id);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        Bitmap myBitmap = Bitmap.createScaledBitmap(myimage, width, height, true);
        try {
            myWall.setBitmap(myBitmap);
            // Only reached when setBitmap did not throw.
            Toast.makeText(getApplicationContext(), "Wallpaper changed !", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On failure the error is only printed and no toast appears.
            e.printStackTrace();
        }
    }

    public void share(View v) {
        // Hands a plain-text message with the store link to a chooser, so the user picks the app
        // that sends it.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Fan Art Winx Club Wallpapers \n" +
                        "https://play.google.com/store/apps/details?id=com.lanmedor");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));

    }


    @Override
    public void onDestroy() {
        // Releases the ads so none calls back into the closed gallery
        admob_banner.destroy();
        // The Facebook ads exist only after a banner fallback or an interstitial trigger has
        // happened, hence the null checks.
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        if (fullFacebookAd != null) {
            fullFacebookAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    //interstitialAdmob
    private void loadInterstitialAdmob() {
        AdRequest adRequest = new AdRequest.Builder().build();
        admob_InterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a new Facebook interstitial on each call and starts loading it. Callers destroy any
     * previous instance before calling.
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
                Toast.makeText(Fan_Winx_Activity.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
                Log.v("interstitialAd", adError.getErrorMessage());

            }

            // Showing on load means the ad appears a moment after the user reaches the trigger
            // position, not at once.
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
