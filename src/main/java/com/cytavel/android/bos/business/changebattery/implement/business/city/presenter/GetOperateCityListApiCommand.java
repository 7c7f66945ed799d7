/*
 * Fetches the operate-city list for one user guid: executeWithLogin builds a request with the
 * login token and the guid and sends it to the change-battery API host, and a successful response
 * comes back through handleSuccess, which forwards its data to the callback. The callback is kept
 * here and also passed to the base command in the constructor.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.request.GetOperateCityListServiceCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.request.GetOperateCityListServiceRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.response.GetOperateCityListResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListApiCommand extends AbstractMustLoginApiCommandImpl implements GetOperateCityListServiceCommand {
	private GetOperateCityListServiceCommand.Callback callback;
    /**
     * Guid sent with the request; CityListPresenter passes the one from the stored UserInfo.
     */
    private String guid;

    public GetOperateCityListApiCommand(Context context, String guid, GetOperateCityListServiceCommand.Callback callback) {
        super(context, callback);
        this.callback = callback;
        this.guid = guid;
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse baseApiResponse) {
        AppMethodBeat.i(105649);
        // Casts to this request's response type; a response of any other type would throw
        // ClassCastException here.
        handleResponse((GetOperateCityListResponse) baseApiResponse);
        AppMethodBeat.o(105649);
    }

    protected void handleResponse(GetOperateCityListResponse response) {
        AppMethodBeat.i(105648);
        // The data can be null, and the presenter's success handler checks for that before reading
        // the lists.
        callback.onGetOperateCityListServiceSuccess(response.getData());
        AppMethodBeat.o(105648);
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(105647);
        GetOperateCityListServiceRequest rq = new GetOperateCityListServiceRequest();
        rq.setToken(loginInfo.getToken());
        rq.setGuid(guid);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiHost(), rq, apiCallback);
        AppMethodBeat.o(105647);
    }
}
