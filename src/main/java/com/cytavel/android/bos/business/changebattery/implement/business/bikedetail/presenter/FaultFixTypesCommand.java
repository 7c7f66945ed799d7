/*
 * Fetches the list of maintenance fault fix types and gives it to a Callback through onFaultTypes.
 * executeWithLogin sends a request carrying only the login token. handleSuccess casts the response
 * to GetMaintainFaultFixTypesResponse before forwarding its data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetElectricBikeMaintainFaultFixTypesRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainFaultTypeCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class FaultFixTypesCommand extends AbstractMustLoginApiCommandImpl
        implements MaintainFaultTypeCommand {

    private Callback view;
    private int page;

    public FaultFixTypesCommand(Context context, Callback view, int page){
        // This constructor passes an extra false flag to the superclass, unlike the other commands
        // in this package.
        super(context, false, view);
        this.view = view;
        this.page = page;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        GetElectricBikeMaintainFaultFixTypesRequest request = new GetElectricBikeMaintainFaultFixTypesRequest();
        request.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast assumes the platform delivers a GetMaintainFaultFixTypesResponse; any other
        // subtype throws ClassCastException.
        onFixTypesLoaded((GetMaintainFaultFixTypesResponse) response);
    }

    protected void onFixTypesLoaded(GetMaintainFaultFixTypesResponse response) {
        // The data is handed over as a raw java.util.List, so no element type is checked here.
        view.onFaultTypes((java.util.List) response.getData());
    }
}
