/*
 * Response envelope: apiData returns data when code is 200, and otherwise throws ApiException
 * carrying the code and message.
 */
package com.valnoto.calculator.lightspeed.api

typealias ApiResult<T> = GSApiResult<T>

/**
 * 响应实体
 */
data class GSApiResult<T>(
    val code: Int,
    val message: String,
    var data: T?
) {
    fun apiData(): T? {
        if (code != 200) {
            throw ApiException(code, message)
        }
        return data
    }
}
