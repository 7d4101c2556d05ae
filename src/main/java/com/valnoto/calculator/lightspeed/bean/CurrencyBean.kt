/*
 * Holds one currency's name, rate and update time, all kept as strings.
 */
package com.valnoto.calculator.lightspeed.bean

data class CurrencyBean(val name:String,val rate:String,val updatetime:String
)
