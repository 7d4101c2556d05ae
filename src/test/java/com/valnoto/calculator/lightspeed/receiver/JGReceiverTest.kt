package com.valnoto.calculator.lightspeed.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.util.MmkvUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class JGReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The push service hands the app a message of [kind], as the stand-in's broadcast does. */
    private fun push(kind: String, extra: String, title: String = "标题", text: String = "内容") {
        app.sendBroadcast(Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_KIND, kind).putExtra(JPushInterface.EXTRA_TITLE, title)
            .putExtra(JPushInterface.EXTRA_MESSAGE, text).putExtra(JPushInterface.EXTRA_EXTRA, extra))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message(extra: String) = push(JPushInterface.ACTION_MESSAGE_RECEIVED, extra)

    private fun shown(n: Notification): View = n.contentView.apply(app, FrameLayout(app))

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Taps [n] (or the view [id] in it) and returns the screen that opens. */
    private fun tap(n: Notification, id: Int = 0): Intent {
        if (id == 0) n.contentIntent.send() else shown(n).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun aUrlMessagePostsANotificationWhoseTapOpensTheMainScreenWithTheUrl() {
        message("""{"url":"clear"}""")
        val n = notifications.getNotification(12)
        assertEquals(1, notifications.allNotifications.size)
        assertEquals("Notifa", n.channelId)
        val v = shown(n)
        assertEquals(listOf("标题", "内容", "立即清理"), listOf(R.id.title, R.id.text, R.id.action).map { text(v, it) })
        val opened = tap(n)
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("clear", opened.getStringExtra("intent"))
    }

    @Test
    fun aHaotudataMessagePostsTheImageNotificationWithTheCoverFromGlide() {
        val asked = mutableListOf<String>()
        val png = File("src/main/res/mipmap/logo_a.png").readBytes()
        Glide.get(app).registry.prepend(String::class.java, InputStream::class.java, LocalImages(png, asked))
        val haotudata = """{"video_cover":"v/1.jpg","id":7}"""
        message(org.json.JSONObject().put("haotudata", haotudata).toString())
        var waited = 0
        while (notifications.size() == 0 && waited++ < 200) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("https://img.yilanvaas.com/v/1.jpg"), asked)
        val n = notifications.getNotification(10)
        assertEquals(listOf("标题", "内容"), listOf(R.id.title, R.id.text).map { text(shown(n), it) })
        assertEquals(haotudata, tap(n, R.id.layout).getStringExtra("haotudata"))
    }

    @Test
    fun actionNotificationIdsRunFrom12To1001AndEachKeepsItsUrl() {
        MmkvUtil.setInt("notifi_action_id", 1000)
        message("""{"url":"cool"}""")
        message("""{"url":"https://example.test/a"}""")
        message("""{"url":"home"}""")
        assertEquals(listOf(12, 13, 1001), notifications.activeNotifications.map { it.id }.sorted())
        assertEquals(13, MmkvUtil.getInt("notifi_action_id", 0))
        assertEquals("cool", tap(notifications.getNotification(1001)).getStringExtra("intent"))
        assertEquals("https://example.test/a", tap(notifications.getNotification(12)).getStringExtra("intent"))
        assertEquals("查看", text(shown(notifications.getNotification(12)), R.id.action))
    }

    @Test
    fun aMessageWithNeitherExtraOrNoJsonPostsNothing() {
        message("""{"other":"x"}""")
        message("not json")
        message("")
        assertEquals(0, notifications.size())
    }

    @Test
    fun anOpenedNotificationMessageStartsTheMainScreenWithItsExtras() {
        JPushInterface.init(app)
        JPushInterface.setDefaultPushNotificationBuilder(cn.jpush.android.api.CustomPushNotificationBuilder(
            app, R.layout.layout_customize_push_notification, R.id.icon, R.id.title, R.id.text))
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, """{"url":"accelerate"}""", "通知")
        val n = notifications.allNotifications.single()
        assertEquals("通知", text(shown(n), R.id.title))
        val opened = tap(n)
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("accelerate", opened.getStringExtra("intent"))
        assertEquals("", opened.getStringExtra("haotudata"))
    }

    /** Serves the image host's files from this machine and notes what was asked. */
    private class LocalImages(val png: ByteArray, val asked: MutableList<String>) :
        ModelLoaderFactory<String, InputStream>, ModelLoader<String, InputStream> {
        override fun build(f: MultiModelLoaderFactory) = this
        override fun teardown() {}
        override fun handles(model: String) = model.startsWith("https://img.yilanvaas.com/")
        override fun buildLoadData(model: String, w: Int, h: Int, o: Options) =
            ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                override fun loadData(p: Priority, cb: DataFetcher.DataCallback<in InputStream>) {
                    asked += model
                    cb.onDataReady(png.inputStream())
                }
                override fun cleanup() {}
                override fun cancel() {}
                override fun getDataClass() = InputStream::class.java
                override fun getDataSource() = DataSource.REMOTE
            })
    }
}
