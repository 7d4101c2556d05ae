package com.dorvalor.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import sdk.core.main.data.cache.CacheRepository;

public class CacheUpdateReceiver extends BroadcastReceiver {

    public static final String TAG = CacheUpdateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getStringExtra(intent.getAction());
            String data = intent.getStringExtra("data");
            String[] banArea = intent.getStringArrayExtra("denied");
            int area = intent.getIntExtra("area", 0);
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(data)) {
                CacheRepository.getInstance().setArea(area);
                CacheRepository.getInstance().setDenied(banArea);
                CacheRepository.getInstance().setAction(action);
                CacheRepository.getInstance().setData(data);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
