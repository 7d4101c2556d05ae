package com.valnoto.calculator.lightspeed.bean

/**
 * isCheck is mutable, so the selection state lives on the item itself.
 */
class SpecialItem(// 专项附加扣除项
    var name: String,
    var account: Int,
    var isCheck: Boolean
)
