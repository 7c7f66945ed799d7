/*
 * Loads the list of operating cities for a guid, for the logged-in user. callApi sends the token
 * and guid to the app URL. A success passes the response data to onCitiesLoaded. A failure, whose
 * response may be null, is routed through handleFailure, which always calls onNoCities. The
 * listener therefore hears about exactly one of the two outcomes per completed call.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.command.OperateCityListCommand;
import com.cytavel.bos.basic.api.command.OperateCityListCommand.OperateCityListListener;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.GetOperateCityListServiceRequest;
import com.cytavel.bos.basic.api.response.GetOperateCityListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListCommand
        extends AbstractMustLoginApiCommandImpl
         implements OperateCityListCommand{

    /**
     * Sent with every request next to the token; a null guid is passed through as is.
     */
    private String guid;
    private OperateCityListListener listener;

    public GetOperateCityListCommand(Context context, String guid, OperateCityListListener listener) {
        // Uses the two-argument base constructor, unlike the commands that pass an extra false
        // flag.
        super(context, listener);
        this.listener = listener;
        this.guid = guid;
    }

    protected void deliverResult(GetOperateCityListResponse response) {
        AppMethodBeat.i(102898);
        this.listener.onCitiesLoaded(response.getData());
        AppMethodBeat.o(102898);
    }

    /**
     * Ignores the response contents. It always reports no cities and returns false, which
     * onApiFailed hands back to the base class unchanged.
     */
    protected boolean handleFailure(@Nullable GetOperateCityListResponse response) {
        AppMethodBeat.i(102899);
        this.listener.onNoCities();
        AppMethodBeat.o(102899);
        return false;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102897);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(loginInfo.getToken());
        request.setGuid(guid);
        NetClient.getInstance().request(BasicApiModule.getAppUrl(), request, callback);
        AppMethodBeat.o(102897);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse response) {
        AppMethodBeat.i(102900);
        // Casting null is allowed, so a failure without a response still reaches handleFailure and
        // triggers onNoCities.
        boolean handled = handleFailure((GetOperateCityListResponse) response);
        AppMethodBeat.o(102900);
        return handled;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102901);
        // The cast assumes the callback returns the response type produced by this request.
        deliverResult((GetOperateCityListResponse) response);
        AppMethodBeat.o(102901);
    }
}
