/*
 * Sends one request that sets the follow flag of a service station for a city, using the current
 * login token, and reports success to a listener. The base class calls executeWithLogin with a
 * LoginInfo, and that method builds the request from the constructor values and sends it to the
 * change-battery base URL. On success, handleSuccess calls the listener's onFinish.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.request.ChangeElectricBikeServiceStationCollectionStatusRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.ServiceStationCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CollectStationCommand extends AbstractMustLoginApiCommandImpl<EmptyApiResponse> implements ServiceStationCommand {

    /**
     * Kept apart from the ApiCallback parameter of executeWithLogin, which has the same name; only
     * handleSuccess uses this field.
     */
    private ServiceStationCommand.Listener callback;
    private String cityGuid;
    private String serviceId;
    /**
     * Sent as-is as the request's follow flag; the presenter in this package passes the opposite
     * of the station's current star state, so a starred station is sent false.
     */
    private boolean follow;
    private String remark;


    public CollectStationCommand(Context context, String cityGuid, boolean follow,
                                 String serviceId, String remark, ServiceStationCommand.Listener callback) {
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.follow = follow;
        this.serviceId = serviceId;
        this.callback = callback;
        this.remark = remark;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback<EmptyApiResponse> callback) {
        AppMethodBeat.i(107445);
        ChangeElectricBikeServiceStationCollectionStatusRequest request = new ChangeElectricBikeServiceStationCollectionStatusRequest();
        // Here callback is the ApiCallback parameter, not the listener field, so the response is
        // delivered through it rather than straight to the listener.
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setFollow(follow);
        request.setServiceId(serviceId);
        request.setReMark(remark);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, callback);
        AppMethodBeat.o(107445);
    }

    @Override
    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(107446);
        // The response body carries nothing used here; only completion is reported, and the
        // presenter flips its own star state in onFinish.
        callback.onFinish();
        AppMethodBeat.o(107446);
    }
}
