/*
 * Wraps Application.ActivityLifecycleCallbacks so a caller sets only the lambdas it needs. Each
 * override passes its arguments to the lambda of the same name and does nothing when that lambda
 * is null. The lambdas are var, so they can be swapped after the adapter is registered, and the
 * next callback uses whichever lambda is current.
 */
package com.valnoto.calculator.lightspeed.adapter

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * ActivityLifecycleCallbacks的adapter，实现只需要实现自己需要的方法就好，避免了写一些空方法
 */
class ActivityLifecycleCallbacksAdapter(
    var onActivityCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    var onActivityStarted: ((activity: Activity) -> Unit)? = null,
    var onActivityResumed: ((activity: Activity) -> Unit)? = null,
    var onActivitySaveInstanceState: ((activity: Activity, savedInstanceState: Bundle) -> Unit)? = null,
    var onActivityPaused: ((activity: Activity) -> Unit)? = null,
    var onActivityStopped: ((activity: Activity) -> Unit)? = null,
    var onActivityDestroyed: ((activity: Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onActivityStarted?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onActivityResumed?.invoke(activity)
    }

    /**
     * The framework passes a non-null Bundle here, so the save-state lambda takes Bundle while the
     * create lambda takes Bundle?.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPaused?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onActivityStopped?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onActivityDestroyed?.invoke(activity)
    }

}
