/*
 * Requests parking spots for a city and passes the returned list to the listener. The search can
 * be narrowed by a location and radius, a name, a GUID or a person GUID, and can be ordered by
 * distance. radius and orderByDistance are boxed types, so null can be passed through for them
 * instead of a number or a boolean. Every stored value is copied into the request without checks.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.ParkingListCallback;
import com.cytavel.android.bos.moped.business.takebike.model.request.GetParkingListRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetParkingListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkingListCommand extends AbstractMustLoginApiCommandImpl implements ParkingListCallback {
    private ParkingListCallback.Listener callback;
    private String cityCode;
    private String cityGuid;
    private String controlPersonGuid;
    private PosLatLng location;
    private Double radius;
    private String name;
    private String guid;
    private Boolean orderByDistance;

    /**
     * The listener is the second argument here, as in TaskListCommand, rather than the last.
     * cityCode, cityGuid, controlPersonGuid, name and guid are all Strings in sequence, so their
     * order at call sites must be kept exact.
     */
    public ParkingListCommand(Context context, ParkingListCallback.Listener callback, String cityCode, String cityGuid, String controlPersonGuid, PosLatLng location, Double radius, String name, String guid, Boolean orderByDistance){
        super(context, callback);
        this.callback = callback;
        this.cityCode = cityCode;
        this.cityGuid = cityGuid;
        this.controlPersonGuid = controlPersonGuid;
        this.location = location;
        this.radius = radius;
        this.name = name;
        this.guid = guid;
        this.orderByDistance = orderByDistance;
    }

    /**
     * The data is cast to a raw List, so the listener receives it without any element type check
     * at this point.
     */
    protected void handleParkingListResponse(GetParkingListResponse response) {
        AppMethodBeat.i(47700);
        callback.onGetParkingListSuccess((List) response.getData());
        AppMethodBeat.o(47700);
    }

    /**
     * callback here is the ResultCallback parameter, not the listener field. Null values for any
     * field are written to the request as they are.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47699);
        GetParkingListRequest request = new GetParkingListRequest();
        request.setToken(loginInfo.getToken());
        request.setCityCode(cityCode);
        request.setCityGuid(cityGuid);
        request.setControlPersonGuid(controlPersonGuid);
        request.setLocation(location);
        request.setName(name);
        request.setLocation(location);
        request.setRadius(radius);
        request.setGuid(guid);
        request.setOrderByDistance(orderByDistance);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47699);
    }

    /**
     * Assumes a GetParkingListResponse; any other success response type throws ClassCastException
     * at this cast.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47701);
        handleParkingListResponse((GetParkingListResponse) baseApiResponse);
        AppMethodBeat.o(47701);
    }
}
