/*
 * Fetches one bike's detail for a bike number and passes the returned data to a Callback. The
 * constructor keeps the bike number and the callback. executeWithLogin builds a BikeDetailRequest
 * from the bike number and the login token and sends it with the supplied ApiCallback.
 * handleSuccess casts the platform response and forwards its data through onBikeDetailLoaded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.BikeDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeInfoCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class BikeDetailCommand extends AbstractMustLoginApiCommandImpl implements BikeInfoCommand {

    private String bikeNo;

    private Callback view;

    public BikeDetailCommand(Context context, String bikeNo, Callback view) {
        super(context, view);
        this.bikeNo = bikeNo;
        // The same callback goes to the superclass and is also kept here, so the success path can
        // call onBikeInfo on it directly.
        this.view = view;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        BikeDetailRequest request = new BikeDetailRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // The address comes from ChangeBatteryConfig.ApiPaths.getApiUrl(), the same one every
        // command in this package uses; only the request object differs.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast expects a BikeInfoResponse; any other response subtype throws
        // ClassCastException.
        onBikeDetailLoaded((BikeInfoResponse) response);
    }

    protected void onBikeDetailLoaded(BikeInfoResponse response) {
        view.onBikeInfo(response.getData());
    }
}
