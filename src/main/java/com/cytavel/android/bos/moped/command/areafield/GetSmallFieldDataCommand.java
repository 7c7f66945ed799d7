/*
 * Fetches the data of one small field inside a city for a logged-in user and delivers it to a
 * SmallAreaListener. The city and field GUIDs are fixed at construction. callApi adds the session
 * token and sends the request through the app's net client. onApiSuccess casts the reply and
 * forwards its data.
 */
package com.cytavel.android.bos.moped.command.areafield;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.area.SmallAreaCommand;
import com.cytavel.android.bos.moped.model.api.request.areadata.GetSmallFieldDataRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetSmallFieldDataResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSmallFieldDataCommand extends AbstractMustLoginApiCommandImpl implements SmallAreaCommand {

    private SmallAreaListener callback;
    /**
     * Both GUIDs go into the request unchecked, so null or empty values are sent as given.
     */
    private String cityGuid, smallFieldGuid;

    /**
     * The listener is passed to super and also kept as the typed field used for delivery.
     */
    public GetSmallFieldDataCommand(Context context, String cityGuid, String smallFieldGuid, SmallAreaListener callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.smallFieldGuid = smallFieldGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51252);
        GetSmallFieldDataRequest request = new GetSmallFieldDataRequest();
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setSmallFieldGuid(smallFieldGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);
        AppMethodBeat.o(51252);
    }

    protected void deliverSmallFieldData(GetSmallFieldDataResponse response) {
        AppMethodBeat.i(51253);
        // getData() is forwarded unchanged, so a null payload reaches the listener.
        callback.onSmallAreaLoaded(response.getData());
        AppMethodBeat.o(51253);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51254);
        // The cast expects a GetSmallFieldDataResponse; any other subtype throws
        // ClassCastException before delivery.
        deliverSmallFieldData((GetSmallFieldDataResponse) response);
        AppMethodBeat.o(51254);
    }
}
