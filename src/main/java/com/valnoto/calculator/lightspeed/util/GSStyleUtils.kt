package com.valnoto.calculator.lightspeed.util

import android.content.Context
import androidx.core.content.ContextCompat
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R

/**
 * The colours of the chosen calculator style, indexed by the style id of the style dialog.
 */
object GSStyleUtils {

    /**
     * Both arrays follow style ids 0..7 in the same order, so a new style needs an entry in each.
     */
    private val buttonBgs = intArrayOf(
        R.drawable.bt_tab_blue_green, R.drawable.bt_tab_yellow, R.drawable.bt_tab_simple_blue, R.drawable.bt_tab_red,
        R.drawable.bt_tab_green, R.drawable.bt_tab_purple, R.drawable.bt_tab_orange, R.drawable.bt_tab_blue
    )

    private val textColors = intArrayOf(
        R.color.style_blue_green, R.color.style_yellow, R.color.style_simple_blue, R.color.style_red,
        R.color.style_green, R.color.style_purple, R.color.style_orange, R.color.style_blue
    )

    /**
     * An id outside 0..7 falls back to 7, the last style.
     */
    private fun styleId(): Int = CalcSettings.getInstance().styleId.let { if (it in 0..7) it else 7 }

    /** Background of a selected button in the chosen style. */
    @JvmStatic
    fun getButtonBg(context: Context): Int = buttonBgs[styleId()]

    /** Text colour of the chosen style. */
    @JvmStatic
    fun getTextColor(context: Context): Int = ContextCompat.getColor(context, textColors[styleId()])
}

typealias StyleUtils = GSStyleUtils
