/*
 * Sends a request that changes the phone number bound to the logged-in account and reports
 * completion as a refresh. The base class supplies the LoginInfo to fetchData, which fills the
 * request from the constructor values plus the session's token and guid, and sends it to the app's
 * API URL with the given callback. On success, onSuccess treats the response as an
 * EmptyApiResponse, and notifyDone calls listener.onRefresh without reading any response data.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.net.ApiCallback;
import com.syvoro.ebikemaintain.command.base.AbstractMustLoginApiCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.RefreshCommand;
import com.syvoro.ebikemaintain.model.api.request.ChangeBindingPhoneRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBindingPhoneCommand extends AbstractMustLoginApiCommandImpl implements RefreshCommand {
    private RefreshCommand.RefreshCallback listener;
    private String userPhone;
    private String password;
    private int type;

    public ChangeBindingPhoneCommand(Context context, String userPhone, String password, int type, RefreshCommand.RefreshCallback listener) {
        // The listener goes to the base class and is also kept here, because notifyDone calls it
        // directly.
        super(context, false, listener);
        this.listener = listener;
        this.userPhone = userPhone;
        this.password = password;
        this.type = type;
    }

    @Override
    protected void fetchData(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(134888);
        ChangeBindingPhoneRequest request = new ChangeBindingPhoneRequest();
        request.setUserPhone(userPhone);
        request.setToken(loginInfo.getToken());
        request.setCheckUser(false);
        request.setUserPassword(password);
        request.setType(type);
        request.setGuid(loginInfo.getGuid());
        // One login guid fills both the account guid and the updating user's guid, and the user
        // name is read from the stored session on every call.
        request.setUpdateUserGuid(loginInfo.getGuid());
        request.setUpdateUserName(new DbUserSessionStore().getUserInfo().getUserName());

        BosApp.component().getNetClient().request(BosApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(134888);
    }

    @Override
    protected void onSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(134890);
        notifyDone((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(134890);
    }

    protected void notifyDone(EmptyApiResponse response) {
        AppMethodBeat.i(134889);
        // The listener is called without a null check, so this command needs a non-null callback.
        listener.onRefresh();
        AppMethodBeat.o(134889);
    }
}
