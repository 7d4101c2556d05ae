/*
 * Holds the server hosts and the integer codes that choose between them; getHost maps a code to
 * its host string.
 */
package com.valnoto.calculator.lightspeed.api

const val BaseRateUrl = "https://api.jisuapi.com/"

const val oldUrl = "http://203.0.113.10:8081/"

const val newUrl = "https://app-api.example/"

const val otherUrl = "https://app-log.example/"

const val debugUrl = "http://t-app-api.example/"

const val debugLogUrl = "https://t-app-log.example/"

const val OLD_URL = 1  //老的请求地址

const val NEW_URL = 2  //新的请求地址

const val OTHER_URL = 3   //其他请求地址

const val RATE_URL = 4   //汇率请求地址

const val PHONE_ADDRESS_URL = 5

const val IS_DEBUG = false

fun getHost(urlType: Int): String {
    // 未匹配的类型不会赋值，读取时抛出 UninitializedPropertyAccessException
    lateinit var host: String
    // Codes 1 to 4 each map to one host; PHONE_ADDRESS_URL (5) has no branch, so it takes the
    // unassigned path.
    when (urlType) {
        OLD_URL -> host = oldUrl
        NEW_URL -> host = newUrl
        OTHER_URL -> host = otherUrl
        RATE_URL -> host = BaseRateUrl
    }
    return host
}
