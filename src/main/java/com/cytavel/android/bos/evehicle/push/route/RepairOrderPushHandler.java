/*
 * Sends a tapped repair-order push to whatever route and auth codes it is constructed with. The
 * payload type is RepairOrderServiceAlert, and its ticket id is added as extra_order_id before the
 * parent opens the route.
 */
package com.cytavel.android.bos.evehicle.push.route;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.push.handler.dispatch.PermissionGatedPushHandler;
import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.evehicle.model.entity.push.RepairOrderServiceAlert;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderPushHandler extends PermissionGatedPushHandler {
    public RepairOrderPushHandler(String mRouteUrl, int... authCodes) {
        super(mRouteUrl, authCodes);
    }

    @Override
    protected Class<? extends CommonPushData> getDataClass() {
        return RepairOrderServiceAlert.class;
    }

    @Override
    protected void dispatchData(Context context, CommonPushData data, RouteRequest request) {
        AppMethodBeat.i(123688);
        // The cast expects the payload to be the RepairOrderServiceAlert that getDataClass names.
        request.putExtra("extra_order_id", ((RepairOrderServiceAlert) data).getTicketId());
        super.dispatchData(context, data, request);
        AppMethodBeat.o(123688);
    }
}
