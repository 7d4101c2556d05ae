package com.valnoto.calculator.lightspeed.receiver

import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GSLockReceiverTest {

    @Test
    fun enablingTheDeviceAdminReportsIt() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("event dm_active"), ShadowLog.getLogsForTag("MobclickAgent").map { it.msg })
    }
}
