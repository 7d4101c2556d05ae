/*
 * Reports an event per delivered OAID: ReportApi event parameters, plus the constructor's event
 * name when non-empty, are sent on an IO coroutine.
 */
package app.net.callback

import app.device.const_.ReqReportCoroutine
import app.net.listener.OaidListener
import app.net.report.ReportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 事件上报 OAID 监听器
 *
 * 在获取到 OAID 后立即执行事件上报请求
 */
class EventReporter(
    private val event: String
) : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildEventParams(oaid)
        // With an empty name no event key is written here.
        if (!event.isNullOrEmpty()) {
            params["event"] = event
        }
        CoroutineScope(Dispatchers.IO).launch {
            ReqReportCoroutine(params)
        }
    }
}
