package com.valnoto.calculator.lightspeed.bean

/**
 * UseDayBean and GSUseDayBean are one type under two names.
 */
typealias UseDayBean = GSUseDayBean

class GSUseDayBean
