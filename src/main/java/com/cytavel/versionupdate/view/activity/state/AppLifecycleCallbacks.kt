/*
 * Records the class name of the most recently resumed activity in AppState; the other lifecycle
 * callbacks do nothing.
 */
package com.cytavel.versionupdate.view.activity.state

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * desc: Activity生命周期回调
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
        if (activity != null) {
            // Stored as the fully qualified class name, which is what BaseUpdatePrompter looks up
            // in canShowUpdateActs.
            AppState.getInstance().topActivity = activity.javaClass.name
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }
}
