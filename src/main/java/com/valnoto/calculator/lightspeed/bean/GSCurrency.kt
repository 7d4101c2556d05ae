package com.valnoto.calculator.lightspeed.bean

/**
 * Currency and GSCurrency name one type, so either name can be used.
 */
typealias Currency = GSCurrency

/**
 * The currency list answer; nothing reads its fields.
 */
class GSCurrency
