package com.dorvonix.gd.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorvonix.base.bean.PositionDetailBean;
import com.dorvonix.gd.listener.XCallBack;

/**
 * Stand-in for the ad SDK's reward video of one placement (the SDK is not served and ad services
 * can't be had here): no video is loaded or played, so the request reports the close at once, on
 * the main thread, and the caller goes on as after a video. The placement may be null: the
 * server's config has named none.
 */
public class XV {
    private final PositionDetailBean position;
    private final XCallBack callBack;

    public XV(Activity activity, PositionDetailBean position, boolean preload, XCallBack callBack) {
        this.position = position;
        this.callBack = callBack;
    }

    public void request() {
        Log.d("XV", "no ad SDK here, no video for " + (position == null ? "an unset placement" : position.getSourceId()));
        new Handler(Looper.getMainLooper()).post(callBack::onClose);
    }
}
