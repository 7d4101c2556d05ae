package com.valnoto.calculator.lightspeed.ui.convert.base

import app.core.data.store.history.calc.BaseConverter

/** The conversion BaseConversionActivity calls: BaseConverter.convert(from, to, value). */
typealias SysConvert = BaseConverter
