/*
 * Asks the maintenance API to ring a bike's bell, sending the bike number with a latitude and
 * longitude supplied through the PositionControl setters. The caller registers a Callback with
 * setCallback20 and sets the bike and position. The command then sends a CallBikeBellRequest
 * carrying the login token. The empty success response carries no data, so the callback only gets
 * onFinished. Lombok generates getters, toString, and equals/hashCode over this class's three
 * fields only, ignoring superclass state.
 */
package com.cytavel.android.bos.evehicle.command.operating;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.business.command.api.bike.PositionControl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.operating.CallBikeBellRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class CallBikeBellCommandImpl extends AbstractMustLoginApiCommand implements PositionControl {

    private String bikeNo;

    /**
     * Primitive doubles default to 0.0, so an unset position is sent as latitude 0 and longitude 0
     * rather than left out.
     */
    private double lat;

    private double lng;

    public CallBikeBellCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setLatitude(double latitude) {
        lat = latitude;
    }

    @Override
    public void setCallback20(Callback positionCallback) {
        AppMethodBeat.i(121978);
        // Stores the callback through the inherited setCallback, so handleResponse can read it
        // back with getCallback.
        super.setCallback(positionCallback);
        AppMethodBeat.o(121978);
    }

    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(121973);
        ((Callback) getCallback()).onFinished();
        AppMethodBeat.o(121973);
    }

    @Override
    public void setBikeNo(String name) {
        bikeNo = name;
    }

    @Override
    public void setLongitude(double longitude) {
        lng = longitude;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        AppMethodBeat.i(121972);
        CallBikeBellRequest request = new CallBikeBellRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        request.setLat(lat);
        request.setLng(lng);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
        AppMethodBeat.o(121972);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121977);
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(121977);
    }
}
