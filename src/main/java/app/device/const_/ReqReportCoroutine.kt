/*
 * Posts an ad-log map via ApiClient(5), suspending the caller and swallowing any Exception.
 */
package app.device.const_

import app.network.ApiClient

suspend fun ReqReportCoroutine(map: Map<String, Any?>) {
    try {
        ApiClient(5).service.reportAdLog(map)
    } catch (e: Exception) {
        // Report failures are ignored.
    }
}
