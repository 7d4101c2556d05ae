/*
 * Runs the launch flow: consent, permission prompts, SDK start-up, and a timed jump to
 * MainActivity. initView fetches agreement links in the background, then either starts the
 * permission chain or first waits for the user to accept the agreement dialog.
 * checkAndRequestPermission starts a remote config request and, in parallel, the phone and then
 * storage permission requests, both of which end in next(). next() and getAllConfigFinish race
 * through the shared flags isGetLASwitch and isLoaSplash, so the redirect is scheduled once both
 * have happened. mHandler holds the single mGoMainTask that finally opens MainActivity.
 */
package com.valnoto.calculator.lightspeed.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import cn.jpush.android.api.CustomPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.igexin.sdk.PushManager
import com.dorvonix.base.XCM
import com.dorvonix.base.xok.XOkCallBack
import com.dorvonix.gd.utils.SDKInitUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.valnoto.calculator.lightspeed.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.valnoto.calculator.lightspeed.api.GSRetrofitClient
import com.valnoto.calculator.lightspeed.app.GSMyApplication
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.base.BaseVMActivity
import com.valnoto.calculator.lightspeed.ui.gtpush.GActivity
import com.valnoto.calculator.lightspeed.util.GSChannelUtil
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import com.valnoto.calculator.lightspeed.vm.GSSplashViewModel

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.tbruyelle.rxpermissions2.RxPermissions

import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.common.core.core.config.AgreementState
import com.common.core.core.config.GSMainRepository

/**
 * Description:启动页
 */
class SplashActivity : BaseVMActivity<GSSplashViewModel>() {

    /**
     * Taken from the launching intent's "index" extra in next() and passed on to MainActivity by
     * toHome().
     */
    private var index = 0


    /**
     * Owns every posting of mGoMainTask, so removeCallbacks here can replace a pending timeout
     * with a shorter one.
     */
    private val mHandler = Handler()
    /**
     * Explanatory dialog shown above the system prompt; reassigned for each permission step and
     * dismissed when its request returns.
     */
    private var premissDia: GSPermissionDialog?=null

    /**
     * 跳转到MainActivity
     */
    private val mGoMainTask = Runnable {
        LogUtils.eTag("splash","goMain")
        goMain()
    }
    /**
     * Set true once the remote config callback has run.
     */
    private var isGetLASwitch = false
    /**
     * Starts false, because isGetLASwitch is false when this initializer runs. next() sets it true
     * when it runs before the config arrives, telling getAllConfigFinish to schedule the redirect
     * itself.
     */
    private var isLoaSplash = isGetLASwitch

    override fun setLayoutId(): Int {

        return R.layout.activity_splash
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Runs on every launch, whether or not the user has already agreed.
        getAgreementList()
        if (AgreementState.isAgreed) {
            checkAndRequestPermission()
        } else {
            GSAgreementDialog.showAgreementDialog(this, object : GSAgreementDialog.AgreementCallBack {
                override fun onAgree() {

                    // Persisted before the permission chain starts, so later launches skip the
                    // dialog.
                    AgreementState.isAgreed = true
                    checkAndRequestPermission()
                    //初始化友盟
                    initUM()
                }

                override fun onDelay() {
                    // Declining leaves the app without requesting permissions or starting any SDK.
                    finish()
                }

            })
        }

    }

    /**
     * 启动时申请的权限
     */
    val phonePermissions =   arrayOf(
       "android.permission.READ_PHONE_STATE",
    )

    val storagePermissions =   arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )

    /**
     * The subscription results are not kept; each request's callback simply moves the chain
     * forward.
     */
    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission() {
        // Started before the permission check, so the config request overlaps with the permission
        // prompts.
        getAllConfig1()
        // Prompts at most once per two days (172,800,000 ms). The default of 0 makes the first
        // launch always exceed that window.
        if (Date().time - GSMmkvUtil.getLong("permission", 0) > 2 * 24 * 60 * 60 * 1000) {
            GSMmkvUtil.setLong("permission", Date().time)

                // Each explanation dialog is shown at most once per install, even though the
                // request itself can repeat every two days.
                if (!GSMmkvUtil.getBoolean("permissdialog_isShow")) {
                    premissDia = GSPermissionDialog(this,"0")
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        premissDia?.show()},500)

                    GSMmkvUtil.set("permissdialog_isShow",true)
                }

             // Continues to the storage step whether or not the phone permission was granted.
             RxPermissions(this).request(*phonePermissions).subscribe {
                 premissDia?.dismiss()
                checkAndRequestPermission2()
                }

        }else{

            next()
        }

    }

    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission2() {
        if (!GSMmkvUtil.getBoolean("permissdialog_isShow1")) {
            premissDia = GSPermissionDialog(this,"1")
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                premissDia?.show()},500)

            GSMmkvUtil.set("permissdialog_isShow1",true)
        }

        RxPermissions(this).request(*storagePermissions).subscribe {
            premissDia?.dismiss()
            // Both branches call next(), so denying storage access does not block the launch.
            if (it) {
                next()
            }else{
                next()
            }
        }

    }

    private fun createShortcut() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                // The SPUtils flag keeps the dynamic shortcuts from being rebuilt on later calls.
                if (!SPUtils.getInstance().getBoolean("isShortcutCreated", false)) {
                    var shortcutObject: ShortcutInfo?
                    val shortcutManager = getSystemService(ShortcutManager::class.java)
                    val shortcutList = mutableListOf<ShortcutInfo>()

                    // A null result (API below 25) is skipped, so the list only holds shortcuts
                    // that were built; ranks 0 to 2 fix their order.
                    shortcutObject = createShortcutInfo("深度清理", "深度清理", 0, R.drawable.ic_logo, "clear")
                    shortcutObject?.let {
                        shortcutList.add(it)
                    }
                    shortcutObject = createShortcutInfo("手机降温", "手机降温", 1, R.drawable.ic_compact, "cool")
                    shortcutObject?.let {
                        shortcutList.add(it)
                    }
                    shortcutObject = createShortcutInfo("一键省电", "一键省电", 2, R.drawable.ic_light_bulb, "powerSaving")
                    shortcutObject?.let {
                        shortcutList.add(it)
                    }

                    shortcutManager?.dynamicShortcuts = shortcutList
                    SPUtils.getInstance().put("isShortcutCreated", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null below API 25, where ShortcutInfo is unavailable.
     */
    private fun createShortcutInfo(id: String, label: String, rank: Int, icon: Int, action: String): ShortcutInfo? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createIntent(action)?.let {
                return ShortcutInfo
                    .Builder(this, id)
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setRank(rank)
                    .setIcon(Icon.createWithResource(this, icon))
                    .setIntent(it)
                    .build()
            }
        }
        return null
    }

    private fun createIntent(action: String): Intent? {
        val intentX = Intent(this, MainActivity::class.java)
        intentX.action = Intent.ACTION_MAIN
        intentX.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // MainActivity receives the shortcut's action string in the "intent" extra.
        intentX.putExtra("intent", action)
        return intentX
    }

    private fun getAgreementList() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Exceptions, non-200 codes and null entries are all ignored, leaving any
                // previously stored URLs in place.
                val service = GSRetrofitClient(2).service
                val rsp = service.getAgreementConfig()

                when (rsp.code) {
                    200 -> {
                        rsp.data?.let { list ->
                            list.forEach {
                                // Protocol types 1, 2, 7 and 8 map to the privacy, user, SDK-list
                                // and detailed-list URLs; other types are ignored.
                                if (it?.protocolType == 1) {
                                    GSMmkvUtil.set("privacy_agreement", it.protocolUrl)
                                }
                                if (it?.protocolType == 2) {
                                    GSMmkvUtil.set("user_agreement", it.protocolUrl)
                                }
                                if (it?.protocolType == 7) {
                                    GSMmkvUtil.set("sdk_list_agreement", it.protocolUrl)
                                }
                                if (it?.protocolType == 8) {
                                    GSMmkvUtil.set("detailed_list_agreement", it.protocolUrl)
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            } catch (ex: java.lang.Exception) {
            }

        }
    }

    /**
     * In this class it is called only from onAgree, after consent has been given.
     */
    private fun initUM(){
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",GSChannelUtil.getChannel(this))

        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            GSChannelUtil.getChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Enables event reporting from more than one process.
        UMConfigure.setProcessEvent(true);//支持多进程打点
        SDKInitUtil.initTopOnSdk(this,"YOUR_TOPON_APP_ID","YOUR_TOPON_APP_KEY")
        SDKInitUtil.initTTSdk(this,"YOUR_TT_APP_ID",getString(R.string.app_name))
        // Hands the repository the application instance through GSMyApplication.CONTEXT, which
        // must already hold a GSMyApplication.
        GSMainRepository.getInstance().setApplication(GSMyApplication.CONTEXT as GSMyApplication)

        initGT()
        JPushInterface.init(this)
        val builder =
            CustomPushNotificationBuilder(this, R.layout.layout_customize_push_notification, R.id.icon, R.id.title, R.id.text)
        JPushInterface.setDefaultPushNotificationBuilder(builder)
        XCM.initAntian()
    }

    private fun initGT() {
        try{
            // Registers GActivity through reflection because registerPushActivity is looked up as
            // a declared, non-public method.
            val method = PushManager::class.java.getDeclaredMethod("registerPushActivity", Context::class.java,
                Class::class.java
            );
            method.setAccessible(true);
            method.invoke(PushManager.getInstance(),applicationContext,GActivity::class.java)
        } catch (e:Throwable){
            e.printStackTrace()
        }
        PushManager.getInstance().initialize(this)
    }

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /*上报和激活和上报灰包
   * */
    private fun setReportAndBj() {
        // The file is written only when XCM reports it missing and isMarker is true; the report
        // request is sent every time.
        if (!XCM.isBjFileExistx() && XCM.isMarker()){
            XCM.writeBjFilex(this)
        }
        XCM.reqReport("")
    }

    /**
     * 加载开屏
     */
    private fun loadSplash() {
        // Clears any earlier posting first, so only one redirect is ever pending from this
        // handler.
        mHandler.removeCallbacks(mGoMainTask)
        mHandler.postDelayed(
            mGoMainTask,

            2000
        )
    }
    fun getAllConfig1(){
        // Passes true on Android 12 (API 31) and above.
        XCM.reqFirstSerConfig(object : XOkCallBack {
            override fun finish() {
                SDKInitUtil.preLoad(this@SplashActivity)
                getAllConfigFinish()
            }
        }, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    }

    private fun getAllConfigFinish(){
        isGetLASwitch = true
        // Schedules the redirect only if next() has already run; otherwise next() will do it once
        // permissions finish.
        if(isLoaSplash){
            // Both branches currently schedule the same 2000 ms redirect.
            if (XCM.getIsShow() && XCM.isTagApp()) {
                loadSplash()
            } else {
                //直接跳转主页
                mHandler.removeCallbacks(mGoMainTask)
                mHandler.postDelayed(mGoMainTask,2000)
            }
        }
    }

    fun next(){
        //设置灰包和调上报
        premissDia?.dismiss()
        setReportAndBj()
        //获取从哪来
        this.index = this.intent.getIntExtra("index", 0)

        // Fallback: if the config never arrives, MainActivity still opens after 5 seconds.
        mHandler.postDelayed(mGoMainTask, 5000)
        XCM.deviceActive()
        // Example: config first, so isGetLASwitch is true and the 5 s timeout is replaced by 2 s.
        // Permissions first, so isLoaSplash becomes true and getAllConfigFinish replaces the
        // timeout when the config lands.
        if (isGetLASwitch) {
            isLoaSplash = false
            if (XCM.getIsShow() && XCM.isTagApp()) {
                loadSplash()
            } else {
                //直接跳转主页
                mHandler.removeCallbacks(mGoMainTask)
                mHandler.postDelayed(mGoMainTask,2000)
            }
        } else {
            isLoaSplash = true
        }
    }
    /**
     * Swallows the back key so the launch flow cannot be abandoned midway.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽返回键
        if (event.keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Prevents a pending mGoMainTask from opening MainActivity after this activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun startObserve() {
    }

    fun goMain() {
        toHome()
    }
    fun toHome(){
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tag","splash")
        intent.putExtra("index",index)
        intent.putExtra("fromTag",1)
        // CLEAR_TOP reuses an existing MainActivity in the task and removes any activities above
        // it.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
    override fun initVM(): GSSplashViewModel {

        return getViewModel()
    }

    override fun initData() {

    }
}
