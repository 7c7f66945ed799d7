/*
 * Loads the signed-in user's profile as a must-login command. executeWithLogin sends a
 * UserInfoRequest carrying the login token through the component's network client. On success,
 * handleSuccess hands the response to handleUserInfo, which stores the data in the user database
 * and the session manager, broadcasts the maintenance role on the EventBus, and then calls the
 * optional UserInfoCallback.
 */
package com.cytavel.android.bos.user.business.usercenter.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.usercenter.callback.UserInfoContract;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.UserInfoRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.UserInfoResponse;
import com.cytavel.android.bos.user.session.UserSessionManager;
import com.syvoro.ebikemaintain.model.events.GetUserInfoEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class UserInfoCommand extends AbstractMustLoginApiCommandImpl implements UserInfoContract {

    /**
     * This may be null: handleUserInfo checks it before calling.
     */
    private UserInfoCallback callback;

    public UserInfoCommand(Context context, UserInfoCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(101789);
        UserInfoRequest request = new UserInfoRequest();
        request.setToken(loginInfo.getToken());
        UserAppComponent component = UserAppComponent.getInstance();
        component.getNetClient().send(component.getAppEnvironment().getServerApiUrl(), request, apiCallback);
        AppMethodBeat.o(101789);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(101791);
        handleUserInfo((UserInfoResponse) response);
        AppMethodBeat.o(101791);
    }

    /**
     * The database and the session are updated before any listener is told, so a subscriber or
     * callback that reads the session sees the new info. Null data is still saved and set, but no
     * event is posted for it.
     */
    protected void handleUserInfo(UserInfoResponse response) {
        AppMethodBeat.i(101790);
        UserAppComponent.getInstance().getUserDBAccessor().saveUserInfo(response.getData());
        UserSessionManager.getInstance().setUserInfo(response.getData());
        if (response.getData() != null) {
            // Broadcast the user's maintenance role to interested listeners
            GetUserInfoEvent getUserInfoEvent = new GetUserInfoEvent();
            getUserInfoEvent.maintUserRole = response.getData().getMaintUserRole();
            EventBus.getDefault().post(getUserInfoEvent);
        }
        // The callback runs after the event is posted and receives the same data, which may be
        // null.
        if (callback != null) callback.onUserInfoLoaded(response.getData());
        AppMethodBeat.o(101790);
    }
}
