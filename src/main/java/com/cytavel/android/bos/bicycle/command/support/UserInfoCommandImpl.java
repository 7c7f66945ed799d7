/*
 * Fetches the logged-in user's info with the session token, stores it in the user database, and
 * then passes it to an optional UserInfoCallback listener. callApi sends a request that carries
 * only the token. The success response goes through onApiSuccess to handleResponse.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.UserInfoCallback;
import com.cytavel.android.bos.bicycle.model.api.request.UserInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.UserInfoResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoCommandImpl extends AbstractMustLoginApiCommandImpl implements UserInfoCallback {

    private UserInfoCallback.Listener callback;

    public UserInfoCommandImpl(Context context, UserInfoCallback.Listener listener) {
        super(context, listener);
        this.callback = listener;
    }

    protected void handleResponse(UserInfoResponse response) {
        AppMethodBeat.i(87088);
        // Saved before the listener is called, so a listener that reads the database already sees
        // the new info.
        BicycleApp.getInstance().getUserDBAccessor().saveUserInfo(response.getData());
        // Unlike the other commands, this one null-checks its listener, so it works with none and
        // only updates the database.
        if (callback != null) {
            callback.onResult(response.getData());
        }
        AppMethodBeat.o(87088);
    }

    @Override
    protected void callApi(LoginInfo info, ResultCallback callback2) {
        AppMethodBeat.i(87087);
        UserInfoRequest request = new UserInfoRequest();
        // The token is the only field that the request needs.
        request.setToken(info.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, callback2);
        AppMethodBeat.o(87087);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87089);
        handleResponse((UserInfoResponse) response);
        AppMethodBeat.o(87089);
    }
}
