/*
 * Checks the splash screen's hand-off on the real clock, without idling the looper. The splash
 * must start the main screen by itself, no sooner than about 0.5 s and no later than about 2.5 s
 * after setup, and then finish.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroBeginTest {
    @Test
    public void splashOpensMainScreenAfterItsTimeAndFinishes() throws Exception {
        Intro_begin splash = Robolectric.buildActivity(Intro_begin.class).setup().get();
        Thread.sleep(500);
        // At 0.5 s nothing has been started yet and the splash is still running.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        Thread.sleep(2000);
        assertEquals(MainActivity_Fan_Winx.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
