/*
 * Fetches the signed-in user's verification status as a must-login command. The base class calls
 * executeWithLogin with the login info, and this method puts its token into a
 * GetVerifyStatusRequest and sends it to the environment's server URL through the component's
 * network client, using the base class's ApiCallback. On success the base calls handleSuccess,
 * which passes the response data to the VerifyStatusCallback.
 */
package com.cytavel.android.bos.user.business.usercenter.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.usercenter.callback.VerifyStatusContract;
import com.cytavel.android.bos.user.business.usercenter.model.api.request.GetVerifyStatusRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetVerifyStatusCommand extends AbstractMustLoginApiCommandImpl implements VerifyStatusContract {

    /**
     * This is the same callback given to the base constructor, kept here as its specific type so
     * the loaded data can be delivered.
     */
    private VerifyStatusCallback callback;

    public GetVerifyStatusCommand(Context context, VerifyStatusCallback callback) {
        super(context, callback);
        this.callback = callback;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(101792);
        GetVerifyStatusRequest getVerifyStatusRequest = new GetVerifyStatusRequest();
        getVerifyStatusRequest.setToken(loginInfo.getToken());
        UserAppComponent component = UserAppComponent.getInstance();
        component.getNetClient().send(component.getAppEnvironment().getServerApiUrl(), getVerifyStatusRequest, apiCallback);
        AppMethodBeat.o(101792);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        AppMethodBeat.i(101794);
        // The cast holds because the request declares GetVerifyInfoResponse as its response class.
        handleVerifyInfo((GetVerifyInfoResponse) response);
        AppMethodBeat.o(101794);
    }

    protected void handleVerifyInfo(GetVerifyInfoResponse response) {
        AppMethodBeat.i(101793);
        // The callback is called with no null check, so the command needs a non-null callback. The
        // data is passed on as it is, even when it is null.
        callback.onVerifyInfoLoaded(response.getData());
        AppMethodBeat.o(101793);
    }
}
