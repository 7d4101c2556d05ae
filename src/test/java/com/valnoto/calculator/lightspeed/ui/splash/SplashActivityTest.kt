package com.valnoto.calculator.lightspeed.ui.splash

import android.Manifest
import android.os.Looper
import android.view.View
import com.common.core.core.config.AgreementState
import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val tmp = TemporaryFolder()

    // the first config asks the server; the tests wait for its answer (awaitFirstConfig) before the clock runs on
    private lateinit var server: StandInServer

    @Before
    fun serve() {
        server = TestServer.start(tmp.root)
    }

    @After
    fun stop() = server.stop()

    /**
     * Granted beforehand so no permission request interrupts the path to the main screen.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The activities the splash started, in order. */
    private fun started(splash: SplashActivity): List<String> =
        generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun agreeingLeadsThroughThePermissionsToTheMainScreen() {
        grantAll()
        val splash = launch()
        // A first launch shows the agreement dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(AgreementState.isAgreed)
        TestServer.awaitFirstConfig()
        idle(3)
        assertEquals(listOf(MainActivity::class.java.name), started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningClosesTheSplash() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        // Six seconds leaves time for any screen to start; none does.
        idle(6)
        assertTrue(splash.isFinishing)
        assertFalse(AgreementState.isAgreed)
        assertEquals(emptyList<String>(), started(splash))
    }

    @Test
    fun aSecondLaunchSkipsTheAgreementDialog() {
        AgreementState.isAgreed = true
        // A permission time of now keeps the permission dialog away as well.
        GSMmkvUtil.setLong("permission", System.currentTimeMillis())
        val splash = launch()
        assertNull(ShadowDialog.getLatestDialog())
        TestServer.awaitFirstConfig()
        idle(3)
        assertEquals(listOf(MainActivity::class.java.name), started(splash))
    }

    @Test
    fun permissionsAreAskedAtMostOnceInTwoDays() {
        AgreementState.isAgreed = true
        grantAll()
        // One day is 86,400,000 ms.
        val day = 24 * 60 * 60 * 1000L
        val yesterday = System.currentTimeMillis() - day
        GSMmkvUtil.setLong("permission", yesterday)
        launch()
        idle(1)
        // One day ago is within two days: no dialog, and the stored time stays.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(yesterday, GSMmkvUtil.getLong("permission", 0))

        // Three days ago: the dialog shows and the stored time moves to now.
        GSMmkvUtil.setLong("permission", System.currentTimeMillis() - 3 * day)
        launch()
        idle(1)
        assertTrue(ShadowDialog.getLatestDialog() is GSPermissionDialog)
        assertTrue(GSMmkvUtil.getLong("permission", 0) > yesterday)
        TestServer.awaitFirstConfig(2)
    }

    @Test
    fun theMainScreenOpensOnceAfterBothTheConfigAndTheReports() {
        AgreementState.isAgreed = true
        grantAll()
        val splash = launch()
        idle(1)
        // After one second nothing has started: the main screen waits for the config.
        assertEquals(emptyList<String>(), started(splash))
        TestServer.awaitFirstConfig()
        // Ten seconds gives a second start time to show; exactly one must happen.
        idle(10)
        assertEquals(listOf(MainActivity::class.java.name), started(splash))
    }
}
