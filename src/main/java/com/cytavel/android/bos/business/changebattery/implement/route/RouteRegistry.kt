/*
 * Maps Flutter router paths to native screens of the battery operation module. The object creates
 * one handler per route on first access, and registerRoutes registers all ten under fixed path
 * strings with FlutterRouter. The application's initEnvironment calls registerRoutes at startup.
 * When the router dispatches a matching path, it calls the handler's handle method, which
 * BaseRouteHandler forwards to handleRoute here. Four handlers only start an activity; the other
 * six first read an optional depotGuid parameter from the URL and pass it to the screen they open.
 */
package com.cytavel.android.bos.business.changebattery.implement.route

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.DriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin.BatteryMaintainInStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout.BatteryMaintainKOutStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorAroundActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInHomeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveInHomeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.route.base.BaseRouteHandler
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.tencent.matrix.trace.core.AppMethodBeat

object RouteRegistry {
    /**
     * Each handler instance is created once and reused for every dispatch of its path.
     */
    private val warehouseMainRoute: BaseRouteHandler =
        WarehouseMainRoute()
    private val changeBatteryMainRoute : BaseRouteHandler = ChangeBatteryMainRoute()

    private val aroundChangeBatteryRoute : BaseRouteHandler = AroundChangeBatteryRoute()

    private val driverMainRoute : BaseRouteHandler = DriverMainRoute()

    private val procurementRoute : BaseRouteHandler = ProcurementRoute()

    private val transfersRoute : BaseRouteHandler = TransfersRoute()

    private val borrowRoute : BaseRouteHandler = BorrowRoute()

    private val receiveRoute : BaseRouteHandler = ReceiveRoute()

    private val maintainOutRoute : BaseRouteHandler = MaintainOutRoute()

    private val maintainInRoute : BaseRouteHandler = MaintainInRoute()

    /**
     * Runs once for each initEnvironment call, whether that call comes from onCreate or
     * initBasicsConfig, and passes the same handler instances every time.
     */
    fun registerRoutes() {
        AppMethodBeat.i(120329)
        // The path strings are matched by FlutterRouter as given, so a route opens its screen only
        // if the requested path equals one of these literals.
        FlutterRouter.registerHandler("switch/operation/procurement", procurementRoute)
        FlutterRouter.registerHandler("switch/operation/transfers", transfersRoute)
        FlutterRouter.registerHandler("switch/operation/borrow", borrowRoute)
        FlutterRouter.registerHandler("switch/operation/receive", receiveRoute)
        FlutterRouter.registerHandler("switch/operation/maintain/out", maintainOutRoute)
        FlutterRouter.registerHandler("switch/operation/maintain/in", maintainInRoute)
        FlutterRouter.registerHandler(
            "switch/operation/warehouse/main",
            warehouseMainRoute
        )
        FlutterRouter.registerHandler(
            "switch/operation/changebattery/main",
            changeBatteryMainRoute
        )

        FlutterRouter.registerHandler(
            "switch/operation/around/changebattery/main",
            aroundChangeBatteryRoute
        )

        FlutterRouter.registerHandler(
            "switch/operation/driver/main",
            driverMainRoute
        )
        AppMethodBeat.o(120329)
    }

    /**
     * Opens the warehouse home screen from the context alone; nothing is read from the URL.
     */
    private class WarehouseMainRoute :
        BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120328)
            WareHouseMainActivity.launch(context)
            AppMethodBeat.o(120328)
        }
    }

    /**
     * The change-battery main path opens the store operator screen.
     */
    private class ChangeBatteryMainRoute :
        BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120321)
            OperatorStoreActivity.start(context)
            AppMethodBeat.o(120321)
        }
    }

    /**
     * The around change-battery path opens the around operator screen.
     */
    private class AroundChangeBatteryRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120320)
            OperatorAroundActivity.open(context)
            AppMethodBeat.o(120320)
        }
        
    }

    /**
     * Opens the driver screen from the context alone.
     */
    private class DriverMainRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120322)
            DriverActivity.start(context)
            AppMethodBeat.o(120322)
        }
    }

    private class ProcurementRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120325)
            // A missing depotGuid gives null, while a value of any non-String type would throw
            // ClassCastException at this cast.
            val extraGuid : String? = url.params["depotGuid"] as String?
            ProcurementInApplyOrderActivity.launch(context ,1, extraGuid)
            AppMethodBeat.o(120325)
        }
    }

    private class TransfersRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120327)
            val extraGuid : String? = url.params["depotGuid"] as String?
            TransfersApplyOrderActivity.launch(context ,1, extraGuid)
            AppMethodBeat.o(120327)
        }
    }

    private class BorrowRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120319)
            val extraGuid : String? = url.params["depotGuid"] as String?
            BorrowInHomeActivity.launch(context ,7041, extraGuid)
            AppMethodBeat.o(120319)
        }
    }

    private class ReceiveRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120326)
            val extraGuid : String? = url.params["depotGuid"] as String?
            ReceiveInHomeActivity.launch(context ,7041, extraGuid)
            AppMethodBeat.o(120326)
        }
    }

    private class MaintainOutRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120324)
            val extraGuid : String? = url.params["depotGuid"] as String?
            BatteryMaintainKOutStoreActivity.start(context, true, extraGuid)
            AppMethodBeat.o(120324)
        }
    }

    private class MaintainInRoute : BaseRouteHandler() {
        override fun handleRoute(context: Context, url: URL, requestCode: Int) {
            AppMethodBeat.i(120323)
            val extraGuid : String? = url.params["depotGuid"] as String?
            BatteryMaintainInStoreActivity.start(context, true, extraGuid)
            AppMethodBeat.o(120323)
        }
    }

}
