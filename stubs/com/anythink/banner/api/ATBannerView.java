package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn's banner view (the TopOn SDK is not served and ad services can't be had here):
 * an empty view; a load reports the failure to the listener set at that time, on the main thread,
 * as the SDK reports a failed request.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a failure, unlike TopOn's loadAd, which requests a banner from its ad
     * networks.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("ATBannerView", "no TopOn SDK here, no banner for " + placementId);
            if (listener != null) {
                listener.onBannerFailed(new AdError("no fill: no TopOn SDK here"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
