package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for JPush's wake callback: the push SDK broadcasts ACTION (see DActivity) when another
 * app has woken this one, and the app's subclass hears it in onWake(type).
 */
public class WakedResultReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.WakedReceiver";
    public static final String EXTRA_TYPE = "cn.jpush.android.WAKE_TYPE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction())) {
            onWake(intent.getIntExtra(EXTRA_TYPE, 0));
        }
    }

    public void onWake(int wakeType) {
    }
}
