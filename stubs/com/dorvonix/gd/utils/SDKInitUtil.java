package com.dorvonix.gd.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDKs' setup (TopOn and Pangle are not served and ad services can't be had
 * here): nothing is set up, so no ad is ever loaded or preloaded.
 */
public class SDKInitUtil {
    public static void initTopOnSdk(Context context, String appId, String appKey) {
        Log.d("SDKInitUtil", "no TopOn SDK here");
    }

    public static void initTTSdk(Context context, String appId, String appName) {
        Log.d("SDKInitUtil", "no Pangle SDK here");
    }

    public static void preLoad(Activity activity) {
        Log.d("SDKInitUtil", "no ad SDK here, nothing preloaded");
    }
}
