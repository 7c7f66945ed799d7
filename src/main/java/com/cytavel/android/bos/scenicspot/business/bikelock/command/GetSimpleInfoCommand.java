/*
 * Looks up basic information for a bike number with the user's token and reports it to
 * SimpleInfoCallback. The base login command calls callApi to send the request. It routes the
 * reply through onApiSuccess to onSimpleInfoResponse, which chooses between the info callback and
 * onFinish.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikelock.command.inter.SimpleInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.request.SimpleInfoRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.SimpleInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取车辆信息相关接口
 **/
public class GetSimpleInfoCommand extends AbstractMustLoginApiCommandImpl implements SimpleInfoCommand {
    private String bikeNo;
    private SimpleInfoCallback callback;

    public GetSimpleInfoCommand(Context context, String bikeNo, SimpleInfoCallback callback) {
        // The extra false is passed to the base constructor as in the close-lock command.
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    protected void onSimpleInfoResponse(SimpleInfoResponse response) {
        AppMethodBeat.i(1952);
        // Missing data does not call onSimpleInfo; it ends with onFinish, which
        // ForceCloseLockPresenter treats as an unreadable code: it shows a parse error and scans
        // again.
        if (response.getData() != null) {
            callback.onSimpleInfo(response.getData());
        } else {
            callback.onFinish();
        }
        AppMethodBeat.o(1952);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback callback) {
        AppMethodBeat.i(1951);
        SimpleInfoRequest request = new SimpleInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // Here callback is the ResponseCallback parameter, not the SimpleInfoCallback field.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(1951);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse simpleInfoResponse) {
        AppMethodBeat.i(1953);
        onSimpleInfoResponse((SimpleInfoResponse) simpleInfoResponse);
        AppMethodBeat.o(1953);
    }
}
