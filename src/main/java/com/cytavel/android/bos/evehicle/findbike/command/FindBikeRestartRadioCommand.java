/*
 * Sends a restart-radio request for one bike, with a coordinate, to the maintenance API and
 * reports only completion. setBikeNo and setCoord fill the two fields that callApi copies,
 * together with the session token, into a FindBikeRestartRadioRequest. On success the response is
 * cast and the FindBikeDoneCallback receives onCompleted with no payload. It defines no typed
 * setCallback of its own, so the callback is set through the base class.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeDoneView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeRestartRadioRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRestartBikeBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeRestartRadioCommand extends AbstractMustLoginApiCommand implements FindBikeDoneView {

    /**
     * Position sent with the request; it stays null unless setCoord is called before callApi.
     */
    private PosLatLng coord;

    private String bikeNo;

    public FindBikeRestartRadioCommand(CommonComponents components) {
        super(components);
    }

    /**
     * The response body is never read: success alone triggers onCompleted, and nothing happens
     * when no callback is set.
     */
    protected void notifyRestartRadio(FindBikeRestartBikeBikeResponse data) {
        AppMethodBeat.i(121915);
        FindBikeDoneCallback call = (FindBikeDoneCallback) getCallback();
        if (call != null) {
            call.onCompleted();
        }
        AppMethodBeat.o(121915);
    }

    public void setCoord(PosLatLng coord) {
        this.coord = coord;
    }

    /**
     * Both setters are plain assignments, so callApi sends whatever values were stored last.
     */
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(121914);
        FindBikeRestartRadioRequest request = new FindBikeRestartRadioRequest();
        request.setBikeNo(bikeNo);
        request.setToken(info.getToken());
        request.setCoord(coord);
        this.config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121914);
    }

    @Override
    protected void onApiSuccess(ApiResponse data) {
        AppMethodBeat.i(121916);
        // The cast assumes the reply is a FindBikeRestartBikeBikeResponse; any other type throws
        // ClassCastException.
        notifyRestartRadio((FindBikeRestartBikeBikeResponse) data);
        AppMethodBeat.o(121916);
    }

}
