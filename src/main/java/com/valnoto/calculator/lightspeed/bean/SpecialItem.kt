/*
 * A named item with an integer account and a mutable checked flag.
 */
package com.valnoto.calculator.lightspeed.bean

typealias SpecialItem = GSSpecialItem

class GSSpecialItem(// 专项附加扣除项
    var name: String,
    var account: Int,
    var isCheck: Boolean
)
