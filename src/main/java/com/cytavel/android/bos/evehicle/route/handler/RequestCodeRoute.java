/*
 * Forwards a host to the native router under the same path, adding a leading slash when it is
 * missing and copying every URL parameter as a string extra. Unlike GenericRoute, it passes the
 * caller's own requestCode through rather than a fixed one.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.app.Activity;
import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RequestCodeRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122696);
        RouteRequest routeRequest;
        if (!url.getHost().startsWith("/")) {
            routeRequest = HelloRouter.buildRequest(context, "/" + url.getHost());
        } else {
            routeRequest = HelloRouter.buildRequest(context, url.getHost());
        }
        Map<String, Object> param = url.getParams();
        // Only string parameters can be forwarded
        for (Map.Entry entry : param.entrySet()) {
            // Any non-string value, for example an Integer or a List, throws
            // IllegalArgumentException before the route starts.
            if (entry.getValue() instanceof String) {
                routeRequest.put((String) entry.getKey(), entry.getValue().toString());
            } else {
                IllegalArgumentException e = new IllegalArgumentException("");
                AppMethodBeat.o(122696);
                throw e;
            }
        }
        // Start for a result only when called from an activity with a request code
        if (context instanceof Activity && requestCode != 0) {
            routeRequest.requestCode(requestCode).start();
        } else {
            routeRequest.start();
        }
        AppMethodBeat.o(122696);
        return true;
    }
}
