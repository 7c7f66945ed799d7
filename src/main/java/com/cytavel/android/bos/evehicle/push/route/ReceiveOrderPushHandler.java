/*
 * Handles a tap on a receive-order push whose payload arrives already parsed as CommonPushData.
 * Once the receive-order permission check passes for the push's user list, it builds a request for
 * the receive-order home page with the payload's tab city code. With no foreground activity that
 * request sits behind the portal route; otherwise it opens directly in a new task with clear-top.
 * The request is then started. The class is package-private and keeps one instance, created lazily
 * under a class lock.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.push.PushPermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.PushDataHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.utils.ActivityUtils;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

class ReceiveOrderPushHandler extends PushDataHandler {
    private static ReceiveOrderPushHandler instance;

    /**
     * The class lock makes concurrent first calls create only one instance.
     */
    public static ReceiveOrderPushHandler getInstance() {
        AppMethodBeat.i(123701);
        synchronized (ReceiveOrderPushHandler.class) {
            if (instance == null) {
                instance = new ReceiveOrderPushHandler();
            }
        }
        ReceiveOrderPushHandler receiveOrderPushHandler = instance;
        AppMethodBeat.o(123701);
        return receiveOrderPushHandler;
    }

    @Override
    public void handleClicked(final Context context, final CommonPushData data) {
        AppMethodBeat.i(123702);
        // data is read here with no null check, so callers must pass a parsed payload.
        if (!PushPermissionChecker.checkPermission(context, data.getPushUserList(), RentEBikeAuth.RENT_ELECTRIC_RECEIVE_ORDER.code)) {
            AppMethodBeat.o(123702);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_tab_city_code", data.getTabCityCode());
        // Without a foreground activity the portal is opened first and the home page follows on completion;
        // otherwise the home page is opened with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        com.sankuai.waimai.router.common.DefaultUriRequest message = ActivityUtils.getTopActivity(context) == null ? HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                AppMethodBeat.i(123700);
                // context and data are final because this callback reads them after handleClicked
                // has returned; the request carries no flags.
                HelloRouter.buildRequest(context, "/rent/receive/home").putExtra("extra_tab_city_code", data.getTabCityCode()).start();
                AppMethodBeat.o(123700);
            }

            // A failed portal route ends the click without opening the receive-order home page.
            @Override
            public void onError(@NonNull UriRequest request, int errorCode) {
            }
        }) : HelloRouter.buildRequest(context, "/rent/receive/home").putExtra("extra_tab_city_code", data.getTabCityCode()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both branches only build a request, and it is started here.
        message.start();
        AppMethodBeat.o(123702);
    }
}
