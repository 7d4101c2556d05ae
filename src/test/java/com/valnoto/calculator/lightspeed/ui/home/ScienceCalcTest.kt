package com.valnoto.calculator.lightspeed.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calc.ui.core.expr.ScienceHistoryManager
import app.calc.ui.core.expr.SoundPlayer
import app.calc.ui.core.expr.mathlib.CalcMode
import app.calc.ui.core.expr.mathlib.Evaluator
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.dialog.BZDialog
import com.valnoto.calculator.lightspeed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The science calculator as the main screen hosts it: its keypad and both pages of function keys. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScienceCalcTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var science: View

    /**
     * One character per key, so a test spells out what a user presses; getValue makes an unmapped
     * character fail at once instead of pressing nothing.
     */
    private val keys = mapOf(
        '0' to R.id.calc_btn_24, '1' to R.id.calc_btn_13, '2' to R.id.calc_btn_23, '3' to R.id.calc_btn_33,
        '4' to R.id.calc_btn_12, '5' to R.id.calc_btn_22, '6' to R.id.calc_btn_32, '7' to R.id.calc_btn_11,
        '8' to R.id.calc_btn_21, '9' to R.id.calc_btn_31, '+' to R.id.calc_btn_add, '-' to R.id.calc_btn_sub,
        '×' to R.id.calc_btn_mul, '÷' to R.id.calc_btn_div, '=' to R.id.calc_btn_equal, '.' to R.id.calc_btn_decimal,
        'C' to R.id.calc_btn_clear, 'π' to R.id.calc_btn_π, 'e' to R.id.calc_btn_e, '!' to R.id.calc_btn_negate,
        's' to R.id.calc_btn_sin, 'c' to R.id.calc_btn_cos, 't' to R.id.calc_btn_tan, 'k' to R.id.calc_btn_cot,
        'g' to R.id.calc_btn_lg, '^' to R.id.calc_btn_power, '√' to R.id.calc_btn_prescribe,
        '(' to R.id.calc_btn_brackets_left, ')' to R.id.calc_btn_brackets_right,
        'S' to R.id.calc_btn_sin_1, 'O' to R.id.calc_btn_cos_1, 'T' to R.id.calc_btn_tan_1, 'K' to R.id.calc_btn_cot_1,
        'm' to R.id.calc_btn_mod, '²' to R.id.calc_btn_X_2, '³' to R.id.calc_btn_X_3, 'r' to R.id.calc_btn_prescribe_2,
        'R' to R.id.calc_btn_prescribe_3, 'n' to R.id.calc_btn_ln
    )

    @Before
    fun start() {
        // Every test builds the screen through this method, and one test calls it a second time to
        // start the screen again.
        CalcMode.mode = CalcMode.DEGREES // the mode is process-wide; each test starts as the app does
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Drains the work that setup() posted before the tabs are clicked.
        idle()
        activity.findViewById<View>(R.id.tab_calc).performClick()
        activity.findViewById<View>(R.id.tv_science).performClick()
        // Lets the fragment transaction commit so the science fragment has a view for requireView.
        idle()
        // single() fails the test if the screen holds no science fragment or more than one.
        science = activity.supportFragmentManager.fragments.filterIsInstance<ScienceCalcFragment>().single().requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses the keys of text in turn and returns the display. */
    private fun press(text: String): String {
        // All keys are clicked before one idle, so the display is read after every posted update
        // has run.
        text.forEach { science.findViewById<View>(keys.getValue(it)).performClick() }
        idle()
        return display()
    }

    /** Clears, then presses the keys of text. */
    private fun calc(text: String) = press("C$text")

    private fun display() = science.findViewById<TextView>(R.id.et_ca_input).text.toString()

    private fun formula() = science.findViewById<TextView>(R.id.tv_ca_formula).text.toString()

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    private fun toast() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    private fun switchAngle(): String {
        science.findViewById<View>(R.id.calc_btn_angle).performClick()
        idle()
        return science.findViewById<TextView>(R.id.calc_btn_angle).text.toString()
    }

    @Test
    fun sinOfThirtyDegreesIsReadOutAndKeptInHistory() {
        assertEquals("0.5", calc("s30="))
        assertEquals("sin(30)=", formula())
        // Three characters at 500 ms apart need 1.5 s, so two seconds covers the whole reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // read aloud one character every 500 ms: "0", ".", "5"
        val pool = shadowOf(SoundPlayer.soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.point) && pool.wasResourcePlayed(R.raw.five))
        science.findViewById<View>(R.id.calc_btn_history).performClick()
        idle()
        // The history opens as a popup window, so its list is reached through the application's
        // latest popup.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rc_all)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("sin(30)=", row.findViewById<TextView>(R.id.tv_expression).text.toString())
        assertEquals("0.5", row.findViewById<TextView>(R.id.tv_result).text.toString())
        // Typing 7 first shows that tapping the saved row replaces the current input with the
        // saved result.
        assertEquals("7", calc("7"))
        row.performClick()
        assertEquals("0.5", display())
    }

    @Test
    fun theAngleKeySwitchesLabelToastAndEvaluatorTogether() {
        // Each press flips the mode and shows a toast; the label names the mode now in force.
        assertEquals("弧度制", switchAngle())
        assertEquals("已切换到弧度制", toast())
        // In radians this is sin of 30 rad, shown to ten decimal places.
        assertEquals("-0.9880316241", calc("s30="))
        assertEquals("-1", calc("cπ="))
        // asin(1) in radians is π/2, about 1.5707963268.
        assertEquals("1.5707963268", calc("S1="))
        assertEquals("角度制", switchAngle())
        assertEquals("已切换到角度制", toast())
        assertEquals("0.5", calc("s30="))
        assertEquals("1", calc("t45="))
        // a switch between two digits leaves one number, shown as it is evaluated
        assertEquals("2", calc("2"))
        switchAngle()
        assertEquals("23", press("3"))
        // Equals on a lone number leaves it unchanged.
        assertEquals("23", press("="))

        // A long press opens the dialog instead of switching the mode.
        science.findViewById<View>(R.id.calc_btn_angle).performLongClick()
        assertTrue(ShadowDialog.getLatestDialog() is BZDialog)
    }

    @Test
    fun aRecreatedScreenKeepsOneOfEachCalculatorAndItsKeysWork() {
        // recreate() rebuilds the activity and the fragment manager restores its fragments, so a
        // calculator added again instead of found would make a third.
        controller.recreate()
        activity = controller.get()
        activity.findViewById<View>(R.id.tv_science).performClick()
        idle()
        val calculators = activity.supportFragmentManager.fragments.filter { it is GSBasicCalcFragment || it is ScienceCalcFragment }
        assertEquals(2, calculators.size)
        science = calculators.filterIsInstance<ScienceCalcFragment>().single().requireView()
        assertEquals("0.5", calc("s30="))
    }

    @Test
    fun inverseFunctionsGiveDegrees() {
        // The mode is degrees, as start() sets it.
        assertEquals("30", calc("S0.5="))
        assertEquals("60", calc("O0.5="))
        assertEquals("45", calc("T1="))
        assertEquals("45", calc("K1="))
    }

    @Test
    fun powersAndRoots() {
        // Results of four digits or more are grouped with commas.
        assertEquals("1,024", calc("2^10="))
        assertEquals("25", calc("5²="))
        assertEquals("8", calc("2³="))
        // A number before the root key is the root's degree: the cube root of 8.
        assertEquals("2", calc("3√8="))
        assertEquals("4", calc("r16="))
        assertEquals("3", calc("R27="))
        // The cube-root key is written in the formula as a root of degree 3.
        assertEquals("3√(27)=", formula())
        assertEquals("2", calc("g100="))
        assertEquals("1", calc("ne="))
    }

    @Test
    fun factorialTakesOnlyWholeNumbersFromZeroUp() {
        assertEquals("120", calc("5!="))
        // π is not a whole number, so this is an expression error; 100! is rejected as out of
        // range.
        assertEquals("表达式错误", calc("π!="))
        assertEquals("值太大了，超出范围", calc("100!="))
        // After an error, a digit starts new input.
        assertEquals("7", press("7="))
        // A negative operand cannot be typed as one key, so the Evaluator is called directly;
        // element 0 of its result is the status.
        assertEquals(Evaluator.ERROR, Evaluator.evaluate("(0-3)!")[0])
    }

    @Test
    fun modTakesTheRemainderOfAllBeforeIt() {
        assertEquals("2", calc("17m5="))
        assertEquals("17mod5=", formula())
        // Mod takes everything before it: (10+7) mod 5 = 2, where 10 + (7 mod 5) would give 12.
        assertEquals("2", calc("10+7m5="))
    }

    @Test
    fun openBracketsAreClosedBeforeEquals() {
        // The unclosed bracket is closed at equals: 2+3×4 = 14.
        assertEquals("14", calc("(2+3×4="))
        assertEquals("(2+3×4)=", formula())
        assertEquals("0.5", calc("s(10+20="))
        // The sin key opens its own bracket, so the typed one nests inside it.
        assertEquals("sin((10+20))=", formula())
    }

    @Test
    fun anExpressionErrorIsShownAsTheEngineWordsItAndNotKept() {
        assertEquals("表达式错误", calc("n0="))
        assertEquals("表达式错误", calc("t90="))
        assertEquals("表达式错误", calc("5÷0="))
        // None of the three failed expressions is saved to history.
        assertTrue(ScienceHistoryManager.INSTANCE.loadAll().isEmpty())
    }

    @Test
    fun theGuideShowsOnceUntilItsLastKeyIsPressed() {
        // The guide is laid over the activity's content view, outside the fragment.
        val content = activity.findViewById<View>(android.R.id.content)
        assertNotNull(content.findViewById<View>(R.id.iv_left_scroll))
        // The first tap moves the guide to its angle-key step; the second ends it.
        content.findViewById<View>(R.id.shape_guide_rectangle).performClick()
        assertNotNull(content.findViewById<View>(R.id.iv_angle))
        content.findViewById<View>(R.id.shape_guide_rectangle).performClick()
        assertNull(content.findViewById<View>(R.id.shape_guide_rectangle))

        // The finished guide is remembered, so a new screen shows it no more.
        start()
        assertNull(activity.findViewById<View>(R.id.shape_guide_rectangle))
    }
}
