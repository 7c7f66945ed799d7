/*
 * Loads the user's profile for the current login. callApi sends a UserInfoRequest with the login
 * token. On success the returned data is first saved through the user DB accessor and then handed
 * to the UserInfoListener.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.request.UserInfoRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.UserInfoResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoCommandImpl extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.moped.command.inter.common.UserInfoCommand {
    private UserInfoListener listener;

    public UserInfoCommandImpl(Context context, UserInfoListener userInfoListener) {
        super(context, userInfoListener);
        this.listener = userInfoListener;
    }

    protected void handleUserInfoResponse(UserInfoResponse userInfoResponse) {
        AppMethodBeat.i(51225);
        // Saving comes before the listener call, so a listener that reads the stored user info
        // sees the new data.
        MopedApp.component().getUserDBAccessor().saveUserInfo(userInfoResponse.getData());
        this.listener.onUserInfoLoaded(userInfoResponse.getData());
        AppMethodBeat.o(51225);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51224);
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), userInfoRequest, resultCallback);
        AppMethodBeat.o(51224);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51226);
        handleUserInfoResponse((UserInfoResponse) baseApiResponse);
        AppMethodBeat.o(51226);
    }
}
