package com.dorvalor.plugin.receiver

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.gson.Gson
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
import sdk.core.main.data.util.ConfigStore
import sdk.core.main.repository.ReceiverConfig

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun config(area: Int) = ConfigStore.getInstance().saveConfig(Gson().fromJson(
        """{"area":$area,"actions":["plugin.SHOW"],"actionKey":"a","dataKey":"d","extraKey":"e",
           "titleKey":"t","deniedKey":"n","messageKey":"m","areaKey":"r"}""", ReceiverConfig::class.java))

    private fun send(action: String) {
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, ActionReceiver::class.java))
            .putExtra("a", Intent.ACTION_VIEW).putExtra("d", "https://example.test/p")
            .putExtra("t", "标题").putExtra("m", "内容"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfiguredBroadcastShowsThePopUpWhoseConfirmOpensTheData() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        config(1)
        send("plugin.SHOW")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("内容", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.test/p"), opened.data)
    }

    @Test
    fun noPopUpForAnotherActionOrOnlineInArea0() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        config(1)
        send("plugin.OTHER")
        config(0)
        send("plugin.SHOW")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
