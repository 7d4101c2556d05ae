package app.net.request

import app.net.listener.OaidListener
import com.bun.miitmdid.core.MdidSdkHelper
import com.dorvonix.base.xbase.XBaseApp

/** Gets the device's OAID from the device identifier SDK (once per process) and hands it on. */
object OaidRequester {

    private var oaid: String? = null

    @JvmStatic
    fun request(listener: OaidListener) {
        oaid?.let { return listener.onOaid(it) }
        MdidSdkHelper.InitSdk(XBaseApp.context, false) { _, supplier ->
            val id = supplier?.oaid.orEmpty()
            oaid = id
            listener.onOaid(id)
        }
    }
}
