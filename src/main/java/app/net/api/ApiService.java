/*
 * Declares Retrofit POST endpoints as Kotlin suspend functions seen from Java. Each method sends
 * its map as the request body and hands a Continuation the XApiResult holding the typed payload.
 * It returns Object so the call can suspend instead of returning a value directly.
 */
package app.net.api;

import com.dorvonix.base.bean.BJBean;
import com.dorvonix.base.bean.DeviceAntianBean;
import com.dorvonix.base.bean.FingerprintBean;
import com.dorvonix.base.xapi.XApiResult;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 职责：网络接口定义。
 */
public interface ApiService {
    // 渠道接口
    @POST("launch/channelV1")
    Object fetchChannel(@Body Map<String, Object> params, Continuation<? super XApiResult<BJBean>> continuation);

    @POST("device/antian")
    Object fetchDeviceAntian(@Body Map<String, Object> params, Continuation<? super XApiResult<DeviceAntianBean>> continuation);

    // 向服务器发激活请求
    @POST("device/active")
    Object activeDevice(@Body Map<String, Object> params, Continuation<? super XApiResult<Object>> continuation);

    @POST("device/manageActive")
    Object manageActive(@Body Map<String, Object> params, Continuation<? super XApiResult<Object>> continuation);

    // 向服务器发送埋点请求
    @POST("s.gif")
    Object reportStats(@Body Map<String, Object> params, Continuation<? super XApiResult<Object>> continuation);

    // 上报广告日志
    @POST("hlAdLog/report")
    Object reportAdLog(@Body Map<String, Object> params, Continuation<? super XApiResult<Object>> continuation);

    @POST("device/fingerprint")
    Object fetchFingerprint(@Body Map<String, Object> params, Continuation<? super XApiResult<FingerprintBean>> continuation);

    /**
     * Unlike the other endpoints, this payload comes back as a raw String inside XApiResult, not
     * as a bean.
     */
    @POST("v1/luck/load")
    Object loadLuck(@Body Map<String, Object> params, Continuation<? super XApiResult<String>> continuation);
}
