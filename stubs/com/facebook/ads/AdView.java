// Stand-in for the Facebook Audience Network SDK (not served here): a banner view that shows
// nothing; with no listener, a load has nobody to tell.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
