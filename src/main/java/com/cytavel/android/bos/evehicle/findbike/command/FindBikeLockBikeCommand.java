/*
 * Sends a FindBikeLockBikeRequest for one bike, with a position and a code, and signals the map
 * callback when it succeeds. setBikeNo, setLocation and setRange only store their arguments.
 * callApi copies all three with the login token into the request and posts it to the maintenance
 * API URL. handleResponse never reads the response; it only calls onMapDone.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeMapView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeLockBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeLockBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeLockBikeCommand extends AbstractMustLoginApiCommand implements FindBikeMapView {


    private String bikeNo;
    /**
     * Null until setLocation runs; in that case the request carries a null coord.
     */
    private PosLatLng coord;
    /**
     * Holds the value given to setRange, which is sent as the request code; it stays 0 if setRange
     * is never called.
     */
    private int code;

    public FindBikeLockBikeCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }


    protected void handleResponse(FindBikeLockBikeResponse response) {
        AppMethodBeat.i(121899);
        // With no callback registered the success goes unreported; a callback of another type
        // fails the cast.
        FindBikeMapCallback callback = (FindBikeMapCallback) getCallback();
        if (callback != null) {
            callback.onMapDone();
        }
        AppMethodBeat.o(121899);
    }


    @Override
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public void setLocation(PosLatLng location) {
        this.coord = location;
    }

    @Override
    public void setRange(int code) {
        this.code = code;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121898);
        FindBikeLockBikeRequest request = new FindBikeLockBikeRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setCoord(coord);
        request.setCode(code);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121898);
    }

    /**
     * Accepts only FindBikeMapCallback, matching the cast in handleResponse.
     */
    @Override
    public void setCallback(FindBikeMapCallback callback) {
        AppMethodBeat.i(121901);
        super.setCallback(callback);
        AppMethodBeat.o(121901);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121900);
        // Casts to FindBikeLockBikeResponse only to match the parameter of handleResponse; the
        // content itself is unused.
        handleResponse((FindBikeLockBikeResponse) response);
        AppMethodBeat.o(121900);
    }
}
