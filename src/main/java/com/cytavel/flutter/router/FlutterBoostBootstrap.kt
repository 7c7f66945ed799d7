/*
 * Starts FlutterBoost with a platform and registers ActivityLauncher as FlutterRouter's global
 * route handler.
 */
package com.cytavel.flutter.router

import android.app.Application
import com.taobao.idlefish.flutterboost.FlutterBoostPlugin

object FlutterBoostBootstrap {

    fun initialize(application: Application, debug: Boolean) {
        // Wraps the debug flag in a platform whose isDebug returns it unchanged.
        FlutterBoostBootstrap.initWithPlatform(DebugPlatform(debug, application))
    }

    fun initWithPlatform(settings: BasePlatform) {
        FlutterBoostPlugin.init(settings)
        FlutterRouter.registerGlobalHandler(ActivityLauncher)
    }

    private class DebugPlatform(private val debug: Boolean, application: Application) : BasePlatform(application) {
        override fun isDebug(): Boolean {
            return debug
        }
    }

}
