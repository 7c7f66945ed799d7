/*
 * Attaches PageMonitorLifecycle and FlutterPageMonitor as activity lifecycle callbacks on the
 * given application.
 */
package com.cytavel.android.bos.evehicle.apm

import android.app.Application
import kotlin.jvm.JvmStatic

object PageMonitorRegistry {

    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(PageMonitorLifecycle)
        application.registerActivityLifecycleCallbacks(FlutterPageMonitor)
    }
}
