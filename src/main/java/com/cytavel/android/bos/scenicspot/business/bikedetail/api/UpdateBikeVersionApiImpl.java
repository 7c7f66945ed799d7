/*
 * Sends a version update for one bike as a login-gated command and reports only that the update
 * finished. callApi builds the request from the login token and the bike number, then sends it to
 * the configured API address through the base class's response callback. onApiSuccess then signals
 * the callback.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.UpdateBikeVersionRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UpdateBikeVersionApiImpl extends AbstractMustLoginApiCommandImpl implements UpdateBikeVersionApi {

    private String bikeNo;
    private UpdateBikeVersionCallback callback;

    public UpdateBikeVersionApiImpl(Context context, String bikeNo, UpdateBikeVersionCallback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    /**
     * The response is cast and passed in, but its content is ignored, so the callback learns only
     * that the call succeeded.
     */
    protected void handleUpdateResult(ObjectApiResponse response) {
        AppMethodBeat.i(1377);
        callback.onUpdateComplete();
        AppMethodBeat.o(1377);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(1376);
        UpdateBikeVersionRequest request = new UpdateBikeVersionRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, responseCallback);
        AppMethodBeat.o(1376);
    }

    @Override protected void onApiSuccess(BaseApiResponse resp) {
        AppMethodBeat.i(1378);
        // Assumes an ObjectApiResponse on success; another response type throws ClassCastException
        // before onUpdateComplete runs.
        handleUpdateResult((ObjectApiResponse) resp);
        AppMethodBeat.o(1378);
    }
}
