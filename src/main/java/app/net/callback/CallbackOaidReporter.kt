/*
 * Sends a callback request for a delivered OAID only while AppInfo's fingerprint is null or empty;
 * otherwise the caller's callback finishes at once.
 */
package app.net.callback

import app.info.AppInfo
import app.device.request.ReqSwitchCoroutine
import app.net.listener.OaidListener
import app.net.report.ReportApi
import com.dorvonix.base.xok.XOkCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 回调请求 OAID 监听器
 *
 * AppInfo 中的 fingerprint 为空时，在获取到 OAID 后发送回调请求；
 * 否则直接完成回调。
 *
 * @param callback 请求完成后的回调
 */
class CallbackOaidReporter(
    private val callback: XOkCallBack
) : OaidListener {

    override fun onOaid(oaid: String) {
        val appInfo = AppInfo.getInstance()

        // fingerprint 为空时才发送请求
        if (appInfo.fingerprint.isNullOrEmpty()) {
            // Built only on this branch, so a set fingerprint skips ReportApi entirely.
            val params = ReportApi.buildCallbackParams(oaid)
            // onOaid returns before the request runs, handing the caller's callback to
            // ReqSwitchCoroutine.
            CoroutineScope(Dispatchers.IO).launch {
                ReqSwitchCoroutine(params, callback)
            }
        } else {
            // 已存在，直接完成
            callback.finish()
        }
    }
}
