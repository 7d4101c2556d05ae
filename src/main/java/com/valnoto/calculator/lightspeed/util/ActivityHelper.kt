/*
 * Keeps a map from each activity class to its most recently started instance, filled by
 * application-wide lifecycle callbacks that init registers, so nothing is tracked until init runs.
 * A start adds or replaces the entry for its class. A stop or destroy removes the entry only while
 * that same instance is still stored, so an older instance cannot evict a newer one of the same
 * class.
 */
package com.valnoto.calculator.lightspeed.util

import android.app.Activity
import android.app.Application
import com.valnoto.calculator.lightspeed.adapter.ActivityLifecycleCallbacksAdapter
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.home.VideoActivity
import com.valnoto.calculator.lightspeed.ui.splash.SplashActivity

object ActivityHelper {
    val activities: MutableMap<Class<*>, Activity> = mutableMapOf()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksAdapter(
                onActivityStopped = { activity ->
                    if (activities.containsValue(activity)) {
                        // An instance can only be stored under its own class, so finding it among
                        // the values means the entry under its class is this instance.
                        activities.remove(activity::class.java)
                    }
                },
                onActivityStarted = {
                    activities[it::class.java] = it
                },
                onActivityDestroyed = {
                    if (activities.containsValue(it)) {
                        activities.remove(it::class.java)
                    }
                }
            )
        )
    }

    fun getActivity(clazz: Class<*>): Activity? = activities[clazz]

    fun isActivityExist(clazz: Class<*>): Boolean {
        val activity = getActivity(clazz)
        // Only a stored instance that is neither finishing nor destroyed counts; a finishing
        // instance falls to the else branch, which yields false.
        return activity != null && if (!activity.isFinishing) !activity.isDestroyed else !activity.isFinishing
    }

    fun finish(vararg clazz: Class<out Activity>) {
    }

    /**
     * True while any of these three screens has a started instance that has not yet been stopped
     * or destroyed.
     */
    fun hasExternalActivity(): Boolean =
        activities.containsKey(VideoActivity::class.java) || activities.containsKey(SplashActivity::class.java)
                || activities.containsKey(MainActivity::class.java)
}
