/*
 * Fetches the logged-in user's profile from the app API and spreads it in three steps, in order.
 * It stores the data through DbUserSessionStore, posts a GetUserInfoEvent carrying the user's
 * maintenance role on the default EventBus, and then calls the listener. callApi sends only the
 * token, and onApiSuccess casts the response to UserInfoResponse before delivery.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.UserInfoRequest;
import com.cytavel.bos.basic.api.response.UserInfoResponse;
import com.syvoro.ebikemaintain.model.events.GetUserInfoEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class UserInfoCommand
        extends AbstractMustLoginApiCommandImpl
         implements com.cytavel.bos.basic.api.command.UserInfoCommand {
    private com.cytavel.bos.basic.api.command.UserInfoCommand.UserInfoListener listener;

    public UserInfoCommand(Context context, com.cytavel.bos.basic.api.command.UserInfoCommand.UserInfoListener listener) {
        super(context, listener);
        this.listener = listener;

    }

    protected void deliverResult(UserInfoResponse response) {
        AppMethodBeat.i(102903);
        // The data is saved before the null check, so a null payload is also passed to
        // saveUserInfo.
        new DbUserSessionStore().saveUserInfo(response.getData());

        // The event is posted only when data exists, because the role is read from it; a null
        // payload skips the event.
        if (response.getData() != null) {
            GetUserInfoEvent event = new GetUserInfoEvent();
            event.maintUserRole = response.getData().getMaintUserRole();
            EventBus.getDefault().post(event);
        }
        // The listener is called last and also receives null data, after the store write and any
        // event post.
        listener.onUserInfo(response.getData());
        AppMethodBeat.o(102903);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102902);
        UserInfoRequest request = new UserInfoRequest();
        request.setToken(loginInfo.getToken());
        String url = BasicApiModule.getAppUrl();
        NetClient.getInstance().request(url, request, callback);
        AppMethodBeat.o(102902);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102904);
        deliverResult((UserInfoResponse) response);
        AppMethodBeat.o(102904);
    }
}
