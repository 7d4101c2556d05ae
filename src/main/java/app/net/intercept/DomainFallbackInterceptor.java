/*
 * Retries a request once against a fallback host when DNS resolution fails and the URL contains
 * the legacy host name. Every other failure is rethrown. The constructor ignores its map argument.
 */
package app.net.intercept;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;

/**
 * 职责：旧域名解析失败时改用备用域名重试，做旧域名到备用域名的兜底切换。
 */
public final class DomainFallbackInterceptor implements Interceptor {

    public DomainFallbackInterceptor(Map<String, ? extends Object> map) {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // app 出现域名打不开，域名替换
            if (e instanceof UnknownHostException) {
                try {
                    if (StringsKt.contains(request.url().toString(), "legacy-host.example", false)) {
                        String newUrlStr = StringsKt.replace(request.url().toString(), 
                            "legacy-host.example", "fallback-host.example", false);
                        Request newRequest = request.newBuilder().url(newUrlStr).build();
                        response = chain.proceed(newRequest);
                    } else {
                        // A DNS failure for any other host is rethrown as the original exception.
                        throw e;
                    }
                } catch (Exception outer) {
                    throw outer;
                }
            } else {
                throw e;
            }
        }
        return response;
    }
}
