package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for Getui's push manager (not served; the push service can't be had here): it keeps the
 * context the app initializes it with.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
