/*
 * Base for handlers that send a tapped push to the app's main page. It adds the payload's tab city
 * code to the prepared route request and opens it through "/app/mainPage". Subclasses put their
 * own extras on the request first and then call this method.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch.PermissionGatedPushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.utils.ActivityUtils;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MainPagePushHandler extends PermissionGatedPushHandler {
    /**
     * The route URL and auth codes are passed unchanged to the parent.
     */
    public MainPagePushHandler(String mRouteUrl, int... authCodes) {
        super(mRouteUrl, authCodes);
    }

    @Override
    protected void dispatchData(Context context, CommonPushData data, RouteRequest request) {
        AppMethodBeat.i(123678);
        request.putExtra("extra_tab_city_code", data.getTabCityCode());
        ActivityUtils.openRoute(context, "/app/mainPage", request);
        AppMethodBeat.o(123678);
    }
}
