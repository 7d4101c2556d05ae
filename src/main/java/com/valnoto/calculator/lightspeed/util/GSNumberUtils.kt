package com.valnoto.calculator.lightspeed.util

/**
 * Checks text the calculator shows before it is read as an amount.
 */
object GSNumberUtils {

    /**
     * At least one digit is needed: "", "-" and "." fail, as do commas and exponents like "1E16".
     */
    private val NUMBER = Regex("-?(\\d+\\.?\\d*|\\.\\d+)")

    /** A plain decimal: an optional minus, digits and at most one point ("12", "-0.5", "12."). */
    @JvmStatic
    fun isNumber(text: String): Boolean = NUMBER.matches(text)
}

typealias NumberUtils = GSNumberUtils
