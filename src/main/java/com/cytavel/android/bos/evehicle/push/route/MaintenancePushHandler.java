/*
 * Handles a tap on a maintenance push whose payload arrives already parsed as CommonPushData. It
 * returns early unless the vehicle-maintenance permission check passes for the push's user list.
 * It then opens the repair list for the payload's tab city code. With no foreground activity it
 * goes through the portal route first; otherwise it opens the list directly in a new task with
 * clear-top. The class is package-private and keeps one lazily created instance.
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

class MaintenancePushHandler extends PushDataHandler {
    private static MaintenancePushHandler instance;

    /**
     * The class lock makes concurrent first calls create only one instance.
     */
    public static MaintenancePushHandler getInstance() {
        AppMethodBeat.i(123690);
        synchronized (MaintenancePushHandler.class) {
            if (instance == null) {
                instance = new MaintenancePushHandler();
            }
        }
        MaintenancePushHandler maintenancePushHandler = instance;
        AppMethodBeat.o(123690);
        return maintenancePushHandler;
    }

    @Override
    public void handleClicked(final Context context, final CommonPushData data) {
        AppMethodBeat.i(123691);
        // data is read here with no null check, so callers must pass a parsed payload.
        if (!PushPermissionChecker.checkPermission(context, data.getPushUserList(), RentEBikeAuth.RENT_ELECTRIC_VEHICLEMAINTENANCE.code)) {
            AppMethodBeat.o(123691);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_tab_city_code", data.getTabCityCode());
        // Without a foreground activity the portal is opened first and the list follows on completion;
        // otherwise the list is opened with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        (ActivityUtils.getTopActivity(context) == null ? HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                // context and data are final because this callback reads them after handleClicked
                // has returned; the request carries no flags.
                AppMethodBeat.i(123689);
                HelloRouter.buildRequest(context, "/rent/repair/list").putExtra("extra_tab_city_code", data.getTabCityCode()).start();
                AppMethodBeat.o(123689);
            }

            // A failed portal route ends the click without opening the repair list.
            @Override
            public void onError(@NonNull UriRequest request, int errorCode) {
            }
        }) : HelloRouter.buildRequest(context, "/rent/repair/list").putExtra("extra_tab_city_code", data.getTabCityCode()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).start();
        AppMethodBeat.o(123691);
    }
}
