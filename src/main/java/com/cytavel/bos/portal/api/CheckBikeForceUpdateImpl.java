/*
 * Sends a force-update check for the logged-in user and hands the result to a command-specific
 * callback. callApi builds the request from the supplied login token and the last stored city
 * guid, then posts it to the app URL. The base-typed success hook casts the response and passes it
 * to the typed overload, which forwards only non-null responses.
 */
package com.cytavel.bos.portal.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.portal.api.inter.CheckBikeForceUpdateCommand;
import com.cytavel.bos.portal.api.request.ForceUpdateRequest;
import com.cytavel.bos.portal.api.response.ForceUpdateResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeForceUpdateImpl extends AbstractMustLoginApiCommandImpl implements CheckBikeForceUpdateCommand{
    /**
     * The same object passed to super, kept with its command-specific type so
     * onGetCheckInfoSuccess can be called.
     */
    private CheckBikeForceUpdateCommand.Callback callback;


    public CheckBikeForceUpdateImpl(Context context, CheckBikeForceUpdateCommand.Callback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback netCallback) {
        AppMethodBeat.i(72198);
        ForceUpdateRequest request = new ForceUpdateRequest();
        request.setToken(loginInfo.getToken());
        // Uses an empty string when no city guid has been stored under last_city_guid.
        request.setCityGuid(PreferencesHelper.getInstance(context).getString("last_city_guid",""));

        String url = BasicApiModule.getAppUrl();
        NetClient.getInstance().request(url, request, netCallback);
        AppMethodBeat.o(72198);
    }
    /**
     * A null response is dropped, and the callback is not invoked at all.
     */
    protected void onApiSuccess(ForceUpdateResponse response) {
        AppMethodBeat.i(72199);
        if(response != null){
            callback.onGetCheckInfoSuccess(response);
        }
        AppMethodBeat.o(72199);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(72200);
        // Casting assumes the network layer produced a ForceUpdateResponse. Any other response
        // type throws ClassCastException here.
        onApiSuccess((ForceUpdateResponse)baseApiResponse);
        AppMethodBeat.o(72200);
    }
}
