package com.valnoto.calculator.lightspeed.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel, from the manifest's UMENG_CHANNEL meta-data.
 */
object GSChannelUtil {

    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // No meta-data, no UMENG_CHANNEL key, or a value that isn't text all give "official".
        return info.metaData?.getString("UMENG_CHANNEL") ?: "official"
    }
}
