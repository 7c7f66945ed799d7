/*
 * Reports the user's current map position together with a scanned bike number to the server. The
 * request is sent only when the number is non-empty and location is enabled; otherwise the call
 * returns quietly and the callback is never invoked.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.api;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.AddUserPositionRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.AddUserPositionResponse;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddUserPositionHelper {
    /**
     * str is the bike number and i the scan type copied into the request; the presenter in this
     * document passes 3.
     */
    public static void addUserPosition(Context context, String str, int i, ApiCallbackAdapter<AddUserPositionResponse> apiCallbackAdapter) {
        AppMethodBeat.i(1970);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(1970);
            return;
        }
        if (LocationPermissionHelper.isLocationEnabled()) {
            AddUserPositionRequest addUserPositionRequest = new AddUserPositionRequest();
            // The coordinates are read from the shared location manager at the moment of the call.
            LatLng latLng = MapLocationManager.getInstance().getLatLng();
            addUserPositionRequest.setBikeNo(str);
            addUserPositionRequest.setLat(latLng.latitude);
            addUserPositionRequest.setLng(latLng.longitude);
            addUserPositionRequest.setScanType(i);
            addUserPositionRequest.buildCmd(context, false, apiCallbackAdapter).execute();
        }
        AppMethodBeat.o(1970);
    }
}
