package com.dorvonix.base

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.common.core.core.config.AgreementState
import com.dorvonix.base.xok.XOkCallBack
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.convert.tax.TaxActivity
import com.valnoto.calculator.lightspeed.ui.splash.SplashActivity
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.StandInServer
import standin.StandInServer.field
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XCMTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val switchOn = """
        switch.show=true
        switch.tagApp=true
        switch.marker=true
        switch.downloadUrl={server}files/app.apk
        position.HnMlXKQu2v8X4zXXkWa17w\=\=.adapter=ad.BannerAdapter
        position.HnMlXKQu2v8X4zXXkWa17w\=\=.sourceId=tax1
        """.trimIndent()

    private fun StandInServer.paths() = received().map { it.path }

    /** Starts the first config; the answer counts its finish() calls. */
    private fun firstConfig(): () -> Int {
        var finished = 0
        XCM.reqFirstSerConfig(object : XOkCallBack {
            override fun finish() {
                finished++
            }
        }, true)
        return { finished }
    }

    private fun splash(): SplashActivity {
        AgreementState.isAgreed = true
        GSMmkvUtil.setLong("permission", System.currentTimeMillis())
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun withTheSwitchOnTheSplashOpensTheMainScreenAfterTheEventReportAndTheSwitch() {
        val server = TestServer.start(tmp.root, switchOn)
        val splash = splash()
        TestServer.awaitFirstConfig()
        val chain = server.received().filter { it.path == "s.gif" || it.path == "launch/channelV1" }
        assertEquals(listOf("s.gif", "launch/channelV1"), chain.map { it.path })
        assertEquals("4", field(chain[0].body, "et"))
        assertTrue(XCM.isShow && XCM.isTagApp())
        // the splash waits 2 s for its ad, not the 5 s of the fallback
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        TestServer.awaitRequest(server, "files/app.apk")
        server.stop()
    }

    @Test
    fun withTheSwitchOffNoDownloadIsPrepared() {
        val server = TestServer.start(tmp.root, switchOn.replace("tagApp=true", "tagApp=false"))
        val finished = firstConfig()
        TestServer.waitFor("finish") { finished() == 1 }
        Thread.sleep(200)
        assertTrue("launch/channelV1" in server.paths())
        assertFalse(server.paths().any { it.startsWith("files/") })
        server.stop()
    }

    @Test
    fun anUnreachableServerStillFinishesOnce() {
        TestServer.start(tmp.root).stop()
        val finished = firstConfig()
        TestServer.waitFor("finish") { finished() == 1 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, finished())
        assertFalse(XCM.isShow || XCM.isTagApp())
    }

    @Test
    fun theMarkerFileIsWrittenOnceAndAMarkedInstallSendsNoEventReport() {
        val server = TestServer.start(tmp.root, switchOn)
        val marker = File(RuntimeEnvironment.getApplication().filesDir, "bj")
        splash()
        assertFalse(marker.exists()) // the server has not marked it yet
        TestServer.awaitFirstConfig()
        splash()
        assertTrue(marker.exists())
        marker.setLastModified(0)
        TestServer.awaitFirstConfig(2)
        splash()
        TestServer.awaitFirstConfig(3)
        assertEquals(0, marker.lastModified())
        assertEquals(3, server.paths().count { it == "launch/channelV1" })
        assertEquals(2, server.received().count { it.path == "s.gif" && field(it.body, "et") == "4" })
        server.stop()
    }

    @Test
    fun eachReportReachesTheServerWithItsFields() {
        val server = TestServer.start(tmp.root)
        XCM.reqReport("calc")
        XCM.reqReport("")
        XCM.deviceActive()
        XCM.initAntian()
        TestServer.awaitRequest(server, "hlAdLog/report", "event" to "calc")
        TestServer.awaitRequest(server, "hlAdLog/report", "event" to null, "pkg" to RuntimeEnvironment.getApplication().packageName)
        TestServer.awaitRequest(server, "device/active", "oaid" to "")
        TestServer.awaitRequest(server, "device/antian", "uuid" to DeviceUtils.getUniqueDeviceId())
        server.stop()
    }

    @Test
    fun theTaxBannersTakeThePlacementTheServerSent() {
        val server = TestServer.start(tmp.root, switchOn)
        val finished = firstConfig()
        TestServer.waitFor("finish") { finished() == 1 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.entry_tax).performClick()
        Robolectric.buildActivity(TaxActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertEquals(listOf("request tax1", "request tax1"), ShadowLog.getLogsForTag("XN").map { it.msg }.filter { it.startsWith("request") })
        server.stop()
    }
}
