/*
 * Posts a stats map via ApiClient(4), suspending the caller and swallowing any Exception.
 */
package app.device.const_

import app.network.ApiClient

suspend fun ReqReportActivityCoroutine(map: Map<String, Any?>) {
    try {
        ApiClient(4).service.reportStats(map)
    } catch (e: Exception) {
        // Report failures are ignored.
    }
}
