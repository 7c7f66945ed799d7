/*
 * Opens the native route matching the recipient detail host, unaccepted or completed, passing only
 * batchId from the URL params. Other hosts start nothing, and true is returned either way.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RecipientDetailRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122698);
        Map<String, Object> params = url.getParams();
        String host = url.getHost();
        switch (host) {
            // Both cases run the same code and differ only in the host path reused as the route; a
            // missing batchId is passed as null.
            case "/rent/store/recipient/detail_unaccepted":
                HelloRouter.buildRequest(context, url.getHost()).put("batchId", (String) params.get("batchId")).start();
                break;
            case "/rent/store/recipient/detail_completed":
                HelloRouter.buildRequest(context, url.getHost()).put("batchId", (String) params.get("batchId")).start();
                break;
        }
        AppMethodBeat.o(122698);
        return true;
    }
}
