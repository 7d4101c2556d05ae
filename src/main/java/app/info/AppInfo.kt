package app.info

import android.content.pm.ApplicationInfo
import com.dorvonix.base.xbase.XBaseApp

/**
 * The app's own facts as the network code reads them.
 */
class AppInfo {

    /** A debuggable build (the SDK's hosts then take their debug config). */
    val isAppDebug: Boolean
        get() = XBaseApp.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        val appSource = AppInfo()
    }
}
