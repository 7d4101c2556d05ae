package com.valnoto.calculator.lightspeed.bean

typealias FeedbackBean = GSFeedbackBean

/**
 * The feedback sent to the server; feedbackType 1 use, 2 server, 3 suggestion, 99 other.
 */
class GSFeedbackBean {
    var appSource: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var content: String? = null
    var contactInformation: String? = null
    /**
     * Defaults to 0, which is none of the listed feedback types.
     */
    var feedbackType: Int = 0
}
