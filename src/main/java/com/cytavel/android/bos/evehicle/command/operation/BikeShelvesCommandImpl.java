/*
 * Sends a "bike shelves" maintenance request for one bike and tells the view's callback when it
 * succeeds. A view calls loadBikeStatus to store the bike number, and callApi later copies that
 * number and the logged-in user's token into a BikeShelvesRequest. It posts the request to the
 * maintenance API URL through the platform component. On success, onApiSuccess casts the response
 * to EmptyApiResponse and handleResult notifies the callback. equals, hashCode and toString use
 * only the stored bike number, and each traced method wraps its body in paired AppMethodBeat.i/o
 * calls.
 */
package com.cytavel.android.bos.evehicle.command.operation;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.bikesetting.BikeSettingView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.battery.BikeShelvesRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeShelvesCommandImpl extends AbstractMustLoginApiCommand
        implements BikeSettingView {
    /**
     * Written only by loadBikeStatus and read when callApi builds the request; it is also the only
     * state that equals, hashCode and toString use.
     */
    private String bikeNo;

    public BikeShelvesCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * The response carries no payload, so the callback gets only the signal that the status
     * changed; if no callback is set, the success is dropped silently.
     */
    protected void handleResult(EmptyApiResponse response) {
        AppMethodBeat.i(121852);
        BikeSettingCallback callback = (BikeSettingCallback) getCallback();
        if (callback != null) {
            callback.onStatusChanged();
        }
        AppMethodBeat.o(121852);
    }

    @Override
    public void setCallback(BikeSettingCallback callback) {
        AppMethodBeat.i(121857);
        super.setCallback(callback);
        AppMethodBeat.o(121857);
    }

    @Override
    public void loadBikeStatus(String bikeNo) {
        // Only stores the number and sends nothing, so it must run before callApi; otherwise the
        // request goes out with a null bike number.
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo user, ApiCallback callback) {
        AppMethodBeat.i(121851);
        BikeShelvesRequest request = new BikeShelvesRequest();
        // The token comes from the login info passed into callApi, not from a field, so each call
        // uses whoever is logged in at that moment.
        request.setToken(user.getToken());
        request.setBikeNo(bikeNo);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121851);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121856);
        // The cast expects this command's success response to be an EmptyApiResponse; any other
        // type throws ClassCastException here.
        handleResult((EmptyApiResponse) response);
        AppMethodBeat.o(121856);
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public boolean canEqual(Object other) {
        return other instanceof BikeShelvesCommandImpl;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(121854);
        if (o == this) {
            AppMethodBeat.o(121854);
            return true;
        }
        if (!(o instanceof BikeShelvesCommandImpl)) {
            AppMethodBeat.o(121854);
            return false;
        }
        BikeShelvesCommandImpl other = (BikeShelvesCommandImpl) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows which
        // instances it accepts.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(121854);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(121854);
            return false;
        }
        AppMethodBeat.o(121854);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(121855);
        String no = getBikeNo();
        // With bikeNo null the hash is 59 + 43 = 102; equal bike numbers always give equal hashes,
        // which keeps it consistent with equals.
        int result = 59 + (no == null ? 43 : no.hashCode());
        AppMethodBeat.o(121855);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(121853);
        String text = "BikeShelvesCommandImpl(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(121853);
        return text;
    }
}
