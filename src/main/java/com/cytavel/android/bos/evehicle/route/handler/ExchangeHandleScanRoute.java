/*
 * For the exchange scan host, opens EVehicleExchangeHandleScanActivity directly through an Intent,
 * passing bikeNo and ticketId as strings and isNew as a boolean. Other hosts are ignored, and true
 * is still returned.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.ui.exchange.EVehicleExchangeHandleScanActivity;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ExchangeHandleScanRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122694);
        Map<String, Object> param = url.getParams();
        String host = url.getHost();
        switch (host) {
            case "/rent/exchange/handle/scan":
                String isNew = (String) param.get("isNew");
                // isNew arrives as a string; absent means false, and only the exact text "true"
                // becomes true, so "TRUE" or "1" yield false.
                if (isNew == null) {
                    isNew = "false";
                }
                Intent intent = new Intent(context, EVehicleExchangeHandleScanActivity.class);
                intent.putExtra("bikeNo", (String) param.get("bikeNo"));
                intent.putExtra("ticketId", (String) param.get("ticketId"));
                intent.putExtra("isNew", "true".equals(isNew));
                // Started without a request code, so no result is delivered back to the caller.
                context.startActivity(intent);
                break;
        }
        AppMethodBeat.o(122694);
        return true;
    }
}
