/*
 * Holds one nullable integer interval, which starts at zero rather than null.
 */
package com.valnoto.calculator.lightspeed.bean

class RegistPopTime {
    var registPopIntervalTime: Int? = 0
}
