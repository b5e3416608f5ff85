/*
 * Builds MainActivity_Fan_Winx with and without ad fill and checks that its layout is set either
 * way. It also checks that its button opens the gallery at the first image. The system property
 * ads.fill is read by the stub ads at load time and cleared after each test.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityFanWinxTest {
    @After
    public void noFill() {
        System.clearProperty("ads.fill");
    }

    private MainActivity_Fan_Winx start() {
        MainActivity_Fan_Winx main = Robolectric.buildActivity(MainActivity_Fan_Winx.class).setup().get();
        // Lets the ad results posted during onCreate reach their listeners before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The button must exist whatever happened with the ads.
        assertNotNull(main.findViewById(R.id.view_wallpaper));
        return main;
    }

    @Test
    public void withoutAdsFallsBackToFacebookAndSetsLayout() {
        start();
        // With no fill neither ad network delivers, and the screen reports this in a toast that
        // starts with "Error: ".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void withAdShowsInterstitialAndSetsLayout() {
        System.setProperty("ads.fill", "true");
        start();
        // With fill, exactly one interstitial opens and no error toast appears.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("onAdOpened")).count());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void buttonOpensGalleryAtImageOne() {
        MainActivity_Fan_Winx main = start();
        main.findViewById(R.id.view_wallpaper).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Fan_Winx_Activity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so any extras it carries reach the gallery, which must
        // open on image 1.
        Fan_Winx_Activity gallery = Robolectric.buildActivity(Fan_Winx_Activity.class, intent).setup().get();
        assertEquals(R.drawable.fan_art_wallpaper_winx_club_wallpaper_winx_wallpaper_1,
                shadowOf(gallery.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
    }
}
