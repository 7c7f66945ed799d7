/*
 * Asks the maintenance API for a fresh location of one bike. requestRefreshLocation stores the
 * bike number. callApi then builds a FindBikeRefreshLocationRequest from that number and the
 * session token and sends it. On success, onApiSuccess casts the reply and passes its data to the
 * FindBikeRefreshCallback, if one is set. The bike number stays in the field, so a repeated
 * callApi asks about the same bike.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeRefreshView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeRefreshLocationRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRefreshLocationResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeRefreshLocationCommand extends AbstractMustLoginApiCommand implements FindBikeRefreshView {

    /**
     * Set only by requestRefreshLocation, null until then, and passed to the request as it stands.
     */
    private String bikeNo;

    public FindBikeRefreshLocationCommand(CommonComponents components) {
        super(components);
    }

    @Override
    public void setCallback(FindBikeRefreshCallback callback) {
        AppMethodBeat.i(121913);
        super.setCallback(callback);
        AppMethodBeat.o(121913);
    }

    protected void notifyRefreshLocation(FindBikeRefreshLocationResponse data) {
        AppMethodBeat.i(121911);
        // With no callback registered, the refreshed location is discarded.
        FindBikeRefreshCallback callback = (FindBikeRefreshCallback) getCallback();
        if (callback != null) {
            callback.onLocationRefreshed(data.getData());
        }
        AppMethodBeat.o(121911);
    }

    @Override
    public void requestRefreshLocation(String bikeNo) {
        // Stores the target only; the request is built later in callApi.
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(121910);
        FindBikeRefreshLocationRequest request = new FindBikeRefreshLocationRequest();
        request.setBikeNo(bikeNo);
        request.setToken(info.getToken());
        this.config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121910);
    }

    @Override
    protected void onApiSuccess(ApiResponse data) {
        AppMethodBeat.i(121912);
        // The cast relies on the reply matching the request built in callApi; any other type
        // throws ClassCastException.
        notifyRefreshLocation((FindBikeRefreshLocationResponse) data);
        AppMethodBeat.o(121912);
    }

}
