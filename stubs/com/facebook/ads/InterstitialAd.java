// Stand-in for the Facebook Audience Network SDK (not served here). There is no ad server: a load
// fills only when the system property ads.fill is true, and its result reaches the listener on the
// main thread after loadAd has returned. There is no ad screen: show() reports the ad displayed
// and then dismissed. A destroyed ad calls nothing more.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    /**
     * Ignores both arguments; the SDK's InterstitialAd uses the placement id to request its ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = Boolean.getBoolean("ads.fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill: no ad to be had"));
            }
        });
    }

    public void show() {
        if (!destroyed) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
