package com.valnoto.calculator.lightspeed.api;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Request;

public class RequestHeaderHelper {

    public RequestHeaderHelper() {
    }

    /**
     * Works on a copy of the request. header() replaces any header with the same name, so values
     * from the map win. A null map value throws NullPointerException, and a null request returns
     * null.
     */
    public static Request.Builder getCommonHeaders(Request request, Map<String, Object> headMap) {

        if (request == null) {
            return null;
        } else {
            Request.Builder commonHeaders = new Request.Builder(request);
            if (headMap != null && headMap.size() > 0) {
                Set<String> keys = headMap.keySet();
                Iterator<String> iterator = keys.iterator();
                for (; iterator.hasNext(); ) {
                    String k = iterator.next();
                    commonHeaders.header(k, Objects.requireNonNull(headMap.get(k)).toString());
                }
            }
            commonHeaders.method(request.method(), request.body());
            return commonHeaders;
        }
    }
}
