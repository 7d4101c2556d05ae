package com.valnoto.calculator.lightspeed.bean

/**
 * Both values are plain integers that are not checked against real resources.
 */
class StyleBean(var id: Int, var resouceId: Int)
