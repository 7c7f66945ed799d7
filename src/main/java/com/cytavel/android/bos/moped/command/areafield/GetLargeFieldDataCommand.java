/*
 * Fetches the data of one large field inside a city for a logged-in user and delivers it to a
 * BigAreaListener. Both GUIDs are fixed at construction. callApi adds the session token and sends
 * the request through the app's net client. onApiSuccess casts the reply and forwards its data.
 */
package com.cytavel.android.bos.moped.command.areafield;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.area.BigAreaCommand;
import com.cytavel.android.bos.moped.model.api.request.areadata.GetLargeFieldDataRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetLargeFieldDataResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLargeFieldDataCommand extends AbstractMustLoginApiCommandImpl implements BigAreaCommand {

    private BigAreaListener callback;
    /**
     * Both GUIDs are copied into the request unchecked, so null or empty values go out as given.
     */
    private String cityGuid, largeFieldGuid;

    /**
     * The same listener goes to super and to the typed field; the field is what delivery uses.
     */
    public GetLargeFieldDataCommand(Context context, String cityGuid, String largeFieldGuid, BigAreaListener callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.largeFieldGuid = largeFieldGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51246);
        GetLargeFieldDataRequest request = new GetLargeFieldDataRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setLargeFieldGuid(largeFieldGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);
        AppMethodBeat.o(51246);
    }

    protected void deliverLargeFieldData(GetLargeFieldDataResponse response) {
        AppMethodBeat.i(51247);
        // The payload is passed through unchanged, null included.
        callback.onBigAreaLoaded(response.getData());
        AppMethodBeat.o(51247);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51248);
        // The cast expects a GetLargeFieldDataResponse; any other subtype throws
        // ClassCastException here.
        deliverLargeFieldData((GetLargeFieldDataResponse) response);
        AppMethodBeat.o(51248);
    }
}
