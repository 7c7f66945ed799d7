/*
 * Command that fetches electric and tag data for one bike number through the must-login command
 * base. The callback is passed to the base constructor and also kept here as its specific type.
 * callApi receives the LoginInfo and a ResponseCallback, builds a request with the login token and
 * bike number, and sends it to the server URL from the app environment. On success, onApiSuccess
 * casts the response and handleResponse passes its data to onElectricInfo.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.batterylock.command.contract.GetEvBikesElectricAndTagContract;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.GetEvBikesElectricAndTagRequest;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.GetEvBikesElectricAndTagResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvBikesElectricAndTagCommand
        extends AbstractMustLoginApiCommandImpl
        implements GetEvBikesElectricAndTagContract
{
    private GetEvBikesElectricAndTagContract.GetEvBikesElectricAndTagCallback callback;
    /**
     * Fixed at construction, so each command instance queries exactly one bike.
     */
    private String evBikeNo;

    public GetEvBikesElectricAndTagCommand(Context paramContext, String paramString, GetEvBikesElectricAndTagContract.GetEvBikesElectricAndTagCallback paramGetEvBikesElectricAndTagCallback)
    {
        super(paramContext, paramGetEvBikesElectricAndTagCallback);
        this.callback = paramGetEvBikesElectricAndTagCallback;
        this.evBikeNo = paramString;
    }

    protected void handleResponse(GetEvBikesElectricAndTagResponse paramGetEvBikesElectricAndTagResponse)
    {
        AppMethodBeat.i(1279);
        // getData is passed on as is, so a response without data reaches the callback as null.
        this.callback.onElectricInfo(paramGetEvBikesElectricAndTagResponse.getData());
        AppMethodBeat.o(1279);
    }

    @Override
    protected void callApi(LoginInfo paramLoginInfo, ResponseCallback paramResponseCallback)
    {
        AppMethodBeat.i(1278);
        GetEvBikesElectricAndTagRequest localRequest = new GetEvBikesElectricAndTagRequest();
        // The token comes from the LoginInfo supplied on this call, not from any stored field.
        localRequest.setToken(paramLoginInfo.getToken());
        localRequest.setEvBikeNo(this.evBikeNo);
        // The server URL is read from the app environment at send time, not at construction.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), localRequest, paramResponseCallback);
        AppMethodBeat.o(1278);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
    {
        AppMethodBeat.i(1280);
        // The cast holds only if the base delivers the response type belonging to this request;
        // any other type throws ClassCastException.
        handleResponse((GetEvBikesElectricAndTagResponse)paramBaseApiResponse);
        AppMethodBeat.o(1280);
    }
}
