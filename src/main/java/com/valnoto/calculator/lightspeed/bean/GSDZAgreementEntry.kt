package com.valnoto.calculator.lightspeed.bean

/**
 * One agreement link from the server: protocolType 1 privacy, 2 user, 7 SDK list, 8 detailed list.
 */
class GSDZAgreementEntry(var protocolType: Int? = null, var protocolUrl: String? = null)
