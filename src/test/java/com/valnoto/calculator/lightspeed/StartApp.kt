package com.valnoto.calculator.lightspeed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valnoto.calculator.lightspeed.api.GSRetrofitClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app's start here, with Robolectric as the host, the way Android would run it: it launches the
 * manifest's launcher activity, lets the loopers and timers run, follows each activity that gets
 * started, then writes a PNG of the screen it reached and prints the texts on it. It does the host's
 * part only: no clicks. Unless -Dlightspeed.server names a server already running, it first starts
 * the stand-in server (stubs/standin) on a free port with its shipped data file and points the app at it.
 *
 *     mvn -B -q test -Dtest=StartApp [-Dstart.png=path] [-Dstart.seconds=N]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        if (System.getProperty(GSRetrofitClient.SERVER_PROPERTY) == null) {
            val server = StandInServer.start(0, File("stubs/standin/server.properties"), File("target/standin"))
            System.setProperty(GSRetrofitClient.SERVER_PROPERTY, server.url())
            println("server: ${server.url()}")
        }
        val app = RuntimeEnvironment.getApplication()
        val seconds = System.getProperty("start.seconds", "10").toLong()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var top = launch(launch)
        // Run the loopers and timers, following every activity the app starts, until it is quiet.
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                println("started: ${next.component!!.className}")
                top = launch(next)
            }
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("screen: ${top.javaClass.name}" + (if (dialog != null) " with a dialog" else ""))
        val out = File(System.getProperty("start.png", "target/start-screen.png"))
        out.parentFile?.mkdirs()
        val activityView = top.window.decorView
        val bitmap = Bitmap.createBitmap(activityView.width.coerceAtLeast(1), activityView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        activityView.draw(canvas)
        val screen = dialog?.window?.decorView ?: activityView
        if (dialog != null) {
            // The dialog's window over the dimmed activity, centred as the window manager would.
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - screen.width) / 2f, (bitmap.height - screen.height) / 2f)
            screen.draw(canvas)
            canvas.restore()
        }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${out.absolutePath}")
        printTexts(screen)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
