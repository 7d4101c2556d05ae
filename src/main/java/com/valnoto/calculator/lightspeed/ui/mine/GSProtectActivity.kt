package com.valnoto.calculator.lightspeed.ui.mine

/** The permission settings row's screen: it hands over to the system settings. */
typealias GSProtectActivity = com.valnoto.calculator.lightspeed.ui.home.EmptyActivity
