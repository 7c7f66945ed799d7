/*
 * Turns purchase bike routes into a launch of the native /rent/store/purchase/bike/scan screen.
 * The scan and confirm_callback hosts pass purchaseOrderId, total parsed to an int, and two lists
 * rebuilt from JSON: content as PurchaseBikeInfo and bikeList as WholeBikeInfo. scan_close reopens
 * the screen with only from_close set. Other hosts do nothing, and true is always returned.
 */
package com.cytavel.android.bos.evehicle.route.handler;

import android.content.Context;

import com.cytavel.android.bos.evehicle.model.api.response.WholeBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.storage.purchase.PurchaseBikeInfo;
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

public class PurchaseBikeScanRoute implements RouteHandler {
    @Override
    public boolean handle(@NotNull Context context, @NotNull URL url, int requestCode) {
        AppMethodBeat.i(122691);
        Map<String, Object> param = url.getParams();
        String host = url.getHost();
        switch (host) {
            case "/rent/store/purchase/bike/scan":
            case "/rent/store/purchase/bike/confirm_callback":
                String purchaseOrderId = (String) param.get("purchaseOrderId");
                // total must be a decimal integer string: "12" becomes 12, while null or "12.0"
                // makes Integer.parseInt throw NumberFormatException at the put below.
                String total = (String) param.get("total");
                List<PurchaseBikeInfo> contentList = new ArrayList();
                List bikeInfoList = (List) param.get("content");
                // A missing content or bikeList param yields an empty list rather than null, and
                // parsed entries keep their order.
                if (bikeInfoList != null) {
                    for (int i = 0; i < bikeInfoList.size(); i++) {
                        PurchaseBikeInfo bikeInfo = JacksonUtils.fromJson(bikeInfoList.get(i).toString(), PurchaseBikeInfo.class);
                        contentList.add(bikeInfo);
                    }
                }
                List<WholeBikeInfo> bikeList = new ArrayList();
                List recordedBikeList = (List) param.get("bikeList");
                if (recordedBikeList != null) {
                    for (int i = 0; i < recordedBikeList.size(); i++) {
                        WholeBikeInfo wholeBikeInfo = JacksonUtils.fromJson(recordedBikeList.get(i).toString(), WholeBikeInfo.class);
                        bikeList.add(wholeBikeInfo);
                    }
                }
                // Both lists are ArrayLists, cast to Serializable so they can travel as request
                // extras.
                HelloRouter.buildRequest(context, "/rent/store/purchase/bike/scan").put("purchaseOrderId", purchaseOrderId).put("total", Integer.parseInt(total)).put("content", (Serializable) contentList).put("bikeList", (Serializable) bikeList).start();
                break;
            case "/rent/store/purchase/bike/scan_close":
                HelloRouter.buildRequest(context, "/rent/store/purchase/bike/scan").put("from_close", true).start();
                break;
        }
        AppMethodBeat.o(122691);
        return true;
    }
}
