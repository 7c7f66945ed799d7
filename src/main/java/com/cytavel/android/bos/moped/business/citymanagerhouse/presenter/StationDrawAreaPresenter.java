/*
 * Shows the city's stations of one request type on the map and lets the user select a station,
 * open its bike list or edit it. Each data change cancels any pending station query and sends a
 * new one for the visible rectangle, city and disabled-points setting; a successful reply clears
 * the cache layer and redraws every station as a marker plus an optional polygon. Tapping a
 * station marker stores it in selectedStation and shows its detail, and tapping empty map clears
 * it. Both taps are ignored while the inherited isDraw flag is set. The edit screen reports back
 * through request code 1002, which hides the detail panel and sets editFinished.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.GetStationsRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetStationsResponse;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter.DrawAreaView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.StationDetailPresenter.StationDetailView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseBikeListActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseEditActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.AltResColorPolygon;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class StationDrawAreaPresenter extends com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.impl.DrawAreaPresenter {

    /**
     * Pending station query; kept so onDataChanged can cancel it and only the latest reply redraws
     * the map.
     */
    private Task stationsCall;

    /**
     * The same view object passed to the base class, cast to StationDetailView so detail panels
     * can be shown; the caller must pass an object implementing both interfaces.
     */
    private StationDetailView view;

    /**
     * Only stored when returnResult is true; stations whose manager guid matches this one are then
     * left out of each redraw.
     */
    private ManagerStationBean initialStation;

    /**
     * Station whose marker was last tapped; the bike list and edit actions do nothing while it is
     * null.
     */
    private ManagerStationBean selectedStation;

    public StationDrawAreaPresenter(Context context, MapController mapView, ManagerStationBean initialStation, boolean returnResult, DrawAreaView view, int requestType) {
        super(context, mapView, returnResult, view, requestType);

        this.view = (StationDetailView) view;

        if (returnResult) {
            this.initialStation = initialStation;

            if (initialStation != null) {
                // Moves the camera 300 ms later through the handler, so the move runs after the
                // constructor and base setup have returned.
                handler.postDelayed(() -> {
                    moveCameraToStation(initialStation, mapView);
                }, 300);
            }
        }
    }

    private void moveToSearchResult(SearchHisInfo searchHisInfo) {
        MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapView.getMap());
    }

    private void drawStationMarker(ManagerStationBean managerStationBean) {
        // Reuses a marker cached under the station guid plus "_house_point", otherwise creates one
        // and registers it under that key.
        FlatUntitledMarker stationMarker = (FlatUntitledMarker) cacheLayer.getCover(managerStationBean.getGuid() + "_house_point");

        if (stationMarker == null) {
            stationMarker = new FlatUntitledMarker();
            cacheLayer.addCover(managerStationBean.getGuid() + "_house_point", stationMarker);
        }

        stationMarker.setTitle(managerStationBean.getStationName());
        GeoPoint stationPoint = new GeoPoint();
        stationPoint.lat = managerStationBean.getLocation().getLat();
        stationPoint.lng = managerStationBean.getLocation().getLng();
        stationMarker.setPosition(new GeoPoint[]{stationPoint});

        stationMarker.setObject(managerStationBean);
        stationMarker.init(mapView.getMap());
        stationMarker.updateCover();

        // Request types 1, 4 and 5 each pick their own drawable; any other type keeps the marker's
        // default icon.
        if(1 ==  requestType) {
            int markRes = R.drawable.business_moped_manager_house_point;
            stationMarker.setIcon(BitmapDescriptorFactory.fromResource(markRes));
        }else if(4 ==  requestType){
            int markRes = R.drawable.business_moped_icon_create_forbid_zone;
            stationMarker.setIcon(BitmapDescriptorFactory.fromResource(markRes));
        }else if(5 ==  requestType){
            int markRes = R.drawable.business_moped_icon_lost_link;
            stationMarker.setIcon(BitmapDescriptorFactory.fromResource(markRes));
        }

        stationMarker.draw();

        // The polygon is optional: a station with no polygon points gets only its marker.
        if (!CollectionUtils.isEmpty(managerStationBean.getPolygonPoints())) {
            Cover stationPolygon = cacheLayer.getCover(managerStationBean.getGuid() + "_house_polygon");
            if (stationPolygon == null) {
                stationPolygon = new AltResColorPolygon();
                cacheLayer.addCover(managerStationBean.getGuid() + "_house_polygon", stationPolygon);
            }

            // Copies the polygon points in list order into a GeoPoint array of the same size, so
            // the drawn outline follows the stored order.
            GeoPoint[] geoPoints = new GeoPoint[managerStationBean.getPolygonPoints().size()];

            int i = 0;
            for (PosLatLng posLatLng : managerStationBean.getPolygonPoints()) {
                geoPoints[i] = new GeoPoint(posLatLng.getLat(), posLatLng.getLng());
                i++;
            }

            stationPolygon.setPosition(geoPoints);
            stationPolygon.init(mapView.getMap());
            stationPolygon.setObject(managerStationBean);
            stationPolygon.updateCover();
            stationPolygon.draw();
        }
    }

    /**
     * Static, so the delayed lambda in the constructor needs only the bean and the map controller
     * it was given.
     */
    private static void moveCameraToStation(ManagerStationBean aboutToEditHouse, MapController map) {
        MapUtils.moveToPoint(new LatLng(aboutToEditHouse.getLocation().getLat(),
                aboutToEditHouse.getLocation().getLng()), map.getMap());
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A result with no SearchHisInfo extra is ignored; otherwise the camera move is posted to
        // the handler rather than run inside the result callback.
        if (requestCode == 1001 && data != null) {//搜索框回来
            SearchHisInfo searchHisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (searchHisInfo != null) {
                handler.post(() -> moveToSearchResult(searchHisInfo));
            }
        } else if (requestCode == 1002) {//编辑点位回来
            editFinished = true;
            view.showMangeHouseDetail(null, false);
        }
    }

    @Override
    protected void onPointSelected(LatLng latLng) {
        if (isDraw) {
            return;
        }

        // A tap on empty map drops the current selection, so the bike list and edit actions stop
        // until another marker is tapped.
        if (selectedStation != null) {
            selectedStation = null;
        }

        view.showMangeHouseDetail(null, false);
    }

    @Override
    public boolean onMarkerSelected(Marker marker) {
        if (isDraw) {
            // Returning true while drawing marks every marker tap as handled without changing the
            // selection.
            return true;
        }

        if (marker.getObject() instanceof ManagerStationBean) {
            selectedStation = (ManagerStationBean) marker.getObject();
            view.showMangeHouseDetail(selectedStation, true);

            return true;
        }
        // Markers that carry no ManagerStationBean are reported as not handled.
        return false;
    }

    @Override
    public void onDataChanged() {
        if (stationsCall != null) {
            stationsCall.cancel();
            stationsCall = null;
        }

        // The loading indicator is hidden in both the success and the failure callback.
        view.showLoading();

        GetStationsRequest stationsRequest = new GetStationsRequest();

        stationsRequest.setCityGuid(cityGuid);
        stationsRequest.setShowDelete(false);
        stationsRequest.setLeftBottom(startPosition);
        stationsRequest.setRightTop(endPosition);
        stationsRequest.setShowDisabled(isShowDisablePoints);

        List<Integer> stationTypes = new ArrayList<>();
        // Only the presenter's own request type is queried, as a one-element list.
        stationTypes.add(requestType);
        stationsRequest.setStationTypes(stationTypes);

        stationsCall = stationsRequest.buildCmd(context, new PresenterCommandCallback<GetStationsResponse>(this) {
            @Override
            public void onApiSuccess(GetStationsResponse data) {
                view.hideLoading();
                // The cache layer and size labels are cleared before drawing, so stations missing
                // from the new reply vanish from the map.
                cacheLayer.clearAll();
                clearSizeLabels();
                if (!CollectionUtils.isEmpty(data.getData())) {
                    for (ManagerStationBean managerStationBean : data.getData()) {
                        if (managerStationBean == null) {
                            continue;
                        }

                        // Draws every station unless returnResult is true and initialStation is
                        // set; then stations sharing its manager guid are skipped. With
                        // initialStation's manager guid "A", a station managed by "A" is left out
                        // and one managed by "B" is drawn.
                        if (!returnResult || (initialStation == null ||
                                !TextUtils.equals(managerStationBean.getStationManagerGuid(), initialStation.getStationManagerGuid()))) {
                            drawStationMarker(managerStationBean);
                            updateAreaSize(managerStationBean);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                view.hideLoading();
            }
        });
        stationsCall.execute();

        // Runs right after execute, before any reply arrives, so the camera position is the one
        // the query was built from.
        lastCameraPosition = mapView.getMap().getCameraPosition();
        editFinished = false;
    }

    @Override
    public void toggleDisablePoints() {
        if (selectedStation != null) {
            // Passes an empty list when the selected station has no polygon points.
            ArrayList<LatLng> latLngs = new ArrayList<>();
            if (!CollectionUtils.isEmpty(selectedStation.getPolygonPoints())) {
                for (PosLatLng posLatLng : selectedStation.getPolygonPoints()) {
                    latLngs.add(new LatLng(posLatLng.getLat(), posLatLng.getLng()));
                }
            }

            ManagerHouseBikeListActivity.launch(context, selectedStation.getCityGuid(), latLngs, requestType);
        }
    }

    @Override
    public void clearRectDraw() {
        if (selectedStation != null) {

            // Only request types 1, 4 and 5 open the edit screen; its result comes back as request
            // code 1002 in handleActivityResult.
            if(requestType == 1 || requestType == 4 || requestType == 5) {
                ManagerHouseEditActivity.openEditManagerHouse(view.getActivity(), 1002, selectedStation, requestType);
            }
        }
    }

    @Override
    public void resetMap() {
        refreshArea();
    }
}
