package com.valnoto.calculator.lightspeed.api;

import android.util.Log;

import androidx.annotation.RequiresApi;

import com.dorvonix.ok.XokUtils;
import com.dorvonix.ok.yapi.BuConfig;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GSHttpCommonInterceptor implements Interceptor {
    public static final String TAG = "okhttp";
    public static final Companion Companion = new Companion(null);
    public final Map<String,Object> headMap;

    public GSHttpCommonInterceptor(Map<String, ?> headMap) {
        this.headMap = (Map<String,Object>) headMap;
    }

    @Override
    @RequiresApi(
            api = 19
    )
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Intrinsics.checkNotNull(headMap);
        Request.Builder builderBefore = GSRequestHeaderHelper.getCommonHeaders(request, headMap);
        Request requestBefore = builderBefore.build();
        Response responseAfter = null;
        try {
            responseAfter = chain.proceed(requestBefore);
        } catch (Exception e) {
            if (!(e instanceof UnknownHostException)) {
                throw e;
            }

            // the host could not be resolved: switch the base url and retry once
            try {
                String appConfigHost = XokUtils.INSTANCE.getBaseUrl();
                XokUtils.INSTANCE.setConfig(new BuConfig(false));
                String replace = request.url().toString();
                String appConfigHost2 = XokUtils.INSTANCE.getBaseUrl();
                Request requestUrl = builderBefore.url(StringsKt.replace(replace, appConfigHost, appConfigHost2, false)).build();
                Log.e(TAG, requestUrl.url().toString() + "=============新的请求url==============");
                responseAfter = chain.proceed(requestUrl);
            } catch (Exception exception) {
                throw exception;
            }
        }
        Intrinsics.checkNotNull(responseAfter);
        return responseAfter;
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
