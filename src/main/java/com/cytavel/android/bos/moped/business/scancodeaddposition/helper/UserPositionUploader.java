/*
 * Sends the device's current position for a scanned bike number to the server as a fire-and-forget
 * command. It checks input and location first and then builds and runs an AddUserPositionRequest.
 */
package com.cytavel.android.bos.moped.business.scancodeaddposition.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.request.AddUserPositionRequest;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserPositionUploader {
    public static void upload(Context ctx, String bikeNo, int scanType, PresenterCommandCallback<AddUserPositionResponse> callback) {
        AppMethodBeat.i(46307);
        // An empty or null bike number ends the call silently, and the callback is never invoked.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(46307);
            return;
        }
        // Without a usable location nothing is sent, and the callback is not called either.
        if (!LocationHelper.isLocationAvailable()) {
            AppMethodBeat.o(46307);
            return;
        }
        AddUserPositionRequest request = new AddUserPositionRequest();
        // The coordinates come from the shared location manager, which is read only after the
        // availability check passes.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        request.setBikeNo(bikeNo);
        request.setLat(latLng.latitude);
        request.setLng(latLng.longitude);
        request.setScanType(scanType);
        // The request builds its own command bound to the context and the callback, and executing
        // it sends the call.
        request.buildCmd(ctx, false, callback)
                .execute();
        AppMethodBeat.o(46307);
    }
}
