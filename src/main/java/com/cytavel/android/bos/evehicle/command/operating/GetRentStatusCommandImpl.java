/*
 * A caller sets a bike number and registers a ToggleControl Callback through requestToggle. The
 * command then sends a RentStatusRequest with the login token to the maintenance API. On success,
 * the boolean answer is read from the response's message text, not its data, and delivered through
 * onToggled. requestToggle stores the callback only, so the request itself goes out when callApi
 * runs.
 */
package com.cytavel.android.bos.evehicle.command.operating;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.business.command.api.bike.ToggleControl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.RentStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Requests the rent status of one bike and reports the result through the ToggleControl Callback.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class GetRentStatusCommandImpl extends AbstractMustLoginApiCommand implements ToggleControl {
    /**
     * Sent as is by callApi; it stays null if setBikeNo was never called.
     */
    private String bikeNo;

    public GetRentStatusCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void requestToggle(Callback callback) {
        AppMethodBeat.i(121993);
        super.setCallback(callback);
        AppMethodBeat.o(121993);
    }

    protected void handleResponse(BooleanApiResponse response) {
        AppMethodBeat.i(121988);
        // Unlike the sibling commands, this one tolerates a missing callback: with none
        // registered, the result is dropped without error.
        Callback callback = (Callback) getCallback();
        if (callback != null) {
            // Boolean.parseBoolean returns true only for "true" in any letter case, so "TRUE"
            // gives true while "1", "yes" or a null message all give false.
            callback.onToggled(Boolean.parseBoolean(response.getMsg()));
        }
        AppMethodBeat.o(121988);
    }

    @Override
    public void setBikeNo(String name) {
        bikeNo = name;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        AppMethodBeat.i(121987);
        RentStatusRequest request = new RentStatusRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
        AppMethodBeat.o(121987);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121992);
        // Success responses must be BooleanApiResponse for this cast to hold.
        handleResponse((BooleanApiResponse) response);
        AppMethodBeat.o(121992);
    }
}
