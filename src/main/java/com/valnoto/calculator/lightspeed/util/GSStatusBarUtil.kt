package com.valnoto.calculator.lightspeed.util

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Lets the screens draw their own title bar under the status bar.
 */
object GSStatusBarUtil {

    private fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 when the platform has no such dimen, so nothing moves.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Moves the view's content below the status bar, growing a fixed height by the same amount. */
    @JvmStatic
    fun setPaddingSmart(context: Context, view: View) {
        val height = statusBarHeight(context)
        val lp = view.layoutParams
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and rely on the
        // padding alone.
        if (lp != null && lp.height > 0) {
            lp.height += height
        }
        // Adds to the existing padding, so calling this twice on one view moves its content down
        // twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status bar icons on a light background, or light ones when dark is false. */
    @JvmStatic
    @JvmOverloads
    fun darkMode(activity: Activity, dark: Boolean = true) {
        val decor = activity.window.decorView
        // The other system UI flags are kept; only the light status bar bit changes.
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

typealias StatusBarUtil = GSStatusBarUtil
