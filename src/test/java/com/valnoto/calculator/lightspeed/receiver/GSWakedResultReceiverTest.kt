package com.valnoto.calculator.lightspeed.receiver

import android.content.Intent
import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.service.GSGTPushService
import com.valnoto.calculator.lightspeed.ui.gtpush.GActivity
import com.valnoto.calculator.lightspeed.ui.jpush.MyDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another app's push SDK wakes this one: through JPush's wake activity, or Getui's. */
@RunWith(RobolectricTestRunner::class)
class GSWakedResultReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val tmp = TemporaryFolder()

    /** Runs [wake] and waits for its activation report (event type 11) of [type] at the server. */
    private fun reports(type: String, wake: () -> Unit) = TestServer.start(tmp.root).let {
        wake()
        TestServer.awaitRequest(it, "s.gif", "et" to "11", "activation_type" to type)
        it.stop()
    }

    @Test
    fun aJPushWakeReachesTheWakeReceiver() = reports("1") {
        val wake = Intent("cn.jpush.android.intent.DActivity").addCategory(app.packageName).setPackage(app.packageName)
        assertEquals(MyDActivity::class.java.name, app.packageManager.resolveActivity(wake, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(MyDActivity::class.java, wake).setup().get()
        assertTrue(activity.isFinishing)
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals(listOf(GSWakedResultReceiver::class.java), shadowOf(app).getReceiversForIntent(sent).map { it.javaClass })
    }

    @Test
    fun aGetuiWakeStartsThePushService() = reports("2") {
        val activity = Robolectric.buildActivity(GActivity::class.java).setup().get()
        assertEquals(GSGTPushService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
