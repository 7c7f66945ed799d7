/*
 * Fetches park points for the find-bike screen from the maintenance API using a logged-in session.
 * requestParkPoints stores the filter arguments. When callApi runs with the login info, it copies
 * those arguments and the session token into a FindBikeParkPointRequest and sends it to the
 * maintenance API URL. A successful reply arrives in onApiSuccess, which casts it and hands its
 * data to the registered ParkPointListCallback. requestParkPoints has to run before callApi,
 * because callApi dereferences bikeFilterArgs without a null check.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.ParkPointListView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeParkPointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeParkPointResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeParkPointCommand extends AbstractMustLoginApiCommand implements ParkPointListView {

    /**
     * Holds the filter from the last requestParkPoints call; every later callApi reuses it until
     * it is replaced.
     */
    private FindBikeFilterBikeRequestArgs bikeFilterArgs;

    public FindBikeParkPointCommand(CommonComponents components) {
        super(components);
    }

    @Override
    public void setCallback(ParkPointListCallback callback) {
        // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for Matrix tracing, and
        // each pair shares one id, so both calls must stay around the body.
        AppMethodBeat.i(121909);
        super.setCallback(callback);
        AppMethodBeat.o(121909);
    }

    @Override
    public void requestParkPoints(FindBikeFilterBikeRequestArgs args) {
        // Only records the filter; nothing is sent here.
        this.bikeFilterArgs = args;
    }

    protected void notifyParkPoints(FindBikeParkPointResponse data) {
        AppMethodBeat.i(121907);
        // The callback may be unset, in which case the loaded park points are dropped instead of
        // delivered.
        ParkPointListCallback callback = (ParkPointListCallback) getCallback();
        if (callback != null) {
            callback.onParkPointsLoaded(data.getData());
        }
        AppMethodBeat.o(121907);
    }

    @Override
    protected void onApiSuccess(ApiResponse data) {
        AppMethodBeat.i(121908);
        // The cast relies on the reply matching the request type built in callApi; a reply of any
        // other type throws ClassCastException.
        notifyParkPoints((FindBikeParkPointResponse) data);
        AppMethodBeat.o(121908);
    }

    @Override
    protected void callApi(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(121906);
        FindBikeParkPointRequest request = new FindBikeParkPointRequest();
        request.setBikeSearchQuery(bikeFilterArgs.getBikeSearchQuery());
        request.setConditionVersion(bikeFilterArgs.getConditionVersion());
        request.setGeoBoxQuery(bikeFilterArgs.getGeoBoxQuery());
        request.setToken(info.getToken());
        // config comes from the base class; the ApiCallback passed in by the caller receives the
        // reply from the maintenance API URL.
        this.config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121906);
    }

}
