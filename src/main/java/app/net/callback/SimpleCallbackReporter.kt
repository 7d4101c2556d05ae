/*
 * Sends a callback report per delivered OAID: ReportApi simple parameters with et "4" go out on an
 * IO coroutine together with the caller's XOkCallBack.
 */
package app.net.callback

import app.device.request.ReqReportCallbackCoroutine
import app.net.listener.OaidListener
import app.net.report.ReportApi
import com.dorvonix.base.xok.XOkCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 简单回调上报监听器
 *
 * 在获取到 OAID 后，发送回调上报
 */
class SimpleCallbackReporter(
    private val callback: XOkCallBack
) : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildSimpleParams(oaid)
        params["et"] = "4"
        CoroutineScope(Dispatchers.IO).launch {
            // The callback is passed straight through; onOaid itself never invokes it.
            ReqReportCallbackCoroutine(params, callback)
        }
    }
}
