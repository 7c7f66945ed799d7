/*
 * For the /rent/location/info host, starts the native route at that same path without passing any
 * URL parameters. Any other host is ignored, and true is returned in every case, so the router
 * treats every call as handled.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;

public class LocationInfoRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122697);
        String host = url.getHost();
        switch (host) {
            case "/rent/location/info":
                HelloRouter.buildRequest(context, url.getHost()).start();
                break;
        }
        AppMethodBeat.o(122697);
        return true;
    }
}
