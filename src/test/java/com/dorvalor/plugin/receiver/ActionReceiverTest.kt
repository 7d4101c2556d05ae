package com.dorvalor.plugin.receiver

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.valnoto.calculator.lightspeed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun send(action: String) {
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, ActionReceiver::class.java))
            .putExtra("action", Intent.ACTION_VIEW).putExtra("data", "https://example.test/p")
            .putExtra("title", "标题").putExtra("message", "内容"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theShippedConfigLetsABroadcastShowThePopUpWhoseConfirmOpensTheData() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        send("com.dorvalor.plugin.SHOW")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("标题", shadowOf(dialog).title.toString())
        assertEquals("内容", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.test/p"), opened.data)
    }

    @Test
    fun noPopUpForAnotherAction() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        send("com.dorvalor.plugin.OTHER")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
