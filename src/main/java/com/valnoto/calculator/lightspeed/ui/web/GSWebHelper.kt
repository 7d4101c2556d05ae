package com.valnoto.calculator.lightspeed.ui.web

import android.app.Activity
import android.content.Intent
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil

/**
 * Opens a page whose link the app saved under a key (the agreement links the splash fetched) in
 * the app's own web screen.
 */
object GSWebHelper {

    @JvmStatic
    fun showWeb(activity: Activity, key: String, title: String) {
        // A key never saved gives the empty string as URL, since getString defaults to it.
        activity.startActivity(
            Intent(activity, GSWebActivity::class.java)
                .putExtra(GSWebActivity.EXTRA_URL, GSMmkvUtil.getString(key))
                .putExtra(GSWebActivity.EXTRA_TITLE, title)
        )
    }
}
