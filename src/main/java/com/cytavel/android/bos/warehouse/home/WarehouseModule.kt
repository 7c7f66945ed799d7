/*
 * Runs once at app start to wire the warehouse features into the routing, push and hybrid layers.
 * The bundle chooses the setup: envTag sets a shared number that other code reads, and systemCode
 * picks one of two push and route setups. The common route and the hybrid registry are set up in
 * every case.
 */
package com.cytavel.android.bos.warehouse.home

import android.app.Application
import android.os.Bundle

import com.cytavel.android.bos.comopnent.push.dispatch.PushManager
import com.cytavel.android.bos.warehouse.home.hybrid.HybridRegistry
import com.cytavel.android.bos.warehouse.home.push.StockTakingPushReceiver
import com.cytavel.android.bos.warehouse.home.push.mi.WareHousePushObserverImpl
import com.cytavel.android.bos.warehouse.home.router.PickReturnRouteHandler
import com.cytavel.android.bos.warehouse.home.router.QrScanRouteHandler
import com.cytavel.android.component.common.log.Logger
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.init.initializer.AppInitializer
import com.cytavel.supply.push.handler.BizPushHandlerRegistry
import com.sankuai.waimai.router.annotation.RouterService
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The annotation exposes this class as an AppInitializer service, so the initializer framework can
 * find it and call initialize.
 */
@RouterService(interfaces = [AppInitializer::class])
class WarehouseModule : AppInitializer {

    private fun commonInit() {
        AppMethodBeat.i(17910)
        FlutterRouter.registerHandler("/supply/inventory/scan/result", QrScanRouteHandler())
        AppMethodBeat.o(17910)
    }

    private fun newBosInit() {
        AppMethodBeat.i(17908)
        BizPushHandlerRegistry.register(30001, StockTakingPushReceiver())
        AppMethodBeat.o(17908)
    }

    private fun oldBosInit() {
        AppMethodBeat.i(17909)
        FlutterRouter.registerHandler("/supply/materials/pickReturn", PickReturnRouteHandler())
        PushManager.addListener(WareHousePushObserverImpl.getInstance())
        AppMethodBeat.o(17909)
    }

    override fun initialize(application: Application?, bundle: Bundle?) {
        AppMethodBeat.i(17907)
        Logger.logInfoWithTag("WarehouseModule", ".initialize(),bundle == $bundle")
        // For example, envTag "uat" gives 950; a missing bundle or any other tag gives 2983.
        JOB_GENERAL_PERSON_NUM = when (bundle?.getString("envTag")) {
            "pro" -> 284
            "uat" -> 950
            else -> 2983
        }
        // A null bundle or missing code becomes "", so neither branch runs; "72" adds the
        // pick-return route and the push listener, and "H2" registers the stock-taking push
        // handler under id 30001.
        when (bundle?.getString("systemCode") ?: "") {
            "72" -> oldBosInit()
            "H2" -> newBosInit()
        }
        // Runs after the branch, whatever systemCode was.
        commonInit()
        HybridRegistry.register()
        AppMethodBeat.o(17907)
    }

    companion object {
        /**
         * Can be read from anywhere but set only here; it stays 284 until initialize assigns a
         * value for the environment.
         */
        var JOB_GENERAL_PERSON_NUM: Int
            get() {
                AppMethodBeat.i(17906)
                val num = field
                AppMethodBeat.o(17906)
                return num
            }
            private set

        init {
            AppMethodBeat.i(17911)
            JOB_GENERAL_PERSON_NUM = 284
            AppMethodBeat.o(17911)
        }
    }
}
