package com.valnoto.calculator.lightspeed.bean

typealias UpdateRequest = GSUpdateRequest

/**
 * Asks the server for one config entry (configKey "version_message_info" for the update check).
 */
class GSUpdateRequest {
    var appSource: String? = null
    var channelName: String? = null
    /**
     * The key chooses which config entry comes back as the GSUpdateBean.
     */
    var configKey: String? = null
}
