/*
 * Holds a nullable title and an integer resoureId that defaults to zero.
 */
package com.valnoto.calculator.lightspeed.bean

class Setbean {
    var title: String? = null
    var resoureId = 0
}
