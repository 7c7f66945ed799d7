/*
 * Forwards any registered host to the native router under the same path, copying every URL
 * parameter as a string extra. A leading slash is added when the host lacks one, so "a/b" and
 * "/a/b" reach the same route.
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

public class GenericRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122695);
        RouteRequest routeRequest;
        if (!url.getHost().startsWith("/")) {
            routeRequest = HelloRouter.buildRequest(context, "/" + url.getHost());
        } else {
            routeRequest = HelloRouter.buildRequest(context, url.getHost());
        }
        Map<String, Object> param = url.getParams();
        // Only string parameters can be forwarded
        for (Map.Entry entry : param.entrySet()) {
            // A single non-string value aborts the whole route with IllegalArgumentException
            // before anything starts; the trace pair is closed first so it stays balanced.
            if (entry.getValue() instanceof String) {
                routeRequest.put((String) entry.getKey(), entry.getValue().toString());
            } else {
                IllegalArgumentException e = new IllegalArgumentException("");
                AppMethodBeat.o(122695);
                throw e;
            }
        }
        // From an activity, always start for a result with a fixed request code
        if (context instanceof Activity) {
            routeRequest.requestCode(1000).start();
        } else {
            // Non-activity contexts start without any request code.
            routeRequest.start();
        }
        AppMethodBeat.o(122695);
        return true;
    }
}
