package com.dorvonix.base.xapi

/** The SDK server's answer: code (200 success), message and the data of the call. */
class XApiResult<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
