package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ByteDance content SDK's news feed listener (the SDK is not served).
 */
public interface IDPNewsListener {
    void onDPRefreshFinish();

    void onDPVideoPlay(Map<String, Object> map);

    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    void onDPVideoOver(Map<String, Object> map);

    void onDPRequestSuccess(List<Map<String, Object>> list);

    void onDPRequestStart(Map<String, Object> map);

    void onDPRequestFail(int code, String msg, Map<String, Object> map);

    void onDPNewsItemClick(Map<String, Object> map);

    void onDPNewsLike(Map<String, Object> map, IDPNativeData data);

    void onDPNewsDetailEnter(Map<String, Object> map);

    void onDPNewsDetailExit(Map<String, Object> map);

    void onDPNewsFavor(Map<String, Object> map, IDPNativeData data);

    void onDPReportResult(boolean isSuccess, Map<String, Object> map);
}
