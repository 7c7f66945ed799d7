/*
 * Maps Flutter route hosts to native RouteHandler objects in the FlutterRouter singleton. Each
 * host gets its own new handler object. Hosts that share a flow, such as a scan host with its
 * confirm_callback and scan_close variants, map to the same handler class, which switches on the
 * host it receives. RequestCodeRoute and GenericRoute forward any host as it stands, while the
 * other handlers launch fixed screens.
 */
package com.cytavel.android.bos.evehicle.route;

import com.cytavel.android.bos.evehicle.route.handler.DeliveryTmallSignRoute;
import com.cytavel.android.bos.evehicle.route.handler.ExchangeHandleScanRoute;
import com.cytavel.android.bos.evehicle.route.handler.GenericRoute;
import com.cytavel.android.bos.evehicle.route.handler.LocationInfoRoute;
import com.cytavel.android.bos.evehicle.route.handler.PurchaseBikeScanRoute;
import com.cytavel.android.bos.evehicle.route.handler.RecipientDetailRoute;
import com.cytavel.android.bos.evehicle.route.handler.RefundHandleScanRoute;
import com.cytavel.android.bos.evehicle.route.handler.RequestCodeRoute;
import com.cytavel.android.bos.evehicle.route.handler.ScanRouteWhitelist;
import com.cytavel.android.bos.evehicle.route.handler.StockBikeScanRoute;
import com.cytavel.flutter.router.FlutterRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlutterRouteRegistry {
    public static void registerRoutes() {
        AppMethodBeat.i(122690);
        // Registers one ScanRouteWhitelist for every host in scanHosts; each is forwarded through
        // the RequestCodeRoute logic it inherits.
        FlutterRouter.INSTANCE.registerHandlers(ScanRouteWhitelist.scanHosts, new ScanRouteWhitelist());
        FlutterRouter.INSTANCE.registerHandler("/rent/rescue/create/scan", new RequestCodeRoute());
        // ScanRouteWhitelist also serves this host on its own, outside the scanHosts set.
        FlutterRouter.INSTANCE.registerHandler("/rent/shop/options", new ScanRouteWhitelist());
        FlutterRouter.INSTANCE.registerHandler("/rent/park_return/scan", new RequestCodeRoute());
        // GenericRoute starts its target with request code 1000 whenever the context is an
        // Activity, unlike RequestCodeRoute, which uses the caller's code.
        FlutterRouter.INSTANCE.registerHandler("/rent/shop/create/selection", new GenericRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/options", new RequestCodeRoute());
        // The three delivery sign hosts share one handler class; confirm_callback behaves like
        // scan, and scan_close reopens the scan screen.
        FlutterRouter.INSTANCE.registerHandler("/rent/delivery_tmall/sign/scan", new DeliveryTmallSignRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/delivery_tmall/sign/confirm_callback", new DeliveryTmallSignRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/delivery_tmall/sign/scan_close", new DeliveryTmallSignRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/refund/handle/scan", new RefundHandleScanRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/exchange/handle/scan", new ExchangeHandleScanRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/location/info", new LocationInfoRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/purchase/bike/scan", new PurchaseBikeScanRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/purchase/bike/confirm_callback", new PurchaseBikeScanRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/purchase/bike/scan_close", new PurchaseBikeScanRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/recipient/detail_unaccepted", new RecipientDetailRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/recipient/detail_completed", new RecipientDetailRoute());
        FlutterRouter.INSTANCE.registerHandler("/rent/store/stock/bike/scan", new StockBikeScanRoute());
        AppMethodBeat.o(122690);
    }
}
