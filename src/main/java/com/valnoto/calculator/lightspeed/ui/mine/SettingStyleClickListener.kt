/*
 * On a style-row click this logs a "change_style" event. When both XCM.getIsShow() and
 * XCM.isTagApp are true, it shows a ConfirmDialog handled by ConfirmDialogListener. Otherwise it
 * opens the style dialog directly.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import com.dorvonix.base.XCM
import com.umeng.analytics.MobclickAgent
import com.valnoto.calculator.lightspeed.util.GSRxUtils
import app.dialog.ConfirmDialog

class SettingStyleClickListener(val fragment: GSSettingFragment) : GSRxUtils.OnEvent{
    override fun onEventClick() {
        MobclickAgent.onEvent(fragment.context, "change_style")
        if (XCM.getIsShow() && XCM.isTagApp){
            ConfirmDialog(fragment.activity!!).apply {
                setListener(ConfirmDialogListener(this@SettingStyleClickListener))
            }.show()
        }else{
            fragment.toShowStyle()
        }
    }

}
