// Stand-in for the AdMob SDK (not served here): a banner view, 50 dp high, that shows nothing. The
// load result reaches the listener on the main thread after loadAd has returned, unless the view
// is destroyed first.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener() {
    };
    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Always 50 dp, whatever ad size the layout attributes give; the SDK's AdView takes its
        // size from that ad size.
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                request.report(listener);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
