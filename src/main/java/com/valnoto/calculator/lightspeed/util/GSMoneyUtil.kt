package com.valnoto.calculator.lightspeed.util

/**
 * Writes an amount of money in Chinese capital numerals: "1234.56" gives 壹仟贰佰叁拾肆元伍角陆分.
 */
object GSMoneyUtil {

    private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")
    private val GROUPS = arrayOf("", "万", "亿", "万")

    /**
     * A non-negative amount of up to 16 integer digits; group commas are ignored and decimals past
     * the fen are cut off. The integer part ends in 元 when it is not zero; no 整 is added. Text
     * that is no plain amount (such as "1E16") comes back as it is.
     */
    @JvmStatic
    fun toChinese(amount: String): String {
        val text = amount.replace(",", "")
        if (!GSNumberUtils.isNumber(text) || text.startsWith("-")) return amount
        // Leading zeros are dropped, so "0.5" leaves an empty integer part and gets no 元.
        val integer = text.substringBefore(".").trimStart('0')
        // With no point the decimals are empty, and jiao and fen are 0.
        val decimals = text.substringAfter(".", "")
        val result = StringBuilder()
        // Marks skipped zeros: one 零 is written before the next non-zero digit, however many zeros
        // came before it.
        var zero = false
        var highGroups = false
        for (i in integer.indices) {
            val digit = integer[i] - '0'
            val place = integer.length - 1 - i
            if (digit == 0) {
                zero = true
            } else {
                if (zero && result.isNotEmpty()) result.append('零')
                zero = false
                result.append(DIGITS[digit]).append(UNITS[place % 4])
            }
            // At the last digit of each four-digit group: places 4, 8 and 12.
            if (place % 4 == 0 && place > 0) {
                val group = place / 4
                // The digits of the group ending here; for "10000" at place 4 that is just "1".
                val groupDigits = integer.substring(maxOf(0, i - 3), i + 1)
                if (groupDigits.any { it != '0' }) {
                    result.append(GROUPS[group])
                    if (group == 3) highGroups = true
                } else if (group == 2 && highGroups) {
                    result.append(GROUPS[group])
                }
            }
        }
        // Amounts under one yuan get no 元: "0.56" gives 伍角陆分.
        if (result.isNotEmpty()) result.append('元')
        val jiao = decimals.getOrNull(0)?.minus('0') ?: 0
        val fen = decimals.getOrNull(1)?.minus('0') ?: 0
        if (jiao > 0) {
            result.append(DIGITS[jiao]).append('角')
        } else if (fen > 0 && result.isNotEmpty()) {
            result.append('零')
        }
        if (fen > 0) result.append(DIGITS[fen]).append('分')
        // A zero amount such as "0" or "0.00" gives an empty string.
        return result.toString()
    }
}

typealias MoneyUtil = GSMoneyUtil
