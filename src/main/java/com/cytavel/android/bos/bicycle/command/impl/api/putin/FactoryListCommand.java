/*
 * Fetches the factory list for the token in the given LoginInfo and hands it to a
 * FactoryListCallback. callApi builds a FactoryListRequest that carries only that token and sends
 * it through the app's shared net client to the current environment's server URL. The reply comes
 * back into onApiSuccess, which passes it to deliverFactoryList.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.putin.FactoryListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.FactoryListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FactoryListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.putin.FactoryListCommand {

    /**
     * The same object given to the superclass constructor, kept here with its own type so
     * showFactories can be called without a cast.
     */
    private FactoryListCallback callback;

    public FactoryListCommand(Context context, FactoryListCallback factoryListCallback) {
        super(context, factoryListCallback);
        this.callback = factoryListCallback;
    }

    protected void deliverFactoryList(FactoryListResponse response) {
        AppMethodBeat.i(87383);
        // The response data is passed straight through, so the callback receives whatever getData
        // returns, null included.
        callback.showFactories(response.getData());
        AppMethodBeat.o(87383);
    }

    @Override
    protected void callApi(final LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87382);
        FactoryListRequest request = new FactoryListRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87382);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87384);
        // The cast assumes the success response is a FactoryListResponse; any other type throws
        // ClassCastException here.
        deliverFactoryList((FactoryListResponse) apiResponse);
        AppMethodBeat.o(87384);
    }
}
