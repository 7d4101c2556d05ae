/*
 * Holds a currency and a name, plus a map of CurrencyBean entries keyed by string.
 */
package com.valnoto.calculator.lightspeed.bean

data class RateResult(val currency:String,val list:Map<String,CurrencyBean>,
                        val name:String)
