/*
 * Registers Flutter route paths with the shared FlutterRouter so that each path is sent to a
 * native handler; only the paths registered here reach these handlers.
 */
package com.cytavel.android.bos.evehicle.utils;

import com.cytavel.flutter.router.FlutterRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlutterRouteRegistrar {

  public static void registerRoutes() {
    AppMethodBeat.i(129275);
    // All five detail paths share the RentOrderRouteHandler singleton, which switches on these
    // same strings, so a path added here needs a matching case there.
    FlutterRouter.INSTANCE.registerHandler("/rent/order/detail",
        RentOrderRouteHandler.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/delivery/detail",
        RentOrderRouteHandler.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/receive/detail",
        RentOrderRouteHandler.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/recover/detail",
        RentOrderRouteHandler.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/find/detail",
        RentOrderRouteHandler.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/delivery/detail_pop",
        RentRouteInterceptor.getInstance());
    FlutterRouter.INSTANCE.registerHandler("/rent/receive/detail_pop",
        RentRouteInterceptor.getInstance());

    // Registered without a leading slash, which matches the exact case string in
    // WebViewRouteHandler.
    FlutterRouter.INSTANCE.registerHandler("app/webView",
        WebViewRouteHandler.getInstance());
    AppMethodBeat.o(129275);
  }
}
