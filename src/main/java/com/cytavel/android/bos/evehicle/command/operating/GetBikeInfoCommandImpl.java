/*
 * Fetches details of one bike from the maintenance API and passes the response data to a
 * BikeInfoQuery Callback. queryBikeInfo only records the callback. callApi builds the
 * BikeInfoRequest from the stored bike number, the login token, a fixed withPath flag and the lat,
 * lng, cityGuid and roleName fields. Unlike the other commands here, the constructor hands the
 * superclass a new CommonComponents built from the given one, plus a true flag.
 */
package com.cytavel.android.bos.evehicle.command.operating;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.business.command.api.bike.BikeInfoQuery;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.operating.BikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.operating.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class GetBikeInfoCommandImpl extends AbstractMustLoginApiCommand implements BikeInfoQuery {

    private String bikeNo;

    /**
     * Boxed Double, so an unset value reaches the request as null rather than 0.0.
     */
    private Double lat;

    private Double lng;

    private String cityGuid;

    private String roleName;

    public GetBikeInfoCommandImpl(CommonComponents commonComponents) {
        // toBuilder().build() gives the superclass its own CommonComponents instance, built from
        // the given one's fields, instead of the caller's object.
        super(commonComponents.toBuilder().build(), true);
        AppMethodBeat.i(121979);
        AppMethodBeat.o(121979);
    }

    @Override
    public void queryBikeInfo(Callback callback) {
        AppMethodBeat.i(121986);
        // Only registers the callback; nothing is sent here, and the request goes out when callApi
        // is invoked with login info.
        super.setCallback(callback);
        AppMethodBeat.o(121986);
    }

    protected void handleResponse(BikeInfoResponse response) {
        AppMethodBeat.i(121981);
        ((BikeInfoQuery.Callback) getCallback()).onBikeInfo(response.getData());
        AppMethodBeat.o(121981);
    }

    @Override
    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        AppMethodBeat.i(121980);
        BikeInfoRequest request = new BikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        // Path data is requested on every call, and this class offers no way to turn it off.
        request.setWithPath(true);
        request.setLat(lat);
        request.setLng(lng);
        request.setCityGuid(cityGuid);
        request.setRoleName(roleName);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
        AppMethodBeat.o(121980);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121985);
        // The cast requires the success response to be a BikeInfoResponse.
        handleResponse((BikeInfoResponse) response);
        AppMethodBeat.o(121985);
    }
}
