package app.device.request

import app.network.ApiClient
import com.dorvonix.base.xok.XOkCallBack

/** Sends the stats map: success() or error(), then finish() whatever the outcome. */
suspend fun ReqReportCallbackCoroutine(map: Map<String, Any?>, callback: XOkCallBack) {
    try {
        if (ApiClient(4).service.reportStats(map).code == 200) callback.success() else callback.error()
    } catch (e: Exception) {
        callback.error()
    }
    callback.finish()
}
