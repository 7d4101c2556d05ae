package com.dorvonix.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.device.const_.DeviceManageActiveRequest
import app.device.const_.SwitchLoader
import app.info.AppInfo
import app.net.callback.ActivationReporter
import app.net.callback.CallbackOaidReporter
import app.net.callback.DelayedFinishCallBack
import app.net.callback.EventReporter
import app.net.callback.DeviceActiveReporter
import app.net.callback.UuidReporter
import app.net.report.ReportApi
import app.net.request.OaidRequester
import com.blankj.utilcode.util.DeviceUtils
import com.dorvonix.base.bean.PositionDetailBean
import com.dorvonix.base.xbase.XBaseApp
import com.dorvonix.base.xok.XOkCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The SDK's facade: the server's first config (switches and ad placements), the install marker,
 * activation and reports.
 */
object XCM {

    /** Ads on or off, as the server's switch says; off until it has. */
    val isShow: Boolean
        get() = SwitchLoader.instance.config?.show == true

    /** Whether this install is tagged, as the server's switch says; false until it has. */
    @get:JvmName("isTagAppFlag")
    val isTagApp: Boolean
        get() = AppInfo.getInstance().isTagInstallEnabled

    fun getIsShow(): Boolean = isShow

    fun isTagApp(): Boolean = isTagApp

    /** Placement keys are kept as the code writes them; there is no decoding here. */
    fun decode(s: String): String = s

    /** The placement the server's switch names under the key. */
    fun getPositionDetailBean(key: String): PositionDetailBean? = SwitchLoader.instance.config?.positions?.get(key)

    /**
     * The first config: the fingerprint while there is none, then (unless the install is marked)
     * the event report, then the switch, the download the switch and the flag ask for, and
     * cb.finish() once on the main thread, whatever the answers.
     */
    fun reqFirstSerConfig(cb: XOkCallBack, flag: Boolean) {
        val onMain = object : XOkCallBack {
            override fun finish() {
                Handler(Looper.getMainLooper()).post { cb.finish() }
            }
        }
        OaidRequester.request(CallbackOaidReporter(DelayedFinishCallBack(onMain, flag)))
    }

    fun reqReport(s: String) = OaidRequester.request(EventReporter(s))

    fun reqReportActivity(type: String) = OaidRequester.request(ActivationReporter(type))

    fun deviceActive() = OaidRequester.request(DeviceActiveReporter())

    fun initAntian() = OaidRequester.request(UuidReporter(DeviceUtils.getUniqueDeviceId()))

    fun reportActiveDeviceManager() = OaidRequester.request { oaid ->
        CoroutineScope(Dispatchers.IO).launch { DeviceManageActiveRequest(ReportApi.buildBaseParams(oaid)) }
    }

    private fun bjFile(): File = File(XBaseApp.context.filesDir, "bj")

    fun isBjFileExistx(): Boolean = bjFile().exists()

    /** Whether the server marked this install. */
    fun isMarker(): Boolean = SwitchLoader.instance.config?.marker == true

    fun writeBjFilex(context: Context) {
        File(context.filesDir, "bj").writeText("1")
    }
}
