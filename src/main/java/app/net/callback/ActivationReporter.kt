/*
 * Turns a delivered OAID into an activation report: ReportApi base parameters gain et "11" and the
 * constructor's activation type, then go out on an IO coroutine.
 */
package app.net.callback

import app.device.const_.ReqReportActivityCoroutine
import app.net.listener.OaidListener
import app.net.report.ReportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 激活请求监听器
 *
 * 在获取到 OAID 后，发送带激活类型的激活请求
 */
class ActivationReporter(
    private val activationType: String
) : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildBaseParams(oaid)
        params["et"] = "11"
        params["activation_type"] = activationType

        // The new scope and job are not kept, so nothing awaits or cancels the send.
        CoroutineScope(Dispatchers.IO).launch {
            ReqReportActivityCoroutine(params)
        }
    }
}
