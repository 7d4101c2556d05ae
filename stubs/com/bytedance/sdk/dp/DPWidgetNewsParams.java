package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's news widget parameters (the SDK is not served): the
 * feed's listener and the listener of its ads.
 */
public class DPWidgetNewsParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }
}
