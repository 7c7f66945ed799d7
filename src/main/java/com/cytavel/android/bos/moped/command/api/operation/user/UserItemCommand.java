/*
 * Looks up a user by phone number with the login token and reports either the loaded user or a
 * not-found result to a UserCallback. callApi sends the phone number and token in a
 * UserItemRequest to the server URL. On success the reply is cast to UserItemResponse and its data
 * goes to onUserLoaded. Every failure, whatever its cause, goes to onUserNotFound.
 */
package com.cytavel.android.bos.moped.command.api.operation.user;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.user.UserCommand;
import com.cytavel.android.bos.moped.command.inter.business.user.UserCommand.UserCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.electricparkpoint.UserItemRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.electricparkpoint.UserItemResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserItemCommand extends AbstractMustLoginApiCommandImpl implements UserCommand {

    /**
     * Sent as is; no format check happens here.
     */
    private String userPhone;
    private UserCallback listener;

    public UserItemCommand(Context context, String userPhone, UserCallback listener) {
        super(context, listener);
        this.userPhone = userPhone;
        this.listener = listener;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51395);
        UserItemRequest userItemRequest = new UserItemRequest();
        userItemRequest.setUserPhone(userPhone);
        userItemRequest.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), userItemRequest, resultCallback);
        AppMethodBeat.o(51395);
    }

    protected void handleSuccess(UserItemResponse response) {
        AppMethodBeat.i(51396);
        listener.onUserLoaded(response.getData());
        AppMethodBeat.o(51396);
    }

    /**
     * The response is never inspected. A null response, a server error code and an unknown phone
     * number all lead to onUserNotFound, and true is returned in every case.
     */
    protected boolean handleFailure(@Nullable UserItemResponse response) {
        AppMethodBeat.i(51397);
        listener.onUserNotFound();
        AppMethodBeat.o(51397);
        return true;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51398);
        // Casting null is allowed, so a missing response still reaches handleFailure.
        boolean handle = handleFailure((UserItemResponse)baseApiResponse);
        AppMethodBeat.o(51398);
        return handle;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51399);
        handleSuccess((UserItemResponse)baseApiResponse);
        AppMethodBeat.o(51399);
    }

}
