/*
 * Sends a tapped park-point push to the main page. It gives the parent the "/rent/park/detail/map"
 * route and the launch-list auth code, and declares ParkPointPushData as the payload type. It puts
 * the bike number and launch spot id on the request, under the same keys the exception handler
 * uses. Then the parent adds the tab city code and opens the page.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.model.entity.push.ParkPointPushData;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointPushHandler extends MainPagePushHandler {
    private static ParkPointPushHandler instance;

    /**
     * Private, so getInstance is the only way to create the handler.
     */
    private ParkPointPushHandler() {
        super("/rent/park/detail/map", RentEBikeAuth.RENT_ELECTRIC_LAUNCHLIST.code);
        AppMethodBeat.i(123680);
        AppMethodBeat.o(123680);
    }

    /**
     * Creates the handler on the first call and returns that same object on later calls.
     */
    public static ParkPointPushHandler getInstance() {
        AppMethodBeat.i(123679);
        if (instance == null) {
            instance = new ParkPointPushHandler();
        }
        ParkPointPushHandler parkPointPushHandler = instance;
        AppMethodBeat.o(123679);
        return parkPointPushHandler;
    }

    @Override
    protected Class<? extends CommonPushData> getDataClass() {
        return ParkPointPushData.class;
    }

    @Override
    protected void dispatchData(Context context, CommonPushData data, RouteRequest request) {
        AppMethodBeat.i(123681);
        // The instanceof check guards the cast; a payload of another type gets only the parent's
        // city code extra.
        if (data instanceof ParkPointPushData) {
            ParkPointPushData parkPointPushData = (ParkPointPushData) data;
            request.putExtra("park_point_bike_ID", parkPointPushData.getBikeNo());
            request.putExtra("park_point_guid", parkPointPushData.getLaunchSpotId());
        }
        super.dispatchData(context, data, request);
        AppMethodBeat.o(123681);
    }
}
