/*
 * Sends a StartOperationLoadOffDetailRequest for the load-off identified by guid and signals an
 * OperationRefreshCallback on success. The request carries the arrival time, position text,
 * coordinates, images and a load-off state. The constructor stores every value, and callApi copies
 * them with the login token into the request and sends it to the environment's server URL. The
 * success response carries no data used here; onApiSuccess only leads to onRefreshed.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationRefreshCommand;
import com.cytavel.android.bos.bicycle.model.api.request.putin.StartOperationLoadOffDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StartLoadOffCommand extends AbstractMustLoginApiCommandImpl implements OperationRefreshCommand {

    /**
     * A boxed Long, so null is possible and is passed to the request unchanged. No unit conversion
     * is done here.
     */
    private Long arriveDate;

    private String guid;

    private String loadOffPosition;

    /**
     * The constructor stores the caller's list reference without copying it, so changes the caller
     * makes before callApi runs are visible to callApi.
     */
    private List<ImageItem> images;

    private double lat;

    private double lng;

    private int loadOffState;

    private OperationRefreshCallback callback;

    public StartLoadOffCommand(Context context, OperationRefreshCallback callback, Long arriveDate,
                               String guid, List<ImageItem> images, double lat, double lng,
                               String loadOffPosition, int loadOffState) {
        super(context, false, callback);
        this.arriveDate = arriveDate;
        this.guid = guid;
        this.images = images;
        this.lat = lat;
        this.lng = lng;
        this.loadOffPosition = loadOffPosition;
        this.loadOffState = loadOffState;
        this.callback = callback;
    }

    protected void deliverStartSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87409);
        // The response is not read, so any successful reply leads to the same refresh.
        callback.onRefreshed();
        AppMethodBeat.o(87409);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87408);
        StartOperationLoadOffDetailRequest request = new StartOperationLoadOffDetailRequest();
        request.setToken(loginInfo.getToken());
        request.setArriveDate(arriveDate);
        request.setGuid(guid);
        request.setImagesOne(images);
        request.setLat(lat);
        request.setLng(lng);
        request.setLoadOffPosition(loadOffPosition);
        request.setLoadOffState(loadOffState);
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87408);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87410);
        deliverStartSuccess((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87410);
    }
}
