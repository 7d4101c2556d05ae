/*
 * When the confirm dialog's button is clicked, this builds an XV request from the fragment's
 * activity and a position bean from XCM, then calls request(). Its onClose callback opens the
 * style picker through toShowStyle, and onPlaying shows toast1.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import com.dorvonix.base.XCM
import com.dorvonix.gd.listener.XCallBack
import com.dorvonix.gd.video.XV
import com.valnoto.calculator.lightspeed.app.GSMyApplication
import app.dialog.ConfirmDialog

class ConfirmDialogListener(private val settingListener: SettingStyleClickListener):ConfirmDialog.OnConfirmListener {
    override fun onClick() {
        XV(
            settingListener.fragment.activity,
            XCM.getPositionDetailBean(XCM.decode("U1Nf9MTBe0yJ5K7DdZf/7g==")),
            true,
            object : XCallBack {
                override fun onClose() {
                    settingListener.fragment.toShowStyle()

                }

                override fun onPlaying() {
                    (GSMyApplication.CONTEXT as GSMyApplication).toast1()
                }

            }).request()
    }

}
