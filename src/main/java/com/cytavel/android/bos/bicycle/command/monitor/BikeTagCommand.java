/*
 * Loads the list of bike tags for the logged-in user and hands the response data to a tags
 * callback. callApi needs only the session token, so the request carries no other field. The
 * request is posted to the environment's server URL with the base class's result callback, whose
 * success path ends in onApiSuccess.
 */
package com.cytavel.android.bos.bicycle.command.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.monitor.TagsView;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.BikeTagRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.BikeTagResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeTagCommand extends AbstractMustLoginApiCommandImpl<BikeTagResponse> implements TagsView{

    private TagsView.TagsCallback callback;

    public BikeTagCommand(Context context, TagsView.TagsCallback callback)
    {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void onApiSuccess(BikeTagResponse response) {
        AppMethodBeat.i(87279);
        // getData() is passed on as is, so a null or empty payload reaches onTagsLoaded unchanged.
        callback.onTagsLoaded(response.getData());
        AppMethodBeat.o(87279);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<BikeTagResponse> apiCallback) {
        AppMethodBeat.i(87278);
        BikeTagRequest request = new BikeTagRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87278);
    }
}
