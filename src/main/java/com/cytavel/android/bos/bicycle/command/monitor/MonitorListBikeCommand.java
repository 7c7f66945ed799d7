/*
 * Fetches one page of bikes inside a map rectangle for a city, narrowed by a screening filter, and
 * attaches alias numbers to them before handing them to the map-points callback. callApi turns the
 * filter, bounds, radius, page and size into a MonitorListBikeRequest and posts it with the
 * session token. onApiSuccess passes the returned list to decorateBikes. decorateBikes asks
 * BikeAliasCache for the aliases of the listed bike ids and, for a non-empty list, delivers it
 * from inside the alias callback rather than directly from onApiSuccess.
 */
package com.cytavel.android.bos.bicycle.command.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.monitor.MapPointsView;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.MonitorListBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorListBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonitorListBikeCommand extends AbstractMustLoginApiCommandImpl<MonitorListBikeResponse> implements MapPointsView{

    private String cityGuid;
    private PosLatLng leftBottom, rightTop;
    private int radius;
    /**
     * Copied straight into the request; this command neither advances nor checks them.
     */
    private int page, size;
    private MapPointsCallback callback;
    /**
     * Read only in callApi, and it must be non-null there, since each getter is called on it
     * without a check.
     */
    private ScreeningFilter filter;
    public MonitorListBikeCommand(Context context, ScreeningFilter filter, String cityGuid, PosLatLng leftBottom, PosLatLng rightTop, int radius, int page, int size, MapPointsCallback callback) {
        super(context, callback);
        this.filter = filter;
        this.cityGuid = cityGuid;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.radius = radius;
        this.page = page;
        this.size = size;
        this.callback = callback;
    }

    /**
     * 绑定车辆别名
     */
    private void decorateBikes(final List<MapPointBike> bikes) {
        AppMethodBeat.i(87284);
        // Holds the ids of non-null bikes only. Duplicates are kept, which is harmless because
        // each bike later looks up its own id in the returned map.
        List<String> idList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bikes)) {
            for (MapPointBike item : bikes) {
                if (item != null) {
                    idList.add(item.getBikeId());
                }
            }
            // The list is delivered from the alias callback, not after this call returns, so the
            // view gets bikes whose aliases are already set.
            BikeAliasCache.getInstance().prefetchAliases(idList, new BikeAliasCache.AliasMapCallback() {
                @Override
                public void onAliasMapReady(HashMap<String, String> bikeAliasMap) {
                    AppMethodBeat.i(87281);
                    for (MapPointBike item : bikes) {
                        if (item != null) {
                            // HashMap.get yields null for an id the map lacks, so such a bike gets
                            // a null alias. Example: bikes [A, null, B] send ids [A, B]; a map {A:
                            // x} sets A's alias to x and B's to null, and the null entry stays in
                            // the list untouched.
                            item.setAliasNo(bikeAliasMap.get(item.getBikeId()));
                        }
                    }
                    callback.onMapPointsLoaded(bikes);
                    AppMethodBeat.o(87281);
                }
            });
        } else {
            // A list that CollectionUtils.isEmpty judges empty skips the alias lookup and is
            // delivered at once.
            callback.onMapPointsLoaded(bikes);
        }
        AppMethodBeat.o(87284);
    }

    @Override
    protected void onApiSuccess(MonitorListBikeResponse response) {
        AppMethodBeat.i(87283);
        List<MapPointBike> bikes = response.getData();
        decorateBikes(bikes);
        AppMethodBeat.o(87283);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<MonitorListBikeResponse> apiCallback) {
        AppMethodBeat.i(87282);
        // The constructor flag is true only when the service area type equals 1; a type of 0 or 2,
        // for example, gives false.
        MonitorListBikeRequest request = new MonitorListBikeRequest(filter.getServiceAreaType() == 1);
        // Each filter list is copied only when it is non-null and non-empty, so a criterion with
        // no selection leaves that request field at the request's own default instead of sending
        // an empty list.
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
        // Manual labels use CollectionUtils.isEmpty for the same non-empty test that the other
        // fields spell out.
        if (!CollectionUtils.isEmpty(filter.getManualLabel())) {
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
        // The area, paging and token fields are set unconditionally, after the optional filters.
        request.setCityGuid(cityGuid);
        request.setLeftBottom(leftBottom);
        request.setRightTop(rightTop);
        request.setRadius(radius);
        request.setPage(page);
        request.setSize(size);
        request.setToken(loginInfo.getToken());
        BicycleApp.getAppComponent().getNetClient().sendRequest(BicycleApp.getAppComponent().getAppEnvironment().getServerUrl(), request, apiCallback);
        AppMethodBeat.o(87282);
    }
}
