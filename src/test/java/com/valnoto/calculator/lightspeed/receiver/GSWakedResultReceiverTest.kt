package com.valnoto.calculator.lightspeed.receiver

import android.content.Intent
import com.valnoto.calculator.lightspeed.service.GSGTPushService
import com.valnoto.calculator.lightspeed.ui.gtpush.GActivity
import com.valnoto.calculator.lightspeed.ui.jpush.MyDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another app's push SDK wakes this one: through JPush's wake activity, or Getui's. */
@RunWith(RobolectricTestRunner::class)
class GSWakedResultReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aJPushWakeReachesTheWakeReceiver() {
        val wake = Intent("cn.jpush.android.intent.DActivity").addCategory(app.packageName).setPackage(app.packageName)
        assertEquals(MyDActivity::class.java.name, app.packageManager.resolveActivity(wake, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(MyDActivity::class.java, wake).setup().get()
        assertTrue(activity.isFinishing)
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(listOf(GSWakedResultReceiver::class.java), shadowOf(app).getReceiversForIntent(sent).map { it.javaClass })
    }

    @Test
    fun aGetuiWakeStartsThePushService() {
        val activity = Robolectric.buildActivity(GActivity::class.java).setup().get()
        assertEquals(GSGTPushService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
