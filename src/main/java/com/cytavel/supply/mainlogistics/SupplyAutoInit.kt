package com.cytavel.supply.mainlogistics

import android.app.Application
import android.os.Bundle
import com.cytavel.init.initializer.AppInitializer
import com.cytavel.supply.mainlogistics.hybrid.HybridRegistry
import com.sankuai.waimai.router.annotation.RouterService

/**
 * Registered through RouterService as an AppInitializer: at app start it registers the supply
 * hybrid pages, their bridge and their result handlers with the web container (HybridRegistry).
 */
@RouterService(interfaces = [AppInitializer::class])
class SupplyAutoInit : AppInitializer {
    override fun initialize(application: Application?, bundle: Bundle?) {
        HybridRegistry.register()
    }
}
