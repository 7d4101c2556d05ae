/*
 * Sends a device-active request for each delivered OAID, using ReportApi's OAID parameters
 * unchanged on an IO coroutine.
 */
package app.net.callback

import app.device.const_.DeviceActiveRequest
import app.net.listener.OaidListener
import app.net.report.ReportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备激活请求 OAID 监听器
 *
 * 在获取到 OAID 后，发送激活请求
 */
class DeviceActiveReporter() : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildOaidParams(oaid)

        // A fresh scope per call; onOaid returns before the request is made.
        CoroutineScope(Dispatchers.IO).launch {
            DeviceActiveRequest(
                params
            )
        }
    }
}
