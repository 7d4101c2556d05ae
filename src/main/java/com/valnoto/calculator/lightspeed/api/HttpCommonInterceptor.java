package com.valnoto.calculator.lightspeed.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the headers in headMap to every request, then returns the response with its body read fully
 * into a string and rebuilt.
 */
public class HttpCommonInterceptor implements Interceptor {

    public static String TAG = "okhttp";

    public Map<String, Object> headMap = null;

    /**
     * The map is kept by reference, so later changes to it apply to later requests.
     */
    public HttpCommonInterceptor(Map<String, Object> headMap) {
        this.headMap = headMap;
    }

    /**
     * 添加公共请求头，读取响应内容后用其重新生成响应体返回
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        //添加公共请求头
        Request.Builder commonHeaders = RequestHeaderHelper.getCommonHeaders(chain.request(), headMap);
        Request request = commonHeaders.build();
        Response response = chain.proceed(request);

        String bodyStr = "";
        if (response != null && response.body() != null) {
            // string() reads and closes the body, which can be read only once, so the response
            // must be rebuilt below with a new body.
            bodyStr = response.body().string();
            try {
                // This only checks for JSON. A parse failure is printed, and the text still passes
                // on unchanged.
                new JSONObject(bodyStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ResponseBody newResponseBody = ResponseBody.Companion.create(bodyStr, null);
        final Request request1 = response.request();
        final Protocol protocol = response.protocol();
        final int code = response.code();
        final String message = response.message();
        final Handshake handshake = response.handshake();
        final Headers.Builder headersBuilder = response.headers().newBuilder();
        final Response networkResponse = response.networkResponse();
        final Response cacheResponse = response.cacheResponse();
        final Response priorResponse = response.priorResponse();
        final long sentRequestAtMillis = response.sentRequestAtMillis();
        final long receivedResponseAtMillis = response.receivedResponseAtMillis();
        final Exchange exchange = response.exchange();

        // These are the same checks Response.Builder.build() makes, so a missing field fails here
        // instead.
        if (code < 0) {
            throw new IllegalStateException("code < 0: " + code);
        }
        if (request1 == null) {
            throw new IllegalStateException("request == null");
        }
        if (protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (message == null) {
            throw new IllegalStateException("message == null");
        }

        return new Response(
                request1,
                protocol,
                message,
                code,
                handshake,
                headersBuilder.build(),
                newResponseBody,
                networkResponse,
                cacheResponse,
                priorResponse,
                sentRequestAtMillis,
                receivedResponseAtMillis,
                exchange
        );
    }

}
