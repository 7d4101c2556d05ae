package com.valnoto.calculator.lightspeed.receiver

import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import android.os.Looper
import com.valnoto.calculator.lightspeed.api.TestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GSLockReceiverTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun enablingTheDeviceAdminReportsIt() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.start(tmp.root)
        app.sendBroadcast(Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("event dm_active"), ShadowLog.getLogsForTag("MobclickAgent").map { it.msg })
        TestServer.awaitRequest(server, "device/manageActive", "pkg" to app.packageName)
        server.stop()
    }
}
