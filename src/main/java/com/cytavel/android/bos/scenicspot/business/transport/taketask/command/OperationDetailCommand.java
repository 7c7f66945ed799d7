/*
 * Fetches the detail of one electric-bike operation batch by its guid, using the logged-in user's
 * token, and hands the data part of the reply to a DetailCallback. The base class calls callApi
 * with the login info. On success it calls onApiSuccess, which unwraps the
 * OperationBatchDetailResponse into its OperationBatchDetailResult. Unlike the finish command,
 * this one uses the two-argument base constructor.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailElectricRequest;
import com.cytavel.android.bos.scenicspot.business.transport.model.respones.OperationBatchDetailResponse;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback.OperationDetailCallbacks;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperationDetailCommand extends AbstractMustLoginApiCommandImpl implements OperationDetailCallbacks {
    private String guid;
    private DetailCallback callback;

    public OperationDetailCommand(Context context, String guid, DetailCallback callback) {
        super(context, callback);
        this.guid = guid;
        this.callback = callback;
    }

    protected void notifyDetailLoaded(OperationBatchDetailResponse response) {
        AppMethodBeat.i(3582);
        // getData() is passed on unchecked, so the callback can receive null;
        // TakeTaskPresenterImpl.onDetailLoaded guards against that.
        this.callback.onDetailLoaded(response.getData());
        AppMethodBeat.o(3582);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(3581);
        OperationBatchDetailElectricRequest request = new OperationBatchDetailElectricRequest();
        request.setGuid(this.guid);
        request.setToken(loginInfo.getToken());

        ScenicspotApp.component().getNetClient().send(ScenicspotApp
                .component().getAppEnvironment().getServerUrl(), request, responseCallback);
        AppMethodBeat.o(3581);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(3583);
        // The cast only succeeds if the reply was parsed as an OperationBatchDetailResponse; any
        // other type throws ClassCastException here.
        notifyDetailLoaded((OperationBatchDetailResponse) response);
        AppMethodBeat.o(3583);
    }
}
