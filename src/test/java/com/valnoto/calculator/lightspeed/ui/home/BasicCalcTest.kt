package com.valnoto.calculator.lightspeed.ui.home

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.calc.ui.core.expr.SoundPlayer
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.util.GSMoneyUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The basic calculator as the main screen hosts it: keys in, display out. */
@RunWith(RobolectricTestRunner::class)
class BasicCalcTest {
    private lateinit var screen: CalcScreen

    @Before
    fun start() {
        // A fresh screen per test, so display and formula start empty.
        screen = CalcScreen()
    }

    private fun type(text: String) = screen.type(text)

    @Test
    fun keysThroughEqualsShowTheResult() {
        assertEquals("24", type("12+3×4="))
        assertEquals("12+3×4=", screen.text(R.id.tv_ca_formula))
        // the sounds were loaded before the first key, at the ids the keys play
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.equal))
    }

    @Test
    fun bracketsAreClosedAndEvaluatedFirst() {
        assertEquals("14", type("2×(3+4="))
        assertEquals("2×(3+4)=", screen.text(R.id.tv_ca_formula))
    }

    @Test
    fun decimalsFollowThePrecisionSetting() {
        assertEquals("0.3", type("0.1+0.2="))
        assertEquals("5.5", type("5+.5="))
        // Ten decimals by default.
        assertEquals("0.3333333333", type("1÷3="))
        CalcSettings.getInstance().styleIndex = 2
        // styleIndex 2 shows two decimals: 0.666… becomes 0.67.
        assertEquals("0.67", type("2÷3="))
        // 10^16 is shown in E notation.
        assertEquals("1E16", type("100000000×100000000="))
    }

    @Test
    fun percentAndSignChangeTheNumberBeingTyped() {
        // % divides the number being typed by 100 without needing "=".
        assertEquals("0.5", type("50%"))
        // ± wraps the number being typed as (-5).
        assertEquals("3×(-5)", type("C3×5±"))
        assertEquals("-15", type("="))
    }

    @Test
    fun divisionByZeroIsShownAsTheEngineWordsIt() {
        // Division by zero gives the error text instead of a number or infinity.
        assertEquals("表达式错误", type("5÷0="))
    }

    @Test
    fun eraseTakesOneCharacterAndClearTakesAll() {
        assertEquals("12+", type("12+3<"))
        // Each erase takes one character: "12+" → "12" → "1".
        assertEquals("1", type("<<"))
        assertEquals("", type("C"))
        assertEquals("", screen.text(R.id.tv_ca_formula))
    }

    @Test
    fun afterEqualsADigitStartsAnewAndAnOperatorGoesOn() {
        assertEquals("5", type("2+3="))
        // A second "=" with no new operation keeps the result.
        assertEquals("5", type("="))
        assertEquals("7", type("7"))
        assertEquals("14", type("×2="))
        // An operator after a result goes on from it: 14 × 2.
        assertEquals("28", type("×2="))
        // 99999999 × 100000000 + 100000000 is exactly 10^16.
        assertEquals("1E16", type("99999999×100000000+100000000="))
        // A result in E form is still taken up as a number.
        assertEquals("2E16", type("×2="))
    }

    @Test
    fun capitalDialogReadsTheDisplayedAmount() {
        type("1234.56")
        screen.click(R.id.calc_btn_capital)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", dialog.findViewById<TextView>(R.id.tv_result).text.toString())
        dialog.findViewById<View>(R.id.tv_copy).performClick()
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", clipboard.primaryClip!!.getItemAt(0).text.toString())

        type("C7-9=")
        screen.click(R.id.calc_btn_capital)
        // 7 - 9 = -2, and a negative result is refused as an amount.
        assertEquals("不是数字格式！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chineseCapitalsOfAmounts() {
        // A run of zeros inside the amount is read as one 零.
        assertEquals("壹拾万零壹拾元", GSMoneyUtil.toChinese("100010"))
        assertEquals("壹亿零壹元零伍分", GSMoneyUtil.toChinese("100,000,001.05"))
        assertEquals("壹万亿元", GSMoneyUtil.toChinese("1000000000000"))
        assertEquals("伍角", GSMoneyUtil.toChinese("0.5"))
    }
}
