package com.valnoto.calculator.lightspeed.ui.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.util.VideoActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelperScreensTest {

    @Test
    fun theVideoScreenFinishesARunningMainScreen() {
        // The stack is one per process and would otherwise still hold earlier screens.
        VideoActivityUtil.getInstance().mActivityStack.clear() // screens of earlier tests in this process
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        VideoActivity.start(main)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component!!.className)
        // Starting the video screen does not finish the main screen; creating it does.
        assertFalse(main.isFinishing)
        val video = Robolectric.buildActivity(VideoActivity::class.java, started).setup().get()
        assertTrue(main.isFinishing)
        assertFalse(video.isFinishing)
    }

    @Test
    fun theTrampolinesHandOnAndClose() {
        val empty = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        // The empty screen hands on to the system settings and closes.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(empty).nextStartedActivity.action)
        assertTrue(empty.isFinishing)

        val none = Robolectric.buildActivity(GSBrowserActivity::class.java).setup().get()
        // Without that browser package installed nothing is started, yet the screen still closes.
        assertNull(shadowOf(none).nextStartedActivity)
        assertTrue(none.isFinishing)

        val browser = ComponentName("com.heytap.browser", "com.heytap.browser.Main")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A launcher activity registered under the package lets the screen find and start it.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val opened = Robolectric.buildActivity(GSBrowserActivity::class.java).setup().get()
        assertEquals(browser, shadowOf(opened).nextStartedActivity.component)
        assertTrue(opened.isFinishing)
    }
}
