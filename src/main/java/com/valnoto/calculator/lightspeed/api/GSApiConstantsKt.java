package com.valnoto.calculator.lightspeed.api;

import com.dorvonix.ok.XokUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * API 的参数及接口集合
 */

public final class GSApiConstantsKt {
    public static final boolean IS_DEBUG = false;
    public static final int NEW_URL = 0x02;

    public static final String BaseRateUrl = "https://api.jisuapi.com/";

    public static final int RATE_URL = 0x04;

    public static final String getHost(int type) {
        String api_url = XokUtils.INSTANCE.getBaseUrl();
        String host = "https://app-api." + api_url + "/";
        String host_debug = "https://t-app-api." + api_url + "/";
        switch (type) {
            case NEW_URL:
                host=IS_DEBUG?host_debug:host;
                break;
            case RATE_URL:
                host = BaseRateUrl;
                break;
            default:
                host = null;
                break;
        }
        // any other type leaves the host unset and fails here
        if (host == null) {
            Intrinsics.throwUninitializedPropertyAccessException("host");
        }
        return host;
    }
}
