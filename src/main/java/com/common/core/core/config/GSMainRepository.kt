package com.common.core.core.config

import android.app.Application

/**
 * Holds the application for the content SDK, set once the user has agreed.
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
}
