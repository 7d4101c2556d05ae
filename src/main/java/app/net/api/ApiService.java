package app.net.api;

import com.dorvonix.base.bean.BJBean;
import com.dorvonix.base.bean.DeviceAntianBean;
import com.dorvonix.base.bean.FingerprintBean;
import com.dorvonix.base.xapi.XApiResult;

import java.util.Map;

import u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u9b1au7ac8u9f47u7ac8u77e1u7cf4.u7ac8u7229_2;
import u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47.u9b1au7ac8u9f47u7ac8u77e1u7cf4.u9f98u9dd9;

/**
 * 职责：网络接口定义。
 */
public interface ApiService {
    // 渠道接口
    @u7ac8u7229_2("launch/channelV1")
    Object fetchChannel(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<BJBean>> p1);

    /**
     * Every method takes the request parameters as a single map and ends with a continuation
     * parameter, so these are suspend-style calls whose result type is given by the XApiResult
     * type argument.
     */
    @u7ac8u7229_2("device/antian")
    Object fetchDeviceAntian(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<DeviceAntianBean>> p1);

    // 向服务器发激活请求
    @u7ac8u7229_2("device/active")
    Object activeDevice(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<Object>> p1);

    /**
     * Same parameter shape as activeDevice and also returns an untyped XApiResult, so callers only
     * see success or failure, not a parsed body.
     */
    @u7ac8u7229_2("device/manageActive")
    Object manageActive(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<Object>> p1);

    // 向服务器发送埋点请求
    @u7ac8u7229_2("s.gif")
    Object reportStats(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<Object>> p1);

    // 上报广告日志
    @u7ac8u7229_2("hlAdLog/report")
    Object reportAdLog(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<Object>> p1);

    /**
     * Unlike the reporting calls, this one and fetchDeviceAntian return a typed bean that callers
     * read fields from.
     */
    @u7ac8u7229_2("device/fingerprint")
    Object fetchFingerprint(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<FingerprintBean>> p1);

    /**
     * The payload comes back as a plain string, so any further parsing happens in the caller.
     */
    @u7ac8u7229_2("v1/luck/load")
    Object loadLuck(@u9f98u9dd9 Map<String, Object> p0, u9f15u8836u9c45u7229u9b1au8836u9b1a.u8c9cu9b1au9dd9.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e<? super XApiResult<String>> p1);
}
