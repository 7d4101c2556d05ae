package app.device.const_

import app.network.ApiClient
import com.dorvonix.base.xapi.XApiResult
import app.net.api.ApiService

/**
 * Sends the ad log map. Any exception from building the client or from the call is swallowed, so
 * callers never learn whether the report was delivered.
 */
suspend fun ReqReportCoroutine(map: Map<String, Any?>) {
    try {
        val apiService: ApiService = ApiClient(5).service
        var result: XApiResult<Any> = apiService.reportAdLog(map)
    } catch (e: Exception) {
        // Report failures are ignored.
    }
}
