/*
 * Loads the faults reported for one bike and hands the result to a Callback. The bike number and
 * callback are fixed at construction. executeWithLogin puts them, with the login token, into a
 * GetBikeFaultsRequest and sends it through the platform service. handleSuccess casts the response
 * to GetBikeFaultsResponse and passes its data to onFaults.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetBikeFaultsRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetBikeFaultsResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultsCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class BikeFaultsCommand extends AbstractMustLoginApiCommandImpl implements FaultsCommand {


    private String bikeNo;

    private Callback view;

    /**
     * Unlike the other commands here, the callback comes before the bike number in the argument
     * list; it is also handed to the superclass.
     */
    public BikeFaultsCommand(Context context, Callback callback2, String bikeNo) {
        super(context, callback2);
        view = callback2;
        this.bikeNo = bikeNo;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        GetBikeFaultsRequest request = new GetBikeFaultsRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        onBikeFaultsLoaded((GetBikeFaultsResponse) response);
    }

    /**
     * Protected so a subclass can change what happens with the loaded faults; the response data is
     * passed on as it is, null included.
     */
    protected void onBikeFaultsLoaded(GetBikeFaultsResponse response) {
        view.onFaults(response.getData());
    }
}
