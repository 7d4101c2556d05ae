package com.valnoto.calculator.lightspeed.ui.convert.tax

import com.valnoto.calculator.lightspeed.bean.GSTaxBean
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * China's individual income tax on wages and on the year-end award (law of 2019), in yuan.
 */
object IncomeTax {

    /** The basic deduction (起征点) per month. */
    const val THRESHOLD = 5000.0

    /** Taxable income up to [upTo] (inclusive) is taxed at [rate] less [quickDeduction]. */
    class Bracket(val upTo: Double, val rate: Double, val quickDeduction: Double)

    /**
     * The bracket table: 综合所得税率表, on a year's taxable income. Wages are withheld on it month by
     * month over the income so far (累计预扣法).
     */
    val ANNUAL = listOf(
        Bracket(36000.0, 0.03, 0.0),
        Bracket(144000.0, 0.10, 2520.0),
        Bracket(300000.0, 0.20, 16920.0),
        Bracket(420000.0, 0.25, 31920.0),
        Bracket(660000.0, 0.30, 52920.0),
        Bracket(960000.0, 0.35, 85920.0),
        Bracket(Double.MAX_VALUE, 0.45, 181920.0)
    )

    /** The same table per month (按月换算后的综合所得税率表), which the year-end award is taxed on. */
    val MONTHLY = ANNUAL.map { Bracket(it.upTo / 12, it.rate, it.quickDeduction / 12) }

    /**
     * Each table ends at Double.MAX_VALUE, so first finds a bracket for any finite amount; NaN
     * finds none and throws. Bounds are inclusive, so 36000 is still taxed at 3%.
     */
    fun bracket(table: List<Bracket>, taxable: Double): Bracket = table.first { taxable <= it.upTo }

    /** The tax on [taxable] by [table], to the fen; nothing on zero or less. */
    fun tax(table: List<Bracket>, taxable: Double): Double {
        if (taxable <= 0) return 0.0
        val b = bracket(table, taxable)
        // For example, a taxable 40000 on ANNUAL is 40000 × 10% - 2520 = 1480.
        return fen(taxable * b.rate - b.quickDeduction)
    }

    /**
     * roundToLong rounds to the nearest fen. For example, 1479.996 becomes 1480.0.
     */
    private fun fen(v: Double): Double = (v * 100).roundToLong() / 100.0

    /**
     * A blank or non-numeric rate counts as 0, and "8" gives 0.08.
     */
    private fun rate(s: String): Double = (s.toDoubleOrNull() ?: 0.0) / 100

    /** One month's wage as [bean] gives it; the rates are percents of the wage. */
    class Salary(bean: GSTaxBean) {
        val income = bean.preTaxIncome.toDouble()
        val personal = fen(income * (rate(bean.personalPension) + rate(bean.personalTreatment) +
                rate(bean.personalUnemployment) + rate(bean.personalInjury) + rate(bean.personalFertility) +
                rate(bean.personalProvidentFund)))
        val unit = fen(income * (rate(bean.unitPension) + rate(bean.unitTreatment) + rate(bean.unitUnemployment) +
                rate(bean.unitInjury) + rate(bean.unitFertility) + rate(bean.unitProvidentFund)))
        val special = bean.specialItem.toDouble()
        /** Taxable income of the month, zero at least. */
        val taxable = max(0.0, fen(income - THRESHOLD - personal - special))
        /** The tax withheld in months 1 to 12, on the income so far. */
        val monthTaxes = (1..12).map { fen(tax(ANNUAL, it * taxable) - tax(ANNUAL, (it - 1) * taxable)) }
        /**
         * The monthly taxes add up to this figure, since each one is a difference of running
         * totals.
         */
        val yearTax = tax(ANNUAL, 12 * taxable)

        /**
         * month runs from 1 to 12; any other value throws IndexOutOfBoundsException.
         */
        fun afterTax(month: Int): Double = fen(income - personal - monthTaxes[month - 1])
    }

    /**
     * The year-end award, taxed on its own: the month's wage short of the threshold first comes off
     * it, and the rest over 12 picks the bracket of the monthly table.
     */
    class Award(val bonus: Double, monthSalary: Double) {
        /**
         * Capped at the award, so base is never negative. For example, wage 4000 and award 10000
         * take 1000 off, leaving a base of 9000.
         */
        val shortfall = min(bonus, max(0.0, THRESHOLD - monthSalary))
        val base = bonus - shortfall
        /**
         * Only base / 12 picks the bracket. For example, 9000 / 12 = 750 falls in the first
         * monthly bracket, at 3% with 0 deduction.
         */
        val bracket = bracket(MONTHLY, base / 12)
        /**
         * The monthly quick deduction comes off once, not 12 times. For example, base 60000 is
         * 60000 × 10% - 210 = 5790. An award no larger than the shortfall is untaxed.
         */
        val tax = if (base <= 0) 0.0 else fen(base * bracket.rate - bracket.quickDeduction)
        val afterTax = fen(bonus - tax)
    }
}
