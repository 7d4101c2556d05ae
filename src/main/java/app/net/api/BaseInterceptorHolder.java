package app.net.api;

import android.annotation.SuppressLint;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 职责：持有一个读取并重建响应体的 OkHttp 拦截器。
 */
public abstract class BaseInterceptorHolder {
    @SuppressLint("BinaryOperationInTimber")
    public final Interceptor loggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException{

            chain.request();
            System.nanoTime();
            // The nanoTime calls and the first request() call have no effect on the result.
            Response response = chain.proceed(chain.request());
            System.nanoTime();
            MediaType contentType = null;
            if (response.body() != null) {
                ResponseBody body = response.body();

                contentType = body == null ? null : body.contentType();
            }
            byte[] content = null;
            if (response.body() != null) {
                ResponseBody body = response.body();

                // bytes() reads the whole body into memory and closes it, so the response must be
                // rebuilt before it is returned; the bytes go on as they came, binary or text.
                content = body != null ? body.bytes() : null;
            }
            // 读出响应体后重新包装，保证后续仍可读取
            return response.newBuilder().body(content != null ? ResponseBody.Companion.create(content, contentType) : null).build();

        }
    };
}
