package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for Getui's push manager (not served; the push service can't be had here): it keeps the
 * context the app initializes it with and the activity class it registers for push.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    Context context;
    Class<?> pushActivity;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushActivity(Context context, Class<?> activity) {
        this.pushActivity = activity;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
