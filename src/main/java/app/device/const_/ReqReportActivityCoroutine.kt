package app.device.const_

import app.network.ApiClient
import com.dorvonix.base.xapi.XApiResult
import app.net.api.ApiService

/**
 * Sends the stats map. Every exception is swallowed, so a failed report is silent and never
 * retried here.
 */
suspend fun ReqReportActivityCoroutine(map: Map<String, Any?>) {
    try {
        val apiService: ApiService = ApiClient(4).service
        var result: XApiResult<Any> = apiService.reportStats(map)
    } catch (e: Exception) {
        // Report failures are ignored.
    }
}
