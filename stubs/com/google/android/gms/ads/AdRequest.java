// Stand-in for the AdMob SDK (not served here). There is no ad server: a request fills only when
// the system property ads.fill is true.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Fixed when the request is built, so later changes to ads.fill don't reach it.
     */
    final boolean fills = Boolean.getBoolean("ads.fill");

    /** Tells the listener the outcome of this request. */
    void report(AdListener listener) {
        if (fills) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
