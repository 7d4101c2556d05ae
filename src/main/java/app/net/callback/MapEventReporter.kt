/*
 * Merges the caller's extras into ReportApi base parameters per delivered OAID and sends the map
 * on an IO coroutine.
 */
package app.net.callback

import app.device.request.ReqReportMapCoroutine
import app.net.listener.OaidListener
import app.net.report.ReportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 自定义事件上报监听器
 *
 * 在获取到 OAID 后，将额外参数与基础参数合并后发送 Map 事件
 */
class MapEventReporter(
    private val extras: Map<String, Any?>
) : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildBaseParams(oaid)
        // Extras replace base keys with the same name, but et is set afterwards, so extras can
        // never change it.
        params.putAll(extras)
        params["et"] = "10"
        CoroutineScope(Dispatchers.IO).launch {
            ReqReportMapCoroutine(params)
        }
    }
}
