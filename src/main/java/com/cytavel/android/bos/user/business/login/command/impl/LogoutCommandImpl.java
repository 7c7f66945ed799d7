/*
 * Logs the current user out. execute2 reads the stored login info: if there is none, it clears
 * local state at once; otherwise it sends a logout request carrying the token to the maint API
 * URL. A successful reply (through handleLogoutResponse) and a failure (through notifyFailed) both
 * end in logout, so local state is cleared whatever the server returns.
 */
package com.cytavel.android.bos.user.business.login.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractApiCommand;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.login.command.inter.LoginStepCommand;
import com.cytavel.android.bos.user.business.login.model.api.request.LogoutRequest;
import com.cytavel.android.bos.user.business.settings.command.ClearCacheCommand;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;
import com.cytavel.android.bos.user.session.UserSessionManager;
import com.syvoro.ebikemaintain.model.events.LogoutEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class LogoutCommandImpl extends AbstractApiCommand implements LoginStepCommand {
    private LoginStepCommand.Callback listener;

    public LogoutCommandImpl(Context context, LoginStepCommand.Callback callback) {
        super(context, false, callback);
        this.listener = callback;
    }

    /**
     * Clears login and user info from the database and then the session, before the listener hears
     * of it, so onComplete sees a logged-out state.
     */
    private void logout() {
        AppMethodBeat.i(101353);
        UserAppComponent userAppComponent = UserAppComponent.getInstance();
        userAppComponent.getUserDBAccessor().clearLoginInfo();
        userAppComponent.getUserDBAccessor().clearUserInfo();
        UserSessionManager.getInstance().clearSession();
        // The callback is optional; a null listener skips the notification.
        if (this.listener != null) {
            this.mainThread.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(101348);
                    LogoutCommandImpl.this.listener.onComplete();
                    AppMethodBeat.o(101348);
                }
            });
        }
        // Started with a null callback, so the cache clearing's result is not reported here.
        new ClearCacheCommand(this.context, 2, null).execute();
        // The LogoutEvent is posted from a task passed to submitTask rather than directly from
        // this method.
        submitTask(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(101349);
                EventBus.getDefault().post(new LogoutEvent());
                AppMethodBeat.o(101349);
            }
        });
        AppMethodBeat.o(101353);
    }

    @Override
    protected void notifyFailed(int code, String message) {
        AppMethodBeat.i(101352);
        logout();
        AppMethodBeat.o(101352);
    }

    @Override
    protected void execute2(ApiCallback callback) {
        AppMethodBeat.i(101350);
        UserAppComponent userAppComponent = UserAppComponent.getInstance();
        LoginInfo loginInfo = userAppComponent.getUserDBAccessor().getLoginInfo();
        // Without stored login info there is no token to send, so the server call is skipped.
        if (loginInfo == null) {
            logout();
        } else {
            LogoutRequest request = new LogoutRequest();
            request.setToken(loginInfo.getToken());
            userAppComponent.getNetClient().send(userAppComponent.getAppEnvironment().getMaintApiUrl(), request, callback);
        }
        AppMethodBeat.o(101350);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse baseApiResponse) {
        AppMethodBeat.i(101354);
        handleLogoutResponse((EmptyUserApiResponse) baseApiResponse);
        AppMethodBeat.o(101354);
    }

    protected void handleLogoutResponse(EmptyUserApiResponse response) {
        AppMethodBeat.i(101351);
        logout();
        AppMethodBeat.o(101351);
    }
}
