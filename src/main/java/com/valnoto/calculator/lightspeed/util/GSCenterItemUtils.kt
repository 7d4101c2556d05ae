package com.valnoto.calculator.lightspeed.util

/**
 * The centring picker's helper: of the items near the middle, the one closest to the centre.
 */
object GSCenterItemUtils {

    /** An item's adapter position and its distance from the list's centre. */
    class CenterViewItem(val position: Int, val distance: Int)

    /**
     * items must not be empty, or the !! throws. Of equal distances, the first wins.
     */
    @JvmStatic
    fun getMinDifferItem(items: List<CenterViewItem>): CenterViewItem = items.minByOrNull { it.distance }!!
}
