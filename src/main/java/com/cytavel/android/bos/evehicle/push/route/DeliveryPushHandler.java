/*
 * Handles a tap on a delivery-order notification. It parses the JSON extra into DeliveryOrderData,
 * checks the user's distribution permission against the push's user list, then opens the delivery
 * list for the payload's tab city code. When no activity is in the foreground, it starts the
 * portal route first and opens the list from that route's completion callback. Otherwise it opens
 * the list directly in a new task with clear-top. Arrival of the notification does nothing. A
 * static field holds the one handler that getInstance creates on first use.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.push.PushPermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationPushHandler;
import com.cytavel.android.bos.evehicle.model.entity.push.DeliveryOrderData;
import com.cytavel.android.bos.evehicle.utils.ActivityUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryPushHandler extends NotificationPushHandler {
    /**
     * Null until the first getInstance call, then reused for every later call.
     */
    private static DeliveryPushHandler instance;

    private DeliveryPushHandler() {
    }

    /**
     * Creates the handler on the first call and returns that same object afterwards; the
     * constructor is private, so this is the only way to obtain one.
     */
    public static DeliveryPushHandler getInstance() {
        AppMethodBeat.i(123683);
        if (instance == null) {
            instance = new DeliveryPushHandler();
        }
        DeliveryPushHandler deliveryPushHandler = instance;
        AppMethodBeat.o(123683);
        return deliveryPushHandler;
    }

    /**
     * A payload that does not parse, or a user without permission, ends the click with nothing
     * opened.
     */
    @Override
    public void onClicked(final Context context, String extra) {
        AppMethodBeat.i(123684);
        // Declared final because the completion listener below reads it after onClicked has
        // returned.
        final DeliveryOrderData order = JacksonUtils.fromJson(extra, DeliveryOrderData.class);
        if (order == null) {
            AppMethodBeat.o(123684);
        } else if (!PushPermissionChecker.checkPermission(context, order.getPushUserList(), RentEBikeAuth.RENT_ELECTRIC_DISTRIBUTION.code)) {
            AppMethodBeat.o(123684);
        } else {
            // Without a foreground activity the portal is opened first and the list follows on completion;
            // otherwise the list is opened with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            (ActivityUtils.getTopActivity(context) == null ? HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
                @Override
                public void onSuccess(@NonNull UriRequest request) {
                    // Runs only after the portal route reports success; the list request carries
                    // the same tab city code extra as the direct branch but no flags.
                    AppMethodBeat.i(123682);
                    HelloRouter.buildRequest(context, "/rent/delivery/list").putExtra("extra_tab_city_code", order.getTabCityCode()).start();
                    AppMethodBeat.o(123682);
                }

                // A failed portal route is ignored, so the click ends with at most the portal
                // shown and the list never opened.
                @Override
                public void onError(@NonNull UriRequest request, int errorCode) {
                }
            }) : HelloRouter.buildRequest(context, "/rent/delivery/list").putExtra("extra_tab_city_code", order.getTabCityCode()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).start();
            AppMethodBeat.o(123684);
        }
    }

    /**
     * Arrival needs no action; all routing happens on click.
     */
    @Override
    public void onArrived(Context context, String s) {
    }
}
