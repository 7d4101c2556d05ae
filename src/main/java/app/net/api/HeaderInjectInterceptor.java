/*
 * Adds a fixed set of headers to every request. If the first attempt fails with
 * UnknownHostException, it reloads the XokUtils config to get a new base URL, rewrites the request
 * URL and retries once. Other exceptions, and any failure on the retry, propagate unchanged.
 */
package app.net.api;

import android.os.Build;

import app.info.AppInfo;
import app.net.log.NetLog;

import androidx.annotation.RequiresApi;

import com.dorvonix.ok.XokUtils;
import com.dorvonix.ok.yapi.BuConfig;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;

/**
 * 职责：给每个请求加上配置的请求头；域名解析失败时切换配置中的 baseUrl 后重试。
 */
public final class HeaderInjectInterceptor implements Interceptor {

    public final Map<String, Object> headers;

    public HeaderInjectInterceptor(Map<String, ? extends Object> headers) {
        // Unchecked cast of the caller's map reference; later changes to that map show up in every
        // request.
        this.headers = (Map<String, Object>) headers;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, Object> headMap = headers;

        // 注入请求头
        Request.Builder builder = request.newBuilder();
        if (headMap.size() > 0) {
            for (String str : headMap.keySet()) {
                // header() replaces any same-named header already present; a null value makes
                // requireNonNull throw, which aborts the request.
                builder.header(str, String.valueOf(Objects.requireNonNull(headMap.get(str))));
            }
        }
        builder.method(request.method(), request.body());
        Request headRequest = builder.build();

        Response response;

        try {
            response = chain.proceed(headRequest);
        } catch (Exception e) {
            if (e instanceof UnknownHostException) {
                try {
                    // 若发生 UnknownHostException，尝试使用新域名重试请求
                    // 获取旧域名
                    String oldBaseUrl = XokUtils.INSTANCE.getBaseUrl();
                    // 设置新域名并更新配置
                    XokUtils.INSTANCE.setConfig(new BuConfig(AppInfo.Companion.getAppSource().isAppDebug()));
                    
                    String newUrlStr = StringsKt.replace(
                        headRequest.url().toString(),
                        oldBaseUrl,
                        XokUtils.INSTANCE.getBaseUrl(),
                        false
                    );

                    // Reuses the builder, so the retried request still carries the injected
                    // headers and the original method and body.
                    Request newRequest = builder.url(newUrlStr).build();

                    NetLog.log("okhttp", newRequest.url().toString() + "=============新的请求url==============");
                    response = chain.proceed(newRequest);
                } catch (Exception e2) {
                    throw e2;
                }
            } else {
                throw e;
            }
        }

        return response;
    }
}
