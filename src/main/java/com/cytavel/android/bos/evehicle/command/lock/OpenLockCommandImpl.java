/*
 * Collects the parameters of an open-lock call through the MapAddressView setters and sends them
 * as an OpenLockRequest to the maintenance API URL when callApi runs with the user's login info.
 * The data and message of a successful response go to the registered MapAddressCallback. The
 * setters only store values and callApi reads the fields at that moment, so every setter must be
 * called before the command is sent. The interface setter names do not match the fields they fill,
 * so each setter's target is noted at that setter.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.map.MapAddressView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.lock.OpenLockRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class OpenLockCommandImpl extends AbstractMustLoginApiCommand implements MapAddressView {

    private String bikeNo;

    private int openLockMode;

    private int openLockType;

    private String cityGuid;

    public OpenLockCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setZoom(int zoom) {
        // setZoom stores the open-lock mode; if it is never called, the int is sent as 0.
        this.openLockMode = zoom;
    }

    @Override
    public void setCallback(MapAddressCallback addressCallback) {
        AppMethodBeat.i(121971);
        super.setCallback(addressCallback);
        AppMethodBeat.o(121971);
    }

    protected void handleResponse(StringResponse response) {
        AppMethodBeat.i(121968);
        ((MapAddressCallback) getCallback()).onPairResult(response.getData(), response.getMsg());
        AppMethodBeat.o(121968);
    }

    @Override
    public void setAddress(String address) {
        // setAddress stores the bike number; if it is never called, null goes into the request.
        this.bikeNo = address;
    }

    @Override
    public void setPadding(int padding) {
        // setPadding stores the open-lock type, which defaults to 0 like the mode.
        this.openLockType = padding;
    }

    @Override
    public void setTag(String tag) {
        // setTag stores the city GUID.
        this.cityGuid = tag;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        AppMethodBeat.i(121967);
        OpenLockRequest request = new OpenLockRequest();
        request.setBikeNo(bikeNo);
        request.setCityGuid(cityGuid);
        request.setOpenLockMode(openLockMode);
        request.setOpenLockType(openLockType);
        // The token comes from the LoginInfo handed to this call, so each request carries the
        // login current at send time rather than one cached in the command.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
        AppMethodBeat.o(121967);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121970);
        // Success responses are cast to StringResponse, so any other response type here raises a
        // ClassCastException.
        handleResponse((StringResponse) response);
        AppMethodBeat.o(121970);
    }
}
