package com.valnoto.calculator.lightspeed.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows them.
 */
object GSDateUtils {

    /** A time in milliseconds as "2024-05-01 13:45". */
    @JvmStatic
    fun getStandardDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
