package app.device.request

import app.device.const_.ReqReportActivityCoroutine

/** Sends a map of custom event fields as stats. */
suspend fun ReqReportMapCoroutine(map: Map<String, Any?>) = ReqReportActivityCoroutine(map)
