/*
 * Redirects two popup routes to their list or home screens by starting a router request, and hands
 * out one shared instance.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

public class RentRouteInterceptor implements RouteHandler {

    /**
     * The JVM initialises this holder once, on the first getInstance call, which creates the
     * instance lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static final RentRouteInterceptor INSTANCE;

        static {
            AppMethodBeat.i(129254);
            INSTANCE = new RentRouteInterceptor();
            AppMethodBeat.o(129254);
        }
    }

    private RentRouteInterceptor() {
    }

    public static final RentRouteInterceptor getInstance() {
        AppMethodBeat.i(129255);
        RentRouteInterceptor instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(129255);
        return instance;
    }

    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(129256);
        String path;
        // The switch matches on the URL's host, which here holds path-like strings; any other host
        // starts nothing.
        switch (url.getHost()) {
            case "/rent/delivery/detail_pop":
                path = "/rent/delivery/list";
                HelloRouter.buildRequest(context, path).start();
                break;
            case "/rent/receive/detail_pop":
                path = "/rent/receive/home";
                HelloRouter.buildRequest(context, path).start();
                break;
            default:
                break;
        }
        AppMethodBeat.o(129256);
        // Returns false on every branch, including the two that started a route.
        return false;
    }
}
