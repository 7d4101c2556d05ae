package com.valnoto.calculator.lightspeed.ui.splash

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R

/**
 * The first-run dialog asking the user to accept the user agreement and privacy policy.
 */
object GSAgreementDialog {

    interface AgreementCallBack {
        fun onAgree()
        fun onDelay()
    }

    fun showAgreementDialog(activity: Activity, callBack: AgreementCallBack) {
        val dialog = Dialog(activity, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_agreement)
        // Not cancelable, so back or an outside tap can't close it and one of the two buttons
        // always decides.
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // Dismissed before the callback runs, so the dialog is gone whatever the callback does
            // next.
            dialog.dismiss()
            callBack.onAgree()
        }
        dialog.findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            dialog.dismiss()
            callBack.onDelay()
        }
        dialog.show()
    }
}
