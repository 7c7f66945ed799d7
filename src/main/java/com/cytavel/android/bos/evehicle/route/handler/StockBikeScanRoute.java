/*
 * For the stock bike scan host, starts the native route at that same path, passing depotId from
 * the URL params as a string. Other hosts are ignored, and true is returned in every case.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;

import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class StockBikeScanRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122692);
        Map<String, Object> param = url.getParams();
        String host = url.getHost();
        switch (host) {
            case "/rent/store/stock/bike/scan":
                // A missing depotId is passed on as null.
                HelloRouter.buildRequest(context, url.getHost()).put("depotId", (String) param.get("depotId")).start();
                break;
        }
        AppMethodBeat.o(122692);
        return true;
    }
}
