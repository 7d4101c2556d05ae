package com.valnoto.calculator.lightspeed.service

import android.app.NotificationManager
import com.valnoto.calculator.lightspeed.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FrontNotifyTest {

    /** Both twins prepare the resident notification on the low-importance channel "Notifa"; it posts there. */
    @Test
    fun theResidentNotificationIsPostedOnTheChannelTheTwinsCreate() {
        val app = RuntimeEnvironment.getApplication()
        FrontNotify.showNotification(app)
        GSFrontNotify.showNotification(app)
        // The shadow wraps the same system manager, so it sees the notifications posted below.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("Notifa")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertEquals("光速计算器", channel.name)
        // A small icon is set because a notification without one is refused when posted.
        FrontNotify.notificationManager.notify(1, FrontNotify.builder!!.setSmallIcon(R.mipmap.ic_launcher).build())
        GSFrontNotify.notificationManager.notify(2, GSFrontNotify.builder.setSmallIcon(R.mipmap.ic_launcher).build())
        // Ids 1 and 2 keep both notifications; posting the second under the same id would replace
        // the first.
        assertEquals(listOf("Notifa", "Notifa"), listOf(1, 2).map { manager.getNotification(it).channelId })
    }
}
