package com.valnoto.calculator.lightspeed.util

/**
 * An alias, not a subclass: both names are one type.
 */
typealias ActivityUtil = VideoActivityUtil
