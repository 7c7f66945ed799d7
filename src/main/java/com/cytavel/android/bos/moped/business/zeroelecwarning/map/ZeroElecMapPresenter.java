/*
 * Shows zero-power bikes on an AMap map for one city, as single bike markers or as group markers.
 * Camera stops, a city relocate and taps on group markers all lead to requestBikes. It cancels any
 * request still pending, sends the bounds with fixed time, area and run-type filters, and redraws
 * the markers from the answer. Tapping a group away from full zoom first moves the camera to it.
 * The requested flag and selectedGroup then carry that choice to onCameraChangeFinish, which loads
 * the group's bounds. Tapping a bike highlights its marker and opens its info.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeMapPresenter;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeMapResponse;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.GetLostBikeMapResult;
import com.cytavel.android.bos.moped.business.zeroelecwarning.model.request.GetZeroElecBikesMapRequest;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZeroElecMapPresenter extends AbstractBikeMapPresenter {
    /**
     * The request last started. requestBikes cancels it before starting another and onDestroy
     * cancels it, so at most one is kept pending.
     */
    private Task pendingCommand;
    /**
     * The group tapped while not at full zoom. onCameraChangeFinish reads it only while requested
     * is true.
     */
    private MapElectricBikeGroup selectedGroup;
    /**
     * Fixed at construction and copied into every request: createTime always, areaFilter only when
     * not null, runTypes only when it has elements.
     */
    private String createTime;
    private ElectricBikeMonitorMapAreaFilter areaFilter;
    private ArrayList<Integer> runTypes;

    public ZeroElecMapPresenter(Context context, LostBikeMapPresenter.LostBikeMapView lostBikeMapView, MapController mapController, String cityGuid, String createTime, ElectricBikeMonitorMapAreaFilter areaFilter, ArrayList<Integer> runTypes) {
        super(context, lostBikeMapView, mapController, cityGuid);

        this.createTime = createTime;
        this.areaFilter = areaFilter;
        this.runTypes = runTypes;
    }

    /**
     * Stores the query bounds and a grouping radius, then reloads. The radius is the group-marker
     * size in pixels times the map's scale per pixel, truncated to int: a 40 px marker at 2.5 per
     * pixel gives 100. The first point becomes the request's left-bottom corner and the second its
     * right-top.
     */
    private void updateBounds(PosLatLng posLatLng, PosLatLng posLatLng2) {
        AppMethodBeat.i(51133);
        mapStatus = (int) (context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size) * mapHelper.getMap().getScalePerPixel());
        currentPosition = posLatLng;
        lastPosition = posLatLng2;
        requestBikes();
        AppMethodBeat.o(51133);
    }

    private void focusGroup(MapElectricBikeGroup mapElectricBikeGroup) {
        AppMethodBeat.i(51131);
        // At maximum zoom the camera cannot move closer, so the bikes are reloaded for the current
        // bounds rather than the group's own.
        if (mapHelper.getMap().getCameraPosition().zoom == mapHelper.getMap().getMaxZoomLevel()) {
            requestBikes();
        } else {
            // Zoom into the group; the bikes are loaded once the camera has settled.
            MapUtils.fitPoints(mapHelper.getMap(), mapElectricBikeGroup.getLeftBottom().convertToLatLnt(), mapElectricBikeGroup.getRightTop().convertToLatLnt());
            // onCameraChangeFinish clears this flag once it has used selectedGroup, so only the
            // next camera stop takes the group's bounds.
            requested = true;
            selectedGroup = mapElectricBikeGroup;
        }
        AppMethodBeat.o(51131);
    }

    /**
     * Turns the inherited screen points topLeft and bottomRight into map coordinates through the
     * current projection, then reloads for that area.
     */
    private void requestAddress() {
        AppMethodBeat.i(51132);
        updateBounds(PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(topLeft)), PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(bottomRight)));
        AppMethodBeat.o(51132);
    }

    /**
     * Builds and sends one map query. Bike info is hidden and loading shown first. The previous
     * request is cancelled before the new one replaces it in pendingCommand.
     */
    private void requestBikes() {
        AppMethodBeat.i(51134);
        hideBikeInfo();
        bikeInfoView.showLoading();
        bikeInfoView.onStartRefreshAnim();
        Task task = this.pendingCommand;
        if (task != null) {
            task.cancel();
            this.pendingCommand = null;
        }
        GetZeroElecBikesMapRequest getZeroElecBikesMapRequest = new GetZeroElecBikesMapRequest();
        getZeroElecBikesMapRequest.setCreateTime(this.createTime);
        // The city guid is taken from the inherited tag field.
        getZeroElecBikesMapRequest.setCityGuid(this.tag);
        getZeroElecBikesMapRequest.setLeftBottom(this.currentPosition);
        getZeroElecBikesMapRequest.setRightTop(this.lastPosition);
        getZeroElecBikesMapRequest.setRadius(this.mapStatus);
        // Bikes are grouped by the server unless the map is fully zoomed in.
        boolean converge = true;
        if (mapHelper.getMap().getCameraPosition().zoom == mapHelper.getMap().getMaxZoomLevel()) {
            converge = false;
        }
        getZeroElecBikesMapRequest.setConvergeService(converge);
        if (this.areaFilter != null) {
            getZeroElecBikesMapRequest.setAreaCityList(this.areaFilter.getAreaCityGuids());
            getZeroElecBikesMapRequest.setBigAreaList(this.areaFilter.getBigAreaGuids());
            getZeroElecBikesMapRequest.setSmallAreaList(this.areaFilter.getSmallAreaGuids());
        }
        if (!CollectionUtils.isEmpty(this.runTypes)) {
            getZeroElecBikesMapRequest.setRunTypes(this.runTypes);
        }
        // On success the markers are redrawn. On failure the shared failure handling runs,
        // existing markers stay in place, and only the refresh animation is stopped.
        this.pendingCommand = getZeroElecBikesMapRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(51127);
                handleResponse((GetLostBikeMapResponse) baseApiResponse);
                AppMethodBeat.o(51127);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                AppMethodBeat.i(51126);
                super.onFailed(errCode, msg);
                bikeInfoView.onStopRefreshAnim();
                AppMethodBeat.o(51126);
            }

            // Clears all cached markers before drawing, so an answer with no bikes and no groups
            // leaves the map empty. Bikes are drawn before groups, and a null or empty list is
            // skipped.
            public void handleResponse(GetLostBikeMapResponse getLostBikeMapResponse) {
                AppMethodBeat.i(51125);
                bikeInfoView.hideLoading();
                bikeInfoView.onStopRefreshAnim();
                markerCache.clearAll();
                List bikes = ((GetLostBikeMapResult) getLostBikeMapResponse.getData()).getBikes();
                if (!CollectionUtils.isEmpty(bikes)) {
                    Iterator it = bikes.iterator();
                    while (it.hasNext()) {
                        drawBikeMarker((MapPointBike) it.next());
                    }
                }
                List groups = ((GetLostBikeMapResult) getLostBikeMapResponse.getData()).getGroups();
                if (!CollectionUtils.isEmpty(groups)) {
                    Iterator it2 = groups.iterator();
                    while (it2.hasNext()) {
                        drawBikeGroupMarker((MapElectricBikeGroup) it2.next());
                    }
                }
                AppMethodBeat.o(51125);
            }
        });
        this.pendingCommand.execute();
        this.lastCameraPosition = mapHelper.getMap().getCameraPosition();
        AppMethodBeat.o(51134);
    }

    @Override
    public void locateCurrentCity() {
        AppMethodBeat.i(51128);
        requestAddress();
        AppMethodBeat.o(51128);
    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        AppMethodBeat.i(51129);
        if (this.requested) {
            // The camera settled on a group that was tapped: load the bikes inside it.
            updateBounds(selectedGroup.getLeftBottom(), selectedGroup.getRightTop());
            requested = false;
        } else if (isCameraChanged(cameraPosition)) {
            requestAddress();
        }
        AppMethodBeat.o(51129);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(51135);
        Task task = this.pendingCommand;
        if (task != null) {
            task.cancel();
            this.pendingCommand = null;
        }
        super.onDestroy();
        AppMethodBeat.o(51135);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(51130);
        if (marker == null) {
            AppMethodBeat.o(51130);
            return false;
        } else if (marker.getObject() instanceof MapPointBike) {
            // Restores the normal icon of the previously highlighted bike, drawn with selectedBike
            // as its data. This happens only when that marker still carries a MapPointBike.
            if (!(bikeMarker == null || bikeMarker.getObject() == null || !(bikeMarker.getObject() instanceof MapPointBike))) {
                MarkerIconHelper.setBikeMarkerIcon(bikeMarker, selectedBike, false);
            }
            MapPointBike mapPointBike = (MapPointBike) marker.getObject();
            MarkerIconHelper.setBikeMarkerIcon(marker, mapPointBike, true);
            bikeMarker = marker;
            showBikeInfo(mapPointBike);
            AppMethodBeat.o(51130);
            return true;
        } else if (!(marker.getObject() instanceof MapElectricBikeGroup)) {
            AppMethodBeat.o(51130);
            return false;
        } else {
            focusGroup((MapElectricBikeGroup) marker.getObject());
            AppMethodBeat.o(51130);
            return true;
        }
    }
}
