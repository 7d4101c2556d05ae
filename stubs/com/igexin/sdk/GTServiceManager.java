package com.igexin.sdk;

import android.app.Activity;

/**
 * Stand-in for Getui's service manager (not served; the push service can't be had here): the
 * activity that starts the push service is noted, and no service is started.
 */
public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();
    Activity lastActivity;

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        lastActivity = activity;
    }
}
