/*
 * Fetches the unusual-battery list for one order through the platform's login-gated command base
 * and reports the result to a ResponseCallback. The base supplies the login info to
 * executeWithLogin, which builds a request from the stored guid and the login token and sends it
 * through the platform service. A success goes through handleSuccess to deliverResponse, and a
 * failure goes through handleFailure to checkResponse. Both paths call onResponse, so the callback
 * also hears about failures, possibly with a null response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.command.api.UnusualListApi;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.ChangeBatteryAssertUnusualListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnusualListCommand extends AbstractMustLoginApiCommandImpl<MopedBatteryAssertUnusualListResponse> implements UnusualListApi {
    /**
     * Kept here as well as passed to the base, so this class can call onResponse directly.
     */
    private ResponseCallback callback;
    private String guid;
    public UnusualListCommand(Context context, String guid, ResponseCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.guid = guid;
    }

    /**
     * Called only from handleSuccess in this class, with the response that the base treats as
     * successful.
     */
    protected void deliverResponse(MopedBatteryAssertUnusualListResponse response) {
        AppMethodBeat.i(103723);
        callback.onResponse(response);
        AppMethodBeat.o(103723);
    }

    /**
     * The token comes from the login info the base passes in, and the guid is sent exactly as the
     * constructor received it.
     */
    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback<MopedBatteryAssertUnusualListResponse> apiCallback) {
        AppMethodBeat.i(103722);
        ChangeBatteryAssertUnusualListRequest request = new ChangeBatteryAssertUnusualListRequest();
        request.setGuid(guid);
        request.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback);
        AppMethodBeat.o(103722);
    }

    /**
     * Returns exactly what the base handleFailure returns, after checkResponse has already passed
     * the response to the callback.
     */
    @Override
    protected boolean handleFailure(@Nullable MopedBatteryAssertUnusualListResponse response) {
        AppMethodBeat.i(103725);
        boolean success = checkResponse(response);
        AppMethodBeat.o(103725);
        return success;
    }

    @Override
    protected void handleSuccess(MopedBatteryAssertUnusualListResponse response) {
        AppMethodBeat.i(103726);
        deliverResponse(response);
        AppMethodBeat.o(103726);
    }

    protected boolean checkResponse(@Nullable MopedBatteryAssertUnusualListResponse response) {
        AppMethodBeat.i(103724);
        // the callback is notified with the (possibly null) response before the default failure handling
        callback.onResponse(response);
        boolean success = super.handleFailure(response);
        AppMethodBeat.o(103724);
        return success;
    }


}
