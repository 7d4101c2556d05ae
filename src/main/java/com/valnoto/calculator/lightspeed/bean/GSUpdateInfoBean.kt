package com.valnoto.calculator.lightspeed.bean

/**
 * The newest version the server offers, read from GSUpdateBean.configValue.
 */
class GSUpdateInfoBean {
    var versionId: String? = null
    var versionBody: String? = null
    var downloadUrl: String? = null
    /**
     * Kept as text, just as the JSON gives it, not parsed into a flag.
     */
    var mustUpdate: String? = null
}
