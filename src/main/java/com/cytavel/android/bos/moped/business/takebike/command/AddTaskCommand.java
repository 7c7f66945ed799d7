/*
 * Sends a request that adds a task for a list of bikes in a city. The task is tied either to a
 * parking address or to a parking GUID, depending on which constructor was used. The string the
 * server returns is handed to a DriverPhoneCallback listener. callApi builds and sends the request
 * with the caller's login token and a result callback. onApiSuccess takes the server response,
 * casts it and passes it to handleAddTaskResponse.
 */
package com.cytavel.android.bos.moped.business.takebike.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.callback.DriverPhoneCallback;
import com.cytavel.android.bos.moped.business.takebike.model.request.AddTaskRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddTaskCommand extends AbstractMustLoginApiCommandImpl implements DriverPhoneCallback {
    private List<String> bikeList;
    private String cityGuid;
    private DriverPhoneCallback.Listener callback;
    private String parkingAddress;
    private String parkingGuid;
    private double lat;
    private double lng;

    /**
     * Address variant: parkingGuid stays null, so the request carries the address and a null
     * parking GUID.
     */
    public AddTaskCommand(Context context, List<String> bikeList, String cityGuid, double lat, double lng, String parkingAddress, DriverPhoneCallback.Listener callback){
        super(context, false, callback);
        this.bikeList = bikeList;
        this.parkingAddress = parkingAddress;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    /**
     * GUID variant: parkingAddress stays null. parkingGuid comes before cityGuid here, while the
     * other constructor has cityGuid right after bikeList. Swapping two String arguments therefore
     * compiles without error and sends the wrong values.
     */
    public AddTaskCommand(Context context, List<String> bikeList, String parkingGuid, String cityGuid, double lat, double lng, DriverPhoneCallback.Listener callback){
        super(context, false, callback);
        this.bikeList = bikeList;
        this.parkingGuid = parkingGuid;
        this.cityGuid = cityGuid;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    /**
     * Passes response.getData() straight to the listener without any check. It is protected, so a
     * subclass can change how the result is delivered.
     */
    protected void handleAddTaskResponse(StringResponse response) {
        AppMethodBeat.i(47688);
        callback.onDriverPhoneSelected(response.getData());
        AppMethodBeat.o(47688);
    }

    /**
     * Inside this method, callback means the ResultCallback parameter, which hides the listener
     * field of the same name. Both parking fields are always written, and one of them is null
     * depending on the constructor used. The request goes to the API host of the current app
     * environment.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(47687);
        AddTaskRequest request = new AddTaskRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeParkingGuid(parkingGuid);
        request.setBikeList(bikeList);
        request.setCityGuid(cityGuid);
        request.setLat(lat);
        request.setLng(lng);
        request.setParkingAddress(parkingAddress);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiHost(), request, callback);
        AppMethodBeat.o(47687);
    }

    /**
     * The cast assumes this command's success response is a StringResponse. Any other response
     * type throws ClassCastException here.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(47689);
        handleAddTaskResponse((StringResponse) baseApiResponse);
        AppMethodBeat.o(47689);
    }
}
