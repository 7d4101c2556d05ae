package com.valnoto.calculator.lightspeed.ui.convert.tax

import java.io.Serializable

/**
 * A city and its social insurance and housing fund rates, in percent of the wage, personal and
 * unit share. Ids below 8 are the hot cities at the top of the list, their titles prefixed "热门".
 */
class CityBean(
    var id: Int,
    var title: String,
    var personalPension: String,
    var unitPension: String,
    var personalTreatment: String,
    var unitTreatment: String,
    var personalUnemployment: String,
    var unitUnemployment: String,
    var personalInjury: String,
    var unitInjury: String,
    var personalFertility: String,
    var unitFertility: String,
    var personalProvidentFund: String,
    var unitProvidentFund: String
) : Serializable {

    /** The list shows the title. */
    override fun toString(): String = title

    companion object {
        /** The cities of assets/tax_cities.csv: one a line, id, title and the 12 rates in the order above. */
        fun load(context: android.content.Context): List<CityBean> =
            context.assets.open("tax_cities.csv").bufferedReader(Charsets.UTF_8).readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .map { line ->
                    val f = line.split(",").map { it.trim() }
                    // The line is split on every comma, so a title cannot contain one. Fewer than
                    // 14 fields, or an id that is not an integer, throws and fails the whole load.
                    CityBean(f[0].toInt(), f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13])
                }
    }
}
