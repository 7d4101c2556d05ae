package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's entry point (not served; the push service can't be had here): it keeps what
 * the app sets up, so messages handed in here reach the app's own receiver.
 */
public class JPushInterface {
    static Context context;
    static CustomPushNotificationBuilder defaultBuilder;

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    public static void setDefaultPushNotificationBuilder(CustomPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}
