/*
 * Handles a tap on a park-point exception push by first asking the server whether the bike's
 * exception is resolved. The JSON extra is parsed into ParkPointPushData, and the handler stops
 * unless both the bike number and the launch spot id are non-empty. A validation request carrying
 * both ids is then enqueued, and everything after that happens in the callback. A false answer
 * opens the park-point map detail, a true answer shows a toast, and a null answer does nothing.
 * Business errors that carry a message are shown as a toast. Arrival does nothing; one instance is
 * created lazily under a class lock.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.push.handler.api.NotificationPushHandler;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.ValidateExceptionBikeStatusRequest;
import com.cytavel.android.bos.evehicle.model.entity.push.ParkPointPushData;
import com.cytavel.android.bos.evehicle.utils.ActivityUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointExceptionPushHandler extends NotificationPushHandler {
    private static ParkPointExceptionPushHandler instance;

    /**
     * The class lock makes concurrent first calls create only one instance.
     */
    public static ParkPointExceptionPushHandler getInstance() {
        AppMethodBeat.i(123696);
        synchronized (ParkPointExceptionPushHandler.class) {
            if (instance == null) {
                instance = new ParkPointExceptionPushHandler();
            }
        }
        ParkPointExceptionPushHandler parkPointExceptionPushHandler = instance;
        AppMethodBeat.o(123696);
        return parkPointExceptionPushHandler;
    }

    /**
     * Called only from the validation callback; the null guard returns before any route is built.
     */
    private void openParkPointDetail(final Context context, final ParkPointPushData data) {
        AppMethodBeat.i(123698);
        if (data == null) {
            AppMethodBeat.o(123698);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_tab_city_code", data.getTabCityCode());
        // Without a foreground activity the portal is opened first and the detail follows on completion;
        // otherwise the detail is opened with FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        (ActivityUtils.getTopActivity(context) == null ? HelloRouter.buildRequest(context, "PortalActivityPath").onComplete(new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                AppMethodBeat.i(123695);
                // The spot id goes under park_point_guid and the bike number under
                // park_point_bike_ID, the same keys ParkPointPushHandler puts on its request.
                HelloRouter.buildRequest(context, "/rent/park/detail/map").putExtra("extra_tab_city_code", data.getTabCityCode()).putExtra("park_point_guid", data.getLaunchSpotId()).putExtra("park_point_bike_ID", data.getBikeNo()).start();
                AppMethodBeat.o(123695);
            }

            @Override
            public void onError(@NonNull UriRequest request, int errorCode) {
            }
        }) : HelloRouter.buildRequest(context, "/rent/park/detail/map").putExtra("extra_tab_city_code", data.getTabCityCode()).putExtra("park_point_guid", data.getLaunchSpotId()).putExtra("park_point_bike_ID", data.getBikeNo()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).start();
        AppMethodBeat.o(123698);
    }

    @Override
    public void onClicked(final Context context, String extra) {
        AppMethodBeat.i(123697);
        final ParkPointPushData data = JacksonUtils.fromJson(extra, ParkPointPushData.class);
        // Both ids are needed for the validation request; TextUtils.isEmpty treats an empty string
        // the same as null, so either one missing ends the click silently.
        if (data == null || TextUtils.isEmpty(data.getBikeNo()) || TextUtils.isEmpty(data.getLaunchSpotId())) {
            AppMethodBeat.o(123697);
            return;
        }
        EVehicleNetClient eVehicleNetClient = AppComponentHolder.getComponent().getNetworkClient();
        ValidateExceptionBikeStatusRequest request = new ValidateExceptionBikeStatusRequest();
        request.setBikeNo(data.getBikeNo());
        // The handler exposes no payload type; the request only carries the bike number and launch
        // spot guid.
        request.setLaunchSpotGuid(data.getLaunchSpotId());
        // The detail page is only opened while the bike's exception is still unresolved
        eVehicleNetClient.<ValidateExceptionBikeStatusRequest, Boolean>createDefaultCall(request).enqueue(new EVehicleNetClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                AppMethodBeat.i(123693);
                // A null result counts as no answer: neither the page nor the toast appears.
                if (aBoolean == null) {
                    AppMethodBeat.o(123693);
                    return;
                }
                // Example: the server answers false, so openParkPointDetail runs with the captured
                // payload; it answers true, so the resolved-exception string is shown as a toast
                // instead.
                if (!aBoolean.booleanValue()) {
                    ParkPointExceptionPushHandler.this.openParkPointDetail(context, data);
                } else {
                    ToastMaster.showToastRes(R.string.business_evehicle_park_point_push_resolved_exception_bike);
                }
                AppMethodBeat.o(123693);
            }

            @Override
            public void onError(EVehicleNetClient.NetCall bosApiCall, Throwable throwable) {
                AppMethodBeat.i(123692);
                // Only EVehicleBizException with a non-empty message reaches the user; any other
                // failure, or a business error with an empty message, ends silently.
                if ((throwable instanceof EVehicleBizException) && !TextUtils.isEmpty(throwable.getMessage())) {
                    ToastMaster.showToast(throwable.getMessage());
                }
                AppMethodBeat.o(123692);
            }
        });
        // Reached right after enqueue, before the server replies, so this trace exit does not
        // cover the callback's work.
        AppMethodBeat.o(123697);
    }

    /**
     * Arrival needs no action; the server check and routing happen only on click.
     */
    @Override
    public void onArrived(Context context, String s) {
    }
}
