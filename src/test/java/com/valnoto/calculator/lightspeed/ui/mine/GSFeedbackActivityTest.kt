package com.valnoto.calculator.lightspeed.ui.mine

import android.widget.EditText
import android.widget.RadioButton
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.api.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GSFeedbackActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: StandInServer

    @After
    fun stop() = server.stop()

    /**
     * Picks the suggestion type, fills both fields and commits; callers wait for any reply
     * themselves.
     */
    private fun submit(idea: String, phone: String): GSFeedbackActivity {
        val activity = Robolectric.buildActivity(GSFeedbackActivity::class.java).setup().get()
        activity.findViewById<RadioButton>(R.id.rb_suggest).performClick()
        activity.findViewById<EditText>(R.id.et_idea).setText(idea)
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<android.view.View>(R.id.tv_commit).performClick()
        return activity
    }

    @Test
    fun feedbackReachesTheServerAndTheScreenReportsSuccess() {
        server = TestServer.start(tmp.root)
        // Surrounding whitespace is trimmed before sending, as the stored content shows.
        val activity = submit("  按键声音太小 ", "13912345678")
        TestServer.waitFor("the reply") { activity.isFinishing }
        assertEquals("thanks", TestServer.toast())
        val stored = File(tmp.root, "store/feedback.jsonl").readText()
        assertTrue(stored, stored.contains("\"content\":\"按键声音太小\""))
        assertTrue(stored, stored.contains("\"contactInformation\":\"13912345678\""))
        // The suggestion button is sent as type 3.
        assertTrue(stored, stored.contains("\"feedbackType\":3"))
    }

    @Test
    fun emptyOrInvalidFieldsAreRefusedBeforeAnyRequest() {
        server = TestServer.start(tmp.root)
        // Content of only whitespace counts as empty.
        submit(" \n ", "13912345678")
        assertEquals("反馈内容或者联系人不能为空", TestServer.toast())
        // A number with second digit 2 is refused, and so is one of ten digits.
        submit("text", "12912345678")
        assertEquals("请输入正确的手机号码", TestServer.toast())
        submit("text", "1391234567")
        assertEquals("请输入正确的手机号码", TestServer.toast())
        // Gives any stray request time to arrive before checking that none did.
        Thread.sleep(300)
        assertTrue(server.received().isEmpty())
    }

    @Test
    fun aServerErrorOrNoServerLeavesTheFormOpenWithoutAMessage() {
        // the store is a file, so the server cannot keep the feedback and answers code 500
        server = TestServer.start(tmp.root, store = tmp.newFile("not-a-dir"))
        val refused = submit("text", "13912345678")
        TestServer.waitFor("the request") { server.received().isNotEmpty() }
        // Lets the error reply reach the screen before the server stops.
        Thread.sleep(500)
        // With the server stopped, the second submit cannot connect.
        server.stop()
        val unreachable = submit("text", "13912345678")
        Thread.sleep(500)
        assertFalse(refused.isFinishing)
        assertFalse(unreachable.isFinishing)
        assertNull(TestServer.toast())
    }
}
