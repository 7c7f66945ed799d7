/*
 * Fetches the scenic list for one city guid with the login token and hands the response's data
 * straight to ScenicListCallback.onScenicListLoaded. The class shares its simple name with the
 * scenic2 interface it implements, which is why that interface is written with its full package
 * name.
 */
package com.cytavel.android.bos.bicycle.command.scenic;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.scenic.ScenicListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.scenic.ScenicListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class ScenicListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.scenic2.ScenicListCommand {
    private ScenicListCallback callback;

    private String cityGuid;

    public ScenicListCommand(Context context, String cityGuid, ScenicListCallback callback) {
        super(context, callback);

        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        ScenicListRequest request = new ScenicListRequest();
        request.setCityGuid(this.cityGuid);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    /**
     * Passes getData() on unchecked, so whatever the response carries, including null, reaches the
     * callback.
     */
    protected void deliverScenicList(ScenicListResponse response) {
        callback.onScenicListLoaded(response.getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        deliverScenicList((ScenicListResponse) response);
    }
}
