/*
 * Wraps one RateResult with a message and an integer status.
 */
package com.valnoto.calculator.lightspeed.bean

data class SingleRate(val msg :String,val result:RateResult,val status: Int)
