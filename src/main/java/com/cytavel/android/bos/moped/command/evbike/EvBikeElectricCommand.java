/*
 * Fetches electric and tag data for the EV bike with the given number and passes it to an
 * EvBikesListener. callApi puts the login token and bike number into a
 * GetEvBikesElectricAndTagRequest and sends it through the shared network client to the
 * environment's API URL. onApiSuccess hands the response to deliverResponse, which calls
 * onEvBikesLoaded with response.getData(). Only the data part of the response reaches the
 * listener.
 */
package com.cytavel.android.bos.moped.command.evbike;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.electric.EvBikesCommand;
import com.cytavel.android.bos.moped.model.api.request.GetEvBikesElectricAndTagRequest;
import com.cytavel.android.bos.moped.model.api.response.GetEvBikesElectricAndTagResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvBikeElectricCommand extends AbstractMustLoginApiCommandImpl<GetEvBikesElectricAndTagResponse>
        implements EvBikesCommand {

    /**
     * Held as the concrete EvBikesListener, besides the copy given to the base class, so
     * deliverResponse can call onEvBikesLoaded.
     */
    private EvBikesListener listener;
    private String evBikeNo;

    public EvBikeElectricCommand(Context context, String evBikeNo,  EvBikesListener listener) {
        super(context, listener);
        this.listener = listener;
        this.evBikeNo = evBikeNo;
    }

    protected void deliverResponse(GetEvBikesElectricAndTagResponse response) {
        AppMethodBeat.i(51265);
        listener.onEvBikesLoaded(response.getData());
        AppMethodBeat.o(51265);
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<GetEvBikesElectricAndTagResponse> callback) {
        AppMethodBeat.i(51264);
        GetEvBikesElectricAndTagRequest request = new GetEvBikesElectricAndTagRequest();
        request.setToken(loginInfo.getToken());
        // The bike number is sent exactly as given to the constructor, with no check for null or
        // empty.
        request.setEvBikeNo(evBikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51264);
    }

    @Override
    protected void onApiSuccess(GetEvBikesElectricAndTagResponse response) {
        AppMethodBeat.i(51266);
        deliverResponse(response);
        AppMethodBeat.o(51266);
    }
}
