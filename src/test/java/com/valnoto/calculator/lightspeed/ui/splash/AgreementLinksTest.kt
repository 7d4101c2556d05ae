package com.valnoto.calculator.lightspeed.ui.splash

import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgreementLinksTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theSplashSavesTheFourLinksFromTheServer() {
        val server = TestServer.start(tmp.root)
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val keys = listOf("privacy_agreement", "user_agreement", "sdk_list_agreement", "detailed_list_agreement")
            // The links arrive in the background; waits until all four keys hold a value.
            TestServer.waitFor("the links") { keys.all { GSMmkvUtil.getString(it).isNotEmpty() } }
            // Each key gets the server file named by its own first letter, in the same order.
            assertEquals(listOf("p", "u", "s", "d").map { server.url() + "files/$it.html" }, keys.map { GSMmkvUtil.getString(it) })
        } finally {
            server.stop()
        }
    }
}
