/*
 * Sends a bike alert request for one bike number and reports success to a toggle callback.
 * loadFindBike only stores the bike number. callApi then builds the request from that number and
 * the login token and posts it to the maintenance API URL. onApiSuccess passes the typed response
 * to handleResponse, which calls onToggleResult(true). The stored bike number is the only state,
 * so loadFindBike has to run before the request is sent.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeBikeAlertRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeBikeAlertCommand extends AbstractMustLoginApiCommand implements FindBikeView {

    private String bikeNo;

    public FindBikeBikeAlertCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * Ignores the response body, so any successful response reports true; with no callback
     * registered, nothing is notified.
     */
    protected void handleResponse(final EmptyApiResponse response) {
        // AppMethodBeat.i and AppMethodBeat.o open and close each method with the same id, so the
        // pair has to stay balanced around every exit path.
        AppMethodBeat.i(121873);
        FindBikeToggleCallback callback = (FindBikeToggleCallback) getCallback();
        if (callback != null) {
            callback.onToggleResult(true);
        }
        AppMethodBeat.o(121873);
    }

    @Override
    public void loadFindBike(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121872);
        FindBikeBikeAlertRequest request = new FindBikeBikeAlertRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121872);
    }

    /**
     * Takes a FindBikeToggleCallback, the type handleResponse casts getCallback() to.
     */
    @Override
    public void setCallback(FindBikeToggleCallback callback) {
        AppMethodBeat.i(121875);
        super.setCallback(callback);
        AppMethodBeat.o(121875);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121874);
        // The cast assumes the reply was parsed as EmptyApiResponse; any other response type
        // throws ClassCastException here.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(121874);
    }
}
