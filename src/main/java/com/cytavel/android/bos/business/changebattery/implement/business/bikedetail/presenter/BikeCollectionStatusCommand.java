/*
 * Sends a bike's follow flag and remark to the server as a command that needs a login, and asks
 * the caller to reload once the server accepts it. executeWithLogin gets the login info and an
 * ApiCallback from the base class, builds the request from the fields set at construction and
 * sends it. handleSuccess casts the response and passes it to onCollectionStatusSaved, which calls
 * onReload on the stored callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.ChangeElectricBikeCollectionStatusRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeCollectionStatusCommand extends AbstractMustLoginApiCommandImpl implements BikeDetailCommand {
    private String bikeNo;
    private String remark;
    private boolean follow;
    /**
     * The same callback object is also given to the superclass constructor; this field lets the
     * success path call onReload on it directly.
     */
    private Callback callback;

    public BikeCollectionStatusCommand(Context context, String bikeNo, boolean follow, String remark, Callback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.follow = follow;
        this.remark = remark;
        this.callback = callback;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(104922);
        ChangeElectricBikeCollectionStatusRequest request = new ChangeElectricBikeCollectionStatusRequest();
        request.setBikeNo(bikeNo);
        // The token is read from the login info passed in when the command runs, not when it is
        // built, so the request carries the session that is current at send time.
        request.setToken(loginInfo.getToken());
        request.setFollow(follow);
        request.setReMark(remark);

        // The apiCallback received from the base class is passed through unchanged, so the
        // response comes back through the base class's handling to handleSuccess.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback);
        AppMethodBeat.o(104922);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse data) {
        AppMethodBeat.i(104924);
        // The cast assumes the response was parsed as EmptyApiResponse; any other response type
        // would throw ClassCastException here.
        onCollectionStatusSaved((EmptyApiResponse) data);
        AppMethodBeat.o(104924);
    }

    /**
     * The response body is not read, and success alone triggers the reload; subclasses can
     * override this to change what follows a save.
     */
    protected void onCollectionStatusSaved(EmptyApiResponse response) {
        AppMethodBeat.i(104923);
        callback.onReload();
        AppMethodBeat.o(104923);
    }

}
