/*
 * Runs a map screen that shows electric bikes, service stations, bike groups, park belt lines and
 * location monitors for one city, with operate-area polygons drawn on top. Each finished camera
 * move reaches onCameraChangeFinish, which turns the stored screen corners into a lat/lng box.
 * requestMapData then sends one of three requests, chosen by the filter's current look mode, and
 * the callbacks on this same instance redraw covers kept in a CoverManager keyed by bike, station,
 * group or monitor id. Tapping a marker selects it, which detaches the camera listener and
 * attaches a map-click listener; clearMarkerSelection reverses both. Filter and search results
 * come back through handleActivityResult, and filters are stored per lookMode. updateMapBounds
 * must run before any viewport query, because queryCurrentViewport reads the screen corners it
 * sets.
 */
package com.cytavel.android.bos.moped.business.newmonitor.electricbikemonitor;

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
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.EBikeOperateActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseBikeListActivity;
import com.cytavel.android.bos.moped.business.newmonitor.contract.NewMonitorPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.areafield.GetFieldAreaCommand;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.bikemonitor.ElectricBikeMonitorMapCommand;
import com.cytavel.android.bos.moped.command.bikemonitor.EvBikesParkCommand;
import com.cytavel.android.bos.moped.command.bikemonitor.PowerSuspendedCheckCommand;
import com.cytavel.android.bos.moped.command.parking.query.EvParkingInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.AreaRangeCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.EvParkCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.MonitorMapCommand;
import com.cytavel.android.bos.moped.command.inter.business.monitor.PowerCheckCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking2.ElectricParkingInfoCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.FixedColorPolygon;
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.MonitorFilterStore;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetOperateAreaRequest;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorRequest;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitorResponse;
import com.cytavel.android.bos.moped.model.api.response.GetOperateAreaResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeMonitorMapResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesParkResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ParkBeltPoint;
import com.cytavel.android.bos.moped.model.api.response.apiresult.PowerSuspendedCheckResult;
import com.cytavel.android.bos.moped.model.entity.CoverageRange;
import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SimpleEBikeMonitorFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.ElectricBikeListActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.ElectricBikeScreeningActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SearchElectricBikeActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SimpleMapFilterActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SuspendedElectricBikeListActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView;
import com.cytavel.android.bos.moped.presentation.ui.view.NewParkingStationView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every command and request started here gets this instance as its listener, so all results flow
 * back into the callbacks below. These callbacks share the selection, search and cover-cache
 * fields with the UI handlers.
 */
public class ElectricBikeMonitorMapPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, AddMaintainInfoCommand.Callback, NewMonitorPresenter, AreaRangeCommand.AreaRangeListener, MonitorMapCommand.MonitorMapListener, EvParkCommand.EvParkListener, PowerCheckCommand.PowerCheckListener, BellCommand.BellListener, BellFinishedCommand.BellFinishedListener, ElectricParkingInfoCommand.ElectricParkingInfoCallback, CameraListener, MarkerClickListener {
    private NewMonitorPresenter.NewMonitorView view;
    /**
     * Read once from preferences in the constructor. When it is empty, onCreate,
     * queryCurrentViewport and delayRefreshAfterResume show an error instead of querying.
     */
    private String cityGuid;
    private MapController mapController;
    /**
     * Replaced by initFilter in the constructor, by a screening result (request 1002) and by
     * switchParkingSite. Its getCurrentLookMode decides which request requestMapData sends and how
     * counts and groups are drawn. That value is separate from the lookMode field.
     */
    private ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();

    /**
     * When true, filters are loaded, parsed and saved as SimpleEBikeMonitorFilter and screening
     * opens SimpleMapFilterActivity. When false, ElectricBikeMonitorMapFilter is stored per
     * lookMode.
     */
    private boolean isSimpleFilterMode;

    /**
     * Bounds of the last query, set only in queryBikesInRange. They are reused by requestMapData
     * calls that do not recompute the viewport, and passed to the list and search screens. They
     * are null until the first query.
     */
    private PosLatLng leftBottomPoint;
    private PosLatLng rightTopPoint;
    /**
     * Map distance covered by one group marker's width: scale per pixel times the group dimension
     * in pixels. For example, 2.5 per pixel times 40 px gives 100. The (int) cast truncates the
     * result, and it is sent with every map query.
     */
    private int scaleDistancePixels;

    /**
     * Operate-area polygons are tracked here instead of in overlayCache. That way clearMarkers and
     * clearPolygons leave them alone, and only clearOperateAreaCovers removes them.
     */
    private List<Cover> coverageOverlays = new ArrayList<>();
    /**
     * Holds every bike, station, group, monitor, polygon and polyline cover, keyed by its id or
     * range string. Draw methods reuse an existing cover for the same key instead of adding a
     * duplicate.
     */
    private CoverManager overlayCache = new CoverManager();

    /**
     * Screen pixel corners of the map area, supplied by updateMapBounds. queryCurrentViewport
     * projects them to lat/lng on every query.
     */
    private Point screenTopLeft;
    private Point screenBottomRight;
    /**
     * Running request for the default look mode. requestMapData cancels it before starting a new
     * one, so an older response does not arrive after a newer one.
     */
    private Task bikeRequest;

    /**
     * Running request for look mode 1. It is cancelled the same way before each new
     * EvBikesParkCommand.
     */
    private Task monitorRequest;

    /**
     * Set from a search result. Its marker is kept through refreshes, and the same id is skipped
     * when a response is redrawn.
     */
    private MapPointBike searchedBike;
    private MapPointElectricBikeServiceStation searchedStation;
    /**
     * Current tap selection. selectedBike is replaced with the fresh object when a reload returns
     * the same bike id. Both are reset in clearMarkerSelection.
     */
    private MapPointBike selectedBike;
    private MapPointElectricBikeServiceStation selectedStation;
    /**
     * Group whose bounds are queried once the fit-to-group camera move finishes. It is only read
     * while pendingFitBounds is true.
     */
    private MapElectricBikeGroup pendingGroup;


    /**
     * Marker of a searched bike. While it is non-null, every finished camera move re-selects it
     * through onMarkerClick. A map tap sets it to null.
     */
    private Marker searchedMarker;
    /**
     * Marker whose icon is drawn in selected state. deselectMarker redraws it as unselected, and
     * drawServiceStation and drawLocationMonitor compare against it to keep the selected look
     * after a redraw.
     */
    private Marker selectedMarker;
    private LocationMonitor selectedMonitor;

    private String currentAddress;

    /**
     * 1 or 2, set from the park-area preference and toggled by switchParkingSite. It chooses which
     * stored filter initFilter loads and is passed to the search and screening screens.
     */
    private int lookMode;
    /**
     * Created on the constructing thread's looper. Camera moves and the delayed refresh are posted
     * through it so they run after the current work finishes.
     */
    private Handler handler = new Handler();

    /**
     * Set when a screening result arrives. onResume then runs delayRefreshAfterResume, and
     * requestMapData resets the flag.
     */
    private boolean needRefresh = false;
    /**
     * Set by a group tap that zooms the camera. The next onCameraChangeFinish queries the group's
     * box instead of the viewport.
     */
    private boolean pendingFitBounds = false;

    /**
     * Last known device position used for the reverse-geocode lookup. These fields are written
     * only when both coordinates are non-zero.
     */
    private double currentLatitude;
    private double currentLongitude;

    private boolean isParkAreaModel;

    /**
     * Camera position recorded each time requestMapData sends a request. isCameraMovedFar compares
     * against it to skip small moves.
     */
    private CameraPosition lastCameraPosition;

    public ElectricBikeMonitorMapPresenter(Context context,
            MapController mapController,
            NewMonitorPresenter.NewMonitorView view, boolean isSimpleFilterMode) {
        super(context, view);
        this.view = view;
        this.mapController = mapController;
        // An empty default means no city has been chosen yet, which blocks all map queries.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // Bike, station, group and monitor taps all come back to onMarkerClick.
        mapController.setMarkerClickListener(this);
        isParkAreaModel = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);
        // Park-area model starts in mode 2 and otherwise in mode 1. For example, a stored true
        // gives lookMode 2.
        lookMode = isParkAreaModel ? 2 : 1;
        this.isSimpleFilterMode = isSimpleFilterMode;
        // Must run after lookMode and isSimpleFilterMode are set, because both choose which filter
        // is loaded.
        initFilter();
    }

    /**
     * Loads the stored filter for the current mode and falls back to a new default when none is
     * stored. The result is never null after this method.
     */
    private void initFilter() {
        if (isSimpleFilterMode) {
            filter = MonitorFilterStore.getSimpleMonitorFilter(context);
            if (filter == null) {
                filter = new SimpleEBikeMonitorFilter();
            }
        } else {
            // Any lookMode other than 1 or 2 keeps the existing filter object instead of loading
            // one.
            switch (lookMode) {
                case 1:
                    filter = MonitorFilterStore.getMonitorMapFilter(context, 1);
                    break;
                case 2:
                    filter = MonitorFilterStore.getMonitorMapFilter(context, 2);
                    break;
            }
            // A loaded filter without an area condition gets an empty area filter written as JSON
            // into its source map. This lets later getAreaSelectCondition calls find one.
            if (filter == null) {
                filter = new ElectricBikeMonitorMapFilter();
            } else if (filter.getAreaSelectCondition() == null) {
                ElectricBikeMonitorMapAreaFilter areaFilter = new ElectricBikeMonitorMapAreaFilter();
                filter.getFilterSource().put("area_select_condition", JacksonUtils.toJson(areaFilter));
            }
        }
    }

    /**
     * The count arrives in onPowerCheckLoaded, which hides the loading indicator.
     */
    private void loadSuspendedVehicleCount() {
        view.showLoading();
        new PowerSuspendedCheckCommand(context, this).execute();
    }

    /**
     * Projects the two stored screen corners to lat/lng through the current map projection.
     * screenTopLeft and screenBottomRight must already be set by updateMapBounds.
     */
    private void queryCurrentViewport() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        } else {
            queryBikesInRange(PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenTopLeft)),
                    PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenBottomRight)));
        }
    }

    private void queryBikesInRange(PosLatLng minPoint, PosLatLng maxPoint) {
        int groupSizePx = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // Recomputed on every query because the scale per pixel changes with zoom.
        scaleDistancePixels = (int) (mapController.getMap().getScalePerPixel() * groupSizePx);
        leftBottomPoint = minPoint;
        rightTopPoint = maxPoint;
        // Any open bike, station or monitor panel is closed and the camera listener is restored
        // before the new data arrives.
        clearMarkerSelection();
        requestMapData();
    }

    private void clearSearchSelection() {
        searchedBike = null;
        searchedBike = null;
        searchedStation = null;
        searchedMarker = null;
    }

    /**
     * Sends the request for the stored bounds. Callers that skip queryBikesInRange, such as
     * delayRefreshAfterResume, switchParkingSite and onSubmitSuccess, reuse the last box and keep
     * the current selection.
     */
    private void requestMapData() {
        Logger.logInfoWithTag("ElectricBikeMonitorPresenterImpl", "requestApi");
        view.showLoading();
        view.showRefreshAnimation();
        ElectricBikeMonitorMapAreaFilter areaFilter = filter.getAreaSelectCondition();
        // Mode 1 loads parking points and service groups into onEvParkLoaded. Mode 2 loads
        // location monitors. Every other mode loads bikes, stations, groups and belt lines into
        // onMonitorMapLoaded.
        switch (filter.getCurrentLookMode()) {
            case 1: {
                if (monitorRequest != null) {
                    monitorRequest.cancel();
                }
                monitorRequest = new EvBikesParkCommand(context,
                        leftBottomPoint,
                        filter.getLowerElec(),
                        filter.getOutOfWork(),
                        scaleDistancePixels,
                        rightTopPoint,
                        true,
                        areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                        areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                        areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                        cityGuid,
                        filter.getHeatType(),
                        filter.getSerViceTagType(),
                        this);
                monitorRequest.execute();
            }
            break;
            case 2: {
                // Unlike the other branches, this request is not cancelled before a new one
                // starts.
                requestLocationMonitors();
            }
            break;
            default: {
                if (bikeRequest != null) {
                    bikeRequest.cancel();
                }
                // Sends every bike filter field. The lookMode == 2 flag reports the park-area
                // view, and a camera zoom of 15 or more sets the following boolean. For example,
                // zoom 14.5 sends false and zoom 15 sends true.
                bikeRequest = new ElectricBikeMonitorMapCommand(context,
                        this,
                        scaleDistancePixels,
                        leftBottomPoint,
                        rightTopPoint,
                        filter.getAbnormalTypes(),
                        filter.getAlertTypes(),
                        filter.getBikeStatus(),
                        filter.getFieldRange(),
                        filter.getAreaRange(),
                        lookMode == 2,
                        filter.getMissTimes(),
                        filter.getNoUseTimes(),
                        filter.getUserFaults(),
                        true,
                        filter.getEElecRange(),
                        filter.getSElecRange(),
                        filter.getRunTypes(),
                        areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                        areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                        areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                        cityGuid,
                        mapController.getMap().getCameraPosition().zoom >= 15,
                        filter.getLowerEvEffectRange(),
                        filter.getOutServiceTimeRange(),
                        filter.getNeedMaintainFlyCar(),
                        filter.isShowNoMiss(),
                        filter.getBikeVersion(),
                        filter.getZeroRange(),
                        filter.getManualLabels(),
                        filter.isChangeBatteryMode(),
                        filter
                );
                bikeRequest.execute();
            }
            break;
        }
        // lastCameraPosition is recorded when the request is sent, not when it returns, so moves
        // made while it is loading are measured from here.
        needRefresh = false;
        lastCameraPosition = mapController.getMap().getCameraPosition();
    }

    /**
     * Fetches area outlines limited by the filter's city and area guids. The result arrives in
     * onAreaRangesLoaded, which redraws polygons in overlayCache.
     */
    private void requestOperateAreas() {
        view.showLoading();
        ElectricBikeMonitorMapAreaFilter areaFilter = null;
        if (filter != null) {
            areaFilter = filter.getAreaSelectCondition();
        }
        AreaRangeCommand command = new GetFieldAreaCommand(context,
                areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                cityGuid, this);
        command.execute();
    }

    /**
     * Waits 100 ms before refreshing, then clears the selection and queries the stored bounds, not
     * a freshly projected viewport.
     */
    private void delayRefreshAfterResume() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearMarkerSelection();
                    requestMapData();
                }
            }, 100);
        }
    }

    @Override
    public void openList() {
        // The list opens in mode 2 when the filter's look mode is 1, and in mode 1 otherwise. It
        // gets the same bounds and scale as the last map query.
        ElectricBikeListActivity.open(context, filter, leftBottomPoint, rightTopPoint, scaleDistancePixels, null, null, filter.getCurrentLookMode() == 1 ? 2 : 1);
    }

    // 1001 returns a search result, 1002 returns new filter conditions
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result leaves the map and filter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001: {
                if (data != null) {
                    String result = data.getStringExtra("searchResult");
                    if (!TextUtils.isEmpty(result)) {
                        final SearchHisInfo hisInfo = JacksonUtils.fromJson(result, SearchHisInfo.class);
                        if (hisInfo == null) {
                            return;
                        }
                        // Search type 0 is a plain location, type 1 a station or a bike, and type
                        // 2 a station only. Unknown types do nothing.
                        switch (hisInfo.getType()) {
                            case 0: {
                                clearSearchSelection();
                                clearMarkerSelection();
                                // The move is posted so it runs after the selection has been
                                // cleared. Its finished-camera callback then re-queries the
                                // viewport if the move went more than 100 m.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MapUtils.moveTo(hisInfo.getLat(), hisInfo.getLng(), mapController.getMap());
                                    }
                                });
                            }
                            break;
                            // A station string takes priority over a bike string. A station or
                            // bike JSON that fails to parse leaves the map where it is.
                            case 1: {
                                clearSearchSelection();
                                clearMarkerSelection();
                                String stationStr = hisInfo.getPointStation();
                                String bikeStr = hisInfo.getPointBike();
                                if (!TextUtils.isEmpty(stationStr)) {
                                    final MapPointElectricBikeServiceStation station = JacksonUtils.fromJson(stationStr, MapPointElectricBikeServiceStation.class);
                                    if (station == null) {
                                        return;
                                    }
                                    this.searchedStation = station;
                                    drawServiceStation(station);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MapUtils.moveTo(station.getLat(), station.getLng(), mapController.getMap());
                                        }
                                    });
                                } else if (!TextUtils.isEmpty(bikeStr)) {
                                    final MapPointBike bike = JacksonUtils.fromJson(bikeStr, MapPointBike.class);
                                    if (bike != null) {
                                        this.searchedBike = bike;
                                        // The searched bike is drawn at once and its marker kept.
                                        // When the posted camera move finishes,
                                        // onCameraChangeFinish passes this marker to
                                        // onMarkerClick, which opens its panel.
                                        TitledMarker mapMarker = drawBikeMarker(bike);
                                        if (mapMarker != null) {
                                            this.searchedMarker = mapMarker.getMMarker();
                                        }
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                MapUtils.moveTo(bike.getLat(), bike.getLng(), mapController.getMap());
                                            }
                                        });
                                    }
                                }
                            }
                            break;
                            // Same station handling as type 1, without the bike fallback.
                            case 2: {
                                clearSearchSelection();
                                clearMarkerSelection();
                                String stationStr = hisInfo.getPointStation();
                                if (!TextUtils.isEmpty(stationStr)) {
                                    final MapPointElectricBikeServiceStation station = JacksonUtils.fromJson(stationStr, MapPointElectricBikeServiceStation.class);
                                    if (station == null) {
                                        return;
                                    }
                                    this.searchedStation = station;
                                    drawServiceStation(station);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MapUtils.moveTo(station.getLat(), station.getLng(), mapController.getMap());
                                        }
                                    });
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;
            case 1002: {
                if (data != null) {
                    // The refresh runs in onResume, after this screen is visible again, rather
                    // than immediately.
                    needRefresh = true;
                    clearSearchSelection();
                    if (data.hasExtra("selectConditions")) {
                        String filterJson = data.getStringExtra("selectConditions");
                        if (!TextUtils.isEmpty(filterJson)) {
                            // A filter JSON that fails to parse resets to a default filter and is
                            // not saved. A valid one is saved as received.
                            if (isSimpleFilterMode) {
                                filter = JacksonUtils.fromJson(filterJson, SimpleEBikeMonitorFilter.class);
                                if (filter == null) {
                                    filter = new SimpleEBikeMonitorFilter();
                                } else {
                                    MonitorFilterStore.saveSimpleMonitorFilter(context, filterJson);
                                }
                            } else {
                                filter = JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapFilter.class);
                                if (filter == null) {
                                    filter = new ElectricBikeMonitorMapFilter();
                                } else {
                                    // Stored under the current lookMode, so each mode keeps its
                                    // own last filter.
                                    MonitorFilterStore.saveMonitorMapFilter(context, lookMode, filter);
                                }
                            }
                            // Operate areas depend on the filter's area guids, so they are
                            // reloaded along with the switch state.
                            requestOperateAreas();
                            restoreOperateAreaSwitch();
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void openSearch(Activity activity) {
        SearchElectricBikeActivity.start(activity, lookMode, filter, leftBottomPoint, rightTopPoint, scaleDistancePixels, 1001);
    }

    @Override
    public void updateMapBounds(Point point, Point point1) {
        // These corners are read by every later viewport query, so they must be set before the
        // camera listener is attached.
        screenTopLeft = point;
        screenBottomRight = point1;
        // Registering here and then replaying the last camera change lets onCameraChangeFinish run
        // with the new corners.
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
    }

    /**
     * Redraws the default-mode result. The count adds the number of single bikes, each station's
     * allNum and each group's totalEvBike. For example, 3 bikes, one station with "5" and a group
     * of 12 show 20.
     */
    @Override
    public void onMonitorMapLoaded(ElectricBikeMonitorMapResult monitorMapResult) {
        view.hideLoading();
        view.hideRefreshAnimation();
        // Markers of a searched bike or station stay on the map, all other markers are removed
        if (searchedBike != null && searchedStation != null) {
            overlayCache.removeCovers(CoverType.marker(), searchedBike.getBikeId(), searchedStation.getGuid());
        } else if (searchedBike != null) {
            overlayCache.removeCovers(CoverType.marker(), searchedBike.getBikeId());
        } else if (searchedStation != null) {
            overlayCache.removeCovers(CoverType.marker(), searchedStation.getGuid());
        } else {
            overlayCache.clearMarkers();
        }
        // Belt lines from the previous response are removed every time, because each response
        // redraws them all.
        overlayCache.clearPolylines();
        long bikeCount = 0;
        List<MapPointBike> bikeList = monitorMapResult.getBikes();
        if (!CollectionUtils.isEmpty(bikeList)) {
            bikeCount += bikeList.size();
            for (MapPointBike bike : bikeList) {
                if (searchedBike != null && !TextUtils.isEmpty(searchedBike.getBikeId())
                        && TextUtils.equals(searchedBike.getBikeId(), bike.getBikeId())) {
                    continue;
                }
                // A selection only survives to this point when the request did not clear it, as in
                // onSubmitSuccess. The panel then shows the reloaded bike.
                if (selectedBike != null && !TextUtils.isEmpty(selectedBike.getBikeId())
                        && TextUtils.equals(selectedBike.getBikeId(), bike.getBikeId())) {
                    selectedBike = bike;
                    view.updateBikeInfo(selectedBike, false);
                }
                drawBikeMarker(bike);
            }
        }

        List<MapPointElectricBikeServiceStation> stationList = monitorMapResult.getServices();
        if (!CollectionUtils.isEmpty(stationList)) {
            for (MapPointElectricBikeServiceStation station : stationList) {
                // allNum is parsed from text. A station's bikes count toward the total even when
                // the searched station's marker is skipped.
                bikeCount += DecimalUtils.parseLongValue(station.getAllNum());
                if (searchedStation != null && !TextUtils.isEmpty(searchedStation.getGuid()) &&
                        TextUtils.equals(searchedStation.getGuid(), station.getGuid())) {
                    continue;
                }
                drawServiceStation(station);
            }
        }

        List<MapElectricBikeGroup> groupList = monitorMapResult.getGroups();
        if (!CollectionUtils.isEmpty(groupList)) {
            for (MapElectricBikeGroup group : groupList) {
                // Groups add their bike totals, but drawBikeGroup draws only those that fit the
                // current look mode.
                bikeCount += group.getTotalEvBike();
                drawBikeGroup(group);
            }
        }
        List<ParkBeltPoint> parkBeltPoints = monitorMapResult.getParkingLines();
        if (!CollectionUtils.isEmpty(parkBeltPoints)) {
            for (ParkBeltPoint point : parkBeltPoints) {
                drawParkBeltLine(point);
            }
        }

        // The wording comes from the filter's look mode, as chosen in formatBikeCountText.
        view.showBikeNumber(formatBikeCountText(bikeCount));
    }

    /**
     * Result of selectStationMarker's parking-info query; the panel replaces any bike or monitor
     * view.
     */
    @Override
    public void onParkingInfo(ElectricBikeParkingInfoResult monitorMapResult) {
        view.hideLoading();
        // With the camera listener removed, panning while the station panel is open does not
        // reload the map. The map-click listener lets a tap close it.
        mapController.setCameraListener(null);
        view.hideBikeView();
        view.hideLocationHouse();
        view.hideServiceStation();
        mapController.getMap().setOnMapClickListener(this);
        view.showServiceStation(monitorMapResult);
    }

    /**
     * Mode-1 result. The count is the number of stations plus each group's totalEvSerivce. For
     * example, 4 stations and groups of 6 and 2 show 12. Belt lines are not cleared here.
     */
    @Override
    public void onEvParkLoaded(GetEvBikesParkResult result) {
        view.hideLoading();
        view.hideRefreshAnimation();
        // Only a searched station is kept. This mode has no bike markers to keep.
        if (searchedStation != null) {
            overlayCache.removeCovers(CoverType.marker(), searchedStation.getGuid());
        } else {
            overlayCache.clearMarkers();
        }

        long bikeCount = 0;
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getServices())) {
                bikeCount += result.getServices().size();
                for (MapPointElectricBikeServiceStation station : result.getServices()) {
                    if (searchedStation != null && !TextUtils.isEmpty(searchedStation.getGuid()) &&
                            TextUtils.equals(searchedStation.getGuid(), station.getGuid())) {
                        continue;
                    }
                    drawServiceStation(station);
                }
            }

            if (!CollectionUtils.isEmpty(result.getGroups())) {
                for (MapElectricBikeGroup group : result.getGroups()) {
                    drawBikeGroup(group);
                    bikeCount += group.getTotalEvSerivce();
                }
            }
        }

        view.showBikeNumber(formatBikeCountText(bikeCount));
    }

    /**
     * Only the refresh animation is stopped here.
     */
    @Override
    public void onMonitorFailed() {
        view.hideRefreshAnimation();
    }

    @Override
    public void onEvParkEmpty() {
        view.hideRefreshAnimation();
    }

    @Override
    public void onPowerCheckLoaded(PowerSuspendedCheckResult result) {
        view.hideLoading();
        // A null result shows a count of 0.
        view.showPauseVehicleCount(result != null ? result.getSuspendedCount() : 0L);
    }

    @Override
    public void selectBike(MapPointBike bike) {
        // Starts navigation from the device's last known position to the bike's coordinates.
        LatLng mylatLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, mylatLng.latitude, mylatLng.longitude, bike.getLat(), bike.getLng());
    }

    /**
     * Shows or hides operate-area polygons. When save is true, the switch state is also stored so
     * restoreOperateAreaSwitch can reapply it later.
     */
    @Override
    public void toggleOperateArea(boolean checked, boolean save) {
        view.setOperateAreaSelected(checked);
        if (checked) {
            view.showLoading();
            // The city guid is read again from preferences here instead of using the field set in
            // the constructor.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            GetOperateAreaRequest request = new GetOperateAreaRequest();
            request.setCityGuid(cityGuid)
                    .setServiceAreaList(filter.getAreaSelectCondition() != null ? filter.getAreaSelectCondition().getOptAreaGuids() : null)
                    .buildCmd(context, new PresenterCommandCallback<GetOperateAreaResponse>(this) {
                        @Override
                        public void onApiSuccess(GetOperateAreaResponse response) {
                            handleOperateAreaResponse(response);
                        }

                        private void handleOperateAreaResponse(GetOperateAreaResponse response) {
                            // Earlier polygons are removed only when a response arrives, so two
                            // quick toggles on can both draw before one clears.
                            clearOperateAreaCovers();
                            if (!CollectionUtils.isEmpty(response.getData())) {
                                for (CoverageRange coverageRange : response.getData()) {
                                    Cover cover = drawCoverageRange(coverageRange);
                                    if (cover != null) {
                                        coverageOverlays.add(cover);
                                    }
                                }
                            }
                            view.hideLoading();
                        }
                    }).execute();
        } else {
            clearOperateAreaCovers();
        }
        // restoreOperateAreaSwitch passes false, because it is reapplying a state that is already
        // stored.
        if (save) {
            PreferenceUtil.getMaintainEditor(context)
                    .putBoolean("last_monitor_map_operate_area_switch_status", checked).apply();
        }
    }

    /**
     * Removes each tracked polygon from the map, then empties the list so later toggles start
     * fresh.
     */
    private void clearOperateAreaCovers() {
        if (!CollectionUtils.isEmpty(coverageOverlays)) {
            for (Cover marker : coverageOverlays) {
                if (marker != null) {
                    marker.removeFromMap();
                }
            }
            coverageOverlays.clear();
        }
    }

    @Override
    public void moveToCurrentPosition() {
        mapController.resetZoom();
    }

    @Override
    public void openScreening(Activity activity) {
        if (isSimpleFilterMode) {
            // Both screens return with request code 1002, handled in handleActivityResult.
            SimpleMapFilterActivity.startForResult(activity, lookMode, filter, 1002);
        } else {
            ElectricBikeScreeningActivity.start(activity, lookMode, filter, 1002);
        }
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> result) {
        view.hideLoading();
        drawOperateAreas(result);
    }

    @Override
    public void refresh() {
        clearSearchSelection();
        queryCurrentViewport();
    }

    /**
     * Opens the detail screen for the selected bike with request code 1004, then closes the
     * selection. It does nothing when no bike is selected, and context must be an Activity for the
     * cast.
     */
    @Override
    public void clearSelectedBike() {
        if (selectedBike == null) {
            return;
        }
        NewBikeDetailActivity.startForResult((Activity) context, selectedBike.getBikeId(), false, 1004, 3);
        clearMarkerSelection();
    }

    /**
     * Opens the station screen for the selected station and leaves the selection in place.
     */
    @Override
    public void cancelStationSelection() {
        if (selectedStation == null) {
            return;
        }
        ElectricBikeServiceStationActivity.launch(context, filter, selectedStation.getGuid());
    }

    @Override
    public void onBikeDetailRequested() {
        if (selectedBike == null) {
            return;
        }
        // Opens the maintenance history of the selected bike and carries its manual label types.
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(selectedBike.getBikeId(),
                selectedBike.getBikeStatus(), null, null, 3, 1);
        parcel.manualLabelTypes = selectedBike.getManualLabelTypes();
        MaintainHistoryActivity.openActivity(context, parcel);
    }

    @Override
    public void onBikeMoveRequested() {
        if (selectedBike == null) {
            return;
        }
        // Sends a bell call for the selected bike along with the device's current position.
        // Success is reported in onCallBikeBellSuccess.
        LatLng mylatLng = LocationManagerImpl.getInstance().getLatLng();
        new CallBikeBellCommand(context, selectedBike.getBikeId(), mylatLng.latitude, mylatLng.longitude, this).execute();
    }

    @Override
    public void onBikeRentRequested() {
        if (selectedBike == null) {
            return;
        }
        // The loading indicator stays up until a callback hides it, for example onBellFinished.
        view.showLoading();
        new BikeLocationUpdateCommand(context, selectedBike.getBikeId(), 1, this).execute();
    }

    @Override
    public void onBellFinished() {
        view.hideLoading();
    }

    @Override
    public void zoomIn() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void zoomOut() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // A group tap zoomed the camera. This finish queries exactly that group's box, then clears
        // the flag so later moves are handled normally.
        if (pendingFitBounds) {
            queryBikesInRange(pendingGroup.getLeftBottom(), pendingGroup.getRightTop());
            pendingFitBounds = false;
            return;
        }
        // Small pans and unchanged zoom do not trigger a new query. See isCameraMovedFar.
        if (isCameraMovedFar(cameraPosition)) {
            queryCurrentViewport();
        }
        // Re-selects a searched bike after every camera stop until a map tap sets searchedMarker
        // to null. The viewport query above clears the selection first.
        Marker marker = searchedMarker;
        if (marker != null) {
            onMarkerClick(marker);
        }
    }

    @Override
    public void onPauseVehicleCountClick() {
        SuspendedElectricBikeListActivity.start(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With no city, nothing is registered or loaded.
        if (TextUtils.isEmpty(cityGuid)) {
            view.showError(getString(R.string.msg_empty_city_error));
            return;
        }
        // Registration lets refreshSuspendedVehicleCount receive events on the main thread.
        EventBus.getDefault().register(this);
        loadSuspendedVehicleCount();
        requestOperateAreas();
        restoreOperateAreaSwitch();
        view.setSwitchBeltVisible(isParkAreaModel);
        if (isParkAreaModel) {
            view.setSwitchBeltText(lookMode);
        }
    }

    @Override
    public void switchParkingSite() {
        int mode;
        // Toggles between 1 and 2. Any other value leaves the mode unchanged and does nothing.
        switch (lookMode) {
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 1;
                break;
            default:
                return;
        }
        lookMode = mode;
        view.setSwitchBeltText(lookMode);

        // Each mode has its own stored filter, so it is reloaded before the request uses it.
        initFilter();
        requestMapData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All covers are cleared before the map controller is destroyed.
        EventBus.getDefault().unregister(this);
        overlayCache.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Setting this to null stops onCameraChangeFinish from re-selecting the searched bike.
        searchedMarker = null;
        clearMarkerSelection();
    }

    /**
     * Returns true when the marker's object is a bike, station, group or location monitor, so the
     * tap is handled here. Any other marker returns false.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        // The old selection's icon is reset before the new one is drawn selected.
        deselectMarker();
        if (marker.getObject() instanceof MapPointBike) {
            // selectedMarker still points at the previous marker here, so this resets its icon
            // using the previous selectedBike.
            if (selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
                MarkerIconHelper.setBikeMarkerIconWithView(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
            }
            // This local shadows the field until selectBikeMarker stores it.
            MapPointBike selectedBike = (MapPointBike) marker.getObject();
            MarkerIconHelper.setBikeMarkerIconWithView(marker, selectedBike, true, filter.isChangeBatteryMode());
            selectedMarker = marker;
            selectBikeMarker(selectedBike);
            UbtUtil.trackEvent(context, BosTrackingPoints.platformKey211);
        } else if (marker.getObject() instanceof MapPointElectricBikeServiceStation) {
            // In look mode 0 a station tap opens the bike list for that station in list mode 3.
            // Any other mode shows the station panel on the map.
            if (filter.getCurrentLookMode() != 0) {
                selectStationMarker(marker, (MapPointElectricBikeServiceStation) marker.getObject());
                selectedMarker = marker;
            } else {
                selectedMarker = marker;
                MapPointElectricBikeServiceStation selectedStation = ((MapPointElectricBikeServiceStation) marker.getObject());
                PosLatLng latlng = new PosLatLng();
                latlng.setLat(selectedStation.getLat());
                latlng.setLng(selectedStation.getLng());
                ElectricBikeListActivity.open(context, filter, leftBottomPoint, rightTopPoint, scaleDistancePixels,
                        selectedStation.getGuid(), latlng, 3);
            }
            UbtUtil.trackEvent(context, BosTrackingPoints.platformKey212);
        } else if (marker.getObject() instanceof MapElectricBikeGroup) {
            handleGroupClick((MapElectricBikeGroup) marker.getObject());
        } else if (marker.getObject() instanceof LocationMonitor) {
            selectedMonitor = (LocationMonitor) marker.getObject();
            view.showLocationHouse(selectedMonitor);
            view.hideBikeView();
            view.hideServiceStation();
            updateMonitorMarker(marker, selectedMonitor, true);
            selectedMarker = marker;
        } else {
            // Not a known map object, so the tap is left to the map's default handling.
            return false;
        }
        return true;
    }

    // Zooms in on a group until the maximum zoom level, then opens the list of its bikes
    private void handleGroupClick(MapElectricBikeGroup group) {
        // Compares the zoom with the map maximum by exact equality. Any zoom short of the maximum
        // zooms the camera to the group first.
        boolean isMaxZoom = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        if (!isMaxZoom) {
            MapUtils.fitPoints(mapController.getMap(), group.getLeftBottom().convertToLatLnt(), group.getRightTop().convertToLatLnt());
            // Set after the move starts. The resulting onCameraChangeFinish reads pendingGroup and
            // queries its box.
            pendingFitBounds = true;
            pendingGroup = group;
        } else {
            // The type is set in drawBikeGroup: 1 for bike groups, which open list mode 4, and 2
            // for service groups, which open list mode 5. Other types do nothing.
            switch (group.getType()) {
                case 1:
                    ElectricBikeListActivity.open(context, filter, group.getLeftBottom(), group.getRightTop(), scaleDistancePixels, null, null, 4);
                    break;
                case 2:
                    ElectricBikeListActivity.open(context, filter, group.getLeftBottom(), group.getRightTop(), scaleDistancePixels, null, null, 5);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after a new filter has been chosen.
        if (needRefresh) {
            delayRefreshAfterResume();
        }
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        // Refreshes currentAddress in the background each time the screen resumes.
        updateCurrentAddress();
    }

    @Override
    public void onSubmitSuccess(String bikeNo, String maintainItems) {
        loadSuspendedVehicleCount();
        requestMapData();
    }

    @Override
    public void showLostBikes() {
        ScanQRCodeActivity.openActivity(context, null, 24, false, new String[0]);
    }

    @Override
    public void showAllBikes() {
        ScanQRCodeActivity.openActivity(context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
    }

    @Override
    public void showBikeDetail() {
        EBikeOperateActivity.open(context);
    }

    /**
     * Called on the main thread for each suspended-vehicle event while this presenter is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuspendedVehicleCount(MaintainEvents.SuspendedVehiclesCheckEvent event) {
        loadSuspendedVehicleCount();
    }

    /**
     * Builds and draws one operate-area polygon. It returns null for a missing or empty range, or
     * when the range parses to no points.
     */
    private Cover drawCoverageRange(CoverageRange range) {
        if (range == null || TextUtils.isEmpty(range.getCoverageRange())) {
            return null;
        }
        GeoPoint[] coordinates = MarkerIconHelper.parseLatLngArray(range.getCoverageRange());
        if (CollectionUtils.isEmpty(coordinates)) {
            return null;
        }
        // Not added to overlayCache; the caller keeps it in coverageOverlays.
        Cover cover = new FixedColorPolygon();
        cover.setPosition(coordinates);
        cover.init(mapController.getMap());
        cover.updateCover();
        cover.draw();
        return cover;
    }

    /**
     * Mode 0 and any other mode not covered use the bike-count text. Modes 1 and 2 use the
     * point-count text.
     */
    private String formatBikeCountText(long bikeCount) {
        String bikeText;
        if (filter.getCurrentLookMode() == 0) {
            bikeText = ResourceUtils.getFormattedString(R.string.ebike_filter_bike_count, String.valueOf(bikeCount));
        } else if (filter.getCurrentLookMode() == 1 || filter.getCurrentLookMode() == 2) {
            bikeText = ResourceUtils.getFormattedString(R.string.ebike_filter_point_count, String.valueOf(bikeCount));
        } else {
            bikeText = ResourceUtils.getFormattedString(R.string.ebike_filter_bike_count, String.valueOf(bikeCount));
        }
        return bikeText;
    }

    private void selectBikeMarker(MapPointBike selectedBike) {
        // Stops viewport reloads while the bike panel is open. The map-click listener lets a tap
        // close it through onMapClick.
        mapController.setCameraListener(null);
        this.selectedBike = selectedBike;
        view.hideServiceStation();
        view.showBikeInfo(selectedBike, false);
        view.hideLocationHouse();
        mapController.getMap().setOnMapClickListener(this);
    }

    private void updateCurrentAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero latitude or longitude is taken as no fix yet, so no lookup is made.
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            currentLatitude = latLng.latitude;
            currentLongitude = latLng.longitude;
            // The result arrives asynchronously. currentAddress changes only when a non-empty
            // formatted address comes back.
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(currentLatitude, currentLongitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        currentAddress = result.getRegeocodeAddress().getFormatAddress();
                    }
                }
            });
        }
    }

    /**
     * Creates the bike's marker on first sight, or updates the cached one with the same id. It
     * returns the marker so a search can keep it.
     */
    private TitledMarker drawBikeMarker(MapPointBike bike) {
        if (bike == null) {
            return null;
        }
        // The cache is keyed by bike id, so a reload moves and redraws the existing marker instead
        // of stacking a new one.
        TitledMarker marker = (TitledMarker) overlayCache.getCover(bike.getBikeId());
        if (marker == null) {
            marker = new TitledMarker();
            overlayCache.addCover(bike.getBikeId(), marker);
        }
        marker.setTitle(bike.getBikeId());
        marker.setObject(bike);
        GeoPoint point_ = new GeoPoint();
        point_.lat = bike.getLat();
        point_.lng = bike.getLng();
        marker.setPosition(new GeoPoint[]{point_});
        marker.init(mapController.getMap());
        marker.updateCover();
        MarkerIconHelper.setBikeIconWithView(marker, bike, false, filter.isChangeBatteryMode());
        marker.draw();
        return marker;
    }

    private void drawBikeGroup(MapElectricBikeGroup group) {
        if (group == null) {
            return;
        }
        MapElectricBikeGroupView groupView = null;
        // Look modes -1 and 0 draw bike groups with a positive bike total. Mode 1 draws service
        // groups with a positive service total. Other groups are not drawn.
        if ((filter.getCurrentLookMode() == -1 || filter.getCurrentLookMode() == 0)
                && group.getTotalEvBike() > 0) {
            groupView = new MapElectricBikeGroupView(context);
            groupView.setCount(group.getTotalEvBike());
            group.setType(1);
            int color = ResourceUtils.getColor4(R.color.color_6AA9FF);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(color, 1,
                    0, 0), groupView);
        } else if (filter.getCurrentLookMode() == 1 && group.getTotalEvSerivce() > 0) {
            groupView = new MapElectricBikeGroupView(context);
            groupView.setCount(group.getTotalEvSerivce());
            group.setType(2);
            int color = ResourceUtils.getColor4(R.color.color_FFB53A);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(color, 1,
                    0, 0), groupView);
        }
        // No view means the group does not fit this mode, so no marker is created.
        if (groupView == null) {
            return;
        }
        TitledMarker marker = (TitledMarker) overlayCache.getCover(group.getId());
        if (marker == null) {
            marker = new TitledMarker();
            overlayCache.addCover(group.getId(), marker);
        }
        marker.setTitle(group.getId());
        marker.setObject(group);

        GeoPoint point_ = new GeoPoint();
        LatLng latLng = group.getCenter();
        point_.lat = latLng.latitude;
        point_.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{point_});
        marker.init(mapController.getMap());
        marker.updateCover();

        marker.setIcon(BitmapDescriptorFactory.fromView(groupView));
        // Centers the count badge on the group's center point.
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
    }

    private void drawOperateAreas(List<AreaRangeEntity> areaRangeList) {
        // Old area polygons are removed first, so areas missing from the new response disappear.
        // An empty list leaves none.
        overlayCache.clearPolygons();
        if (CollectionUtils.isEmpty(areaRangeList)) {
            return;
        }
        for (AreaRangeEntity entity : areaRangeList) {
            if (entity == null) {
                continue;
            }
            // Big areas are drawn as type 1 and their nested small areas as type 2.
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
    }

    private void drawAreaRange(String coverageRange, int areaType) {
        if (TextUtils.isEmpty(coverageRange)) {
            return;
        }
        GeoPoint[] coordinates = MarkerIconHelper.parseLatLngArray(coverageRange);
        if (CollectionUtils.isEmpty(coordinates)) {
            return;
        }
        // Polygons are keyed by their range string, so identical outlines share one cover.
        Cover polygon = overlayCache.getCover(coverageRange);
        if (polygon == null) {
            polygon = new PolygonCover(areaType);
            overlayCache.addCover(coverageRange, polygon);
        }
        polygon.setPosition(coordinates);
        polygon.init(mapController.getMap());
        polygon.updateCover();
        polygon.draw();
    }

    /**
     * Shows the station as selected and loads its parking details with the current filter. The
     * result arrives in onParkingInfo.
     */
    private void selectStationMarker(Marker marker, MapPointElectricBikeServiceStation station) {
        this.selectedStation = station;
        view.hideBikeView();
        view.hideLocationHouse();
        deselectMarker();
        view.hideServiceStation();
        updateStationMarker(marker, station, true);
        // The loading indicator is hidden in onParkingInfo.
        view.showLoading(true, false);
        ElectricBikeMonitorMapAreaFilter areaFilter = filter.getAreaSelectCondition();
        ElectricParkingInfoCommand command = new EvParkingInfoQueryCommand(context,
                this,
                station.getGuid(),
                filter.getAbnormalTypes(),
                filter.getAlertTypes(),
                filter.getBikeStatus(),
                filter.getFieldRange(),
                filter.getMissTimes(),
                filter.getNoUseTimes(),
                filter.getUserFaults(),
                filter.getEElecRange(),
                filter.getSElecRange(),
                filter.getRunTypes(),
                areaFilter != null ? areaFilter.getAreaCityGuids() : null,
                areaFilter != null ? areaFilter.getBigAreaGuids() : null,
                areaFilter != null ? areaFilter.getSmallAreaGuids() : null,
                cityGuid,
                filter.getLowerEvEffectRange(),
                filter.getOutServiceTimeRange(),
                filter.getNeedMaintainFlyCar(),
                filter.isShowNoMiss(),
                filter.getBikeVersion(),
                filter.getZeroRange(),
                filter);
        command.execute();
    }

    // True when the zoom changed or the map center moved more than 100 m since the last request
    private boolean isCameraMovedFar(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        // A zoom change always counts as far. At the same zoom, a center move of 80 m returns
        // false and one of 150 m returns true.
        if (lastCameraPosition.zoom != cameraPosition.zoom) {
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target);
        float threshold = 100f;
        if (distance > threshold) {
            return true;
        }
        return false;
    }

    /**
     * Redraws the selected marker's icon as unselected but keeps selectedMarker. Callers set or
     * null it afterwards.
     */
    private void deselectMarker() {
        if (selectedMarker == null || selectedMarker.getObject() == null) {
            return;
        }
        if (selectedMarker.getObject() instanceof MapPointBike) {
            MarkerIconHelper.setBikeMarkerIconWithView(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
        } else if (selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation) {
            updateStationMarker(selectedMarker, (MapPointElectricBikeServiceStation) selectedMarker.getObject(), false);
        } else if (selectedMarker.getObject() instanceof LocationMonitor) {
            updateMonitorMarker(selectedMarker, (LocationMonitor) selectedMarker.getObject(), false);
        }
    }

    /**
     * The icon is rebuilt from a new station view each time, so the selected state shows only
     * after this call.
     */
    private void updateStationMarker(Marker marker, MapPointElectricBikeServiceStation station, boolean isSelected) {
        NewParkingStationView stationView = new NewParkingStationView(context);
        stationView.setParkInfo(station, filter.isChangeBatteryMode());
        stationView.select(isSelected);
        marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
    }

    private void updateMonitorMarker(Marker marker, LocationMonitor parkInfo, boolean isSelected) {
        // Runs on both select and deselect. It detaches the camera listener and attaches the
        // map-click listener; clearMarkerSelection later restores the camera listener.
        mapController.setCameraListener(null);
        NewParkingStationView stationView = new NewParkingStationView(context);
        stationView.setParkInfo(parkInfo);
        stationView.select(isSelected);
        marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
        mapController.getMap().setOnMapClickListener(this);
    }

    /**
     * Closes all panels, resets the selected icon and clears the selection. It then restores
     * camera-driven reloads and detaches map clicks, so a map tap only matters while something is
     * selected.
     */
    private void clearMarkerSelection() {
        view.hideBikeView();
        deselectMarker();
        view.hideServiceStation();
        view.hideLocationHouse();
        if (selectedBike != null) {
            if (selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
                MarkerIconHelper.setBikeMarkerIconWithView(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
            }
        }
        if (selectedMarker != null && selectedMarker.getObject() instanceof LocationMonitor) {
            updateMonitorMarker(selectedMarker, (LocationMonitor) selectedMarker.getObject(), false);
        }
        selectedMarker = null;
        selectedBike = null;
        selectedStation = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    private void drawServiceStation(MapPointElectricBikeServiceStation point) {
        if (point == null) {
            return;
        }
        FlatUntitledMarker marker = (FlatUntitledMarker) overlayCache.getCover(point.getGuid());
        if (marker == null) {
            marker = new FlatUntitledMarker();
            overlayCache.addCover(point.getGuid(), marker);
        }
        marker.setObject(point);
        GeoPoint point_ = new GeoPoint();
        point_.lat = point.getLat();
        point_.lng = point.getLng();
        marker.setPosition(new GeoPoint[]{point_});
        marker.init(mapController.getMap());
        marker.updateCover();
        NewParkingStationView stationView = new NewParkingStationView(context);
        stationView.setParkInfo(point, filter.isChangeBatteryMode());
        // A redraw keeps a station drawn as selected when its guid matches the selected marker's
        // station.
        stationView.select(selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation
                && TextUtils.equals(((MapPointElectricBikeServiceStation) selectedMarker.getObject()).getGuid(), point.getGuid()));
        marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
        marker.draw();
    }

    private void drawParkBeltLine(ParkBeltPoint point) {
        List<LatLng> polypoints = new ArrayList<>();
        for (PosLatLng p : point.getPoints()) {
            double lat = p.getLat();
            double lng = p.getLng();
            // Points with a zero latitude or longitude are dropped. If none are left, no line is
            // drawn.
            if (lat != 0 && lng != 0) {
                LatLng latLng = new LatLng(lat, lng);
                polypoints.add(latLng);
            }
        }
        if (CollectionUtils.isEmpty(polypoints)) {
            return;
        }
        // Keyed by the belt's guid and reused across responses. onMonitorMapLoaded clears all
        // polylines before redrawing.
        PlainPolyline polyline = (PlainPolyline) overlayCache.getCover(point.getGuid());
        if (polyline == null) {
            polyline = new PlainPolyline();
            overlayCache.addCover(point.getGuid(), polyline);
        }
        polyline.setWidth(20);
        polyline.init(mapController.getMap());
        polyline.updatePoints(polypoints);
        polyline.draw();
    }

    @Override
    public void onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    /**
     * Mode-2 query for location monitors inside the stored bounds, filtered by the filter's
     * location types.
     */
    private void requestLocationMonitors() {
        LocationMonitorRequest request = new LocationMonitorRequest();
        request.setRightTop(rightTopPoint);
        request.setLeftBottom(leftBottomPoint);
        request.setTypeList(filter.getLocationFilterResult());
        request.buildCmd(context, new PresenterCommandCallback<LocationMonitorResponse>(this) {
                    @Override
                    public void onApiSuccess(LocationMonitorResponse response) {
                        handleLocationResponse(response);
                    }

                    @Override
                    public boolean onApiFailed(LocationMonitorResponse response) {
                        return handleLocationFailed(response);
                    }

                    private void handleLocationResponse(LocationMonitorResponse response) {

                        view.hideLoading();
                        view.hideRefreshAnimation();
                        // A null site list returns before clearing, so the previous markers stay
                        // on the map.
                        List<LocationMonitor> monitors = response.data.getSiteList();
                        if (monitors == null) {
                            return;
                        }
                        // Every marker is removed, including a searched station's.
                        overlayCache.clearMarkers();
                        for (LocationMonitor monitor : monitors) {
                            drawLocationMonitor(monitor);
                        }
                        // The count is the number of monitors returned. For example, 7 sites give
                        // the point-count text with 7.
                        view.showBikeNumber(formatBikeCountText(monitors.size()));
                    }

                    private boolean handleLocationFailed(LocationMonitorResponse response) {
                        view.hideLoading();
                        view.hideRefreshAnimation();
                        // Hides both indicators, then leaves the result to the base callback's
                        // default failure handling.
                        return super.onApiFailed(response);
                    }
                }).execute();
    }

    private void drawLocationMonitor(LocationMonitor monitor) {
        if (monitor == null) {
            return;
        }
        FlatUntitledMarker marker = (FlatUntitledMarker) overlayCache.getCover(monitor.getGuid());
        if (marker == null) {
            marker = new FlatUntitledMarker();
            overlayCache.addCover(monitor.getGuid(), marker);
        }
        marker.setObject(monitor);
        GeoPoint point_ = new GeoPoint();
        point_.lat = monitor.getLat();
        point_.lng = monitor.getLng();
        marker.setPosition(new GeoPoint[]{point_});
        marker.init(mapController.getMap());
        marker.updateCover();
        NewParkingStationView stationView = new NewParkingStationView(context);
        stationView.setParkInfo(monitor);
        // As with stations, the selected look is kept when the guid matches the selected monitor.
        stationView.select(selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof LocationMonitor
                && TextUtils.equals(((LocationMonitor) selectedMarker.getObject()).getGuid(), monitor.getGuid()));
        marker.setIcon(BitmapDescriptorFactory.fromView(stationView));
        marker.draw();
    }

    @Override
    public void showHouseDetail() {
        if (selectedMonitor != null) {
            ArrayList<LatLng> latLngs = new ArrayList<>();
            if (!CollectionUtils.isEmpty(selectedMonitor.getPolygonPoints())) {
                for (PosLatLng point : selectedMonitor.getPolygonPoints()) {
                    latLngs.add(new LatLng(point.getLat(), point.getLng()));
                }
            }
            int areaType = 0;
            // Station type 1 maps to area type 3, 2 to 1, 3 to 2 and 5 to 5. Any other type passes
            // 0.
            switch (selectedMonitor.getStationType()) {
                case 1:
                    areaType = 3;
                    break;
                case 2:
                    areaType = 1;
                    break;
                case 3:
                    areaType = 2;
                    break;
                case 5:
                    areaType = 5;
                    break;
                default:
            }
            ManagerHouseBikeListActivity.launch(context, cityGuid, latLngs, areaType);
        }
    }

    /**
     * Reapplies the stored switch state without saving it again. Nothing happens when it is off or
     * was never stored.
     */
    private void restoreOperateAreaSwitch() {
        if (PreferenceUtil.getMaintainPrefs(context)
                .getBoolean("last_monitor_map_operate_area_switch_status", false)) {
            toggleOperateArea(true, false);
        }
    }
}
