/*
 * Loads the details of one bike by its number and delivers the response data to an info callback.
 * The caller sets bikeNo through the Lombok-generated setter. callApi sends it with the login
 * token to the maintenance API URL. onApiSuccess casts the result to FindBikeBikeInfoResponse, and
 * handleResponse passes its data to onBikeInfoLoaded.
 */
package com.cytavel.android.bos.evehicle.findbike.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.findbike.FindBikeInfoView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeBikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class FindBikeBikeInfoCommand extends AbstractMustLoginApiCommand implements FindBikeInfoView {

    private String bikeNo;

    public FindBikeBikeInfoCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    protected void handleResponse(final FindBikeBikeInfoResponse response) {
        AppMethodBeat.i(121877);
        // The callback registered on the base command is cast to FindBikeInfoCallback, so a
        // callback of another type fails here with ClassCastException; with no callback the loaded
        // data is dropped.
        FindBikeInfoCallback callback = (FindBikeInfoCallback) getCallback();
        if (callback != null) {
            callback.onBikeInfoLoaded(response.getData());
        }
        AppMethodBeat.o(121877);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121876);
        FindBikeBikeInfoRequest request = new FindBikeBikeInfoRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121876);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121881);
        // The reply must have been parsed as FindBikeBikeInfoResponse for this cast to succeed.
        handleResponse((FindBikeBikeInfoResponse) response);
        AppMethodBeat.o(121881);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121878);
        String text = "FindBikeBikeInfoCommandImpl(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(121878);
        return text;
    }
}
