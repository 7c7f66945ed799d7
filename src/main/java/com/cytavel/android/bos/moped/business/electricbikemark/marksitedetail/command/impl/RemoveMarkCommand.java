/*
 * Asks the server to remove one mark and reports success through a callback. The constructor
 * stores the mark's address, bike number, identifiers, date string, coordinates, point type and
 * mark type, plus the callback. callApi copies all of these and the current login token into a
 * RemoveMarkRequest and sends it to the configured server URL. On success, the empty response is
 * cast and onRemoved is called with no data.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.RemoveMarkContract;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.RemoveMarkContract.RemoveMarkCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.RemoveMarkRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveMarkCommand extends AbstractMustLoginApiCommandImpl
        implements RemoveMarkContract {
    private String address;
    private String bikeNo;
    private String bikeRecycleGuid;
    private String createDateStr;
    private String guid;
    private double lat;
    private double lng;
    private int pointType;
    private int markType;
    private RemoveMarkCallback callback;

    public RemoveMarkCommand(Context context, String address, String bikeNo, String bikeRecycleGuid, String createDateStr, String guid, double lat, double lng, int pointType, int markType, RemoveMarkCallback removeMarkCallback) {
        // Unlike the detail command, this passes an extra false flag to the superclass
        // constructor; the callback is also stored locally so onRemoved can be called on the typed
        // interface.
        super(context, false, removeMarkCallback);
        this.address = address;
        this.bikeNo = bikeNo;
        this.bikeRecycleGuid = bikeRecycleGuid;
        this.createDateStr = createDateStr;
        this.guid = guid;
        this.lat = lat;
        this.lng = lng;
        this.pointType = pointType;
        this.markType = markType;
        this.callback = removeMarkCallback;
    }

    /**
     * The EmptyApiResponse parameter is not read; success alone triggers the callback.
     */
    protected void deliverSuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(43764);
        this.callback.onRemoved();
        AppMethodBeat.o(43764);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(43763);
        // The fields are only copied into the request, so the order of the setters does not matter
        // as long as all of them run before sendRequest.
        RemoveMarkRequest removeMarkRequest = new RemoveMarkRequest();
        removeMarkRequest.setAddress(this.address);
        removeMarkRequest.setBikeNo(this.bikeNo);
        removeMarkRequest.setBikeRecycleGuid(this.bikeRecycleGuid);
        removeMarkRequest.setCreateDateStr(this.createDateStr);
        removeMarkRequest.setGuid(this.guid);
        removeMarkRequest.setLat(this.lat);
        removeMarkRequest.setLng(this.lng);
        removeMarkRequest.setPointType(this.pointType);
        removeMarkRequest.setMarkType(this.markType);
        // The token is taken from the LoginInfo passed in at call time, not at construction.
        removeMarkRequest.setToken(loginInfo.getToken());
        // The target URL is looked up from the app environment on every send, not cached in the
        // command.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), removeMarkRequest, resultCallback);
        AppMethodBeat.o(43763);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse iLoadResponse) {
        AppMethodBeat.i(43765);
        // Assumes the server reply for this request is an EmptyApiResponse; any other subtype
        // would throw ClassCastException before the callback runs.
        deliverSuccess((EmptyApiResponse) iLoadResponse);
        AppMethodBeat.o(43765);
    }
}
