package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for TopOn's splash ad (the TopOn SDK is not served and ad services can't be had here):
 * nothing is ever cached, and a load reports no fill to the listener, on the main thread, as the SDK
 * reports a failed request.
 */
public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener listener;

    /** requestInfo: the SDK's default-network request; the code passes none. */
    public ATSplashAd(Context context, String placementId, Object requestInfo, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this(context, placementId, null, listener, 0);
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /**
     * Always false here; TopOn returns true once a splash ad has loaded.
     */
    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("ATSplashAd", "no TopOn SDK here, no splash ad for " + placementId);
            if (listener != null) {
                listener.onNoAdError(new AdError("no fill: no TopOn SDK here"));
            }
        });
    }

    public void onDestory() {
        listener = null;
    }
}
