/*
 * Follows the app's screens one by one. Each screen is built from the intent the previous one
 * started, and the main looper is drained in short real-time steps so posted work and delayed
 * starts can happen. The run ends when a screen starts nothing within its wait.
 */
package com.lanmedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher does, with Robolectric as its host: `mvn test -Dtest=Launcher`.
 * It creates the manifest's MAIN/LAUNCHER activity, then each activity that a screen starts, with
 * its intent, and prints each screen and toast. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, so the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int toasts = 0;
        while (intent != null) {
            // asSubclass throws ClassCastException if the component isn't an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Robolectric.buildActivity(screen, intent).setup();
            System.out.println("screen: " + screen.getSimpleName());
            // Cleared so the inner loop waits only for an intent started by this screen.
            intent = null;
            // Waits at most 30 × 100 ms, about 3 s per screen. If nothing starts, intent stays
            // null and the run ends.
            for (int i = 0; i < 30 && intent == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                // The toast count only grows, so only toasts newer than the last printed one are
                // printed.
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }
}
