package com.valnoto.calculator.lightspeed.util

import android.app.Activity

/**
 * The other half of starting a screen from the background. Nothing in the app schedules such a
 * start, so once the screen shows there is nothing to cancel.
 */
object ActivityStartUtil {

    /**
     * Does nothing; any number of calls has no effect.
     */
    @JvmStatic
    fun cancle(activity: Activity) {
    }
}
