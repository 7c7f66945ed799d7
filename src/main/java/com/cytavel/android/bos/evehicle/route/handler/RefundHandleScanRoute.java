/*
 * For the refund scan host, opens EVehicleRefundHandleScanActivity through a plain Intent. It
 * passes bikeNos as a serializable list and ticketId, relatedOrderId and returnQuantity as
 * strings. Other hosts are ignored, and true is returned.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.ui.refund.EVehicleRefundHandleScanActivity;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RefundHandleScanRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122699);
        Map<String, Object> param = url.getParams();
        String host = url.getHost();
        switch (host) {
            case "/rent/refund/handle/scan":
                // A missing bikeNos param is passed on as a null extra.
                List<String> bikeNos = (List) param.get("bikeNos");
                Intent intent = new Intent(context, EVehicleRefundHandleScanActivity.class);
                intent.putExtra("bikeNos", (Serializable) bikeNos);
                intent.putExtra("ticketId", (String) param.get("ticketId"));
                intent.putExtra("relatedOrderId", (String) param.get("relatedOrderId"));
                // returnQuantity stays a string here, unlike total in PurchaseBikeScanRoute, which
                // is parsed to an int.
                intent.putExtra("returnQuantity", (String) param.get("returnQuantity"));
                context.startActivity(intent);
                break;
        }
        AppMethodBeat.o(122699);
        return true;
    }
}
