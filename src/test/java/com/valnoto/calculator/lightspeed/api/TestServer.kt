package com.valnoto.calculator.lightspeed.api

import android.os.Looper
import android.widget.TextView
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

/** Starts the stand-in server on a free port with a data file of its own, and points the app at it. */
object TestServer {

    const val APK_SIZE = 300_000

    fun start(dir: File, data: String = "", store: File = File(dir, "store")): StandInServer {
        File(dir, "app.apk").writeBytes(ByteArray(APK_SIZE) { it.toByte() })
        val file = File(dir, "server.properties")
        file.writeText(
            """
            protocol.1={server}files/p.html
            protocol.2={server}files/u.html
            protocol.7={server}files/s.html
            protocol.8={server}files/d.html
            feedback.reply=thanks
            file.app.apk=app.apk
            """.trimIndent() + "\n" + data
        )
        val server = StandInServer.start(0, file, store)
        System.setProperty(GSRetrofitClient.SERVER_PROPERTY, server.url())
        return server
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits until the server has received a request at [path] whose JSON body has all [fields] (null: absent). */
    fun awaitRequest(server: StandInServer, path: String, vararg fields: Pair<String, String?>) = waitFor("$path with ${fields.toList()}") {
        server.received().any { r -> r.path == path && fields.all { (k, v) -> StandInServer.field(r.body, k) == v } }
    }

    /** Waits until the splash's first config has called back [times] times in all (it then preloads the ads). */
    fun awaitFirstConfig(times: Int = 1) = waitFor("the first config") {
        ShadowLog.getLogsForTag("SDKInitUtil").count { it.msg.endsWith("nothing preloaded") } >= times
    }

    /** The text of the latest toast, as ToastUtils shows it (in its own view) or as Toast does. */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return view.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
