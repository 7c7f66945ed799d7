/*
 * Shows stations, no-parking zones, depots and parking areas on the map for one city within a
 * screen rectangle. drawRect stores two screen corners, registers this presenter as camera
 * listener and replays the last camera change. Each finished camera change calls goBack, which
 * projects the corners to coordinates and reaches loadStations through setSearchBounds.
 * loadStations cancels any earlier request and queries all stations in those bounds. On success it
 * clears every overlay and redraws them from the four response lists, keyed in the CoverManager by
 * guid plus a type suffix.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.GetAllStationListRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetAllStationListResponse;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.HouseMapPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ChooseAddressTypeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.AltResColorPolygon;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StationMapPresenter extends BaseLoginPresenter
        implements HouseMapPresenter, CameraListener {
    /**
     * Holds every marker and polygon under a key of guid plus a type suffix; it is cleared before
     * each redraw and on destroy.
     */
    private CoverManager overlayManager;
    private Context hostContext;
    private MapController mapHelper;
    private HouseMapView view;
    /**
     * Read once in the constructor from the maintain preferences and empty when unset; goBack will
     * not load while it is empty.
     */
    private String cityGuid;
    /**
     * Screen corners from drawRect; goBack does nothing until both are set.
     */
    private Point startScreenPoint, endScreenPoint;
    /**
     * Map coordinates of the two corners, sent as the request's left-bottom and right-top exactly
     * as given, with no reordering of which corner is which; visible to subclasses.
     */
    protected PosLatLng startPoint;
    protected PosLatLng endPoint;

    public StationMapPresenter(Context context, HouseMapView view, MapController mapHelper) {
        super(context, view);
        AppMethodBeat.i(43001);
        overlayManager = new CoverManager();
        hostContext = context;
        this.mapHelper = mapHelper;
        this.view = view;
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(43001);
    }

    /**
     * Draws or updates one depot's point marker and, when it has one, its polygon. Type 2 picks
     * the warehouse suffixes and icon, and type 3 the recovery-zone ones. handleResponse passes
     * only 2 and 3.
     */
    private void showDepotOverlay(DepotLocationListBean item, int hotPostType) {
        AppMethodBeat.i(43014);
        String overlayPointSuffix = "";
        String overlayPolygonSuffix = "";
        if (2 == hotPostType) {
            //warehouse
            overlayPointSuffix = "_home_page_warehouse_point";
            overlayPolygonSuffix = "_home_page_warehouse_polygon";
        } else if (3 == hotPostType) {
            //recovery zone
            overlayPointSuffix = "_home_page_recoveryZone_point";
            overlayPolygonSuffix = "_home_page_recoveryZone_polygon";
        }

        // Reuses the cover registered under the same key if there is one; otherwise it creates a
        // marker and registers it under that key.
        FlatUntitledMarker pointMarker =
                (FlatUntitledMarker) overlayManager.getCover(item.getGuid() + overlayPointSuffix);
        if (pointMarker == null) {
            pointMarker = new FlatUntitledMarker();
            overlayManager.addCover(item.getGuid() + overlayPointSuffix, pointMarker);
        }
        pointMarker.setTitle(item.getDepotName());
        GeoPoint position = new GeoPoint();
        position.lat = item.getDepotLocation().getLat();
        position.lng = item.getDepotLocation().getLng();
        pointMarker.setPosition(new GeoPoint[]{position});

        // The item is attached as the cover's object; the icon is set after init and updateCover
        // and before draw.
        pointMarker.setObject(item);
        pointMarker.init(mapHelper.getMap());
        pointMarker.updateCover();

        if (2 == hotPostType) {
            //warehouse
            pointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_ware_house_point));

        } else if (3 == hotPostType) {
            //recovery zone
            pointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_recovery_zone));
        }

        pointMarker.draw();

        // The polygon is drawn only when there are polygon points. They are copied in order into
        // an array of the same size, so three points fill positions[0] to positions[2].
        if (!CollectionUtils.isEmpty(item.getPolygonPoints())) {
            Cover polygon = overlayManager.getCover(item.getGuid() + overlayPolygonSuffix);
            if (polygon == null) {
                polygon = new AltResColorPolygon();
                overlayManager.addCover(item.getGuid() + overlayPolygonSuffix, polygon);
            }
            GeoPoint[] positions = new GeoPoint[item.getPolygonPoints().size()];
            int i = 0;
            for (PosLatLng posLatLng : item.getPolygonPoints()) {
                positions[i] = new GeoPoint(posLatLng.getLat(), posLatLng.getLng());
                i++;
            }
            polygon.setPosition(positions);

            polygon.init(mapHelper.getMap());
            polygon.setObject(item);
            polygon.updateCover();
            polygon.draw();
        }
        AppMethodBeat.o(43014);
    }

    /**
     * Follows the same flow as showDepotOverlay for station beans. Catalog 1 picks the
     * manager-house suffixes and icon, and catalog 4 the forbid-zone ones. handleResponse passes
     * only 1 and 4.
     */
    private void showStationOverlay(ManagerStationBean station, int catalog) {
        AppMethodBeat.i(43013);
        String overlayPointSuffix = "";
        String overlayPolygonSuffix = "";
        if (1 == catalog) {
            overlayPointSuffix = "_homepage_house_point";
            overlayPolygonSuffix = "_home_page_house_polygon";
        } else if (4 == catalog) {
            //禁停区
            overlayPointSuffix = "_home_page_forbidZone_point";
            overlayPolygonSuffix = "_home_page_forbidZone_polygon";
        }

        FlatUntitledMarker pointMarker =
                (FlatUntitledMarker) overlayManager.getCover(station.getGuid() + overlayPointSuffix);
        if (pointMarker == null) {
            pointMarker = new FlatUntitledMarker();
            overlayManager.addCover(station.getGuid() + overlayPointSuffix, pointMarker);
        }
        pointMarker.setTitle(station.getStationName());
        GeoPoint position = new GeoPoint();
        position.lat = station.getLocation().getLat();
        position.lng = station.getLocation().getLng();
        pointMarker.setPosition(new GeoPoint[]{position});

        pointMarker.setObject(station);
        pointMarker.init(mapHelper.getMap());
        pointMarker.updateCover();

        if (1 == catalog) {
            pointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_manager_house_point));
        } else if (4 == catalog) {
            pointMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_create_forbid_zone));
        }

        pointMarker.draw();

        // As for depots, the polygon is built only from a non-empty point list, and its cover is
        // reused by key or created.
        if (!CollectionUtils.isEmpty(station.getPolygonPoints())) {
            Cover polygon = overlayManager.getCover(station.getGuid() + overlayPolygonSuffix);
            if (polygon == null) {
                polygon = new AltResColorPolygon();
                overlayManager.addCover(station.getGuid() + overlayPolygonSuffix, polygon);
            }
            GeoPoint[] positions = new GeoPoint[station.getPolygonPoints().size()];
            int i = 0;
            for (PosLatLng posLatLng : station.getPolygonPoints()) {
                positions[i] = new GeoPoint(posLatLng.getLat(), posLatLng.getLng());
                i++;
            }
            polygon.setPosition(positions);

            polygon.init(mapHelper.getMap());
            polygon.setObject(station);
            polygon.updateCover();
            polygon.draw();
        }

        AppMethodBeat.o(43013);
    }

    private void loadStations() {
        AppMethodBeat.i(43012);
        // Any earlier request is cancelled and dropped before a new one starts, so a burst of
        // camera moves leaves one current task.
        if (stationCommand != null) {
            stationCommand.cancel();
            stationCommand = null;
        }

        // Loading and the refresh animation start here; both onFailed and handleResponse stop them
        // again.
        view.showLoading();
        view.onStartRefreshAnim();
        // Only setSearchBounds calls this method, so startPoint and endPoint are set by the time
        // the request is built.
        GetAllStationListRequest request = new GetAllStationListRequest();
        request.setCityGuid(cityGuid);
        request.setLeftBottom(startPoint);
        request.setRightTop(endPoint);
        stationCommand = request.buildCmd(hostContext, new PresenterCommandCallback<GetAllStationListResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(42999);
                super.onFailed(errorCode, errorMsg);
                view.hideLoading();
                view.onStopRefreshAnim();
                AppMethodBeat.o(42999);
            }

            private void handleResponse(GetAllStationListResponse response) {
                AppMethodBeat.i(42998);
                view.hideLoading();
                view.onStopRefreshAnim();

                // All overlays are cleared before drawing, so items no longer inside the bounds
                // disappear.
                overlayManager.clearAll();
                // The lists are drawn in the order stations (1), forbid areas (4), depots (2),
                // parking areas (3); null entries are skipped and null or empty lists are passed
                // over.
                if (!CollectionUtils.isEmpty(response.getData().getUmaleStationList())) {
                    for (ManagerStationBean station : response.getData().getUmaleStationList()) {
                        if (station != null) {
                            showStationOverlay(station, 1);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(response.getData().getForbidAreaList())) {
                    for (ManagerStationBean station : response.getData().getForbidAreaList()) {
                        if (station != null) {
                            showStationOverlay(station, 4);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(response.getData().getDepotLocationList())) {
                    for (DepotLocationListBean depotLocationBean : response.getData().getDepotLocationList()) {
                        if (depotLocationBean != null) {
                            showDepotOverlay(depotLocationBean, 2);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(response.getData().getParkingAreaList())) {
                    for (DepotLocationListBean depotLocationBean : response.getData().getParkingAreaList()) {
                        if (depotLocationBean != null) {
                            showDepotOverlay(depotLocationBean, 3);
                        }
                    }
                }
                // The count label shows the response's count converted to a string, for example 12
                // becomes "12".
                view.updateCounts(String.valueOf(response.getData().getCount()));
                AppMethodBeat.o(42998);
            }

            @Override
            public void onApiSuccess(GetAllStationListResponse response) {
                AppMethodBeat.i(43000);
                handleResponse(response);
                AppMethodBeat.o(43000);
            }
        });
        // The task is stored in stationCommand before it runs, so the next loadStations can cancel
        // it.
        stationCommand.execute();
        AppMethodBeat.o(43012);
    }

    /**
     * The current station request, or null before the first load; each loadStations call replaces
     * it.
     */
    private Task stationCommand;

    /**
     * Only opens ChooseAddressTypeActivity; it does not reload any overlays.
     */
    @Override
    public void refreshHouse() {
        AppMethodBeat.i(43002);
        ChooseAddressTypeActivity.openActivity(hostContext);
        AppMethodBeat.o(43002);
    }


    /**
     * Stores the corners, makes this presenter the camera listener and asks mapHelper to replay
     * the last camera change; from then on each onCameraChangeFinish reloads through goBack.
     */
    @Override
    public void drawRect(Point p1, Point p2) {
        AppMethodBeat.i(43008);
        startScreenPoint = p1;
        endScreenPoint = p2;
        mapHelper.setCameraListener(this);
        mapHelper.replayLastCameraChange();
        AppMethodBeat.o(43008);
    }

    /**
     * Only zooms the map in through MapUtils.
     */
    @Override
    public void loadMap() {
        AppMethodBeat.i(43006);
        MapUtils.zoomIn(mapHelper.getMap());
        AppMethodBeat.o(43006);
    }

    /**
     * Only zooms the map out through MapUtils; the camera is not moved to any location.
     */
    @Override
    public void moveToCurrentLocation() {
        AppMethodBeat.i(43007);
        MapUtils.zoomOut(mapHelper.getMap());
        AppMethodBeat.o(43007);
    }

    /**
     * Resets the map zoom through mapHelper; no list is shown here.
     */
    @Override
    public void showBikeList() {
        AppMethodBeat.i(43009);
        mapHelper.resetZoom();
        AppMethodBeat.o(43009);
    }

    /**
     * With no city it shows an error, and with either corner missing it returns silently.
     * Otherwise each screen corner is projected with the map's current projection, so after a pan
     * or zoom the same screen rectangle covers a different area and a new request follows.
     */
    @Override
    public void goBack() {
        AppMethodBeat.i(43010);
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        } else if (startScreenPoint == null || endScreenPoint == null) {
            //return if the point not initialized
        } else {
            PosLatLng p1 = PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(startScreenPoint));
            PosLatLng p2 = PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(endScreenPoint));
            setSearchBounds(p1, p2);
        }
        AppMethodBeat.o(43010);
    }

    /**
     * Stores the new bounds and then loads; every call issues a new request.
     */
    private void setSearchBounds(PosLatLng s, PosLatLng e) {
        AppMethodBeat.i(43011);
        this.startPoint = s;
        this.endPoint = e;
        loadStations();
        AppMethodBeat.o(43011);
    }

    /**
     * Intermediate camera moves are ignored; only a finished change reloads.
     */
    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    /**
     * Each finished camera move reloads the stations for the stored rectangle through goBack.
     */
    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        AppMethodBeat.i(43015);
        goBack();
        AppMethodBeat.o(43015);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(43004);
        super.onDestroy();
        // Overlays are cleared before the map controller is destroyed.
        overlayManager.clearAll();
        if (mapHelper != null) {
            mapHelper.destroy();
        }
        AppMethodBeat.o(43004);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(43003);
        super.onPause();
        // Location updates stop while paused; onResume turns the location style back on through
        // enableLocationStyle.
        if (mapHelper != null) {
            mapHelper.stopLocationHelper();
        }
        AppMethodBeat.o(43003);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(43005);
        super.onResume();
        if (mapHelper != null) {
            mapHelper.enableLocationStyle();
        }
        AppMethodBeat.o(43005);
    }
}
