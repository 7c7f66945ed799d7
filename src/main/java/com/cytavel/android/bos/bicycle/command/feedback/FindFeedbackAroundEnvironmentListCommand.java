/*
 * Fetches a feedback listing for the logged-in user and hands it to a listing callback. The base
 * command supplies LoginInfo to callApi. callApi builds a request that carries only the session
 * token and sends it through the app's shared network client to the configured server URL, passing
 * the base's ResultCallback along for the reply. When the base reports success, onApiSuccess
 * narrows the response and deliverFeedbacks forwards its data to the callback.
 */
package com.cytavel.android.bos.bicycle.command.feedback;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.listing.ListingView;
import com.cytavel.android.bos.bicycle.model.api.request.findfeedback.FindFeedBackAroundEnvironmentListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.findfeedback.FindFeedbackAroundEnvironmentListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindFeedbackAroundEnvironmentListCommand extends AbstractMustLoginApiCommandImpl
        implements ListingView {

    /**
     * Kept here as well as passed to the base constructor, so this class can call onListLoaded on
     * the specific callback type.
     */
    private ListingCallback callback;

    public FindFeedbackAroundEnvironmentListCommand(Context context, ListingCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    protected void deliverFeedbacks(FindFeedbackAroundEnvironmentListResponse response) {
        AppMethodBeat.i(87218);
        callback.onListLoaded(response.getData());
        AppMethodBeat.o(87218);
    }

    @Override
    protected void callApi(LoginInfo data, ResultCallback cb) {
        AppMethodBeat.i(87217);
        FindFeedBackAroundEnvironmentListRequest request = new FindFeedBackAroundEnvironmentListRequest();
        request.setToken(data.getToken());
        // The server URL is looked up through BicycleApp at send time rather than stored, so each
        // request uses whatever environment is current when callApi runs.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, cb);
        AppMethodBeat.o(87217);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87219);
        // The cast assumes the reply is a FindFeedbackAroundEnvironmentListResponse; any other
        // BaseApiResponse subtype would throw ClassCastException here.
        deliverFeedbacks((FindFeedbackAroundEnvironmentListResponse) response);
        AppMethodBeat.o(87219);
    }
}
