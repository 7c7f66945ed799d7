/*
 * Handles Flutter routes for rental order screens by reading the route's query parameters and
 * starting the matching native page through HelloRouter. One lazily created instance serves every
 * path it is registered for, and handle switches on the route host to choose the extras each
 * screen expects.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RentOrderRouteHandler implements RouteHandler {

    /**
     * The holder class is initialized only on the first getInstance call, and class initialization
     * runs once, so every caller gets the same instance.
     */
    private static class SingletonHolder {
        private static final RentOrderRouteHandler INSTANCE;

        static {
            AppMethodBeat.i(129280);
            INSTANCE = new RentOrderRouteHandler();
            AppMethodBeat.o(129280);
        }
    }

    private RentOrderRouteHandler() {
    }

    public static final RentOrderRouteHandler getInstance() {
        AppMethodBeat.i(129281);
        RentOrderRouteHandler handler = SingletonHolder.INSTANCE;
        AppMethodBeat.o(129281);
        return handler;
    }

    @Override
    public boolean handle(@NotNull Context context, @NotNull URL URL, int i) {
        AppMethodBeat.i(129282);
        // Parameter values are cast to String, so a non-string value throws ClassCastException; a
        // missing key gives a null extra.
        Map params = URL.getParams();
        String orderId = (String) params.get("orderId");
        String url = URL.getHost();
        switch (url) {
            case "/rent/order/detail":
                String hideReturnBike = (String) params.get("hideReturnBike");
                String hideBindBike = (String) params.get("hideBindBike");

                // parseBoolean returns true only for "true", ignoring case, so a missing or
                // different value hides nothing.
                boolean hideReturnBikeBtn = Boolean.parseBoolean(hideReturnBike);
                boolean hideBindBikeBtn = Boolean.parseBoolean(hideBindBike);
                HelloRouter.buildRequest(context, "/rent/order/detail")
                        .putExtra("extra_order_detail_hide_return_bike_btn", hideReturnBikeBtn)
                        .putExtra("extra_order_detail_hide_bind_bike_btn", hideBindBikeBtn)
                        .putExtra("extra_order_id", orderId)
                        .start();
                break;
            // Each screen expects its own extra key for the id: the order and receive screens use
            // extra_order_id, while delivery and recover use their own keys.
            case "/rent/delivery/detail":
                HelloRouter.buildRequest(context, "/rent/delivery/detail")
                        .putExtra("extra_delivery_order_detail_id", orderId)
                        .start();
                break;
            case "/rent/receive/detail":

                HelloRouter.buildRequest(context, "/rent/receive/detail")
                        .putExtra("extra_order_id", orderId)
                        .start();
                break;

            case "/rent/recover/detail":
                HelloRouter.buildRequest(context, "/rent/recover/detail")
                        .putExtra("extra_recover_order_detail_id", orderId)
                        .start();
                break;

            case "/rent/find/detail":
                // The find screen takes the bike number instead of the order id.
                String bikeNo = (String) params.get("bikeNo");
                HelloRouter.buildRequest(context, "/rent/find/detail")
                        .putExtra("extra_bike_no", bikeNo)
                        .start();
                break;
            // Unrecognized hosts start nothing.
            default:
                break;
        }
        AppMethodBeat.o(129282);
        // Returns false on every path, including after a screen has been started.
        return false;
    }
}
