package com.cytavel.supply.mainlogistics

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.cytavel.init.initializer.AppInitializer
import com.sankuai.waimai.router.annotation.RouterService
import java.lang.reflect.InvocationTargetException

/**
 * Registered through RouterService as an AppInitializer: at app start it registers the supply
 * hybrid pages, their bridge and their result handlers with the web container (HybridRegistry).
 * HybridRegistry is reached by name: it is left out of the build while the moped page URLs
 * (config.MopedUrl) are missing, and then only its pages are not registered.
 */
@RouterService(interfaces = [AppInitializer::class])
class SupplyAutoInit : AppInitializer {
    override fun initialize(application: Application?, bundle: Bundle?) {
        try {
            val registry = Class.forName("com.cytavel.supply.mainlogistics.hybrid.HybridRegistry")
            registry.getMethod("register").invoke(registry.getField("INSTANCE").get(null))
        } catch (e: InvocationTargetException) {
            throw IllegalStateException(e.cause)
        } catch (e: ReflectiveOperationException) {
            Log.w("SupplyAutoInit", "HybridRegistry is not in this build")
        }
    }
}
