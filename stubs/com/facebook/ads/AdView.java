// Stand-in for the Facebook Audience Network SDK (not served here): a banner view of the ad size's
// height that shows nothing; with no listener, a load has nobody to tell, and destroy has nothing
// to release.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final int height;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
