/*
 * Runs the logged-in cheat check. callApi puts the session token into a CheatCheckRequest and
 * posts it to the moped business service's API URL. The base-class success hook narrows the
 * response to CheatCheckReponse and hands it to the caller's callback. Each method brackets its
 * body with AppMethodBeat.i and AppMethodBeat.o calls that use the same number.
 */
package com.cytavel.bos.portal.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.bos.portal.api.inter.CheatCheckCommand;
import com.cytavel.bos.portal.api.request.CheatCheckRequest;
import com.cytavel.bos.portal.api.response.CheatCheckReponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheatCheckCommandImpl extends AbstractMustLoginApiCommandImpl implements CheatCheckCommand {

    /**
     * Kept with its specific type so onApiSuccess can reach onGetDataSuccess; the same object is
     * also passed to the superclass constructor.
     */
    private CheatCheckCommand.Callback callback;

    public CheatCheckCommandImpl(Context context, CheatCheckCommand.Callback callback) {
        super(context, callback);

        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(81397);
        CheatCheckRequest cheatCheckRequest = new CheatCheckRequest();
        cheatCheckRequest.setToken(loginInfo.getToken());
        NetClient.getInstance().request(MopedBusinessLocator.getMopedBusinessService().getApiUrl(), cheatCheckRequest, callback);
        AppMethodBeat.o(81397);
    }

    protected void onApiSuccess(CheatCheckReponse data) {
        AppMethodBeat.i(81398);
        // A null response is dropped, and the callback hears nothing.
        if (data != null) {
            this.callback.onGetDataSuccess(data);
        }
        AppMethodBeat.o(81398);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse data) {
        AppMethodBeat.i(81399);
        // The cast throws ClassCastException if any other response type arrives here.
        onApiSuccess((CheatCheckReponse) data);
        AppMethodBeat.o(81399);
    }
}
