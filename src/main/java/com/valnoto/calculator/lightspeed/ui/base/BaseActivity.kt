/*
 * Base activity that applies the theme from ThemeHelper, sets the subclass's layout, locks
 * portrait, registers with VideoActivityUtil and styles the status bar before calling initView and
 * then initData. It is removed from VideoActivityUtil in onDestroy. One progress dialog fragment
 * is created lazily and reused by the show and dismiss methods.
 */
package com.valnoto.calculator.lightspeed.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.util.ThemeHelper
import com.gyf.immersionbar.ImmersionBar
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.util.VideoActivityUtil
import com.valnoto.calculator.lightspeed.ui.GSProgressDialogFragment

abstract class BaseActivity : AppCompatActivity() {


    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views created during
        // this call.
        setTheme(ThemeHelper.getThemeResId())
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
        VideoActivityUtil.INSTANCE.addActivity(this)
        initImmersionBar()
        initActivity(savedInstanceState)
    }


    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.status_bar)
            init()
        }
    }


    /**
     * An override that does not call this super method must call initView and initData itself, or
     * neither will run.
     */
    open fun initActivity(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
    }

    public override fun onDestroy() {
        super.onDestroy()
        VideoActivityUtil.INSTANCE.finishActivity(this)
    }


    private var gSProgressDialogFragment: GSProgressDialogFragment? = null

    fun showProgressDialog(@StringRes msg: Int) {
        if (null == gSProgressDialogFragment) {
            gSProgressDialogFragment = GSProgressDialogFragment.newInstance()
        }
        // Skipping an already added fragment keeps repeated calls from adding it twice.
        if (!gSProgressDialogFragment!!.isAdded) {
            gSProgressDialogFragment!!.show(supportFragmentManager, msg, false)
        }
    }

    fun dismissProgressDialog() {
        gSProgressDialogFragment?.run {
            // Only a visible dialog is dismissed; allowing state loss lets this run after the
            // activity state is saved.
            if (isVisible) {
                gSProgressDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

}
