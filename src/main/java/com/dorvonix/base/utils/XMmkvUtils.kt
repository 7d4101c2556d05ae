package com.dorvonix.base.utils

import com.valnoto.calculator.lightspeed.util.GSMmkvUtil

/** The SDK's key-value store: the app's (GSMmkvUtil). */
object XMmkvUtils {

    fun set(key: String, value: Any?) = GSMmkvUtil.set(key, value)

    fun getString(key: String): String = GSMmkvUtil.getString(key)
}
