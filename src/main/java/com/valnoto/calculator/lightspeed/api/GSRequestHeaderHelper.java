package com.valnoto.calculator.lightspeed.api;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

public class GSRequestHeaderHelper  {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Request.Builder getCommonHeaders(Request pRequest, Map<String,Object> pHashMapHeaders) {
        if (pRequest == null) {
            return null;
        }
        Request.Builder requestBefore = pRequest.newBuilder();
        if (pHashMapHeaders != null && pHashMapHeaders.size() > 0) {
            for (String key : pHashMapHeaders.keySet()) {
                requestBefore.header(key, Objects.requireNonNull(pHashMapHeaders.get(key)).toString());
            }
        }
        requestBefore.method(pRequest.method(), pRequest.body());
        return requestBefore;
    }
}
