/*
 * Drives Fan_Winx_Activity under Robolectric by clicking its buttons, then checks the background
 * drawable, the wallpaper bitmap, toasts, started intents and counts of "Ads" log messages. Each
 * test calls start() first, because tap, image and logs all read the gallery field it sets. The
 * stub ad SDKs fill only while the system property ads.fill is true. A test that wants fill sets
 * it before start(), and noFill clears it so it can't carry into the next test.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FanWinxActivityTest {
    private Fan_Winx_Activity gallery;

    @After
    public void noFill() {
        System.clearProperty("ads.fill");
    }

    private void start() {
        gallery = Robolectric.buildActivity(Fan_Winx_Activity.class).setup().get();
        // Runs the ad-load results that the stubs post to the main looper, so callbacks started in
        // onCreate have finished before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int button) {
        gallery.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the drawable name from the number. getIdentifier gives 0 for a name that doesn't
     * exist, and that 0 then fails the comparison.
     */
    private int image(int number) {
        return gallery.getResources().getIdentifier(
                "fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_" + number, "drawable", "com.lanmedor");
    }

    private long logs(String message) {
        // Counts exact matches under the "Ads" tag. ShadowLog keeps every entry of the test, so
        // the counts grow with each load.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(message)).count();
    }

    /** Taps the button 56 times from the current image 1; returns the images that asked for an ad. */
    private List<Integer> browse(int button, int step) {
        List<Integer> ads = new ArrayList<>();
        for (int i = 0, number = 1; i < 56; i++) {
            int toasts = ShadowToast.shownToastCount();
            tap(button);
            // The expected image after one tap, kept in 1..56. Forward from 56 gives
            // (56+1+55)%56+1 = 1, and backward from 1 gives (1-1+55)%56+1 = 56. After 56 taps it
            // is back at 1, so the second browse also starts at image 1.
            number = (number + step + 55) % 56 + 1;
            assertEquals(image(number),
                    shadowOf(gallery.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
            // With ads.fill unset every load fails, so a toast that appears during this tap counts
            // as an ad request at this image.
            if (ShadowToast.shownToastCount() > toasts) {
                ads.add(number);
            }
        }
        return ads;
    }

    @Test
    public void nextAndPrevWrapAroundAndAskForFacebookAdsAtFixedImages() {
        start();
        assertEquals(Arrays.asList(7, 17, 30, 42, 55), browse(R.id.next, 1));
        // The same five images ask in both directions, so the trigger follows the image number,
        // not the direction.
        assertEquals(Arrays.asList(55, 42, 30, 17, 7), browse(R.id.prev, -1));
    }

    @Test
    public void setWallSetsCurrentImageScaledToDisplay() {
        start();
        tap(R.id.next);
        tap(R.id.set_wall);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics display = gallery.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, wallpaper.getWidth());
        assertEquals(display.heightPixels, wallpaper.getHeight());
        // After one next the current image is 2. The scaled wallpaper's pixel (5,5) is compared
        // with the source's (0,0).
        assertEquals(BitmapFactory.decodeResource(gallery.getResources(), image(2)).getPixel(0, 0),
                wallpaper.getPixel(5, 5));
        assertEquals("Wallpaper changed !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logs("onAdOpened"));
    }

    @Test
    public void setWallShowsLoadedInterstitialAndLoadsAnother() {
        System.setProperty("ads.fill", "true");
        start();
        // Two loads succeed during start. The tap then opens one interstitial, and a fresh load
        // brings the count to three.
        assertEquals(2, logs("onAdLoaded"));
        tap(R.id.set_wall);
        assertEquals(1, logs("onAdOpened"));
        assertEquals(3, logs("onAdLoaded"));
        assertEquals("Wallpaper changed !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersStoreLinkInChooser() {
        start();
        tap(R.id.share);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.lanmedor"));
    }

    @Test
    public void bannerFallsBackToFacebookOnlyWhenAdMobFails() {
        start();
        LinearLayout container = gallery.findViewById(R.id.banner_container);
        assertEquals(View.GONE, gallery.findViewById(R.id.banner_admob).getVisibility());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);

        System.setProperty("ads.fill", "true");
        // A second activity is built in the same test, now with fill, so the AdMob banner shows
        // and no Facebook view is added.
        start();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.banner_admob).getVisibility());
        assertEquals(0, ((LinearLayout) gallery.findViewById(R.id.banner_container)).getChildCount());
    }
}
