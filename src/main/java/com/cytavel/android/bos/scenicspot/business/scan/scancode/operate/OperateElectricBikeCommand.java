/*
 * Sends one electric-bike operation to the API for a logged-in user and reports success through
 * OperateCallback. The caller builds the command with an operation GUID, a bike number and
 * coordinates, then executes it. The login-requiring base class hands LoginInfo to callApi, which
 * fills a request and sends it. On success, onApiSuccess casts the response and passes it to
 * notifySuccess, which calls onOperated.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.operate;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.scan.model.request.OperateElectricBikeRequest;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.operate.contract.OperateElectricBikeContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateElectricBikeCommand extends AbstractMustLoginApiCommandImpl
    implements OperateElectricBikeContract {

    private String bikeNo;
    private OperateCallback callback;
    private double latitude;
    private double longitude;
    private String operationGuid;

    public OperateElectricBikeCommand(Context context, String operationGuid, String bikeNo,
        double latitude, double longitude, OperateCallback callback) {
        // The same callback goes to the base class and is also kept here, because only this class
        // calls onOperated on it.
        super(context, false, callback);
        this.operationGuid = operationGuid;
        this.bikeNo = bikeNo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    protected void notifySuccess(ObjectApiResponse response) {
        AppMethodBeat.i(3125);
        this.callback.onOperated();
        AppMethodBeat.o(3125);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(3124);
        OperateElectricBikeRequest request = new OperateElectricBikeRequest();
        request.setOperationGuid(this.operationGuid);
        request.setBikeNo(this.bikeNo);
        request.setLat(this.latitude);
        request.setLng(this.longitude);
        // The token comes from the LoginInfo the base class passes into this call, not from a
        // stored field.
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient()
            .send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, responseCallback);
        AppMethodBeat.o(3124);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse2) {
        AppMethodBeat.i(3126);
        // The cast assumes the network layer produced an ObjectApiResponse. Only success is
        // signalled; the response content is not read.
        notifySuccess((ObjectApiResponse) baseApiResponse2);
        AppMethodBeat.o(3126);
    }
}
