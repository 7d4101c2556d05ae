package com.dorvonix.gd.flow;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.dorvonix.base.bean.PositionDetailBean;

/**
 * Stand-in for the ad SDK's banner / native ("flow") ad of one placement (the SDK is not served and
 * ad services can't be had here): no ad is loaded, the container is left as the screen laid it out.
 * The placement may be null: the server's config has named none.
 */
public class XN {
    private final PositionDetailBean position;

    public XN(Activity activity, ViewGroup container, PositionDetailBean position, boolean preload) {
        this.position = position;
    }

    public void request() {
        Log.d("XN", "no ad SDK here, no ad for " + (position == null ? "an unset placement" : position.getSourceId()));
    }
}
