package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.SearchElectricBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.marker.CabinetMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view.CBCabinetMapListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.CabinetMapStatusPointView;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.FlatMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon.StatusColorPolygon;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon.FixedColorPolygon;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CoverageRange;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.GetEvBikesParkResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ParkBeltPoint;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetOperateAreaRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.OpenChangeBatteryModeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetOperateAreaResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.OpenChangeBatteryModeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ElectricBikeMonitorMapTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvBikesParkTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MarkSiteContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.NewMonitorPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingInfoTask;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.UpdateMopedLocationPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.BatteryChangeFilterActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ElectricBikeListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanElectricBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanOpenCloseLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.MapElectricBikeGroupView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.NewParkingStationBikeView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.audio.MapFilterStorage;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeMonitorPresenter extends LoginAwarePresenter
        implements AMap.OnMapClickListener, LocationContract.BikeMonitorActions, MarkSiteContract.MarkSiteListCallback,
        ParkingInfoTask.ParkingInfoListener, ElectricBikeMonitorMapTask.ElectricBikeMonitorMapListener, EvBikesParkTask.EvBikesParkListener, NewMonitorPresenter, UpdateMopedLocationPresenter.PoleBikeSelectionActions, CameraListener, MarkerClickListener {
    /**
     * Screen corner points supplied by setMapBounds; queryByScreenBounds projects them to map
     * coordinates, so they must be set before the first camera-driven query.
     */
    private Point screenPointStart;
    private Point screenPointEnd;
    /**
     * Cluster size sent with every request, computed in requestWithBounds as map scale per pixel
     * times a dimension resource in pixels; it stays 0 until the first bounds query runs.
     */
    private int groupPixelSize;
    /**
     * Query bounds last passed to requestWithBounds; they are reused by requestMapData, the list
     * and search screens, and station taps.
     */
    private PosLatLng lowerLeftBound;
    private PosLatLng upperRightBound;
    /**
     * Marker the user tapped most recently; refreshSelectedMarker uses its attached object to
     * restore the unselected icon, and showStation compares its station guid to draw the selected
     * style.
     */
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    private MapPointElectricBikeServiceStation selectedStation;
    /**
     * Target chosen on the search screen; its marker is exempt from the mass marker clearing in
     * the load callbacks so it stays visible after reloads, and searchedMarker is re-clicked once
     * the camera settles.
     */
    private MapPointBike searchedBike;
    private Marker searchedMarker;
    private MapPointElectricBikeServiceStation searchedStation;
    /**
     * Only one bike query and one station query are tracked; starting a new one cancels the
     * previous task of the same kind.
     */
    private Task bikeRequest;
    private Task stationRequest;
    /**
     * Camera position at the time of the last request; isCameraMoved compares the next settled
     * position against it to decide whether to query again.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Set together with fitPending by handleGroupClick, so that the next camera-finish event
     * queries this group's bounds instead of the screen bounds.
     */
    private MapElectricBikeGroup pendingGroup;
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Current filter; its look mode picks the request type: 1 queries stations, any other value,
     * including -1 and 0, queries bikes.
     */
    private ElectricBikeMonitorMapFilter filter;
    /**
     * Registry of map covers keyed by bike id, station guid, group id, cabinet number, parking
     * line guid or area range string, so a reload reuses the existing cover for the same key
     * instead of adding a duplicate.
     */
    private CoverManager overlayManager;
    /**
     * Operating-area polygons built by buildCoverageOverlay; they are kept here rather than in
     * overlayManager, so clearAreaOverlays is the only place that removes them.
     */
    private List<Cover> overlays;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the presenter; it is used to defer camera moves and the post-resume reload.
     */
    private Handler handler;
    /**
     * Set when the filter screen returns a result, then checked in onResume so the map reloads
     * once; requestMapData resets it.
     */
    private boolean needReload;
    private boolean fitPending;
    private NewMonitorPresenter.NewMonitorView view;
    private String cityGuid;
    private String address;
    /**
     * 是否开通地掉桩模式
     */
    private boolean isCityParkAreaModel;
    /**
     * Map mode: 1 for the normal view and 2 for the park-area view; it selects which stored filter
     * is loaded and is sent to the bike query as a boolean.
     */
    private int mapModeType;
    /**
     * Camera target recorded on every onCameraChange and sent with each bike query; both stay 0
     * until the first camera change arrives.
     */
    private double cameraLatitude;
    private double cameraLongitude;
    private MapController mapView;

    /**
     * Order matters here: the city and the park-area preference must be read before initFilter,
     * because mapModeType picks the stored filter. The look mode is then forced to -1, whatever
     * look mode the stored filter held, and the battery-mode check request is sent immediately.
     */
    public ElectricBikeMonitorPresenter(Context context, MapController mapView, NewMonitorPresenter.NewMonitorView view) {
        super(context, view);
        AppMethodBeat.i(106297);
        filter = new ElectricBikeMonitorMapFilter();
        overlayManager = new CoverManager();
        overlays = new ArrayList<>();
        handler = new Handler();
        needReload = false;
        fitPending = false;
        this.view = view;
        this.mapView = mapView;
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        mapView.setMarkerClickListener(this);

        // 这是为了获得初始化时的模式类型
        isCityParkAreaModel = PreferencesHelper.getPreferences(context).getBoolean("key_is_city_park_area_model", false);
        // A stored value of true gives mode 2, and false or absent gives mode 1.
        mapModeType = isCityParkAreaModel ? 2 : 1;
        initFilter();
        // Called after initFilter, so it overrides any look mode loaded from storage; with -1,
        // showGroup draws bike clusters and requestMapData runs the bike query.
        filter.setCurrentLookMode(-1);
        requestOpenChangeBatteryMode();
        AppMethodBeat.o(106297);
    }

    /**
     * Takes the latest fix from the location manager; a latitude or longitude of exactly 0 is
     * treated as no fix and leaves the stored coordinates and address unchanged, otherwise the
     * position is stored and reverse-geocoded into address.
     */
    @Override
    public void moveToCurrentLocation() {
        AppMethodBeat.i(106324);
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        if (location.latitude == 0 || location.longitude == 0) {
            AppMethodBeat.o(106324);
            return;
        }
        currentLatitude = location.latitude;
        currentLongitude = location.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(currentLatitude, currentLongitude), result -> updateAddress(result));
        AppMethodBeat.o(106324);
    }

    /**
     * Returns the map to browsing: the station and bike cards are hidden, the previously selected
     * marker gets its unselected icon, all selection fields are cleared, the camera listener is
     * re-registered so panning reloads data, and the map click listener is removed because there
     * is nothing left to dismiss.
     */
    private void clearSelection() {
        AppMethodBeat.i(106342);
        view.hideServiceStation();
        refreshSelectedMarker();
        view.hideBikeView();
        if (selectedBike != null && selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
            BikeMarkerHelper.updateMarkerStyle(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
        }
        selectedMarker = null;
        selectedBike = null;
        selectedStation = null;
        mapView.setCameraListener(this);
        mapView.getMap().setOnMapClickListener(null);
        AppMethodBeat.o(106342);
    }

    /**
     * Resets the icon of the current selection to its unselected style, choosing bike or station
     * drawing by the type of the marker's attached object; it does nothing when there is no
     * selection or the marker carries no object.
     */
    private void refreshSelectedMarker() {
        AppMethodBeat.i(106343);
        if (selectedMarker == null || selectedMarker.getObject() == null) {
            AppMethodBeat.o(106343);
            return;
        }
        if (selectedMarker.getObject() instanceof MapPointBike) {
            BikeMarkerHelper.updateMarkerStyle(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
        } else if (selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation) {
            updateStationMarkerIcon(selectedMarker, (MapPointElectricBikeServiceStation) selectedMarker.getObject());
        }
        AppMethodBeat.o(106343);
    }

    /**
     * Used by the delayed post-resume reload; it clears the selection first so that no stale card
     * stays open over fresh data.
     */
    private void clearAndRequest() {
        AppMethodBeat.i(106363);
        clearSelection();
        requestMapData();
        AppMethodBeat.o(106363);
    }

    /**
     * Builds one operating-area polygon from a coordinate string and draws it at once; it returns
     * null for a null range, an empty string, or a string that parses to no points. The cover is
     * not registered in overlayManager, so the caller must keep it to remove it later.
     */
    private Cover buildCoverageOverlay(CoverageRange coverageRange) {
        AppMethodBeat.i(106314);
        if (coverageRange == null || TextUtils.isEmpty(coverageRange.getCoverageRange())) {
            AppMethodBeat.o(106314);
            return null;
        }
        GeoPoint[] geoPoints = BikeMarkerHelper.parseLatLngArray(coverageRange.getCoverageRange());
        if (CollectionUtils.isEmpty(geoPoints)) {
            AppMethodBeat.o(106314);
            return null;
        }
        Cover cover = new FixedColorPolygon();
        cover.setPosition(geoPoints);
        cover.init(mapView.getMap());
        cover.updateCover();
        cover.draw();
        AppMethodBeat.o(106314);
        return cover;
    }

    /**
     * The count label uses the point-count string only in look mode 1; modes 0, -1 and any other
     * value use the bike-count string. Both take the total as a decimal string.
     */
    private String formatCountText(long count) {
        AppMethodBeat.i(106351);
        int resId;
        Object[] args;
        if (filter.getCurrentLookMode() == 0) {
            resId = R.string.change_battery_filter_bike_count;
            args = new Object[]{String.valueOf(count)};
        } else if (filter.getCurrentLookMode() == 1) {
            resId = R.string.change_battery_filter_point_count;
            args = new Object[]{String.valueOf(count)};
        } else {
            resId = R.string.change_battery_filter_bike_count;
            args = new Object[]{String.valueOf(count)};
        }
        String text = ResourceUtils.getFormattedString(resId, args);
        AppMethodBeat.o(106351);
        return text;
    }

    /**
     * Redraws a station marker in its unselected style by rendering a fresh station view into a
     * bitmap icon.
     */
    private void updateStationMarkerIcon(Marker marker, MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106344);
        NewParkingStationBikeView view = new NewParkingStationBikeView(context);
        view.updateStation(station, filter.isChangeBatteryMode());
        view.applySelectedStyle(false);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        AppMethodBeat.o(106344);
    }

    /**
     * Keeps the previous address when the geocoder result, its address, or the formatted text is
     * missing or empty.
     */
    private void updateAddress(RegeocodeResult result) {
        AppMethodBeat.i(106362);
        if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
            address = result.getRegeocodeAddress().getFormatAddress();
        }
        AppMethodBeat.o(106362);
    }

    /**
     * Draws a battery cabinet marker keyed by cabinet number. An existing marker for that number
     * is reused but first removed from the registry; it is added back and drawn only when all
     * three counts are present, so a cabinet with any null count ends up unregistered and undrawn.
     */
    private void showCabinet(CabinetInfo info) {
        AppMethodBeat.i(106335);
        if (info == null) {
            AppMethodBeat.o(106335);
            return;
        }
        CabinetMarker cabinetMarker = (CabinetMarker) overlayManager.getCover(info.getCabinetNo());
        if (cabinetMarker == null) {
            cabinetMarker = new CabinetMarker();
        }
        overlayManager.removeCover(info.getCabinetNo());
        cabinetMarker.setObject(info);
        GeoPoint point = new GeoPoint();
        point.lat = info.getLat();
        point.lng = info.getLng();
        cabinetMarker.setPosition(new GeoPoint[]{point});
        cabinetMarker.init(mapView.getMap());
        cabinetMarker.updateCover();
        cabinetMarker.setAnchor(0.5f, 0.5f);
        CabinetMapStatusPointView statusPointView = new CabinetMapStatusPointView(context);
        statusPointView.setCabinetBg(R.drawable.business_changebattery_map_cabinet_icon);
        // The three counts are passed as exchangeable count, battery count and cabinet count, in
        // that order, to the status view.
        if (info.getCabinetCountWs() != null && info.getExchangeBatteryCountWS() != null && info.getBatteryCountWS() != null) {
            statusPointView.setBatteryCountTextColor(ResourceUtils.getColor4(R.color.color_ff0084ff));
            statusPointView.setBatteryCountTextSize(ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_14) + 0f);
            statusPointView.updateBatteryCount(info.getExchangeBatteryCountWS(), info.getBatteryCountWS(), info.getCabinetCountWs());
            cabinetMarker.setIcon(BitmapDescriptorFactory.fromView(statusPointView));
            overlayManager.addCover(info.getCabinetNo(), cabinetMarker);
            cabinetMarker.draw();
        }
        AppMethodBeat.o(106335);
    }

    /**
     * A cluster tap first zooms into the cluster's corner bounds; only at the maximum zoom level
     * does it open the bike list instead. The zoom path records the group and sets fitPending, so
     * onCameraChangeFinish queries exactly those bounds once the fit animation ends.
     */
    private void handleGroupClick(MapElectricBikeGroup group) {
        AppMethodBeat.i(106329);
        // Exact float equality with the maximum zoom; any smaller zoom takes the fit path.
        boolean isMaxZoom = mapView.getMap().getCameraPosition().zoom == mapView.getMap().getMaxZoomLevel();
        if (!isMaxZoom) {
            mapView.setCameraListener(this);
            MapUtils.fitPoints(mapView.getMap(), group.getLeftBottom().convertToLatLnt(), group.getRightTop().convertToLatLnt());
            fitPending = true;
            pendingGroup = group;
            AppMethodBeat.o(106329);
            return;
        }
        // The type was set by showGroup: 1 for a bike cluster opens the list with mode 4, 2 for a
        // station cluster opens it with mode 5, and any other type does nothing.
        switch (group.getType()) {
            case 1:
                ElectricBikeListActivity.start(context, filter, group.getLeftBottom(), group.getRightTop(), groupPixelSize, null, null, 4);
                break;
            case 2:
                ElectricBikeListActivity.start(context, filter, group.getLeftBottom(), group.getRightTop(), groupPixelSize, null, null, 5);
                break;
            default:
                break;
        }
        AppMethodBeat.o(106329);
    }

    /**
     * Draws a station marker keyed by guid, creating and registering it on first sight and reusing
     * it on later loads, so repeated loads do not add duplicate markers.
     */
    private void showStation(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106336);
        if (station == null) {
            AppMethodBeat.o(106336);
            return;
        }
        FlatMarker marker = (FlatMarker) overlayManager.getCover(station.getGuid());
        if (marker == null) {
            marker = new FlatMarker();
            overlayManager.addCover(station.getGuid(), marker);
        }
        marker.setObject(station);
        GeoPoint point = new GeoPoint();
        point.lat = station.getLat();
        point.lng = station.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        NewParkingStationBikeView stationBikeView = new NewParkingStationBikeView(context);
        stationBikeView.updateStation(station, filter.isChangeBatteryMode());
        // The selected style is applied only when the current selection holds a station with the
        // same guid, so a reload keeps a tapped station highlighted.
        stationBikeView.applySelectedStyle(selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation && TextUtils.equals(((MapPointElectricBikeServiceStation) selectedMarker.getObject()).getGuid(), station.getGuid()));
        marker.setIcon(BitmapDescriptorFactory.fromView(stationBikeView));
        marker.draw();
        AppMethodBeat.o(106336);
    }

    /**
     * Draws a parking belt polyline 20 units wide, keyed by the belt guid.
     */
    private void drawParkingLine(ParkBeltPoint point) {
        AppMethodBeat.i(106339);
        List<LatLng> latLngs = new ArrayList<>();
        for (PosLatLng latLng : point.getPoints()) {
            double lat = latLng.getLat();
            double lng = latLng.getLng();
            // A point with a latitude or longitude of exactly 0 is dropped; if every point is
            // dropped, no polyline is created or registered.
            if (lat != 0 && lng != 0) {
                latLngs.add(new LatLng(lat, lng));
            }
        }
        if (CollectionUtils.isEmpty(latLngs)) {
            AppMethodBeat.o(106339);
            return;
        }
        PlainPolyline polyline = (PlainPolyline) overlayManager.getCover(point.getGuid());
        if (polyline == null) {
            polyline = new PlainPolyline();
            overlayManager.addCover(point.getGuid(), polyline);
        }
        polyline.setWidth(20);
        polyline.init(mapView.getMap());
        polyline.updatePoints(latLngs);
        polyline.draw();
        AppMethodBeat.o(106339);
    }

    /**
     * Stores new query bounds and starts a request. Example: if the group dimension resolves to 40
     * pixels and the map scale is 2.5 per pixel, groupPixelSize becomes 100. The scale is read at
     * call time, so it reflects the zoom level the camera settled on.
     */
    private void requestWithBounds(PosLatLng topLeft, PosLatLng bottomRight) {
        AppMethodBeat.i(106308);
        int groupDp = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        groupPixelSize = (int) (mapView.getMap().getScalePerPixel() * groupDp);
        lowerLeftBound = topLeft;
        upperRightBound = bottomRight;
        // The selection is cleared before the request, so a bounds change always closes any open
        // bike or station card.
        clearSelection();
        requestMapData();
        AppMethodBeat.o(106308);
    }

    /**
     * Moves the camera only; a plain location result adds no marker and sets no searched target.
     */
    private void moveToSearchResult(SearchHisInfo searchHisInfo) {
        AppMethodBeat.i(106358);
        MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapView.getMap());
        AppMethodBeat.o(106358);
    }

    /**
     * Draws one area polygon of the given status type, keyed by its own coordinate string, so two
     * areas with identical strings share a single cover. Empty strings and strings that yield no
     * points are skipped.
     */
    private void drawAreaRange(String areaRange, int type) {
        AppMethodBeat.i(106347);
        if (TextUtils.isEmpty(areaRange)) {
            AppMethodBeat.o(106347);
            return;
        }
        GeoPoint[] geoPoints = BikeMarkerHelper.parseLatLngArray(areaRange);
        if (CollectionUtils.isEmpty(geoPoints)) {
            AppMethodBeat.o(106347);
            return;
        }
        Cover cover = overlayManager.getCover(areaRange);
        if (cover == null) {
            cover = new StatusColorPolygon(type);
            overlayManager.addCover(areaRange, cover);
        }
        cover.setPosition(geoPoints);
        cover.init(mapView.getMap());
        cover.updateCover();
        cover.draw();
        AppMethodBeat.o(106347);
    }

    /**
     * Replaces every polygon in the registry: each top-level area is drawn as type 1 and each of
     * its sub-areas as type 2, and null entries at either level are skipped. An empty or null list
     * leaves the map with no area polygons.
     */
    private void drawAreaRanges(List<AreaRangeEntity> areaRangeEntities) {
        AppMethodBeat.i(106346);
        overlayManager.clearPolygons();
        if (CollectionUtils.isEmpty(areaRangeEntities)) {
            AppMethodBeat.o(106346);
            return;
        }
        for (AreaRangeEntity entity : areaRangeEntities) {
            if (entity == null) {
                continue;
            }
            drawAreaRange(entity.getCoverageRange(), 1);
            if (CollectionUtils.isEmpty(entity.getSmallAreas())) {
                continue;
            }
            for (AreaRangeEntity smallAreaRangeEntity : entity.getSmallAreas()) {
                if (smallAreaRangeEntity == null) {
                    continue;
                }
                drawAreaRange(smallAreaRangeEntity.getCoverageRange(), 2);
            }
        }
        AppMethodBeat.o(106346);
    }

    /**
     * Decides whether a settled camera needs a new query: a missing position, no earlier request,
     * or any zoom change counts as moved; otherwise the target must have shifted more than 100
     * metres. Example: same zoom with an 80 m pan returns false and skips the reload, while a 150
     * m pan returns true.
     */
    private boolean isCameraMoved(CameraPosition position) {
        AppMethodBeat.i(106333);
        if (position == null) {
            AppMethodBeat.o(106333);
            return true;
        }
        if (lastCameraPosition == null) {
            AppMethodBeat.o(106333);
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            AppMethodBeat.o(106333);
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target);
        boolean isMoved = distance > 100;
        AppMethodBeat.o(106333);
        return isMoved;
    }

    /**
     * Draws a cluster only when the look mode matches the cluster's content and its count is
     * positive. It also stamps the group's type, which handleGroupClick later reads to choose the
     * list mode.
     */
    private void showGroup(MapElectricBikeGroup group) {
        AppMethodBeat.i(106337);
        if (group == null) {
            AppMethodBeat.o(106337);
            return;
        }
        MapElectricBikeGroupView groupView = null;
        // Bike clusters are shown for look modes -1 and 0 with a blue background.
        if ((filter.getCurrentLookMode() == -1 || filter.getCurrentLookMode() == 0) && group.getTotalEvBike() > 0) {
            groupView = new MapElectricBikeGroupView(context);
            groupView.setCount(group.getTotalEvBike());
            group.setType(1);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_6AA9FF), 1, 0, 0), groupView);
        } else if ((filter.getCurrentLookMode() == 1) && group.getTotalEvSerivce() > 0) {
            groupView = new MapElectricBikeGroupView(context);
            groupView.setCount(group.getTotalEvSerivce());
            group.setType(2);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_FFB53A), 1, 0, 0), groupView);
        }
        // A group with a zero count for the current mode, or any other look mode, gets no marker
        // at all.
        if (groupView == null) {
            AppMethodBeat.o(106337);
            return;
        }
        AnchoredTitledMarker marker = (AnchoredTitledMarker) overlayManager.getCover(group.getId());
        if (marker == null) {
            marker = new AnchoredTitledMarker();
            overlayManager.addCover(group.getId(), marker);
        }
        marker.setTitle(group.getId());
        marker.setObject(group);

        GeoPoint point = new GeoPoint();
        LatLng latLng = group.getCenter();
        point.lat = latLng.latitude;
        point.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        marker.setIcon(BitmapDescriptorFactory.fromView(groupView));
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
        AppMethodBeat.o(106337);
    }

    /**
     * Enters the detail state for a bike: removing the camera listener stops panning from
     * triggering reloads while the card is open, and registering this as map click listener lets a
     * tap on empty map dismiss it through onMapClick.
     */
    private void showBike(MapPointBike bike) {
        AppMethodBeat.i(106330);
        mapView.setCameraListener(null);
        selectedBike = bike;
        view.hideBikeView();
        view.showBikeInfo(bike, false);
        mapView.getMap().setOnMapClickListener(this);
        AppMethodBeat.o(106330);
    }

    /**
     * Deferred through handler.post by the search result handling, so the move happens after the
     * search screen has returned.
     */
    private void focusStation(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106359);
        MapUtils.moveTo(station.getLat(), station.getLng(), mapView.getMap());
        AppMethodBeat.o(106359);
    }

    /**
     * Draws or reuses the bike marker keyed by bike id and returns it; the search flow needs the
     * returned marker to capture the underlying map marker. A null bike returns null.
     */
    private AnchoredTitledMarker showBikeMarkerOf(MapPointBike bike) {
        AppMethodBeat.i(106338);
        if (bike == null) {
            AppMethodBeat.o(106338);
            return null;
        }
        AnchoredTitledMarker marker = (AnchoredTitledMarker) overlayManager.getCover(bike.getBikeId());
        if (marker == null) {
            marker = new AnchoredTitledMarker();
            overlayManager.addCover(bike.getBikeId(), marker);
        }
        marker.setTitle(bike.getBikeId());
        marker.setObject(bike);
        GeoPoint point = new GeoPoint();
        point.lat = bike.getLat();
        point.lng = bike.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        BikeMarkerHelper.updateMarker(marker, bike, false, filter.isChangeBatteryMode());
        marker.draw();
        AppMethodBeat.o(106338);
        return marker;
    }

    /**
     * Same camera move as focusStation, used for the station branch of a type-1 search result.
     */
    private void focusStationOnMap(MapPointElectricBikeServiceStation station) {
        AppMethodBeat.i(106361);
        MapUtils.moveTo(station.getLat(), station.getLng(), mapView.getMap());
        AppMethodBeat.o(106361);
    }

    /**
     * Centres the camera on a searched bike; the camera-finish event that follows re-clicks
     * searchedMarker and opens the bike card.
     */
    private void focusBike(MapPointBike bike) {
        AppMethodBeat.i(106360);
        MapUtils.moveTo(bike.getLat(), bike.getLng(), mapView.getMap());
        AppMethodBeat.o(106360);
    }

    /**
     * Asks the server about battery-swap mode for the current city and stores the answer in two
     * preferences. Success writes the returned flag as the grey flag and sets the check flag only
     * when the flag is true; failure sets both flags to true before the default failure handling
     * runs.
     */
    private void requestOpenChangeBatteryMode() {
        AppMethodBeat.i(106298);
        OpenChangeBatteryModeRequest request = new OpenChangeBatteryModeRequest();
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCallback(this) {
            public void handleOpenModeSuccess(OpenChangeBatteryModeResponse response) {
                AppMethodBeat.i(106291);
                PreferencesHelper.getEditor(context).putBoolean("is_grey_change_battery_mode", response.getData()).commit();
                if (response.getData()) {
                    PreferencesHelper.getEditor(context).putBoolean("is_check_change_battery_mode", true).commit();
                }
                AppMethodBeat.o(106291);
            }

            public boolean handleOpenModeFailure(OpenChangeBatteryModeResponse response) {
                AppMethodBeat.i(106292);
                PreferencesHelper.getEditor(context).putBoolean("is_check_change_battery_mode", true).commit();
                PreferencesHelper.getEditor(context).putBoolean("is_grey_change_battery_mode", true).commit();
                // Inside the anonymous callback, super refers to the PresenterCallback
                // implementation, so this does not loop back into the overriding onApiFailed
                // below.
                boolean onApiFailed = super.onApiFailed(response);
                AppMethodBeat.o(106292);
                return onApiFailed;
            }

            @Override
            public boolean onApiFailed(BasePlatformApiResponse response) {
                AppMethodBeat.i(106293);
                boolean handleOpenModeFailure = handleOpenModeFailure((OpenChangeBatteryModeResponse) response);
                AppMethodBeat.o(106293);
                return handleOpenModeFailure;
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(106294);
                handleOpenModeSuccess((OpenChangeBatteryModeResponse) response);
                AppMethodBeat.o(106294);
            }
        }).execute();
        AppMethodBeat.o(106298);
    }

    /**
     * Loads the stored filter for the current map mode; a mode other than 1 or 2 keeps the
     * existing filter. Battery-swap mode is forced on for every filter it produces.
     */
    private void initFilter() {
        AppMethodBeat.i(106299);
        switch (mapModeType) {
            case 1: {
                filter = MapFilterStorage.getMonitorFilter(context, 1);
                break;
            }
            case 2: {
                filter = MapFilterStorage.getMonitorFilter(context, 2);
                break;
            }
            default:
                break;
        }
        // Storage returning nothing falls back to a default filter, so filter is never null after
        // this method.
        if (filter == null) {
            filter = new ElectricBikeMonitorMapFilter();
        } else {
            filter.getAreaSelectCondition();
        }
        filter.setChangeBatteryMode(true);
        AppMethodBeat.o(106299);
    }

    /**
     * Without a city, only an error is shown and no request starts. Otherwise the projection of
     * screenPointStart becomes the first bound and the projection of screenPointEnd becomes the
     * second bound passed to requestWithBounds.
     */
    private void queryByScreenBounds() {
        AppMethodBeat.i(106307);
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.change_battery_msg_empty_city_error));
        } else {
            PosLatLng topLeft = PosLatLng.convertFrom(mapView.getMap().getProjection().fromScreenLocation(screenPointStart));
            PosLatLng bottomRight = PosLatLng.convertFrom(mapView.getMap().getProjection().fromScreenLocation(screenPointEnd));
            requestWithBounds(topLeft, bottomRight);
        }
        AppMethodBeat.o(106307);
    }

    /**
     * Forgets the searched targets, so the next load callback clears their markers with all the
     * others and the camera-finish handler stops re-clicking.
     */
    private void clearSearchedTargets() {
        searchedBike = null;
        searchedStation = null;
        searchedMarker = null;
    }

    /**
     * Sends the map query for the stored bounds. Look mode 1 runs the station query, and any other
     * mode runs the bike query with the full filter. The previous task of the chosen kind is
     * cancelled first. Afterwards the reload flag is cleared and the camera position is saved for
     * isCameraMoved.
     */
    private void requestMapData() {
        AppMethodBeat.i(106309);
        Logger.logInfoWithTag("ElectricBikeMonitorPresenterImpl", "requestApi");
        view.showLoading();
        view.startRefreshAnimation();
        // A filter without an area condition uses an empty area filter, so the guid getters below
        // are never called on null.
        ElectricBikeMonitorMapAreaFilter areaFilter = filter.getAreaSelectCondition();
        if (areaFilter == null) {
            areaFilter = new ElectricBikeMonitorMapAreaFilter();
        }
        if (filter.getCurrentLookMode() != 1) {
            if (bikeRequest != null) {
                bikeRequest.cancel();
            }
            // Besides the filter fields, the bike query receives mapModeType == 2 as a flag, a
            // flag that is true from zoom 15 upward, the battery-mode flag and the camera target
            // recorded by onCameraChange.
            bikeRequest = new ElectricBikeMonitorMapCommand(context, this, groupPixelSize,
                    lowerLeftBound, upperRightBound,
                    filter.getAbnormalTypes(),
                    filter.getAlertTypes(),
                    filter.getBikeStatus(),
                    filter.getFieldRange(),
                    filter.getAreaRange(),
                    mapModeType == 2,
                    filter.getMissTimes(),
                    filter.getNoUseTimes(),
                    filter.getUserFaults(),
                    true,
                    filter.geteElecRange(),
                    filter.getsElecRange(),
                    filter.getRunTypes(),
                    areaFilter.getAreaCityGuids(),
                    areaFilter.getBigAreaGuids(),
                    areaFilter.getSmallAreaGuids(),
                    cityGuid,
                    mapView.getMap().getCameraPosition().zoom >= 15,
                    filter.getLowerEvEffectRange(),
                    filter.getOutServiceTimeRange(),
                    filter.getNeedMaintainFlyCar(),
                    filter.isShowNoMiss(),
                    filter.getBikeVersion(),
                    filter.getZeroRange(),
                    filter.isChangeBatteryMode(),
                    cameraLatitude, cameraLongitude);
            bikeRequest.execute();
        } else {
            if (stationRequest != null) {
                stationRequest.cancel();
            }
            stationRequest = new EvBikesParkCommand(context, lowerLeftBound,
                    filter.getLowerElec(),
                    filter.getOutOfWork(),
                    groupPixelSize,
                    upperRightBound,
                    true,
                    areaFilter.getAreaCityGuids(),
                    areaFilter.getBigAreaGuids(),
                    areaFilter.getSmallAreaGuids(),
                    cityGuid,
                    filter.getHeatType(),
                    filter.getSerViceTagType(),
                    this);
            stationRequest.execute();
        }
        // The flag is cleared here rather than when the data arrives, so a reload that was due is
        // marked done as soon as any request starts.
        needReload = false;
        lastCameraPosition = mapView.getMap().getCameraPosition();
        AppMethodBeat.o(106309);
    }

    /**
     * Requests the area polygons for the filter's area condition and the current city; every guid
     * list is null when the filter or its area condition is absent. The result arrives in
     * onAreaRangesLoaded.
     */
    private void requestAreaRanges() {
        AppMethodBeat.i(106310);
        view.showLoading();
        ElectricBikeMonitorMapAreaFilter areaFilter = filter != null ? filter.getAreaSelectCondition() : null;
        MarkSiteContract request = new FieldAreaPresenter(context,
                areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                cityGuid,
                this);
        request.execute();
        AppMethodBeat.o(106310);
    }

    /**
     * The 100 ms delay defers the reload until after the resume pass that called this method.
     */
    private void refreshAfterResume() {
        AppMethodBeat.i(106311);
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.change_battery_msg_empty_city_error));
        } else {
            handler.postDelayed(() -> clearAndRequest(), 100L);
        }
        AppMethodBeat.o(106311);
    }

    /**
     * Removes every operating-area polygon from the map and empties the list; polygons in
     * overlayManager are not affected.
     */
    private void clearAreaOverlays() {
        AppMethodBeat.i(106315);
        if (!CollectionUtils.isEmpty(overlays)) {
            for (Cover cover : overlays) {
                if (cover != null) {
                    cover.removeFromMap();
                }
            }
            overlays.clear();
        }
        AppMethodBeat.o(106315);
    }

    /**
     * Look mode 1 opens the list with mode 2, and any other look mode uses mode 1, both for the
     * current query bounds.
     */
    @Override
    public void openBikeList() {
        AppMethodBeat.i(106304);
        ElectricBikeListActivity.start(context, filter, lowerLeftBound, upperRightBound, groupPixelSize, null, null,
                filter.getCurrentLookMode() == 1 ? 2 : 1);
        AppMethodBeat.o(106304);
    }

    /**
     * Handles the search screen (request 1001) and the filter screen (request 1002); any result
     * that is not RESULT_OK, or arrives without data, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(106326);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(106326);
            return;
        }
        // The search screen returns one JSON string; its type picks the branch: 0 moves the camera
        // to a location, 1 shows a station or a bike, and 2 shows a station only.
        if (requestCode == 1001 && data != null) {
            String searchHisResult = data.getStringExtra("searchResult");
            if (!TextUtils.isEmpty(searchHisResult)) {
                SearchHisInfo searchHisInfo = JacksonUtils.fromJson(searchHisResult, SearchHisInfo.class);
                if (searchHisInfo != null) {
                    String singleStation;
                    String singleBike;
                    switch (searchHisInfo.getType()) {
                        case 0:
                            clearSearchedTargets();
                            clearSelection();
                            // Every branch clears the previous search and the selection before
                            // showing the new target, so at most one searched target exists at a
                            // time.
                            handler.post(() -> moveToSearchResult(searchHisInfo));
                            break;
                        case 1:
                            clearSearchedTargets();
                            clearSelection();
                            singleStation = searchHisInfo.getPointStation();
                            singleBike = searchHisInfo.getPointBike();
                            // When both a station and a bike are present, the station wins and the
                            // bike string is ignored.
                            if (!TextUtils.isEmpty(singleStation)) {
                                MapPointElectricBikeServiceStation station = JacksonUtils.fromJson(singleStation, MapPointElectricBikeServiceStation.class);
                                if (station != null) {
                                    searchedStation = station;
                                    showStation(station);
                                    handler.post(() -> focusStationOnMap(station));
                                }
                            } else if (!TextUtils.isEmpty(singleBike)) {
                                MapPointBike bike = JacksonUtils.fromJson(singleBike, MapPointBike.class);
                                if (bike != null) {
                                    searchedBike = bike;
                                    AnchoredTitledMarker marker = showBikeMarkerOf(bike);
                                    if (marker != null) {
                                        // Storing the raw marker makes onCameraChangeFinish call
                                        // onMarkerClick on it after the focus move settles, which
                                        // opens the bike card automatically.
                                        searchedMarker = marker.getMMarker();
                                    }
                                    handler.post(() -> focusBike(bike));
                                }
                            }
                            break;
                        // Shows the station marker and keeps it as the searched station, but sets
                        // no searchedMarker, so no card opens on its own after the camera move.
                        case 2:
                            clearSearchedTargets();
                            clearSelection();
                            singleStation = searchHisInfo.getPointStation();
                            if (!TextUtils.isEmpty(singleStation)) {
                                MapPointElectricBikeServiceStation station = JacksonUtils.fromJson(singleStation, MapPointElectricBikeServiceStation.class);
                                if (station != null) {
                                    searchedStation = station;
                                    showStation(station);
                                    handler.post(() -> focusStation(station));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (requestCode == 1002 && data != null) {
            // The reload is deferred to onResume through needReload; this branch only swaps the
            // filter and refreshes the area polygons. When the extra is absent, the old filter is
            // kept but a reload still happens on resume.
            needReload = true;
            clearSearchedTargets();
            if (data.hasExtra(SelectConditionsPresenterImpl.EXTRA_SELECT_CONDITIONS)) {
                String conditions = data.getStringExtra(SelectConditionsPresenterImpl.EXTRA_SELECT_CONDITIONS);
                if (!TextUtils.isEmpty(conditions)) {
                    // A parsed filter gets look mode 0 and is saved under the current map mode; a
                    // string that fails to parse yields a default filter that is not saved.
                    filter = JacksonUtils.fromJson(conditions, ElectricBikeMonitorMapFilter.class);
                    if (filter == null) {
                        filter = new ElectricBikeMonitorMapFilter();
                    } else {
                        filter.setCurrentLookMode(0);
                        MapFilterStorage.saveMonitorFilter(context, mapModeType, filter);
                    }
                } else {
                    filter = new ElectricBikeMonitorMapFilter();
                    filter.setCurrentLookMode(-1);
                }
                requestAreaRanges();
            }
        }
        AppMethodBeat.o(106326);
    }

    @Override
    public void openFilter(Activity activity) {
        AppMethodBeat.i(106312);
        BatteryChangeFilterActivity.start(activity, 1002);
        AppMethodBeat.o(106312);
    }

    /**
     * Stores the corners used by queryByScreenBounds, registers this presenter as camera listener
     * and calls replayLastCameraChange on the map controller.
     */
    @Override
    public void setMapBounds(Point screenPointStart, Point screenPointEnd) {
        AppMethodBeat.i(106303);
        this.screenPointStart = screenPointStart;
        this.screenPointEnd = screenPointEnd;
        mapView.setCameraListener(this);
        mapView.replayLastCameraChange();
        AppMethodBeat.o(106303);
    }

    /**
     * Rebuilds the bike-mode map from a query result. Markers are cleared except for the searched
     * bike and station, and polylines are always cleared. Bikes, stations, clusters, parking lines
     * and cabinets are then redrawn. Example: 3 bikes, one station with allNum "5" and one cluster
     * of 10 bikes give a label total of 18.
     */
    @Override
    public void onMonitorMapLoaded(ElectricBikeMonitorMapResult result) {
        AppMethodBeat.i(106334);
        view.hideLoading();
        view.stopRefreshAnimation();
        // The four branches keep the searched bike, the searched station, both, or neither; with
        // no searched target every marker is cleared.
        if (searchedBike != null && searchedStation != null) {
            overlayManager.removeCovers(CoverType.marker(), searchedBike.getBikeId(), searchedStation.getGuid());
        } else if (searchedBike != null) {
            overlayManager.removeCovers(CoverType.marker(), searchedBike.getBikeId());
        } else if (searchedStation == null) {
            overlayManager.clearMarkers();
        } else {
            overlayManager.removeCovers(CoverType.marker(), searchedStation.getGuid());
        }
        overlayManager.clearPolylines();
        long total = 0;
        List<MapPointBike> bikes = result.getBikes();
        if (!CollectionUtils.isEmpty(bikes)) {
            total += bikes.size();
            for (MapPointBike bike : bikes) {
                // The searched bike is counted in the total but not redrawn, because its marker
                // was kept by the removal above.
                if (searchedBike != null && !TextUtils.isEmpty(searchedBike.getBikeId()) && TextUtils.equals(searchedBike.getBikeId(), bike.getBikeId())) {
                    continue;
                }
                // When the selected bike reappears in the new data, the selection and the open
                // card switch to the fresh copy so they show current values.
                if (selectedBike != null && !TextUtils.isEmpty(selectedBike.getBikeId()) && TextUtils.equals(selectedBike.getBikeId(), bike.getBikeId())) {
                    this.selectedBike = bike;
                    view.updateBikeInfo(selectedBike, false);
                }
                showBikeMarkerOf(bike);
            }
        }
        List<MapPointElectricBikeServiceStation> services = result.getServices();
        if (!CollectionUtils.isEmpty(services)) {
            for (MapPointElectricBikeServiceStation station : services) {
                // Stations add their parsed allNum to the total, while each bike adds 1 and each
                // cluster adds its bike count.
                total += DecimalUtils.parseLongValue(station.getAllNum());
                if (searchedStation != null && !TextUtils.isEmpty(searchedStation.getGuid()) && TextUtils.equals(searchedStation.getGuid(), station.getGuid())) {
                    continue;
                }
                showStation(station);
            }
        }
        List<MapElectricBikeGroup> groups = result.getGroups();
        if (!CollectionUtils.isEmpty(groups)) {
            for (MapElectricBikeGroup group : groups) {
                total += group.getTotalEvBike();
                showGroup(group);
            }
        }
        List<ParkBeltPoint> parkingLines = result.getParkingLines();
        if (!CollectionUtils.isEmpty(parkingLines)) {
            for (ParkBeltPoint line : parkingLines) {
                drawParkingLine(line);
            }
        }
        List<CabinetInfo> cabinets = result.getCabinets();
        if (!CollectionUtils.isEmpty(cabinets)) {
            for (CabinetInfo info : cabinets) {
                showCabinet(info);
            }
        }
        view.setBikeNumText(formatCountText(total));
        AppMethodBeat.o(106334);
    }

    /**
     * Shows a station's parking details in detail state: reloads on pan are stopped and a map
     * click dismisses the card, the same pattern as showBike.
     */
    @Override
    public void onParkingInfoLoaded(ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(106331);
        view.hideLoading();
        mapView.setCameraListener(null);
        view.hideServiceStation();
        view.hideBikeView();
        mapView.getMap().setOnMapClickListener(this);
        view.showServiceStation(result);
        AppMethodBeat.o(106331);
    }

    /**
     * Rebuilds the station-mode map. Every marker except the searched station's is cleared, but
     * polylines are left alone. The total counts each station as 1 and adds each cluster's service
     * count. A null result still updates the label to zero.
     */
    @Override
    public void onEvBikesParkLoaded(GetEvBikesParkResult result) {
        AppMethodBeat.i(106349);
        view.hideLoading();
        view.stopRefreshAnimation();
        if (searchedStation != null) {
            overlayManager.removeCovers(CoverType.marker(), searchedStation.getGuid());
        } else {
            overlayManager.clearMarkers();
        }
        long total = 0;
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getServices())) {
                total += result.getServices().size();
                List<MapPointElectricBikeServiceStation> stations = result.getServices();
                for (MapPointElectricBikeServiceStation station : stations) {
                    if (searchedStation != null && !TextUtils.isEmpty(searchedStation.getGuid()) && TextUtils.equals(searchedStation.getGuid(), station.getGuid())) {
                        continue;
                    }
                    showStation(station);
                }
            }
            if (!CollectionUtils.isEmpty(result.getGroups())) {
                List<MapElectricBikeGroup> groups = result.getGroups();
                for (MapElectricBikeGroup group : groups) {
                    showGroup(group);
                    total += group.getTotalEvSerivce();
                }
            }
        }
        view.setBikeNumText(formatCountText(total));
        AppMethodBeat.o(106349);
    }

    /**
     * Starts turn-by-turn navigation from the location manager's current position to the bike,
     * without checking for a zero fix.
     */
    @Override
    public void navigateToBike(MapPointBike bike) {
        AppMethodBeat.i(106357);
        LatLng target = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, target.latitude, target.longitude, bike.getLat(), bike.getLng());
        AppMethodBeat.o(106357);
    }

    /**
     * Switches the city and queries again with the bounds stored from the previous query.
     */
    public void onCityChanged(String from, String to) {
        AppMethodBeat.i(106325);
        cityGuid = to;
        requestMapData();
        AppMethodBeat.o(106325);
    }

    /**
     * Turns the operating-area overlay on or off. On, it requests the areas for the city stored in
     * preferences, not the cityGuid field, and replaces the polygons when they arrive. Off, it
     * removes them at once. The switch state is persisted only when refresh is true, so restoring
     * it from onCreate does not write it again.
     */
    @Override
    public void setOperateAreaSwitch(boolean isChecked, boolean refresh) {
        AppMethodBeat.i(106316);
        view.setOperateAreaSelected(isChecked);
        if (isChecked) {
            view.showLoading();
            String cityId = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            GetOperateAreaRequest request = new GetOperateAreaRequest();
            request.setCityGuid(cityId);
            request.setOperateType(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(context).getLayoutRes());
            request.setOperateUnit(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(context).getStyleRes());
            request.buildCmd(context, new PresenterCallback(this) {
                public void handleOperateAreaSuccess(GetOperateAreaResponse response) {
                    AppMethodBeat.i(106295);
                    // Old polygons are removed before the new ones are drawn, so repeated toggles
                    // do not stack overlays; ranges that build no polygon are skipped.
                    clearAreaOverlays();
                    if (!CollectionUtils.isEmpty(response.getData())) {
                        for (CoverageRange range : response.getData()) {
                            Cover cover = buildCoverageOverlay(range);
                            if (cover != null) {
                                overlays.add(cover);
                            }
                        }
                    }
                    view.hideLoading();
                    AppMethodBeat.o(106295);
                }

                @Override
                public void onApiSuccess(BasePlatformApiResponse response) {
                    AppMethodBeat.i(106296);
                    handleOperateAreaSuccess((GetOperateAreaResponse) response);
                    AppMethodBeat.o(106296);
                }
            }).execute();
        } else {
            clearAreaOverlays();
        }
        // Persisting with apply writes the preference asynchronously.
        if (refresh) {
            PreferencesHelper.getEditor(context).putBoolean("last_monitor_map_operate_area_switch_status", isChecked).apply();
        }
        AppMethodBeat.o(106316);
    }

    public void resetMap() {
        AppMethodBeat.i(106305);
        mapView.resetZoom();
        AppMethodBeat.o(106305);
    }

    /**
     * Opens the search screen for request 1001 with the current mode, filter and bounds;
     * onActivityResult handles what it returns.
     */
    @Override
    public void openSearch(Activity activity) {
        AppMethodBeat.i(106356);
        SearchElectricBikeActivity.start(activity, mapModeType, filter, lowerLeftBound, upperRightBound, groupPixelSize, 1001);
        AppMethodBeat.o(106356);
    }

    /**
     * Hides loading and replaces every area polygon with the loaded set; a null or empty list
     * leaves none.
     */
    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> entities) {
        AppMethodBeat.i(106348);
        view.hideLoading();
        drawAreaRanges(entities);
        AppMethodBeat.o(106348);
    }

    /**
     * A manual refresh drops the searched targets so their markers are not kept, then queries the
     * current screen bounds.
     */
    @Override
    public void refresh() {
        AppMethodBeat.i(106306);
        clearSearchedTargets();
        queryByScreenBounds();
        AppMethodBeat.o(106306);
    }

    /**
     * Hides the loading indicator shown by callBell.
     */
    @Override
    public void onSelectionChanged() {
        AppMethodBeat.i(106321);
        view.hideLoading();
        AppMethodBeat.o(106321);
    }

    /**
     * Opens the bike detail screen for the selected bike, then clears the selection so the map is
     * back in browsing mode on return. The cast requires the presenter to be built with an
     * Activity context.
     */
    @Override
    public void openBikeDetail() {
        AppMethodBeat.i(106313);
        if (selectedBike == null) {
            AppMethodBeat.o(106313);
            return;
        }
        NewBikeDetailActivity.startForResult((Activity) context, selectedBike.getBikeId(), false, 1004,
                3);
        clearSelection();
        AppMethodBeat.o(106313);
    }

    @Override
    public void showCallBellSuccess() {
        AppMethodBeat.i(106345);
        view.showMessage(getString(R.string.change_battery_msg_call_bell_success));
        AppMethodBeat.o(106345);
    }

    /**
     * Opens the service station screen for selectedStation; when none is set, nothing happens.
     */
    @Override
    public void openServiceStation() {
        AppMethodBeat.i(106317);
        if (selectedStation == null) {
            AppMethodBeat.o(106317);
            return;
        }
        ElectricBikeServiceStationActivity.launch(context, filter, selectedStation.getGuid());
        AppMethodBeat.o(106317);
    }

    /**
     * Opens the maintenance history for the selected bike, passing its id and status; nothing
     * happens without a selection.
     */
    @Override
    public void openMaintainHistory() {
        AppMethodBeat.i(106318);
        if (selectedBike == null) {
            AppMethodBeat.o(106318);
            return;
        }
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(selectedBike.getBikeId(), selectedBike.getBikeStatus(), null, null,
                3, 1);
        MaintainHistoryActivity.start(context, parcel);
        AppMethodBeat.o(106318);
    }

    /**
     * Sends the selected bike's id together with the operator's current location to
     * CallBikeBellPresenter; nothing happens without a selection.
     */
    @Override
    public void locateBikeRequest() {
        AppMethodBeat.i(106319);
        if (selectedBike == null) {
            AppMethodBeat.o(106319);
            return;
        }
        LatLng latlng = LocationManagerImpl.getInstance().getLatLng();
        new CallBikeBellPresenter(context, selectedBike.getBikeId(), latlng.latitude, latlng.longitude, this).execute();
        AppMethodBeat.o(106319);
    }

    /**
     * Shows loading and runs UpdateMopedLocationCommand for the selected bike; nothing happens
     * without a selection.
     */
    @Override
    public void callBell() {
        AppMethodBeat.i(106320);
        if (selectedBike == null) {
            AppMethodBeat.o(106320);
            return;
        }
        view.showLoading();
        new UpdateMopedLocationCommand(context, selectedBike.getBikeId(),
                1, this).execute();
        AppMethodBeat.o(106320);
    }

    @Override
    public void zoomIn() {
        AppMethodBeat.i(106322);
        MapUtils.zoomIn(mapView.getMap());
        AppMethodBeat.o(106322);
    }

    @Override
    public void zoomOut() {
        AppMethodBeat.i(106323);
        MapUtils.zoomOut(mapView.getMap());
        AppMethodBeat.o(106323);
    }

    /**
     * Flips between modes 1 and 2, updates the switch text, reloads the stored filter for the new
     * mode and queries again. Any other mode value returns without changing anything.
     */
    @Override
    public void toggleMapMode() {
        AppMethodBeat.i(106327);
        switch (mapModeType) {
            case 1: {
                mapModeType = 2;
                break;
            }
            case 2: {
                mapModeType = 1;
                break;
            }
            default:
                AppMethodBeat.o(106327);
                return;
        }
        view.showParkingSwitchText(mapModeType);
        initFilter();
        requestMapData();
        AppMethodBeat.o(106327);
    }

    /**
     * Only the refresh animation is stopped when the bike query returns nothing; the existing
     * markers stay on the map.
     */
    @Override
    public void onNoData() {
        AppMethodBeat.i(106340);
        view.stopRefreshAnimation();
        AppMethodBeat.o(106340);
    }

    /**
     * Only the refresh animation is stopped when the station query returns nothing; the existing
     * markers stay on the map.
     */
    @Override
    public void onEvBikesParkNoData() {
        AppMethodBeat.i(106350);
        view.stopRefreshAnimation();
        AppMethodBeat.o(106350);
    }

    /**
     * Runs on every camera change without tracing calls and only records the target, which
     * requestMapData sends with the next bike query.
     */
    @Override
    public void onCameraChange(AMap map, CameraPosition position) {
        cameraLatitude = position.target.latitude;
        cameraLongitude = position.target.longitude;
    }

    /**
     * A pending cluster fit takes priority: the group's bounds are queried, the flag is reset, and
     * the method returns before the distance check and the search re-click. Otherwise the screen
     * bounds are queried only when isCameraMoved reports a real move.
     */
    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition position) {
        AppMethodBeat.i(106332);
        if (fitPending) {
            requestWithBounds(pendingGroup.getLeftBottom(), pendingGroup.getRightTop());
            fitPending = false;
            AppMethodBeat.o(106332);
            return;
        }
        if (isCameraMoved(position)) {
            queryByScreenBounds();
        }
        // Re-clicking the searched marker opens its card after every settle until a map click or a
        // new search clears searchedMarker.
        if (searchedMarker != null) {
            onMarkerClick(searchedMarker);
        }
        AppMethodBeat.o(106332);
    }

    /**
     * Without a stored city, an error is shown and no area polygons or saved operating-area switch
     * are restored. Otherwise the area polygons are requested, the saved switch is restored, and
     * the parking-belt control is shown only for cities in park-area mode.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(106300);
        super.onCreate();
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.change_battery_msg_empty_city_error));
            AppMethodBeat.o(106300);
            return;
        }
        requestAreaRanges();
        boolean area = PreferencesHelper.getPreferences(context).getBoolean("last_monitor_map_operate_area_switch_status", false);
        if (area) {
            setOperateAreaSwitch(area, false);
        }
        view.setParkingSiteBeltVisible(isCityParkAreaModel);
        if (isCityParkAreaModel) {
            view.showParkingSwitchText(mapModeType);
        }
        AppMethodBeat.o(106300);
    }

    /**
     * Clears every registered cover and destroys the map controller; the presenter should not be
     * used afterwards.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(106352);
        super.onDestroy();
        overlayManager.clearAll();
        if (mapView != null) {
            mapView.destroy();
        }
        AppMethodBeat.o(106352);
    }

    /**
     * Tapping empty map in detail state drops the searched marker, so the search card does not
     * reopen, and returns to browsing.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(106341);
        searchedMarker = null;
        clearSelection();
        AppMethodBeat.o(106341);
    }

    /**
     * Returns true when the marker carries a bike, station, cluster or cabinet object, and false
     * for null or any other object. Bike taps open the bike card, station taps open the bike list
     * for that station with mode 3, cluster taps zoom or open a list, and cabinet taps open the
     * cabinet list.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(106328);
        if (marker == null) {
            AppMethodBeat.o(106328);
            return false;
        }
        // The previous selection is reset first, so only one marker carries the selected style at
        // a time.
        refreshSelectedMarker();
        if (marker.getObject() instanceof MapPointBike) {
            if (selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
                BikeMarkerHelper.updateMarkerStyle(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
            }
            MapPointBike bike = (MapPointBike) marker.getObject();
            BikeMarkerHelper.updateMarkerStyle(marker, bike, true, filter.isChangeBatteryMode());
            selectedMarker = marker;
            showBike(bike);
        } else if (marker.getObject() instanceof MapPointElectricBikeServiceStation) {
            selectedMarker = marker;
            MapPointElectricBikeServiceStation station = (MapPointElectricBikeServiceStation) marker.getObject();
            PosLatLng g = new PosLatLng();
            g.setLat(station.getLat());
            g.setLng(station.getLng());
            ElectricBikeListActivity.start(context, filter, lowerLeftBound, upperRightBound, groupPixelSize, station.getGuid(), g, 3);
        } else if (marker.getObject() instanceof MapElectricBikeGroup) {
            MapElectricBikeGroup group = (MapElectricBikeGroup) marker.getObject();
            handleGroupClick(group);
        } else if (marker.getObject() instanceof CabinetInfo) {
            CabinetInfo cabinetInfo = (CabinetInfo) marker.getObject();

            // Cabinets sharing a position open as one list; a lone cabinet is wrapped in a
            // one-item list so the same screen is used.
            if (!CollectionUtils.isEmpty(cabinetInfo.getSamePointCabinets())) {
                CBCabinetMapListActivity.Companion.launch(context, cabinetInfo.getSamePointCabinets(), "monitorMap");
            } else {
                ArrayList<CabinetInfo> tempList = new ArrayList<>();
                tempList.add(cabinetInfo);
                CBCabinetMapListActivity.Companion.launch(context, tempList, "monitorMap");
            }

            AppMethodBeat.o(106328);
            return true;
        } else {
            AppMethodBeat.o(106328);
            return false;
        }
        AppMethodBeat.o(106328);
        return true;
    }

    /**
     * Stops the map controller's location helper while the screen is paused.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(106302);
        super.onPause();
        if (mapView != null) {
            mapView.stopLocationHelper();
        }
        AppMethodBeat.o(106302);
    }

    /**
     * A pending reload from the filter screen runs first, through refreshAfterResume. The location
     * style is then re-enabled and the current location re-read, which refreshes the stored
     * address when a fix exists.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(106301);
        super.onResume();
        if (needReload) {
            refreshAfterResume();
        }
        if (mapView != null) {
            mapView.enableLocationStyle();
        }
        moveToCurrentLocation();
        AppMethodBeat.o(106301);
    }

    /**
     * Opens the battery lock scanning screen.
     */
    @Override
    public void openBatteryLockScan() {
        AppMethodBeat.i(106353);
        ScanOpenBatteryLockActivity.launch(context);
        AppMethodBeat.o(106353);
    }

    /**
     * Opens the lock open and close scanning screen.
     */
    @Override
    public void openLockScan() {
        AppMethodBeat.i(106354);
        ScanOpenCloseLockActivity.Companion.start(context);
        AppMethodBeat.o(106354);
    }

    /**
     * Opens the bike scanning screen.
     */
    @Override
    public void openScan() {
        AppMethodBeat.i(106355);
        ScanElectricBikeActivity.ScanElectricBikeLauncher.start(context);
        AppMethodBeat.o(106355);
    }
}
