package com.dorvonix.base.bean

/** The device fingerprint the server keeps for this install (device/fingerprint). */
class FingerprintBean(var fingerprint: String? = null)
