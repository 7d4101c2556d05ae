package com.dorvonix.base.xbase

import android.app.Application
import android.content.Context

/** The application base the SDK's parts take their context from. */
open class XBaseApp : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
