/*
 * Reports where a bike was scanned by building an AddUserPositionRequest from the bike number, the
 * scan type and the current map location, then sending it. The result goes to the supplied
 * callback. The method does nothing when the bike number is empty or the map is not ready, and in
 * those cases the callback is never invoked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.audio.LocationChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request.AddUserPositionRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserPositionUploader {
    public static void addUserPosition(Context context, String bikeNo, int scanType, PresenterCallback<AddUserPositionResponse> presenterCallback) {
        AppMethodBeat.i(107221);
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(107221);
        } else if (!LocationChecker.isMapReady()) {
            AppMethodBeat.o(107221);
        } else {
            AddUserPositionRequest addUserPositionRequest = new AddUserPositionRequest();
            // The coordinates are read from the shared location manager at call time, so the
            // request carries the device's latest known position.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            addUserPositionRequest.setBikeNo(bikeNo);
            addUserPositionRequest.setLat(latLng.latitude);
            addUserPositionRequest.setLng(latLng.longitude);
            addUserPositionRequest.setScanType(scanType);
            // The request builds and runs its own command, so the response reaches
            // presenterCallback rather than being returned.
            addUserPositionRequest.buildCmd(context, false, presenterCallback).execute();
            AppMethodBeat.o(107221);
        }
    }
}
