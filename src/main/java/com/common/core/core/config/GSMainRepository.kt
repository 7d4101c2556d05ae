package com.common.core.core.config

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * Holds the application for the content SDK, set once the user has agreed, and makes the news
 * widgets.
 */
class GSMainRepository private constructor() {

    var application: Application? = null
        private set

    companion object {
        private val instance = GSMainRepository()

        @JvmStatic
        fun getInstance(): GSMainRepository = instance
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    /** A news feed widget of one tab, reporting to the params' listeners. */
    fun createNewsWidget(params: DPWidgetNewsParams): IDPWidget = DPSdk.factory().createNewsOneTab(params)
}
