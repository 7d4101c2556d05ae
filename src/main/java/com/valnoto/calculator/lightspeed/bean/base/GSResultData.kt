package com.valnoto.calculator.lightspeed.bean.base

/**
 * The outcome of a server call as the repositories hand it on: its data, or the exception it failed with.
 */
abstract class GSResultData<out T> {
    data class Success<out T>(val data: T) : GSResultData<T>()
    /**
     * Typed as Nothing, so by covariance an Error fits any GSResultData<T>.
     */
    data class Error(val exception: Exception) : GSResultData<Nothing>()
}
