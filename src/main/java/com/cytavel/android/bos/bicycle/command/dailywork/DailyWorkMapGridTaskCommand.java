/*
 * Requests the daily-work tasks inside a map area and returns them through the callback and
 * response type of the MonitorMapBikeCommand contract it implements. The area is a box given by
 * the leftBottom and rightTop corners plus a radius, all stored at construction, while the other
 * criteria come from the DailyWorkFilter when callApi runs. The built request goes through the
 * app's network client to the environment's API URL. onApiSuccess casts the reply to
 * MonitorMapBikeResponse and handleMapBikeResponse forwards its data to onMonitorMapBikeLoaded.
 */
package com.cytavel.android.bos.bicycle.command.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.MonitorMapBikeCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.MonitorMapBikeCommand.MonitorMapBikeCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.DailyWorkMapGridTaskRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorMapBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkMapGridTaskCommand extends AbstractMustLoginApiCommandImpl implements MonitorMapBikeCommand {

    private DailyWorkFilter filter;
    /**
     * Corner points of the queried box; both are sent as given, with no check on how they relate
     * to each other.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * Sent as an int beside the two corners; no unit or range is applied here.
     */
    private int radius;
    private MonitorMapBikeCallback listener;

    public DailyWorkMapGridTaskCommand(Context context,
                                       DailyWorkFilter filter,
                                       PosLatLng leftBottom,
                                       PosLatLng rightTop,
                                       int radius,
                                       MonitorMapBikeCallback listener) {
        super(context, listener);
        this.filter = filter;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.listener = listener;
    }

    protected void handleMapBikeResponse(MonitorMapBikeResponse response) {
        AppMethodBeat.i(87177);
        listener.onMonitorMapBikeLoaded(response.getData());
        AppMethodBeat.o(87177);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87176);
        DailyWorkMapGridTaskRequest request = new DailyWorkMapGridTaskRequest();
        request.setCityGuid(filter.getCityGuid());
        request.setGridGuid(filter.getGridGuid());
        // Same rule as the other daily-work commands: fault type and process mode lists without
        // items are left off the request.
        if (!CollectionUtils.isEmpty(filter.getFaultType())) {
            request.setFaultType(filter.getFaultType());
        }
        if (!CollectionUtils.isEmpty(filter.getProcessMode())) {
            request.setProcessMode(filter.getProcessMode());
        }
        // Unlike the list commands, no paging values or completed flag are sent; the area bounds
        // and radius take their place.
        request.setTaskStatus(filter.getTaskStatus());
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);
        AppMethodBeat.o(87176);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87178);
        // Expects a MonitorMapBikeResponse; another subtype would throw ClassCastException.
        handleMapBikeResponse((MonitorMapBikeResponse) apiResponse);
        AppMethodBeat.o(87178);
    }

}
