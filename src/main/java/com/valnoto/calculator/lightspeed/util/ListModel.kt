/*
 * Immutable snapshot of a list screen's state: loaded items, the loading flag, an error message,
 * end-of-data and refresh flags, the login requirement and an optional page-status stream.
 */
package com.valnoto.calculator.lightspeed.util

import androidx.lifecycle.LiveData

data class ListModel<T>(
    val showSuccess: List<T>? = null,
    val showLoading: Boolean = false,
    val showError: String? = null,
    val showEnd: Boolean = false, // 加载到底了
    val isRefresh: Boolean = false,
    val isRefreshSuccess: Boolean = true,
    val needLogin: Boolean? = false,
    val loadPageStatus: LiveData<Any>? = null,
)
