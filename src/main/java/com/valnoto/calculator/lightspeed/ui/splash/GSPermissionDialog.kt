package com.valnoto.calculator.lightspeed.ui.splash

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R

/**
 * Explains, at the top of the screen, why a permission is asked while the system asks for it:
 * type "0" the phone state, "1" the storage.
 */
class GSPermissionDialog(activity: Activity, type: String) : Dialog(activity, R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_permission)
        // Any type other than "1" gets the phone-state texts, not only "0".
        val storage = type == "1"
        findViewById<TextView>(R.id.tv_permission_title).setText(
            if (storage) R.string.permission_storage_title else R.string.permission_phone_title
        )
        findViewById<TextView>(R.id.tv_permission_content).setText(
            if (storage) R.string.permission_storage_content else R.string.permission_phone_content
        )
        window?.apply {
            setGravity(Gravity.TOP)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Touches outside the dialog go on to the windows behind it, so the screen under the
            // banner stays usable.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // No dimming, so the screen behind stays visible while the banner shows.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
