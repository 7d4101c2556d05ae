/*
 * Pairs the constructor's uuid with each delivered OAID via ReportApi and sends the result as a
 * DeviceAntianRequest on an IO coroutine.
 */
package app.net.callback

import app.device.const_.DeviceAntianRequest
import app.net.listener.OaidListener
import app.net.report.ReportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * UUID 上报监听器
 *
 * 在获取到 OAID 后，发送 UUID 相关请求
 */
class UuidReporter(private val uuid: String) : OaidListener {

    override fun onOaid(oaid: String) {
        val params = ReportApi.buildUuidParams(uuid, oaid)
        // onOaid returns before the request runs.
        CoroutineScope(Dispatchers.IO).launch {
            DeviceAntianRequest(params)
        }
    }
}
