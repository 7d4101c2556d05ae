package com.valnoto.calculator.lightspeed.ui.mine

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calc.ui.core.expr.HistoryManager
import app.calc.ui.core.expr.ScienceHistoryManager
import app.calc.ui.core.expr.SoundPlayer
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSHistory
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.home.ScienceCalcFragment
import com.valnoto.calculator.lightspeed.ui.web.GSWebActivity
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings tab as the main screen hosts it, the style dialog, and the personal page. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Only the keys these tests press.
     */
    private val keys = mapOf(
        '1' to R.id.calc_btn_13, '3' to R.id.calc_btn_33, '+' to R.id.calc_btn_add, '÷' to R.id.calc_btn_div,
        '=' to R.id.calc_btn_equal, 'C' to R.id.calc_btn_clear
    )

    /**
     * Half a second by default lets clicks and the work they post finish.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun startMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun MainActivity.tab(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun MainActivity.type(text: String): String {
        text.forEach { findViewById<View>(keys.getValue(it)).performClick() }
        // Three seconds lets the work the presses post, such as their sounds, run before the
        // display is read.
        idle(3000)
        return findViewById<TextView>(R.id.et_ca_input).text.toString()
    }

    /** Drags the decimal places picker with a finger until the entry [text] is about at its centre, then lets go. */
    private fun MainActivity.pickDecimalPlaces(text: String) {
        val picker = findViewById<RecyclerView>(R.id.rcv_point)
        val item = (0 until picker.childCount).map { picker.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv).text == text }
        val slop = ViewConfiguration.get(this).scaledTouchSlop
        // The drag first uses up the touch slop, so the slop is added: entry centre 300, picker
        // centre 200 and slop 8 give a 108 px drag to the left.
        val distance = item.left + item.width / 2 - picker.width / 2 + slop
        val y = picker.height / 2f
        // Starting near the right edge keeps a leftward drag inside the picker.
        var x = picker.width * 0.9f
        var time = SystemClock.uptimeMillis()
        fun send(action: Int) = picker.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN)
        // Ten moves 200 ms apart make a slow drag.
        repeat(10) { x -= distance / 10f; time += 200; send(MotionEvent.ACTION_MOVE) }
        // A last move a second later at the same spot brings the speed to nearly zero, so the
        // release does not fling past the entry.
        time += 1000
        send(MotionEvent.ACTION_MOVE)
        send(MotionEvent.ACTION_UP)
        // Gives the picker time to settle on the entry and keep the choice.
        idle(2000)
    }

    @Test
    fun decimalPlacesAndSoundSetOnTheSettingsTabReachTheCalculator() {
        val main = startMain()
        main.tab(R.id.tab_setting)
        main.pickDecimalPlaces("2")
        main.tab(R.id.tab_calc)
        // 1÷3 to two decimal places is 0.33.
        assertEquals("0.33", main.type("1÷3="))
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.equal))

        main.tab(R.id.tab_setting)
        main.findViewById<View>(R.id.cb_voice).performClick()
        // Cleared after the switch, so only presses with the sound off are checked.
        shadowOf(SoundPlayer.soundPool).clearPlayed()
        main.tab(R.id.tab_calc)
        assertEquals("0.33", main.type("C1÷3="))
        // Zero and point are included: reading 0.33 aloud would play them.
        listOf(R.raw.ac, R.raw.one, R.raw.divide, R.raw.three, R.raw.equal, R.raw.zero, R.raw.point).forEach {
            assertFalse(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(it))
        }
    }

    @Test
    fun scienceFirstOpensTheScienceCalculatorOnTheNextStart() {
        val first = startMain()
        // The basic calculator is what a first start opens.
        assertTrue(first.findViewById<View>(R.id.tv_basic).isSelected)
        first.tab(R.id.tab_setting)
        first.findViewById<View>(R.id.cb_science).performClick()

        // A second start reads the saved choice.
        val next = startMain()
        assertTrue(next.findViewById<View>(R.id.tv_science).isSelected)
        assertFalse(next.findViewById<View>(R.id.tv_basic).isSelected)
        assertTrue(next.supportFragmentManager.fragments.any { it is ScienceCalcFragment && it.isVisible })
        assertTrue(next.findViewById<android.widget.CheckBox>(R.id.cb_science).isChecked)
    }

    @Test
    fun aStyleChoiceIsKeptAndRestartsTheMainScreenInItsTheme() {
        fun MainActivity.colorPrimary() = TypedValue().also { theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data
        fun MainActivity.openStyles(): RecyclerView {
            tab(R.id.tab_setting)
            findViewById<View>(R.id.rl_change_style).performClick()
            idle()
            return ShadowDialog.getLatestDialog().findViewById(R.id.rcv_style)
        }
        val main = startMain()
        // Blue is the default style.
        assertEquals(ContextCompat.getColor(main, R.color.style_blue), main.colorPrimary())
        // Position 2 is the simple blue style; choosing it finishes the main screen and starts a
        // new one in that theme.
        main.openStyles().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertTrue(main.isFinishing)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        // The restart intent is used so the new screen applies the kept style.
        val again = startMain(restart)
        assertEquals(ContextCompat.getColor(again, R.color.style_simple_blue), again.colorPrimary())
        val styles = again.openStyles()
        val mark = { position: Int -> styles.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_select).visibility }
        // Only the chosen style's row shows the check mark.
        assertEquals(View.VISIBLE, mark(2))
        assertEquals(View.GONE, mark(7))
    }

    @Test
    fun eachAgreementRowOpensItsSavedLink() {
        val rows = listOf(
            Triple(R.id.rl_yszc, "privacy_agreement", "隐私政策"),
            Triple(R.id.rl_xhxy, "user_agreement", "用户协议"),
            Triple(R.id.rl_sdk, "sdk_list_agreement", "第三方SDK列表"),
            Triple(R.id.rl_detailed, "detailed_list_agreement", "收集个人信息明示清单")
        )
        // The rows open links read from storage, so they are set before the page opens.
        rows.forEach { (_, key, _) -> GSMmkvUtil.set(key, "http://localhost/$key.html") }
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        rows.forEach { (row, key, title) ->
            mine.findViewById<View>(row).performClick()
            // The started intent carries the title and link to the web screen.
            val web = Robolectric.buildActivity(GSWebActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("http://localhost/$key.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    /** Some history, a style, the permission time and the lock, as a used app has them; the main screen open under the personal page, reached through the settings tab's row. */
    private fun usedApp(): Pair<MainActivity, MineActivity> {
        val main = startMain()
        main.type("1+1=")
        ScienceHistoryManager.INSTANCE.save(GSHistory(1, "2×2=", "4", 0L, false))
        // A style other than 7, so resetting it to 7 can be seen.
        CalcSettings.getInstance().styleId = 3
        GSMmkvUtil.setLong("permission", 1234L)
        GSMmkvUtil.set("app_lock", true)
        main.tab(R.id.tab_setting)
        main.findViewById<View>(R.id.rl_setting).performClick()
        // The row starts the personal page; it is built from that intent so both screens stay open
        // together.
        val mine = Robolectric.buildActivity(MineActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return main to mine
    }

    private fun assertClearedAndClosedAfter3s(main: MainActivity, mine: MineActivity) {
        // The app closes at three seconds and not before: still open at 2.9 s, finished by 3.1 s.
        idle(2900)
        assertFalse(mine.isFinishing)
        idle(200)
        assertTrue(mine.isFinishing)
        assertTrue(main.isFinishing)
        assertTrue(HistoryManager.INSTANCE.load().isEmpty())
        assertTrue(ScienceHistoryManager.INSTANCE.loadAll().isEmpty())
        // Clearing sets style 7, the permission time 0 and the lock off.
        assertEquals(7, CalcSettings.getInstance().styleId)
        assertEquals(0L, GSMmkvUtil.getLong("permission", -1L))
        assertFalse(GSMmkvUtil.getBoolean("app_lock", true))
    }

    @Test
    fun withdrawingConsentClearsTheLocalDataAndClosesTheApp() {
        val (main, mine) = usedApp()
        // The basic history holds the one entry typed in usedApp before it is cleared.
        assertEquals(1, HistoryManager.INSTANCE.load().size)
        mine.findViewById<View>(R.id.rl_delete_user).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("已撤销协议，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        assertClearedAndClosedAfter3s(main, mine)
    }

    @Test
    fun cancellingTheAccountAsksTwiceThenClearsTheLocalDataAndClosesTheApp() {
        val (main, mine) = usedApp()
        mine.findViewById<View>(R.id.rl_account_unregist).performClick()
        val warning = ShadowDialog.getLatestDialog()
        warning.findViewById<View>(R.id.tv_sure).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation replaces the warning.
        assertFalse(warning.isShowing)
        assertEquals("确认注销", confirm.findViewById<TextView>(R.id.tv_title).text.toString())
        // Five seconds pass with the confirmation open and nothing closes: clearing waits for the
        // second yes.
        idle(5000)
        assertFalse(mine.isFinishing)
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("已注销，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        assertClearedAndClosedAfter3s(main, mine)
    }
}
