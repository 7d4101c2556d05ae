package cn.jpush.android.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for JPush's wake activity: another app starts it to wake this one. It tells the app's
 * WakedResultReceiver of the wake (type WAKE_BY_ACTIVITY) and closes.
 */
public class DActivity extends Activity {
    public static final int WAKE_BY_ACTIVITY = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent wake = new Intent(WakedResultReceiver.ACTION).setPackage(getPackageName())
                .addCategory(getPackageName()).putExtra(WakedResultReceiver.EXTRA_TYPE, WAKE_BY_ACTIVITY);
        sendBroadcast(wake);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
