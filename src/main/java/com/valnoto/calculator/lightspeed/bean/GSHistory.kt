package com.valnoto.calculator.lightspeed.bean

/**
 * One calculation kept in history: the expression and result as the display showed them, the time
 * in milliseconds, and whether it is ticked in the history list.
 */
class GSHistory(var id: Int, var expression: String, var result: String, var time: Long, var isSelected: Boolean)

/**
 * History is the same class under a shorter name.
 */
typealias History = GSHistory
