package com.valnoto.calculator.lightspeed.bean

import java.io.Serializable

/**
 * One unit of a conversion family: its position in the picker's list, its name (the key the
 * conversion screen converts by) and its symbol. Passed back from the picker as a Serializable extra.
 */
class GSUnitBean(var id: Int, var name: String, var unit: String) : Serializable

/**
 * UnitBean and GSUnitBean are one type, so an extra cast to either name works alike.
 */
typealias UnitBean = GSUnitBean
