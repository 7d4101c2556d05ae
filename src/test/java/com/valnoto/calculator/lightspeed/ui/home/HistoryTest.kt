package com.valnoto.calculator.lightspeed.ui.home

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calc.ui.core.expr.HistoryManager
import com.valnoto.calculator.lightspeed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Each "=" result kept in history, and the history popup of the basic calculator. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryTest {
    /**
     * A var because a test replaces it; JUnit makes a new instance, and a new screen, for every
     * test.
     */
    private var screen = CalcScreen()
    private lateinit var popup: View

    private fun open() {
        screen.click(R.id.calc_btn_history)
        // The newest popup window of the app is the history popup just opened.
        popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        idle()
    }

    private fun list() = popup.findViewById<RecyclerView>(R.id.rc_all)

    /**
     * Null for rows not laid out; the class's fixed screen size keeps the rows used here on
     * screen.
     */
    private fun row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView

    private fun results() = (0 until list().adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_result).text.toString() }

    private fun tap(id: Int) {
        popup.findViewById<View>(id).performClick()
        idle()
    }

    private fun label(id: Int) = popup.findViewById<TextView>(id).text.toString()

    /** Taps delete and answers the confirm dialog. */
    private fun delete(confirm: Boolean) {
        tap(R.id.enter_back)
        ShadowDialog.getLatestDialog().findViewById<View>(if (confirm) R.id.tv_sure else R.id.tv_cancel).performClick()
        idle()
    }

    @Test
    fun resultsAreListedNewestFirstAndOneIsPickedBack() {
        screen.type("1+1=")
        screen.type("2×3=")
        open()
        // Newest first: 2×3 before 1+1.
        assertEquals(listOf("6", "2"), results())
        assertEquals("1+1=", row(1).findViewById<TextView>(R.id.tv_expression).text.toString())
        row(1).performClick()
        idle()
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        // Picking a row closes the popup and brings back its result and formula; typing goes on
        // from them: 2 + 5.
        assertEquals("2", screen.text(R.id.et_ca_input))
        assertEquals("1+1=", screen.text(R.id.tv_ca_formula))
        assertEquals("7", screen.type("+5="))
    }

    @Test
    fun selectedEntriesAreDeletedOnlyAfterConfirming() {
        screen.type("1+1=")
        screen.type("2+2=")
        screen.type("3+3=")
        open()
        tap(R.id.tv_edit)
        assertEquals("取消", label(R.id.tv_edit))
        assertEquals("删除", label(R.id.enter_back))
        // Row 1 is 2+2 in newest-first order.
        row(1).findViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals("已选择1项", label(R.id.tv_select))
        delete(confirm = false)
        // Cancelling keeps all three.
        assertEquals(listOf("6", "4", "2"), results())
        delete(confirm = true)
        assertEquals(listOf("6", "2"), results())
        // Storage keeps the oldest first, the reverse of the list.
        assertEquals(listOf("2", "6"), HistoryManager.INSTANCE.load().map { it.result })
    }

    @Test
    fun selectAllAndDeleteClearsTheHistory() {
        screen.type("1+1=")
        screen.type("2+2=")
        open()
        tap(R.id.tv_edit)
        tap(R.id.fbIV)
        assertTrue(popup.findViewById<CheckBox>(R.id.fbIV).isChecked)
        assertEquals("已选择2项", label(R.id.tv_select))
        delete(confirm = true)
        assertEquals(0, list().adapter!!.itemCount)
        // With nothing left, edit is off and the button turns back into a way out.
        assertFalse(popup.findViewById<View>(R.id.tv_edit).isEnabled)
        assertEquals("返回", label(R.id.enter_back))
        assertTrue(HistoryManager.INSTANCE.load().isEmpty())
    }

    @Test
    fun historyOutlivesTheActivity() {
        screen.type("4×4=")
        screen.activity.finish()
        // A new activity reads the history stored by the finished one.
        screen = CalcScreen()
        screen.type("5×5=")
        open()
        assertEquals(listOf("25", "16"), results())
    }
}
