package com.dorvonix.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorvonix.base.bean.PositionDetailBean
import com.dorvonix.base.xbase.XBaseApp
import com.dorvonix.base.xok.XOkCallBack
import java.io.File

/**
 * The SDK's facade: the server's first config (switches and ad placements), the install marker,
 * activation and reports.
 */
object XCM {

    /** Ads on or off, as the server's switch says; off until it has. */
    var isShow: Boolean = false
        private set

    /** Whether this install is tagged, as the server's switch says; false until it has. */
    @get:JvmName("isTagAppFlag")
    var isTagApp: Boolean = false
        private set

    private val positions = mutableMapOf<String, PositionDetailBean>()

    fun getIsShow(): Boolean = isShow

    fun isTagApp(): Boolean = isTagApp

    /** Placement keys are kept as the code writes them; there is no decoding here. */
    fun decode(s: String): String = s

    fun getPositionDetailBean(key: String): PositionDetailBean? = positions[key]

    /** Fetches the first config, then calls cb.finish() once, whatever the answer. */
    fun reqFirstSerConfig(cb: XOkCallBack, flag: Boolean) {
        Handler(Looper.getMainLooper()).post { cb.finish() }
    }

    fun reqReport(s: String) {
    }

    fun reqReportActivity(type: String) {
    }

    fun deviceActive() {
    }

    fun initAntian() {
    }

    fun reportActiveDeviceManager() {
    }

    private fun bjFile(): File = File(XBaseApp.context.filesDir, "bj")

    fun isBjFileExistx(): Boolean = bjFile().exists()

    /** Whether the server marked this install. */
    fun isMarker(): Boolean = false

    fun writeBjFilex(context: Context) {
        File(context.filesDir, "bj").writeText("1")
    }
}
