package app.net.callback

import app.info.AppInfo
import app.device.request.ReqReportCallbackCoroutine
import app.device.const_.SwitchLoader
import app.net.listener.OaidListener
import app.net.report.ReportApi
import com.dorvonix.base.xok.XOkCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 条件完成上报监听器
 *
 * 在获取到 OAID 后：
 * 1. 发送事件上报
 * 2. 上报完成后调用 SwitchLoader 的开关请求
 * 3. 如果开关开启，准备下载
 * 4. 完成回调
 *
 * @param taggingEnabled 开关开启时是否准备下载
 * @param callback 完成回调
 */
class ConditionalFinishReporter(
    private val taggingEnabled: Boolean,
    private val callback: XOkCallBack
) : OaidListener {

    override fun onOaid(oaid: String) {
        // 内部回调：上报完成后请求开关，再处理下载和完成
        val finishCallback = object : XOkCallBack {
            override fun success() {}
            // The switch request starts once the event report calls finish(), which comes after
            // success() or error() alike; those two do nothing here.
            override fun finish() {
                // 调用 SwitchLoader 的开关请求
                SwitchLoader.instance.requestSwitch(object : XOkCallBack {
                    override fun success() {}
                    override fun finish() {
                        // 如果开关开启，准备下载
                        if (taggingEnabled && AppInfo.getInstance().isTagInstallEnabled) {
                            SwitchLoader.prepareDownload(SwitchLoader.instance)
                        }
                        // The outer callback is reached only through the switch request's
                        // finish(), which comes whatever the outcome.
                        callback.finish()
                    }
                    override fun error() {}
                })
            }
            override fun error() {}
        }

        // 发送事件上报
        val params = ReportApi.buildSimpleParams(oaid)
        // Setting "et" after the params are built means this value overrides any "et" the builder
        // put in.
        params["et"] = "4"
        CoroutineScope(Dispatchers.IO).launch {
            ReqReportCallbackCoroutine(params, finishCallback)
        }
    }
}
