/*
 * Turns the delivery sign routes into a launch of the native /rent/delivery_tmall/sign/scan
 * screen. The scan and confirm_callback hosts copy the ticket, receiver name and phone from the
 * URL params. They rebuild each entry of the bikes list as a DeliverySignBikeInfo by parsing its
 * toString() as JSON. scan_close reopens the same screen with only from_close set to true, and any
 * other host does nothing; true is returned either way.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;

import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.flutter.router.URL;
import com.cytavel.flutter.router.handler.RouteHandler;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DeliveryTmallSignRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122693);
        Map<String, Object> param = url.getParams();
        String host = url.getHost();
        switch (host) {
            case "/rent/delivery_tmall/sign/scan":
            case "/rent/delivery_tmall/sign/confirm_callback":
                String ticketId = (String) param.get("ticketId");
                String receiverName = (String) param.get("receiverName");
                String receiverPhone = (String) param.get("receiverPhone");
                List<Serializable> bikes = new ArrayList();
                // A missing bikes param leaves the list empty, so the screen still receives a
                // non-null list.
                List recordedBikes = (List) param.get("bikes");
                if (recordedBikes != null) {
                    for (int i = 0; i < recordedBikes.size(); i++) {
                        // Each element's toString() is parsed as JSON, so the elements are
                        // expected to be JSON strings; results keep list order.
                        DeliverySignBikeInfo bikeInfo = JacksonUtils.fromJson(recordedBikes.get(i).toString(), DeliverySignBikeInfo.class);
                        bikes.add(bikeInfo);
                    }
                }
                HelloRouter.buildRequest(context, "/rent/delivery_tmall/sign/scan").put("extra_delivery_tmall_ticket_id", ticketId).put("receiverName", receiverName).put("receiverPhone", receiverPhone).put("extra_delivery_tmall_bikes", (Serializable) bikes).start();
                break;
            case "/rent/delivery_tmall/sign/scan_close":
                HelloRouter.buildRequest(context, "/rent/delivery_tmall/sign/scan").put("from_close", true).start();
                break;
        }
        AppMethodBeat.o(122693);
        return true;
    }
}
