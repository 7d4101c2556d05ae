package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's resources (the SDK is not served): its news item layout
 * is the app's layout of the same name.
 */
public final class R {
    public static final class layout {
        public static final int ttdp_item_news_no_image = com.valnoto.calculator.lightspeed.R.layout.ttdp_item_news_no_image;
    }
}
