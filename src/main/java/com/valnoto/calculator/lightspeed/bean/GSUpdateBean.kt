package com.valnoto.calculator.lightspeed.bean

typealias UpdateBean = GSUpdateBean

/**
 * The server's config entry: status 1 when it is set, configValue a JSON text (for the update
 * check a GSUpdateInfoBean).
 */
class GSUpdateBean {
    /**
     * Starts at 0, which reads as not set until an answer carries 1.
     */
    var status: Int = 0
    var configValue: String? = null
}
