/*
 * Defines a full-screen activity. On creation it registers itself with VideoActivityUtil, draws
 * under a transparent status bar and closes any running MainActivity found through ActivityUtil.
 * start launches it with FLAG_ACTIVITY_CLEAR_TOP, each resume calls ActivityStartUtil.cancle, and
 * destroy clears everything posted to its main-thread handler.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.util.ActivityStartUtil
import com.valnoto.calculator.lightspeed.util.ActivityUtil
import com.valnoto.calculator.lightspeed.util.VideoActivityUtil

class VideoActivity : AppCompatActivity() {
    /**
     * Bound to the main looper. onDestroy removes all of its callbacks and messages, so nothing
     * posted here runs after the activity is gone.
     */
    var mHandler = Handler(Looper.getMainLooper())
    var isClose = false

    companion object {
        @SuppressLint("WrongConstant")
        fun start(context: Context) {
            val intent = Intent(context, VideoActivity::class.java)
            // CLEAR_TOP reuses an existing instance in the task and finishes the activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    fun initView(savedInstanceState: Bundle?) {
        // Any exception while finding or finishing MainActivity is swallowed, so creation goes on
        // either way.
        try {
            val main = ActivityUtil.getInstance().getActivity(
                MainActivity::class.java
            )
            if (main != null) {
                ActivityUtil.getInstance().finishActivity(main)
            }
        } catch (e: Exception) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VideoActivityUtil.getInstance().addActivity(this)
        val window: Window = getWindow()

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar, which the
        // transparent color below then shows through.
        val decorViewClean = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.getDecorView().setSystemUiVisibility(decorViewClean)

        window.setStatusBarColor(Color.TRANSPARENT)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        ActivityStartUtil.cancle(this)
    }


}
