/*
 * Holds network helpers. isInternetAvailable returns true only when the active network offers
 * Wi-Fi, cellular or Ethernet transport, and false when the connectivity service, the active
 * network or its capabilities are missing. safeApiCall runs a suspending request and returns its
 * ResultData.
 */
package com.valnoto.calculator.lightspeed.util

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valnoto.calculator.lightspeed.app.GSMyApplication
import com.valnoto.calculator.lightspeed.bean.base.GSResultData as ResultData
import kotlinx.coroutines.CancellationException

fun isInternetAvailable(): Boolean {
    val connectivityManager =
        GSMyApplication.CONTEXT.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.run {
        getNetworkCapabilities(activeNetwork)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } ?: false
}

suspend fun <T> safeApiCall(block: suspend () -> ResultData<T>): ResultData<T> {
    // Any Exception thrown by the call becomes ResultData.Error instead of propagating, except
    // coroutine cancellation, which goes on to the cancelled caller.
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultData.Error(e)
    }
}
