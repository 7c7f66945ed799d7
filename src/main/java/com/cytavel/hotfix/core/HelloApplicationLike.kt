/*
 * Runs the hot-fix setup when the application's base context is attached. After the parent's own
 * attach step, it installs MultiDex and registers itself with TinkerManager. It then turns on the
 * crash handler and patch retry, and installs Tinker with the reporters from its ReporterFactory.
 * Activity lifecycle registration is passed straight to the wrapped application.
 */
package com.cytavel.hotfix.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.support.annotation.CallSuper
import android.support.multidex.MultiDex
import com.cytavel.hotfix.reporter.ReporterFactory
import com.cytavel.hotfix.support.TinkerManager
import com.tencent.tinker.entry.DefaultApplicationLike
import com.tencent.tinker.lib.tinker.Tinker

open class HelloApplicationLike(application: Application?, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
                                applicationStartElapsedTime: Long, applicationStartMillisTime: Long,
                                tinkerResultIntent: Intent?) : DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag,
        applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent) {


    /**
     * Open, so a subclass can supply its own ReporterFactory; it is read in onBaseContextAttached
     * when Tinker is installed.
     */
    protected open val helloTinkerReporters = ReporterFactory(this)

    /**
     * Marked CallSuper, so an override must call this method or the whole hot-fix setup is
     * skipped.
     */
    @CallSuper
    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)

        MultiDex.install(application)
        TinkerManager.applicationLike = this
        TinkerManager.installCrashHandler()
        TinkerManager.setRetryEnable(true)
        TinkerManager.install(helloTinkerReporters)
        Tinker.with(application)
    }

    open fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    open fun unregisterActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        application.unregisterActivityLifecycleCallbacks(callback)
    }


}
