/*
 * Immutable value holder: a Double amount plus six string fields.
 */
package com.valnoto.calculator.lightspeed.bean

data class Result(
    val camount: Double,
    val from: String,
    val fromname: String,
    val rate: String,
    val to: String,
    val toname: String,
    val updatetime: String
)
