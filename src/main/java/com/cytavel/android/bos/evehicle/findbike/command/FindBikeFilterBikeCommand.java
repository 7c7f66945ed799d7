/*
 * Fetches bikes matching a filter built elsewhere and delivers them to a filter callback.
 * requestFilteredBikes only stores the FindBikeFilterBikeRequestArgs. callApi later copies the
 * search query, condition version and geo box from those args into a request with the login token,
 * and posts it to the maintenance API URL. onApiSuccess casts the reply, and handleResponse passes
 * its data to onFilteredBikesLoaded.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeFilterBikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeFilterBikeCommand extends AbstractMustLoginApiCommand implements FindBikeFilterView {

    /**
     * Null until requestFilteredBikes runs; callApi dereferences it without a check, so sending
     * before that throws NullPointerException.
     */
    private FindBikeFilterBikeRequestArgs args;

    public FindBikeFilterBikeCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * Sends nothing by itself; a later call replaces the stored args, so only the last filter set
     * before sending is used.
     */
    @Override
    public void requestFilteredBikes(FindBikeFilterBikeRequestArgs args) {
        this.args = args;
    }

    protected void handleResponse(FindBikeFilterBikeResponse response) {
        AppMethodBeat.i(121883);
        // With no callback the data is dropped; a callback of another type fails this cast.
        FindBikeFilterCallback callback = (FindBikeFilterCallback) getCallback();
        if (callback != null) {
            callback.onFilteredBikesLoaded(response.getData());
        }
        AppMethodBeat.o(121883);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121882);
        FindBikeFilterBikeRequest request = new FindBikeFilterBikeRequest();
        request.setBikeSearchQuery(args.getBikeSearchQuery());
        request.setConditionVersion(args.getConditionVersion());
        request.setGeoBoxQuery(args.getGeoBoxQuery());
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121882);
    }

    /**
     * Accepts only FindBikeFilterCallback, the type handleResponse casts to.
     */
    @Override
    public void setCallback(FindBikeFilterCallback callback) {
        AppMethodBeat.i(121885);
        super.setCallback(callback);
        AppMethodBeat.o(121885);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121884);
        // Any response type other than FindBikeFilterBikeResponse fails this cast with
        // ClassCastException.
        handleResponse((FindBikeFilterBikeResponse) response);
        AppMethodBeat.o(121884);
    }
}
