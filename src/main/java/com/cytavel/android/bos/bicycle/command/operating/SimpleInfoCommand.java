/*
 * Looks up brief information for one bike number and reports it to a SimpleInfoCallback. callApi
 * sends a SimpleInfoRequest carrying the bike number and the login token through the app's network
 * client. onApiSuccess casts the reply to SimpleInfoResponse. handleSimpleInfo then chooses one of
 * the callback's two outcomes, depending on whether the reply carries data.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.SimpleInfoView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.SimpleInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.operating.SimpleInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 车辆信息查询
 */

public class SimpleInfoCommand extends AbstractMustLoginApiCommandImpl implements SimpleInfoView {
    private String bikeNo;
    private SimpleInfoCallback callback;

    public SimpleInfoCommand(Context context, String bikeNo, SimpleInfoCallback callback) {
        // The callback goes both to the base constructor and to the field below, so the base class
        // and this class share one listener object.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    protected void handleSimpleInfo(SimpleInfoResponse response) {
        AppMethodBeat.i(87331);
        // A successful reply whose data is null calls onSimpleInfoCleared instead of passing null
        // on, so onSimpleInfoLoaded only ever receives non-null data.
        if (response.getData() != null) {
            callback.onSimpleInfoLoaded(response.getData());
        } else {
            callback.onSimpleInfoCleared();
        }
        AppMethodBeat.o(87331);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87330);
        SimpleInfoRequest request = new SimpleInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // Nothing is returned here; the reply is delivered through the resultCallback passed in.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87330);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87332);
        // The cast throws ClassCastException if the reply is not a SimpleInfoResponse.
        handleSimpleInfo((SimpleInfoResponse) response);
        AppMethodBeat.o(87332);
    }
}
