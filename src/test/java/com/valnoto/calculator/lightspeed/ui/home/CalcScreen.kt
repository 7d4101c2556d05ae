package com.valnoto.calculator.lightspeed.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the tasks posted to the main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** MainActivity started as the app starts it, its calculator tab driven by key labels. */
class CalcScreen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Digits follow the keypad grid, not their value, e.g. '7' is calc_btn_11.
    private val keys = mapOf(
        '0' to R.id.calc_btn_24, '1' to R.id.calc_btn_13, '2' to R.id.calc_btn_23, '3' to R.id.calc_btn_33,
        '4' to R.id.calc_btn_12, '5' to R.id.calc_btn_22, '6' to R.id.calc_btn_32, '7' to R.id.calc_btn_11,
        '8' to R.id.calc_btn_21, '9' to R.id.calc_btn_31, '+' to R.id.calc_btn_add, '-' to R.id.calc_btn_sub,
        '×' to R.id.calc_btn_mul, '÷' to R.id.calc_btn_div, '=' to R.id.calc_btn_equal, '.' to R.id.calc_btn_decimal,
        '%' to R.id.calc_btn_percent, '±' to R.id.calc_btn_sign, '(' to R.id.calc_btn_brackets,
        '<' to R.id.calc_btn_erase, 'C' to R.id.calc_btn_clear
    )

    init {
        // Start-up work runs before the calculator tab is clicked.
        idle()
        click(R.id.tab_calc)
    }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Presses the keys of text in turn and returns the display. */
    fun type(text: String): String {
        // An unmapped character throws; the keys of one call are pressed with no idle between
        // them.
        text.forEach { activity.findViewById<View>(keys.getValue(it)).performClick() }
        idle()
        return text(R.id.et_ca_input)
    }
}
