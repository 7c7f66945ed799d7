/*
 * Fetches the details of one site, identified by a city GUID and a spot GUID, for a logged-in
 * user. callApi sends a SiteInfoRequest carrying both GUIDs and the token. On success the
 * SiteInfoResponse data is passed to the callback's onSiteDeleted. On failure the base failure
 * handling runs first and then onSiteDeleteCleared is called, so the listener hears about both
 * outcomes through different methods.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteDeleteCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.SiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.SiteInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteInfoCommand extends AbstractMustLoginApiCommandImpl implements SiteDeleteCommand {

    private String cityGuid;
    private String spotGuid;
    private SiteDeleteCallback callback;

    public SiteInfoCommand(Context context, String cityGuid, String spotGuid, SiteDeleteCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.spotGuid = spotGuid;
        this.callback = callback;
    }

    protected void handleSiteInfo(final SiteInfoResponse response) {
        AppMethodBeat.i(87500);
        callback.onSiteDeleted(response.getData());
        AppMethodBeat.o(87500);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87499);
        SiteInfoRequest request = new SiteInfoRequest();
        request.setCityGuid(cityGuid);
        request.setSpotGuid(spotGuid);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
                request, resultCallback);
        AppMethodBeat.o(87499);
    }

    /**
     * super.failed runs first so the base class finishes its error handling before the listener
     * hears onSiteDeleteCleared. Neither the what code nor the message is passed on.
     */
    @Override
    protected void failed(int what, String message) {
        AppMethodBeat.i(87501);
        super.failed(what, message);
        callback.onSiteDeleteCleared();
        AppMethodBeat.o(87501);
    }

    /**
     * The cast assumes a SiteInfoResponse. Its data goes to onSiteDeleted without a null check.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87502);
        handleSiteInfo((SiteInfoResponse) response);
        AppMethodBeat.o(87502);
    }
}
