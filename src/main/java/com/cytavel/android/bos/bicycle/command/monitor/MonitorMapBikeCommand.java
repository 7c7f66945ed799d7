/*
 * Loads the monitor-map data for a city's visible rectangle, filtered by a screening filter, and
 * passes it to the monitor-map callback; on failure it also clears that callback. callApi builds a
 * MonitorMapBikeRequest from the filter, the two corner points and the radius, adds the session
 * token and posts it to the environment's server URL. It maps the same filter fields as
 * MonitorListBikeCommand but sends no page or size. Its response data goes to the callback without
 * any alias lookup.
 */
package com.cytavel.android.bos.bicycle.command.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.monitor.MonitorMapView;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.MonitorMapBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorMapBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MonitorMapBikeCommand extends AbstractMustLoginApiCommandImpl<MonitorMapBikeResponse> implements MonitorMapView{

    private String cityGuid;
    private PosLatLng leftBottom, rightTop;
    private int radius;
    private MonitorMapCallback callback;
    /**
     * Must be non-null when callApi runs, because its getters are called without a check.
     */
    private ScreeningFilter filter;
    public MonitorMapBikeCommand(Context context, ScreeningFilter filter, String cityGuid, PosLatLng leftBottom, PosLatLng rightTop, int radius, MonitorMapCallback callback) {
        super(context, callback);
        this.filter = filter;
        this.cityGuid = cityGuid;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.callback = callback;
    }

    @Override
    protected void onApiSuccess(MonitorMapBikeResponse response) {
        AppMethodBeat.i(87287);
        // The data is forwarded as received, with no alias step.
        callback.onMonitorLoaded(response.getData());
        AppMethodBeat.o(87287);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<MonitorMapBikeResponse> apiCallback) {
        AppMethodBeat.i(87286);
        // True is passed only for service area type 1; any other value, such as 0, gives false.
        MonitorMapBikeRequest request = new MonitorMapBikeRequest(filter.getServiceAreaType() == 1);
        // Each optional criterion is copied only when its list is non-null and non-empty, so an
        // empty selection is never sent as an empty list.
        if (filter.getBikeStatus() != null && !filter.getBikeStatus().isEmpty()) {
            request.setBikeStatus(filter.getBikeStatus());
        }
        if (filter.getIdleStatus() != null && !filter.getIdleStatus().isEmpty()) {
            request.setNoUseTimes(filter.getIdleStatus());
        }
        if (filter.getAlertType() != null && !filter.getAlertType().isEmpty()) {
            request.setAlertTypes(filter.getAlertType());
        }
        if (filter.getLossBikeStatus() != null && !filter.getLossBikeStatus().isEmpty()) {
            request.setMissTimes(filter.getLossBikeStatus());
        }
        if (filter.getFutureMissTimes() != null && !filter.getFutureMissTimes().isEmpty()) {
            request.setFutureMissTimes(filter.getFutureMissTimes());
        }
        if (filter.getUserFaultStatus() != null && !filter.getUserFaultStatus().isEmpty()) {
            request.setUserFaults(filter.getUserFaultStatus());
        }
        if (filter.getLockVersion() != null && !filter.getLockVersion().isEmpty()) {
            request.setLockVersion(filter.getLockVersion());
        }
        if (filter.getGrid() != null && !filter.getGrid().isEmpty()) {
            request.setGridList(filter.getGrid());
        }
        if (filter.getSpecialFilter() != null && !filter.getSpecialFilter().isEmpty()) {
            request.setAbnormalTypes(filter.getSpecialFilter());
        }
        if (filter.getManualLabel() != null && !filter.getManualLabel().isEmpty()) {
            request.setManualLabels(filter.getManualLabel());
        }
        if (filter.getBikeTypes() != null && !filter.getBikeTypes().isEmpty()) {
            request.setBikeTypes(filter.getBikeTypes());
        }
        if (filter.getBikeRackDeployTime() != null && !filter.getBikeRackDeployTime().isEmpty()) {
            request.setBikeRackDeployTime(filter.getBikeRackDeployTime());
        }
        if (filter.getShortNoUseTimeType() != null && !filter.getShortNoUseTimeType().isEmpty()) {
            request.setShortNoUseTime(filter.getShortNoUseTimeType());
        }
        // The rectangle, radius and token are always set, whatever the filter holds.
        request.setCityGuid(cityGuid);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setToken(loginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87286);
    }

    @Override
    protected void failed(int errCode, String msg) {
        // Runs the base failure handling first, then calls onMonitorCleared, so each failure
        // passed to this method also clears the callback's monitor data.
        AppMethodBeat.i(87288);
        super.failed(errCode, msg);
        callback.onMonitorCleared();
        AppMethodBeat.o(87288);
    }
}
