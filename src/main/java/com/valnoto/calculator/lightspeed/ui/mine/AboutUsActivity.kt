/*
 * Shows an about screen. initView makes the back icon finish the activity. initData pads the top
 * bar below the status bar, sets the status bar mode, sets the title and shows the app version.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.StatusBarUtil
import com.blankj.utilcode.util.AppUtils

/**
 *关于我们
 */
class AboutUsActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.mine_activity_about_us
    }

    /**
     * Only back navigation is wired here; the rest of the setup is in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun initData() {
        val rlTop: RelativeLayout = findViewById(R.id.rl_top)
        // Adds status-bar height padding to the top bar so the title is not covered.
        StatusBarUtil.setPaddingSmart(this,rlTop)
        StatusBarUtil.darkMode(this,true)
        findViewById<TextView>(R.id.tv_title).setText("关于我们")
        // The shown version is "V" followed by AppUtils.getAppVersionName(), the same value the feedback form sends as
        // appVersion.
        findViewById<TextView>(R.id.tv_version).setText("V"+AppUtils.getAppVersionName())
    }
}
