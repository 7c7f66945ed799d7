/*
 * Requests map filter data from the maintenance API and delivers the response data to a filter-map
 * callback. The command takes no input from the caller. Its two version strings are fixed in the
 * constructor, so every request sends the same values alongside the login token. onApiSuccess
 * casts the reply to FindBikeMapFilterResponse, and handleResponse passes its data to
 * onFilterApplied.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeFilterMapView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.FindBikeMapFilterRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.FindBikeMapFilterResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeMapFilterCommand extends AbstractMustLoginApiCommand implements FindBikeFilterMapView {


    public FindBikeMapFilterCommand(CommonComponents commonComponents) {
        super(commonComponents);
        // Both final fields are assigned here although they are declared below; Java requires
        // every final field to be set before the constructor returns.
        version = "";
        conditionVersion = "2";
    }

    private final String version;
    private final String conditionVersion;

    protected void handleResponse(FindBikeMapFilterResponse response) {
        AppMethodBeat.i(121903);
        // With no callback the data is dropped; a callback that is not a FindBikeFilterMapCallback
        // throws ClassCastException.
        FindBikeFilterMapCallback callback = (FindBikeFilterMapCallback) getCallback();
        if (callback != null) {
            callback.onFilterApplied(response.getData());
        }
        AppMethodBeat.o(121903);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121902);
        FindBikeMapFilterRequest request = new FindBikeMapFilterRequest();
        request.setToken(loginInfo.getToken());
        request.setVersion(version);
        request.setConditionVersion(conditionVersion);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121902);
    }

    /**
     * Accepts only FindBikeFilterMapCallback, so the cast in handleResponse holds.
     */
    @Override
    public void setCallback(FindBikeFilterMapCallback callback) {
        AppMethodBeat.i(121905);
        super.setCallback(callback);
        AppMethodBeat.o(121905);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121904);
        // The reply must have been parsed as FindBikeMapFilterResponse, or this cast throws.
        handleResponse((FindBikeMapFilterResponse) response);
        AppMethodBeat.o(121904);
    }
}
