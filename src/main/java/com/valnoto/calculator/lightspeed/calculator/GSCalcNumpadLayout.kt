package com.valnoto.calculator.lightspeed.calculator

import com.valnoto.calculator.lightspeed.R

/**
 * The keypads' key ids: CALCULATOR holds the digit keys, buttonIds[d] being the key of digit d;
 * LATTER holds the hex letter keys F, E, D, C, B, A in that order.
 */
enum class GSCalcNumpadLayout(val buttonIds: IntArray) {
    /**
     * The array is ordered by digit, not by place on the pad, so reordering it breaks the lookup.
     * For example, index 7 is calc_btn_11.
     */
    CALCULATOR(intArrayOf(
        R.id.calc_btn_24, R.id.calc_btn_13, R.id.calc_btn_23, R.id.calc_btn_33, R.id.calc_btn_12,
        R.id.calc_btn_22, R.id.calc_btn_32, R.id.calc_btn_11, R.id.calc_btn_21, R.id.calc_btn_31
    )),
    /**
     * Index 0 is F, so index i is the letter 'F' - i. For example, index 5 is A.
     */
    LATTER(intArrayOf(
        R.id.calc_btn_f, R.id.calc_btn_e, R.id.calc_btn_d, R.id.calc_btn_c, R.id.calc_btn_b, R.id.calc_btn_a
    ))
}
