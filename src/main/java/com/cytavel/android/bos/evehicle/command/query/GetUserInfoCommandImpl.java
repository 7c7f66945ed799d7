package com.cytavel.android.bos.evehicle.command.query;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikedetail.UserInfoView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.UserInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.UserInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Command that loads the logged-in user's info, stores it in the data manager, then
 * reports it to the callback.
 */
public class GetUserInfoCommandImpl extends AbstractMustLoginApiCommand
        implements UserInfoView {
    public GetUserInfoCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleUserInfo(UserInfoResponse response) {
        AppMethodBeat.i(121849);
        // The data manager is updated before the callback runs, so the callback can already read the new
        // info from it.
        config.getDataManager().saveUserInfo(response.getData());
        ((UserInfoCallback) getCallback()).onUserInfoLoaded(response.getData());
        AppMethodBeat.o(121849);
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121848);
        // Only the token is sent; the user is identified by it alone.
        UserInfoRequest request = new UserInfoRequest();
        request.setToken(user.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121848);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121850);
        handleUserInfo((UserInfoResponse) response);
        AppMethodBeat.o(121850);
    }
}
