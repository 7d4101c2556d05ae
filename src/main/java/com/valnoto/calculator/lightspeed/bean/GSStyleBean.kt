/*
 * Holds two mutable integers, id and resouceId; StyleBean is an alias for the same class.
 */
package com.valnoto.calculator.lightspeed.bean

class GSStyleBean(var id: Int, var resouceId: Int)

typealias StyleBean = GSStyleBean
