package com.dorvonix.base.bean

/**
 * The server's switch for this install (launch/channelV1): ads shown, install tagged, install
 * marked (the "BJ" marker), the package prepared for a tagged install and the ad placements by the
 * key the code passes.
 */
class BJBean(
    var show: Boolean = false,
    var tagApp: Boolean = false,
    var marker: Boolean = false,
    var downloadUrl: String? = null,
    var positions: Map<String, PositionDetailBean>? = null
)
