package app.device.request

import app.info.AppInfo
import app.network.ApiClient
import com.dorvonix.base.xok.XOkCallBack

/**
 * Asks the server for this device's fingerprint and keeps it: success() or error(), then finish()
 * whatever the outcome.
 */
suspend fun ReqSwitchCoroutine(map: Map<String, Any?>, callback: XOkCallBack) {
    try {
        val fingerprint = ApiClient().service.fetchFingerprint(map).data?.fingerprint
        if (fingerprint.isNullOrEmpty()) {
            callback.error()
        } else {
            AppInfo.getInstance().fingerprint = fingerprint
            callback.success()
        }
    } catch (e: Exception) {
        callback.error()
    }
    callback.finish()
}
