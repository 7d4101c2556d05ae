/*
 * Settings screen that mirrors the stored agreement flag in a checkbox, shows the installed
 * version, and opens the permission, feedback and web agreement pages, logging an analytics event
 * for some of them. Tapping the update row sends a request through the view model, and the
 * observer registered in startObserve turns the reply into either an upgrade dialog or a "latest
 * version" toast. Two account flows end the same way: the two-stage cancel dialogs and the
 * delete-user dialog each show a toast and post mGoUnlockTask on the shared handler, which resets
 * local data after three seconds and closes every activity.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import android.os.Bundle
import android.os.Handler
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.common.lib.settings.CalcSettings
import app.dialog.CancelAccountDialog
import app.dialog.DeleteUserDialog
import app.dialog.UpgradeDialog
import app.calc.ui.core.expr.HistoryManager
import app.calc.ui.core.expr.ScienceHistoryManager
import app.calc.ui.core.lock.AppLock
import com.google.gson.Gson
import com.valnoto.calculator.lightspeed.util.VideoActivityUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSUpdateBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateInfoBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest
import com.valnoto.calculator.lightspeed.ui.base.BaseVMActivity
import com.valnoto.calculator.lightspeed.ui.web.GSWebHelper
import com.valnoto.calculator.lightspeed.util.GSAppSizeUtils
import com.valnoto.calculator.lightspeed.util.GSChannelUtil
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import com.valnoto.calculator.lightspeed.util.GSRxUtils
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import com.valnoto.calculator.lightspeed.vm.GSMainViewModel
import kotlinx.android.synthetic.main.activity_mine.*
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 个性设置
 * */
class MineActivity : BaseVMActivity<GSMainViewModel>() {

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity. It exists only to delay mGoUnlockTask.
     */
    private var handler:Handler = Handler()
    /**
     * Created on the first tap of its row and reused afterwards, while its listener is set again
     * on every tap. The two cancel-account fields below follow the same rule.
     */
    var deleteUserDialog: DeleteUserDialog? = null
    var gSUnRegistAccountDialog: CancelAccountDialog? = null
    var gSUnRegistAccountDialogTwo: CancelAccountDialog? = null
    var isWeekend:Boolean = false
    var isShowWeekend:Boolean = false

    /**
     * Replaced by a new UpgradeDialog each time the observer reports a newer version.
     */
    var versionDialog: UpgradeDialog? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, rl_top)
        GSStatusBarUtil.darkMode(this, true)


        tv_title.text = "个性设置"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The stored flag is loaded before the listener is attached, so loading it does not call
        // setAgreed and write the same value back.
        findViewById<CheckBox>(R.id.iv_check).isChecked = CalcSettings.getInstance().isAgreed
        findViewById<CheckBox>(R.id.iv_check).setOnCheckedChangeListener{button,check->
            CalcSettings.getInstance().setAgreed(check)
        }


        // Shows the installed version name with a prefix, for example "V 1.2.3".
        findViewById<TextView>(R.id.tv_update).text = "V ${AppUtils.getAppVersionName()}"

        //权限设置
        GSRxUtils.doubleClick(rl_protect, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@MineActivity, "qxsz")
                AnkoInternals.internalStartActivity(this@MineActivity, GSProtectActivity::class.java, arrayOf())
            }
        })
        //意见反馈
        GSRxUtils.doubleClick(rl_feedback, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@MineActivity, "yjfk")
                AnkoInternals.internalStartActivity(this@MineActivity, GSFeedbackActivity::class.java, arrayOf())
            }
        })

        //隐私政策
        GSRxUtils.doubleClick(rl_yszc, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@MineActivity, "ysxy")

                // Each web page is opened by a content key plus the title shown on the page.
                GSWebHelper.showWeb(this@MineActivity, "privacy_agreement", "隐私政策")

            }
        })

        //用户协议
        GSRxUtils.doubleClick(rl_xhxy, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@MineActivity, "xhxy")

                GSWebHelper.showWeb(this@MineActivity, "user_agreement", "用户协议")

            }
        })

        GSRxUtils.doubleClick(rl_update, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(this@MineActivity, "jcgx")
                // The request carries a fixed source, the channel of this build and a fixed config
                // key. No result comes back here; the reply arrives through updateData in
                // startObserve.
                val bean = GSUpdateRequest()
                bean.appSource = "gsjsq"
                bean.channelName = GSChannelUtil.getChannel(this@MineActivity)
                bean.configKey = "version_message_info"
                mViewModel.requestUpdate(bean)
            }
        })

        GSRxUtils.doubleClick(rl_sdk, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                GSWebHelper.showWeb(this@MineActivity, "sdk_list_agreement", "第三方SDK列表")
            }
        })

        GSRxUtils.doubleClick(rl_detailed, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                GSWebHelper.showWeb(this@MineActivity, "detailed_list_agreement", "收集个人信息明示清单")
            }
        })

        GSRxUtils.doubleClick(rl_account_unregist, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                // First stage of account cancellation, created with mode 0. Agreeing does not act
                // yet; it opens the second-stage dialog.
                if (gSUnRegistAccountDialog == null) {
                    gSUnRegistAccountDialog = CancelAccountDialog(this@MineActivity,0)
                }
                gSUnRegistAccountDialog!!.setOnClickAgreeListener(object :
                    CancelAccountDialog.OnClickAgreeListener {
                    override fun onClickAgree() {
                        showUnRegistAccoutTwo();
                    }
                })
                gSUnRegistAccountDialog!!.show()
            }
        })

        GSRxUtils.doubleClick(rl_delete_user, object: GSRxUtils.OnEvent{
            override fun onEventClick() {
                if (deleteUserDialog == null) {
                    deleteUserDialog = DeleteUserDialog(this@MineActivity)
                }
                deleteUserDialog!!.setOnClickSureListener(object : DeleteUserDialog.OnClickSureListener{
                    override fun onClickSure() {
                        // Unlike the cancel flow, this path needs only one confirmation before it
                        // schedules the reset 3000 ms later.
                        Toast.makeText(this@MineActivity, "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                        handler.postDelayed(mGoUnlockTask, 3 * 1000)
                    }
                })
                deleteUserDialog!!.show()
            }
        })
    }

    /**
     * Second stage of cancellation, created with mode 1. Only this confirmation schedules
     * mGoUnlockTask.
     */
    fun showUnRegistAccoutTwo(){
        if(gSUnRegistAccountDialogTwo == null){
            gSUnRegistAccountDialogTwo = CancelAccountDialog(this,1)
        }
        gSUnRegistAccountDialogTwo!!.setOnClickAgreeListener(object :
            CancelAccountDialog.OnClickAgreeListener {
            override fun onClickAgree() {
                Toast.makeText(this@MineActivity, "已注销，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                handler.postDelayed(mGoUnlockTask, 3 * 1000)
            }
        })
        gSUnRegistAccountDialogTwo!!.show()
    }

    override fun initVM(): GSMainViewModel {
        return getViewModel()
    }

    // Resets local state and closes all activities
    val mGoUnlockTask: Runnable = object : Runnable {
        override fun run() {
            // Clears everything still queued on the handler. If both account flows were confirmed,
            // the task is posted twice, but the first run removes the second before it fires.
            handler?.removeCallbacksAndMessages(null)
            // Resets the stored permission value and the app lock, empties both calculation
            // histories and sets the style id to 7. Only after that does it close all activities,
            // so the reset is finished before any screen goes away.
            GSMmkvUtil.setLong("permission", 0)
            AppLock.setLocked(false)
            ScienceHistoryManager.INSTANCE.clear()
            HistoryManager.INSTANCE.clear()
            val cfg =  CalcSettings.getInstance()
            cfg.setStyleId(7)
            VideoActivityUtil.INSTANCE.popAllActivity()
        }
    }

    override fun startObserve() {
        mViewModel?.updateData?.observe(this, object : Observer<GSUpdateBean> {
            override fun onChanged(it: GSUpdateBean) {
                // The config JSON is parsed before the status is checked. When the status is 1 but
                // the parse gives null or no versionId, neither a dialog nor a toast appears.
                val updateInfo = Gson().fromJson<GSUpdateInfoBean>(it.configValue, GSUpdateInfoBean::class.java)
                if (it.status == 1) {
                    if (updateInfo != null && updateInfo.versionId != null) {
                        // A dialog appears only if GSAppSizeUtils.isUpdata reports that the
                        // server's versionId is newer than the installed version name. Any other
                        // answer falls through to the "latest version" toast.
                        if (GSAppSizeUtils.isUpdata(AppUtils.getAppVersionName(), updateInfo.versionId!!)) {
                            versionDialog = UpgradeDialog(this@MineActivity,
                                updateInfo.versionId!!,
                                updateInfo.versionBody!!,
                                updateInfo.downloadUrl!!,
                                updateInfo.mustUpdate!!
                            )
                            versionDialog?.show()
                        }else{
                            ToastUtils.showShort("您已是最新版本")
                        }
                    }
                } else {
                    // Any status other than 1 is treated as "no update available".
                    ToastUtils.showShort("您已是最新版本")
                }

            }
        })
    }

}
