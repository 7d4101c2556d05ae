package com.common.core.core.config

import com.valnoto.calculator.lightspeed.util.GSMmkvUtil

/**
 * Whether the user accepted the user agreement and privacy policy; kept across launches.
 */
object AgreementState {
    var isAgreed: Boolean
        get() = GSMmkvUtil.getBoolean("agreement")
        set(value) = GSMmkvUtil.set("agreement", value)
}
