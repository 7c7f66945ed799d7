/*
 * Fetches the points of one scenic area, identified by its scenic guid, with the login token. It
 * passes the response data to ScenicPointListCallback.onScenicPointListLoaded. As with the scenic
 * list command, the interface it implements has the same simple name, so it is written fully
 * qualified.
 */
package com.cytavel.android.bos.bicycle.command.scenic;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.scenic.ScenicPointListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.scenic.ScenicPointListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class ScenicPointListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.scenic2.ScenicPointListCommand {
    private String scenicGuid;
    private ScenicPointListCallback callback;

    public ScenicPointListCommand(Context context, String scenicGuid, ScenicPointListCallback callback) {
        super(context, callback);

        this.scenicGuid = scenicGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        ScenicPointListRequest request = new ScenicPointListRequest();
        request.setScenicGuid(this.scenicGuid);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    /**
     * The data is forwarded without checks here, so an empty or null result reaches the callback
     * as it is.
     */
    protected void deliverScenicPoints(ScenicPointListResponse response) {
        callback.onScenicPointListLoaded(response.getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        // The cast expects the reply to this request to arrive as a ScenicPointListResponse.
        deliverScenicPoints((ScenicPointListResponse) response);
    }
}
