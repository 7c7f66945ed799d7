/*
 * Sends a tapped find-vehicle push to the main page. It gives the parent the "/rent/find/detail"
 * route and the map-find-vehicle auth code, and declares BikePushData as the payload type. Before
 * the parent adds the tab city code and opens the page, it attaches the bike number when one is
 * present.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.model.entity.push.BikePushData;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindVehiclePushHandler extends MainPagePushHandler {
    private static FindVehiclePushHandler instance;

    public FindVehiclePushHandler() {
        super("/rent/find/detail", RentEBikeAuth.RENT_ELECTRIC_MAPFINDVEHICLE.code);
        AppMethodBeat.i(123686);
        AppMethodBeat.o(123686);
    }

    /**
     * The class lock makes concurrent first calls create only one shared instance; the public
     * constructor can still make others.
     */
    public static FindVehiclePushHandler getInstance() {
        AppMethodBeat.i(123685);
        synchronized (FindVehiclePushHandler.class) {
            if (instance == null) {
                instance = new FindVehiclePushHandler();
            }
        }
        FindVehiclePushHandler findVehiclePushHandler = instance;
        AppMethodBeat.o(123685);
        return findVehiclePushHandler;
    }

    @Override
    protected Class<? extends CommonPushData> getDataClass() {
        return BikePushData.class;
    }

    @Override
    protected void dispatchData(Context context, CommonPushData data, RouteRequest request) {
        AppMethodBeat.i(123687);
        // The instanceof check guards the cast; a payload of another type, or a null bike number,
        // leaves extra_bike_no unset, and the parent still opens the page.
        if (data instanceof BikePushData) {
            String bikeNo = ((BikePushData) data).getBikeNo();
            if (bikeNo != null) {
                request.putExtra("extra_bike_no", bikeNo);
            }
        }
        super.dispatchData(context, data, request);
        AppMethodBeat.o(123687);
    }
}
