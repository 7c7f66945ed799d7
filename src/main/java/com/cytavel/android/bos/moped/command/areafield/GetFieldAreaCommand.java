/*
 * Loads area ranges for a logged-in user, filtered by three lists of names and a city GUID, and
 * hands the result to an AreaRangeListener. The constructor stores the filters. callApi copies
 * them and the session token into one request and sends it through the app's net client.
 * onApiSuccess casts the reply and passes its data on.
 */
package com.cytavel.android.bos.moped.command.areafield;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.area.AreaRangeCommand;
import com.cytavel.android.bos.moped.model.api.request.areadata.GetFieldAreaRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetFieldAreaResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetFieldAreaCommand extends AbstractMustLoginApiCommandImpl implements AreaRangeCommand {

    /**
     * These three lists are held by reference, not copied, so a caller who changes them before
     * callApi runs changes what the request carries.
     */
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private String cityGuid;

    private AreaRangeListener callback;

    public GetFieldAreaCommand(Context context,
                               List<String> areaCityList, List<String> bigAreaList, List<String> smallAreaList, String cityGuid,
                               AreaRangeListener callback) {
        super(context, callback);
        this.areaCityList = areaCityList;
        this.bigAreaList = bigAreaList;
        this.smallAreaList = smallAreaList;
        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51243);

        GetFieldAreaRequest request = new GetFieldAreaRequest();
        request.setAreaCityList(areaCityList);
        request.setBigAreaList(bigAreaList);
        request.setSmallAreaList(smallAreaList);
        request.setCityGuid(cityGuid);
        // The token comes from the LoginInfo passed at call time, unlike the filters, which were
        // fixed in the constructor.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);

        AppMethodBeat.o(51243);
    }

    protected void deliverFieldAreas(GetFieldAreaResponse response) {
        AppMethodBeat.i(51244);

        // getData() is forwarded as is, so a null or empty result reaches the listener unchanged.
        callback.onAreaRangesLoaded(response.getData());

        AppMethodBeat.o(51244);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51245);

        // The cast assumes a GetFieldAreaResponse; another subtype throws ClassCastException and
        // the listener is never called.
        deliverFieldAreas((GetFieldAreaResponse) response);

        AppMethodBeat.o(51245);
    }
}
