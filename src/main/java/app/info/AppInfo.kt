package app.info

import android.content.pm.ApplicationInfo
import app.device.const_.SwitchLoader
import com.dorvonix.base.XCM
import com.dorvonix.base.utils.XMmkvUtils
import com.dorvonix.base.xbase.XBaseApp

/**
 * The app's own facts as the network code reads them.
 */
class AppInfo {

    /** A debuggable build (the SDK's hosts then take their debug config). */
    val isAppDebug: Boolean
        get() = XBaseApp.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The device fingerprint the server gave (kept across launches); null until it has. */
    var fingerprint: String?
        get() = XMmkvUtils.getString("key_x_fingerprint").ifEmpty { null }
        set(value) = XMmkvUtils.set("key_x_fingerprint", value)

    /** Whether the server's switch tags this install. */
    val isTagInstallEnabled: Boolean
        get() = SwitchLoader.instance.config?.tagApp == true

    /** Whether this install carries the marker file. */
    val isMarkedApp: Boolean
        get() = XCM.isBjFileExistx()

    companion object {
        val appSource = AppInfo()

        fun getInstance() = appSource
    }
}
