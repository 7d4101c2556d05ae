package com.dorvonix.gd.flow;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.dorvonix.base.bean.PositionDetailBean;
import com.dorvonix.gd.listener.XCommonParams;
import com.dorvonix.gd.listener.XPostListener;

/**
 * Stand-in for the ad SDK's banner / native ("flow") ad of one placement (the SDK is not served and
 * ad services can't be had here). A placement that names its adapter (an XCommonParams subclass
 * such as ad.BannerAdapter) is handed to it with the container, and the adapter's load runs: its ad
 * network's stand-in loads no ad, so the adapter's own failure branch decides what the container
 * shows. Without such a placement (null until the server's config names one) nothing is loaded and
 * the container is left as the screen laid it out. The adapter's events are logged in this process
 * only.
 */
public class XN {
    private static final String TAG = "XN";

    private final Activity activity;
    private final ViewGroup container;
    private final PositionDetailBean position;
    private final boolean preload;

    public XN(Activity activity, ViewGroup container, PositionDetailBean position, boolean preload) {
        this.activity = activity;
        this.container = container;
        this.position = position;
        this.preload = preload;
    }

    public void request() {
        XCommonParams adapter = position == null ? null : adapterOf(position.getAdapter());
        if (adapter == null) {
            Log.d(TAG, "no ad SDK here, no ad for " + (position == null ? "an unset placement" : position.getSourceId()));
            return;
        }
        adapter.activity = activity;
        adapter.viewGroup = container;
        adapter.sourceId = position.getSourceId();
        adapter.form = position.getForm();
        adapter.isPreload = preload;
        adapter.xPostListener = LOG;
        adapter.sxOnLoadA();
    }

    private static XCommonParams adapterOf(String name) {
        try {
            return (XCommonParams) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.d(TAG, "no ad adapter " + name);
            return null;
        }
    }

    private static final XPostListener LOG = new XPostListener() {
        @Override
        public void sxRequest(String tag, String sourceId) {
            Log.d(TAG, "request " + sourceId);
        }

        @Override
        public void uploadRecords() {
        }

        @Override
        public void sxError(String tag, String sourceId, String msg) {
            Log.d(TAG, "error " + sourceId + ": " + msg);
        }

        @Override
        public void sxSuccess(String tag, String sourceId, String networkPlacementId, String adsourceId, String ecpm) {
            Log.d(TAG, "shown " + sourceId);
        }

        @Override
        public void uploadPrice(int type, String ecpm) {
        }

        @Override
        public void sxClick(String tag, String sourceId) {
            Log.d(TAG, "click " + sourceId);
        }

        @Override
        public void sxClose(String tag, String sourceId) {
            Log.d(TAG, "close " + sourceId);
        }
    };
}
