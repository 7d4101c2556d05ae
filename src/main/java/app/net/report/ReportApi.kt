package app.net.report

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dorvonix.base.xbase.XBaseApp
import com.valnoto.calculator.lightspeed.util.GSChannelUtil

/** The parameters of the SDK's requests: the app's and the device's facts with the OAID. */
object ReportApi {

    fun buildBaseParams(oaid: String): MutableMap<String, Any?> = mutableMapOf(
        "pkg" to XBaseApp.context.packageName,
        "version" to AppUtils.getAppVersionName(),
        "channel" to GSChannelUtil.getChannel(XBaseApp.context),
        "brand" to Build.BRAND,
        "model" to Build.MODEL,
        "os" to Build.VERSION.RELEASE,
        "androidId" to DeviceUtils.getAndroidID(),
        "oaid" to oaid,
        "ts" to System.currentTimeMillis()
    )

    fun buildCallbackParams(oaid: String) = buildBaseParams(oaid)

    fun buildSimpleParams(oaid: String) = buildBaseParams(oaid)

    fun buildEventParams(oaid: String) = buildBaseParams(oaid)

    fun buildOaidParams(oaid: String) = buildBaseParams(oaid)

    fun buildUuidParams(uuid: String, oaid: String) = buildBaseParams(oaid).apply { put("uuid", uuid) }
}
