/*
 * Drives an electric-bike monitoring map. It reads the saved city and map mode from preferences,
 * fetches bikes or service stations inside the visible rectangle, and draws markers, group bubbles
 * and parking belts through a CoverManager keyed by bike id, station guid, group id or belt guid.
 * Camera-finish events call reloadInScreen, which projects the two screen corners set by
 * drawRoute, so drawRoute must run first. The command callbacks onMapLoaded and onParkLoaded
 * redraw the map, skip results that match the searched point, and refresh the selected bike.
 * Several MonitorContract methods open other screens, and request codes 1001 and 1002 return
 * through onActivityResult.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.ElectricBikeScreeningActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.ElectricBikeListActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.storage.FilterStore;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.BikeBellListener;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.ElectricBikeMapContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.EvBikesParkContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.GetElectricBikeMapCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.GetEvBikesParkCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.MopedLocationContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.UpdateMopedLocationCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.helper.BikeMarkerHelper;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.CoverageRange;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeMonitorMapResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvBikesParkResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapElectricBikeGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.OperateAreaItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ParkBeltPoint;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.GetOperateAreaRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetOperateAreaResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.MapElectricBikeGroupView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.NewParkingStationView;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.android.bos.scenicspot.business.searchbike.SearchElectricBikeActivity;
import com.cytavel.android.bos.scenicspot.business.servicestation.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.EvParkingInfoCommand;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.ParkingInfoContract;
import com.cytavel.android.bos.scenicspot.command.impl.maintain.suspend.PowerSuspendedCheckCommand;
import com.cytavel.android.bos.scenicspot.command.inter.maintain.suspend.BottomActions;
import com.cytavel.android.bos.scenicspot.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.scenicspot.marker.FlatMarkerCover;
import com.cytavel.android.bos.scenicspot.model.api.response.apiresult.PowerSuspendedCheckResult;
import com.cytavel.android.bos.scenicspot.model.events.MaintainEvents;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.task.Task;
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
import com.cytavel.resource.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor registers this presenter as the marker-click listener, and drawRoute and
 * clearSelection register it as the camera listener. It is the map-click listener only while a
 * bike or station detail is showing (set in selectBike and onParkingInfo), and clearSelection
 * removes it again.
 */
public class ElectricBikeMonitorPresenterImpl extends LoginRequiredPresenter implements AMap.OnMapClickListener, BottomActions.BottomActionListener, CallBikeBellContract.CallBikeBellCallback, BikeBellListener, ElectricBikeMapContract.ElectricBikeMapCallback, EvBikesParkContract.EvBikesParkCallback, MopedLocationContract.MopedLocationCallback, MonitorContract, ParkingInfoContract.ParkingInfoCallback, CameraListener, MarkerClickListener {
    private MapController mapController;
    private Task mapTask;
    /**
     * The current filter. initFilter replaces it from FilterStore for each map mode, and
     * onActivityResult replaces it from the filter screen's JSON. The map, park and parking-info
     * requests read it, as does marker icon drawing.
     */
    private ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
    private MonitorContract.MonitorView monitorView;
    /**
     * Holds bike, station, group and belt covers under their id strings. Adding a cover whose id
     * is already stored reuses that cover instead of creating a second one.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * The last position used for reverse geocoding. It is set only when both coordinates are
     * non-zero.
     */
    private double currentLat;
    private double currentLng;
    /**
     * The screen-pixel corners of the visible map region. drawRoute supplies them and
     * reloadInScreen projects them to map coordinates.
     */
    private Point leftBottomPoint;
    private Point rightTopPoint;
    /**
     * The grouping distance sent with requests. loadBikesInArea recomputes it as scale per pixel
     * times the group-size dimension.
     */
    private int groupSize;
    /**
     * Read once in the constructor. When it is empty, reloads and onCreate show the empty-city
     * error instead of requesting data.
     */
    private String lastCityGuid;
    /**
     * The bike or station picked on the search screen. Items in new results with the same id are
     * skipped, so they are not drawn a second time from those results.
     */
    private MapPointBike searchedBike;
    private MapPointElectricBikeServiceStation searchedStation;
    /**
     * The marker of a searched bike only. After each camera stop that is not a group fit,
     * onCameraChangeFinish clicks it so its detail opens.
     */
    private Marker searchedMarker;
    /**
     * The highlighted marker and the bike or station it shows. onMapLoaded replaces selectedBike
     * with the fresh copy that has the same id.
     */
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    private MapPointElectricBikeServiceStation selectedStation;
    /**
     * onGroupClicked sets these before fitting the camera to a group. The next
     * onCameraChangeFinish then loads exactly that group's bounds instead of the screen bounds.
     */
    private MapElectricBikeGroup pendingGroup;
    /**
     * Either 1 or 2, and 2 when the city-park-area preference is set. reloadParking flips between
     * them. The value chooses which saved filter FilterStore loads and saves, and mode 2 is passed
     * as a flag to the bike map request.
     */
    private int mapMode;
    private Task parkTask;
    /**
     * Set when the filter screen returns data and cleared by requestMapData. onStart uses it to
     * reload after a short delay.
     */
    private boolean needRefresh;
    private boolean pendingCameraFit;
    /**
     * The reverse-geocoded address of the current position. It is replaced only when a result
     * carries a non-empty address.
     */
    private String formatAddress;
    /**
     * Operation-area outlines drawn by setMapControls. They are kept in their own list rather than
     * in coverManager, and only clearRangeCovers removes them.
     */
    private List<Cover> rangeCovers = new ArrayList<>();
    private boolean cityParkAreaModel;
    /**
     * The camera position at the last request. isCameraMoved compares against it so that small
     * moves do not trigger a reload.
     */
    private CameraPosition lastCameraPosition;
    /**
     * A handler bound to the thread that built the presenter. It runs deferred camera moves and
     * the delayed refresh, and onDestroy removes all its callbacks.
     */
    private Handler handler = new Handler();
    /**
     * The map-coordinate bounds of the last requested area. Later requests reuse them, and they
     * are passed to the list, search and station screens.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;

    /**
     * Preferences are read before initFilter because mapMode, derived from the city-park-area
     * flag, decides which stored filter is loaded.
     */
    public ElectricBikeMonitorPresenterImpl(Context context, MapController mapController, MonitorContract.MonitorView view) {
        super(context, view);
        this.monitorView = view;
        this.mapController = mapController;
        lastCityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        mapController.setMarkerClickListener(this);
        cityParkAreaModel = MaintainPreferences.getElectricPreferences(context).getBoolean("scenic_is_city_park_area_model", false);
        // A true flag gives mode 2 and a false flag gives mode 1.
        mapMode = cityParkAreaModel ? 2 : 1;
        initFilter();
    }

    /**
     * Loads the last saved filter for the current mode; any other mode leaves the old filter in
     * place. A null load falls back to a default filter. A loaded filter with no area condition
     * gets an empty one.
     */
    private void initFilter() {
        switch (mapMode) {
            case 1:
                filter = FilterStore.loadLastFilter(context, 1);
                break;
            case 2:
                filter = FilterStore.loadLastFilter(context, 2);
                break;
            default:
                break;
        }
        if (filter == null) {
            filter = new ElectricBikeMonitorMapFilter();
        } else if (filter.getAreaSelectCondition() == null) {
            ElectricBikeMonitorMapAreaFilter condition = new ElectricBikeMonitorMapAreaFilter();
            filter.setAreaSelectCondition(condition);
        }
    }

    /**
     * Shows loading and runs the suspended-vehicle check. The result arrives in
     * onSuspendedCountLoaded, which hides loading again.
     */
    private void loadSuspendedCount() {
        monitorView.showLoading();
        PowerSuspendedCheckCommand cmd = new PowerSuspendedCheckCommand(context, this);
        cmd.execute();
    }

    @Override
    public void showLoading() {
        // Opens the scan screen with action 8 and a scanBikeQrCodeType extra of 3. No loading
        // state is shown here.
        SenicScanQRCodeActivity.startForActionWithExtras(context, 8, new String[]{"scanBikeQrCodeType", String.valueOf(3)});
    }

    /**
     * Projects the stored screen corners to map coordinates and loads that area, so drawRoute must
     * already have set both points. With no stored city it shows the empty-city error instead.
     */
    private void reloadInScreen() {
        if (TextUtils.isEmpty(lastCityGuid)) {
            monitorView.showError(getString(R.string.msg_empty_city_error));
        } else {
            loadBikesInArea(PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(leftBottomPoint)), PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(rightTopPoint)));
        }
    }

    /**
     * Forgets the searched point without touching its marker. The next load callback with no
     * search state clears it along with all other markers.
     */
    private void clearSearchState() {
        searchedBike = null;
        searchedStation = null;
        searchedMarker = null;
    }

    /**
     * Chooses the request by look mode: mode 1 fetches service stations through
     * GetEvBikesParkCommand, and every other mode fetches bikes through GetElectricBikeMapCommand.
     * A previous task of the same kind is cancelled before the new one starts.
     */
    private void requestMapData() {
        Logger.logInfoWithTag("ElectricBikeMonitorPresenterImpl", "requestApi");
        monitorView.showLoading();
        monitorView.showEmpty();
        ElectricBikeMonitorMapAreaFilter areaSelectCondition = filter.getAreaSelectCondition();
        if (filter.getCurrentLookMode() != 1) {
            if (mapTask != null) {
                mapTask.cancel();
            }
            // The zoom flag is true from zoom 15 upward, so zoom 14.5 sends false and 15 sends
            // true. The three area guid lists are null when the filter has no area condition.
            mapTask = new GetElectricBikeMapCommand(context, this, groupSize, leftBottom, rightTop, filter.getAbnormalTypes(), filter.getAlertTypes(), filter.getBikeStatus(), filter.getFieldRange(), filter.getAreaRange(), mapMode == 2, filter.getMissTimes(), filter.getNoUseTimes(), filter.getUserFaults(), true, filter.getEElecRange(), filter.getSElecRange(), filter.getRunTypes(), areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null, areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null, areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null, lastCityGuid, mapController.getMap().getCameraPosition().zoom >= 15.0F, filter.getLowerEvEffectRange(), filter.getOutServiceTimeRange(), filter.getNeedMaintainFlyCar(), filter.isShowNoMiss(), filter.getBikeVersion(), filter.getZeroRange(), filter.isChangeBatteryMode());
            mapTask.execute();
        } else {
            if (parkTask != null) {
                parkTask.cancel();
            }
            parkTask = new GetEvBikesParkCommand(context, leftBottom, filter.getLowerElec(), filter.getOutOfWork(), groupSize, rightTop, true,
                    areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null,
                    areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null,
                    lastCityGuid, filter.getHeatType(), filter.getSerViceTagType(), this);
            parkTask.execute();
        }
        // Marks the pending refresh as done. It also stores the camera so that isCameraMoved
        // measures later moves from this request.
        needRefresh = false;
        lastCameraPosition = mapController.getMap().getCameraPosition();
    }

    @Override
    public void onParkFailed() {
        monitorView.showFault();
    }

    @Override
    public void loadData() {
        // Opens the list screen for the current bounds. Look mode 1 passes list type 2, and every
        // other mode passes type 1.
        ElectricBikeListActivity.start(context, filter, leftBottom, rightTop, groupSize, null, null, (filter.getCurrentLookMode() == 1 ? 2 : 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK is ignored. Code 1001 carries a search hit as JSON, and code
        // 1002 carries a new filter as JSON.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001 && data != null) {
            String json = data.getStringExtra("searchResult");
            if (!TextUtils.isEmpty(json)) {
                SearchHisInfo info = JacksonUtils.fromJson(json, SearchHisInfo.class);
                if (info != null) {
                    // Type 0 only moves the camera to the hit's coordinates, type 1 adds a bike
                    // marker, and type 2 adds a station marker. Other types change nothing.
                    switch (info.getType()) {
                        case 0:
                            clearSearchState();
                            clearSelection();
                            // The camera move is posted so it runs after this callback returns.
                            // The camera-finish event that follows then reloads the area if the
                            // camera moved far enough.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MapUtils.moveTo(info.getLat(), info.getLng(), mapController.getMap());
                                }
                            });
                            break;
                        case 1:
                            clearSearchState();
                            clearSelection();
                            String bike = info.getPointBike();
                            if (!TextUtils.isEmpty(bike)) {
                                final MapPointBike bike1 = JacksonUtils.fromJson(bike, MapPointBike.class);
                                if (bike1 != null) {
                                    searchedBike = bike1;
                                    AnchoredMarkerCover cover = addBikeMarker(bike1);
                                    if (cover != null) {
                                        // Only bike hits set searchedMarker, so only a searched
                                        // bike is selected automatically after the camera stops.
                                        searchedMarker = cover.getMMarker();
                                    }
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MapUtils.moveTo(bike1.getLat(), bike1.getLng(), mapController.getMap());
                                        }
                                    });
                                }
                            }
                            break;
                        case 2:
                            clearSearchState();
                            clearSelection();
                            String station = info.getPointStation();
                            if (!TextUtils.isEmpty(station)) {
                                final MapPointElectricBikeServiceStation bike2 = JacksonUtils.fromJson(station, MapPointElectricBikeServiceStation.class);
                                if (bike2 != null) {
                                    searchedStation = bike2;
                                    addStationMarker(bike2);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MapUtils.moveTo(bike2.getLat(), bike2.getLng(), mapController.getMap());
                                        }
                                    });
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                // Set before any parsing, so onStart reloads even when the returned JSON is
                // missing or unreadable.
                needRefresh = true;
                clearSearchState();
                if (data.hasExtra("selectConditions")) {
                    String json = data.getStringExtra("selectConditions");
                    if (!TextUtils.isEmpty(json)) {
                        // A filter that cannot be parsed falls back to a default and is not saved.
                        // A parsed filter is stored for the current mode so initFilter restores it
                        // later.
                        filter = JacksonUtils.fromJson(json, ElectricBikeMonitorMapFilter.class);
                        if (filter == null) {
                            filter = new ElectricBikeMonitorMapFilter();
                        } else {
                            FilterStore.saveLastFilter(context, mapMode, filter);
                        }
                        resetFilterState();
                    }
                }
            }
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        // Opens the search screen with request code 1001, whose result is handled in
        // onActivityResult.
        SearchElectricBikeActivity.start(activity, mapMode, filter, leftBottom, rightTop, groupSize, 1001);
    }

    /**
     * Stores the screen corners before registering the camera listener and replaying the last
     * camera change. Any camera-finish callback therefore already has both points to project.
     */
    @Override
    public void drawRoute(Point p1, Point p2) {
        leftBottomPoint = p1;
        rightTopPoint = p2;

        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
    }

    /**
     * Waits 100 ms, then clears the selection and requests data. When no city is stored it only
     * shows the error.
     */
    private void refreshAfterDelay() {
        if (TextUtils.isEmpty(lastCityGuid)) {
            monitorView.showError(getString(R.string.msg_empty_city_error));
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSelection();
                    requestMapData();
                }
            }, 100);
        }
    }

    @Override
    public void onMapLoaded(ElectricBikeMonitorMapResult map) {
        monitorView.hideLoading();
        monitorView.showFault();
        // While a search is active, markers are removed by the searched ids instead of clearing
        // every marker.
        if (searchedBike != null && searchedStation != null) {
            coverManager.removeCovers(CoverType.marker(), searchedBike.getBikeId(), searchedStation.getGuid());
        } else if (searchedBike != null) {
            coverManager.removeCovers(CoverType.marker(), searchedBike.getBikeId());
        } else if (searchedStation != null) {
            coverManager.removeCovers(CoverType.marker(), searchedStation.getGuid());
        } else {
            coverManager.clearMarkers();
        }
        coverManager.clearPolylines();
        long bikeCount = 0;
        List<MapPointBike> bikes = map.getBikes();
        if (!CollectionUtils.isEmpty(bikes)) {
            bikeCount += bikes.size();
            for (MapPointBike bike : bikes) {
                if (searchedBike != null && !TextUtils.isEmpty(searchedBike.getBikeId()) && TextUtils.equals(searchedBike.getBikeId(), bike.getBikeId())) {
                    continue;
                }
                // A fresh copy of the selected bike replaces the stored one and refreshes the
                // shown detail. Its marker is still redrawn unselected by addBikeMarker below.
                if (selectedBike != null && !TextUtils.isEmpty(selectedBike.getBikeId()) && TextUtils.equals(selectedBike.getBikeId(), bike.getBikeId())) {
                    selectedBike = bike;
                    monitorView.updateBike(selectedBike, false);
                }
                addBikeMarker(bike);
            }
        }
        List<MapElectricBikeGroup> groups = map.getGroups();
        if (!CollectionUtils.isEmpty(groups)) {
            for (MapElectricBikeGroup group : groups) {
                bikeCount += group.getTotalEvBike();
                addGroupMarker(group);
            }
        }
        List<ParkBeltPoint> parkBelts = map.getParkingLines();
        if (!CollectionUtils.isEmpty(parkBelts)) {
            for (ParkBeltPoint parkBelt : parkBelts) {
                drawParkBelt(parkBelt);
            }
        }
        monitorView.showBikeNum(formatBikeCount(bikeCount));
    }

    @Override
    public void onParkingInfo(ElectricBikeParkingInfoResult result) {
        monitorView.hideLoading();
        mapController.setCameraListener(null);
        monitorView.dismissDialog();
        monitorView.showPowerShortage();
        mapController.getMap().setOnMapClickListener(this);
        monitorView.showParkingInfo(result);
    }

    @Override
    public void onParkLoaded(GetEvBikesParkResult result) {
        monitorView.hideLoading();
        monitorView.showFault();
        if (searchedStation != null) {
            coverManager.removeCovers(CoverType.marker(), searchedStation.getGuid());
        } else {
            coverManager.clearMarkers();
        }
        long bikeCount = 0;
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.getServices())) {
                bikeCount += result.getServices().size();
                for (MapPointElectricBikeServiceStation station : result.getServices()) {
                    if (searchedStation != null && !TextUtils.isEmpty(searchedStation.getGuid()) && TextUtils.equals(searchedStation.getGuid(), station.getGuid())) {
                        continue;
                    }
                    addStationMarker(station);
                }
            }
            if (!CollectionUtils.isEmpty(result.getGroups())) {
                for (MapElectricBikeGroup group : result.getGroups()) {
                    addGroupMarker(group);
                    bikeCount += group.getTotalEvSerivce();
                }
            }
        }
        monitorView.showBikeNum(formatBikeCount(bikeCount));
    }

    @Override
    public void showBikeMarker(MapPointBike bike) {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, bike.getLat(), bike.getLng());
    }

    @Override
    public void onSuspendedCountLoaded(PowerSuspendedCheckResult result) {
        monitorView.hideLoading();
        // A null result shows a count of 0.
        monitorView.showDuration(result != null ? result.getSuspendedCount() : 0);
    }

    @Override
    public void setMapControls(final boolean open, boolean saveState) {
        monitorView.setLoading(open);
        if (open) {
            monitorView.showLoading();
            String cityCode = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");

            new GetOperateAreaRequest().setCityGuid(cityCode).buildCmd(context, new ApiCallbackAdapter<GetOperateAreaResponse>(this) {
                @Override
                public void handleSuccess(GetOperateAreaResponse resp) {
                    clearRangeCovers();
                    if (!CollectionUtils.isEmpty(resp.getData())) {
                        for (CoverageRange range : resp.getData()) {
                            Cover rangeCover = buildRangeCover(range);
                            if (rangeCover != null) {
                                rangeCovers.add(rangeCover);
                            }
                        }
                    }
                    monitorView.hideLoading();
                }
            }).execute();
        } else {
            clearRangeCovers();
        }
        if (saveState) {
            MaintainPreferences.getElectricEditor(context).putBoolean("scenic_last_monitor_map_operate_area_switch_status", open).apply();
        }
    }

    /**
     * Removes each outline from the map and empties the list, so a later fetch starts from no
     * outlines.
     */
    private void clearRangeCovers() {
        if (!CollectionUtils.isEmpty(rangeCovers)) {
            for (Cover i : rangeCovers) {
                if (i != null) {
                    i.removeFromMap();
                }
            }
            rangeCovers.clear();
        }
    }

    /**
     * Returns null for a missing range string or one that parses to no points. Otherwise the area
     * item is drawn on the map while it is built.
     */
    private Cover buildRangeCover(CoverageRange range) {
        if (range == null || TextUtils.isEmpty(range.getCoverageRange())) {
            return null;
        }
        GeoPoint[] points = BikeMarkerHelper.parseLocationPoints(range.getCoverageRange());
        if (CollectionUtils.isEmptyArray(points)) {
            return null;
        }
        OperateAreaItem item = new OperateAreaItem();
        item.setPosition(points);
        item.init(mapController.getMap());
        item.updateCover();
        item.draw();
        return item;
    }

    @Override
    public void onMapFailed() {
        monitorView.showFault();
    }

    @Override
    public void releaseActivity(Activity activity) {
        // Opens the filter screen with request code 1002. Its result replaces the filter in
        // onActivityResult.
        ElectricBikeScreeningActivity.start(activity, mapMode, filter, 1002);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (TextUtils.isEmpty(lastCityGuid)) {
            monitorView.showError(getString(R.string.msg_empty_city_error));
        } else {
            resetFilterState();
            if (MaintainPreferences.getElectricPreferences(context).getBoolean("scenic_last_monitor_map_operate_area_switch_status", false)) {
                setMapControls(true, false);
            }
            monitorView.setRefreshing(cityParkAreaModel);
            if (cityParkAreaModel) {
                monitorView.showStatus(mapMode);
            }
        }
    }

    private void resetFilterState() {
    }

    /**
     * EventBus calls this on the main thread for each suspended-vehicle check event, and it
     * reloads the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuspendedVehicleCount(MaintainEvents.SuspendedVehiclesCheckEvent event) {
        loadSuspendedCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needRefresh) {
            refreshAfterDelay();
        }
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        requestFormatAddress();
    }

    private void requestFormatAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // If either coordinate equals 0, geocoding is skipped and the stored position stays as it
        // was.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        currentLat = latLng.latitude;
        currentLng = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(currentLat, currentLng), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult res) {
                if (res != null && res.getRegeocodeAddress() != null && !TextUtils.isEmpty(res.getRegeocodeAddress().getFormatAddress())) {
                    formatAddress = res.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mapTask != null) {
            mapTask.cancel();
        }
        if (parkTask != null) {
            parkTask.cancel();
        }
        coverManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void stopTracking() {
        SenicScanQRCodeActivity.startWithOptions(context, null, 24, false);
    }

    @Override
    public void toggleRemark() {
        SenicScanQRCodeActivity.startForActionWithExtras(context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
    }

    @Override
    public void refreshView() {
        mapController.resetZoom();
    }

    @Override
    public void startNavigation() {
        clearSearchState();
        reloadInScreen();
    }

    @Override
    public void callService() {
        if (selectedBike == null) {
            return;
        }
        NewBikeDetailActivity.startForResult((Activity) context, selectedBike.getBikeId(), false, 1004, 3);
        clearSelection();
    }

    @Override
    public void onMopedLocationUpdated() {
        monitorView.hideLoading();

    }

    @Override
    public void locateUser() {
        if (selectedStation == null) {
            return;
        }
        ElectricBikeServiceStationActivity.start(context, filter, selectedStation.getGuid());
    }

    @Override
    public void onBellCalled() {
        monitorView.showMessage(getString(R.string.msg_call_bell_success));
    }

    @Override
    public void showBikeList() {
        if (selectedBike == null) {
            return;
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        CallBikeBellCommand cmd = new CallBikeBellCommand(context, selectedBike.getBikeId(), latLng.latitude, latLng.longitude, this);
        cmd.execute();
    }

    @Override
    public void hideBikeList() {
        if (selectedBike == null) {
            return;
        }
        monitorView.showLoading();
        UpdateMopedLocationCommand cmd = new UpdateMopedLocationCommand(context, selectedBike.getBikeId(), 1, this);
        cmd.execute();
    }


    @Override
    public void onCameraChange(AMap map, CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition position) {
        if (pendingCameraFit) {
            loadBikesInArea(pendingGroup.getLeftBottom(), pendingGroup.getRightTop());
            pendingCameraFit = false;
        } else {
            if (isCameraMoved(position)) {
                reloadInScreen();
            }
            if (searchedMarker != null) {
                onMarkerClick(searchedMarker);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        searchedMarker = null;
        clearSelection();
    }

    /**
     * A missing position, no previous request, or any zoom change counts as moved. Otherwise the
     * target must shift more than 100 meters, so an 80 m pan keeps the current data.
     */
    private boolean isCameraMoved(CameraPosition position) {
        if (position == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target);
        return distance > 100;
    }


    private void loadBikesInArea(PosLatLng leftBottom, PosLatLng rightTop) {
        int size = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // For example, a scale of 2.5 per pixel and a 40 px dimension give a groupSize of 100. The
        // cast drops any fraction.
        groupSize = (int) (mapController.getMap().getScalePerPixel() * size);
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        // Clearing the selection here also reattaches the camera listener before the request.
        clearSelection();
        requestMapData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        // Resets the previous marker's icon to unselected before the new marker is highlighted.
        refreshSelection();
        if (marker.getObject() instanceof MapPointBike) {
            // 如果先前有选中的其他的点，切换选中的状态
            if (selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
                BikeMarkerHelper.setMarkerIcon(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
            }

            MapPointBike bike = (MapPointBike) marker.getObject();
            BikeMarkerHelper.setMarkerIcon(marker, bike, true, filter.isChangeBatteryMode());
            selectedMarker = marker;
            selectBike(bike);
        } else if (marker.getObject() instanceof MapPointElectricBikeServiceStation) {
            // Look mode 0 opens the list of bikes at the station. Any other mode selects the
            // station and loads its parking info.
            if (filter.getCurrentLookMode() != 0) {
                selectStation(marker, (MapPointElectricBikeServiceStation) marker.getObject());
                selectedMarker = marker;
            } else {
                selectedMarker = marker;
                MapPointElectricBikeServiceStation station = (MapPointElectricBikeServiceStation) marker.getObject();
                PosLatLng stationLatLng = new PosLatLng();
                stationLatLng.setLat(station.getLat());
                stationLatLng.setLng(station.getLng());
                ElectricBikeListActivity.start(context, filter, leftBottom, rightTop, groupSize, station.getGuid(), stationLatLng, 3);
            }
        } else if (marker.getObject() instanceof MapElectricBikeGroup) {
            MapElectricBikeGroup group = (MapElectricBikeGroup) marker.getObject();
            onGroupClicked(group);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void zoomToFit() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void clearMarkers() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void reloadParking() {
        int targetMode;
        switch (mapMode) {
            case 1:
                targetMode = 2;
                break;
            case 2:
                targetMode = 1;
                break;
            default:
                return;
        }
        mapMode = targetMode;
        monitorView.showStatus(mapMode);
        initFilter();
        requestMapData();
    }

    /**
     * Closes any detail, resets the selected marker's icon and drops the selection. It then
     * restores the camera listener and removes the map-click listener, undoing selectBike and
     * onParkingInfo.
     */
    private void clearSelection() {
        monitorView.dismissDialog();
        refreshSelection();
        monitorView.showPowerShortage();
        if (selectedBike != null && selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
            BikeMarkerHelper.setMarkerIcon(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
        }
        selectedMarker = null;
        selectedBike = null;
        selectedStation = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    /**
     * Redraws the selected marker as unselected but keeps the selection fields.
     */
    private void refreshSelection() {
        if (selectedMarker != null && selectedMarker.getObject() != null) {
            if (selectedMarker.getObject() instanceof MapPointBike) {
                BikeMarkerHelper.setMarkerIcon(selectedMarker, selectedBike, false, filter.isChangeBatteryMode());
            } else if (selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation) {
                updateStationMarker(selectedMarker, (MapPointElectricBikeServiceStation) selectedMarker.getObject(), false);
            }
        }
    }

    /**
     * Look mode 1 uses the point-count text, and every other mode uses the bike-count text.
     */
    private String formatBikeCount(long bikeCount) {
        String contentText;
        if (filter.getCurrentLookMode() == 0) {
            contentText = ResourceUtils.getFormattedString(R.string.ebike_filter_bike_count, String.valueOf(bikeCount));
        } else if (filter.getCurrentLookMode() == 1) {
            contentText = ResourceUtils.getFormattedString(R.string.ebike_filter_point_count, String.valueOf(bikeCount));
        } else {
            contentText = ResourceUtils.getFormattedString(R.string.ebike_filter_bike_count, String.valueOf(bikeCount));
        }
        return contentText;
    }

    /**
     * Highlights the station and requests its parking info with the current filter. onParkingInfo
     * then shows the result and hides the loading.
     */
    private void selectStation(Marker marker, MapPointElectricBikeServiceStation station) {
        selectedStation = station;
        monitorView.dismissDialog();
        refreshSelection();
        monitorView.showPowerShortage();
        updateStationMarker(marker, station, true);
        monitorView.showLoading(true, false);
        ElectricBikeMonitorMapAreaFilter areaSelectCondition = filter.getAreaSelectCondition();
        ParkingInfoContract cmd;
        cmd = new EvParkingInfoCommand(context, this, station.getGuid(), filter.getAbnormalTypes(), filter.getAlertTypes(), filter.getBikeStatus(), filter.getFieldRange(), filter.getMissTimes(), filter.getNoUseTimes(), filter.getUserFaults(), filter.getEElecRange(), filter.getSElecRange(), filter.getRunTypes(), areaSelectCondition != null ? areaSelectCondition.getAreaCityGuids() : null, areaSelectCondition != null ? areaSelectCondition.getBigAreaGuids() : null, areaSelectCondition != null ? areaSelectCondition.getSmallAreaGuids() : null, lastCityGuid,
                filter.getLowerEvEffectRange(), filter.getOutServiceTimeRange(), filter.getNeedMaintainFlyCar(), filter.isShowNoMiss(), filter.getBikeVersion(), filter.getZeroRange());
        cmd.execute();
    }

    private void updateStationMarker(Marker marker, MapPointElectricBikeServiceStation station, boolean selected) {
        // The station view is rebuilt on each icon change, using the current battery-mode setting.
        NewParkingStationView view = new NewParkingStationView(context);
        view.updateStation(station, filter.isChangeBatteryMode());
        view.setSelectedState(selected);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    private void onGroupClicked(MapElectricBikeGroup group) {
        // Below the maximum zoom it fits the camera to the group's bounds and leaves the load to
        // onCameraChangeFinish. At the maximum zoom it opens a list of the group instead: type 1
        // as list type 4 and type 2 as list type 5.
        boolean isMaxZoomLevel = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        if (!isMaxZoomLevel) {
            MapUtils.fitPoints(mapController.getMap(), group.getLeftBottom().convertToLatLnt(), group.getRightTop().convertToLatLnt());

            // 若移动地图，刷新点的任务放到onCameraChangeFinish中执行
            pendingCameraFit = true;
            pendingGroup = group;
        } else {
            switch (group.getType()) {
                case 1:
                    ElectricBikeListActivity.start(context, filter, group.getLeftBottom(), group.getRightTop(), groupSize, null, null, 4);
                    break;
                case 2:
                    ElectricBikeListActivity.start(context, filter, group.getLeftBottom(), group.getRightTop(), groupSize, null, null, 5);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reuses the cover stored under the station guid or creates one, then moves it to the station.
     * It is drawn selected when the selected marker shows a station with the same guid, so a
     * reload keeps the highlight.
     */
    private void addStationMarker(MapPointElectricBikeServiceStation station) {
        if (station == null) {
            return;
        }
        FlatMarkerCover cover = (FlatMarkerCover) coverManager.getCover(station.getGuid());
        if (cover == null) {
            cover = new FlatMarkerCover();
            coverManager.addCover(station.getGuid(), cover);
        }
        cover.setObject(station);
        GeoPoint point = new GeoPoint();
        point.lat = station.getLat();
        point.lng = station.getLng();
        cover.setPosition(new GeoPoint[]{point});
        cover.init(mapController.getMap());
        cover.updateCover();
        NewParkingStationView view = new NewParkingStationView(context);
        view.updateStation(station, filter.isChangeBatteryMode());
        view.setSelectedState(selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointElectricBikeServiceStation &&
                TextUtils.equals(((MapPointElectricBikeServiceStation) selectedMarker.getObject()).getGuid(), station.getGuid()));
        cover.setIcon(BitmapDescriptorFactory.fromView(view));

        cover.draw();
    }

    /**
     * Points with a zero latitude or longitude are dropped, and the belt is skipped if none
     * remain. The polyline is reused by belt guid and drawn 20 wide.
     */
    private void drawParkBelt(ParkBeltPoint parkBelt) {
        List<LatLng> points = new ArrayList<>();
        for (PosLatLng p : parkBelt.getPoints()) {
            double lat = p.getLat();
            double lng = p.getLng();
            if (lat == 0 || lng == 0) {
                continue;
            }
            points.add(new LatLng(lat, lng));
        }
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        PlainPolyline polyline = (PlainPolyline) coverManager.getCover(parkBelt.getGuid());
        if (polyline == null) {
            polyline = new PlainPolyline();
            coverManager.addCover(parkBelt.getGuid(), polyline);
        }
        polyline.setWidth(20);
        polyline.init(mapController.getMap());
        polyline.updatePoints(points);
        polyline.draw();
    }

    /**
     * Detaches the camera listener so moving the map does not reload and lose the selection. It
     * then shows the bike and enables map clicks to dismiss it.
     */
    private void selectBike(MapPointBike bike) {
        mapController.setCameraListener(null);
        selectedBike = bike;
        monitorView.showPowerShortage();
        monitorView.showSelectedBike(bike, false);
        mapController.getMap().setOnMapClickListener(this);
    }

    /**
     * Reuses or creates the cover under the bike id and draws it unselected. It returns null only
     * for a null bike.
     */
    private AnchoredMarkerCover addBikeMarker(MapPointBike bike) {
        if (bike == null) {
            return null;
        }
        AnchoredMarkerCover cover = (AnchoredMarkerCover) coverManager.getCover(bike.getBikeId());
        if (cover == null) {
            cover = new AnchoredMarkerCover();
            coverManager.addCover(bike.getBikeId(), cover);
        }
        cover.setTitle(bike.getBikeId());
        cover.setObject(bike);
        GeoPoint point = new GeoPoint();
        point.lat = bike.getLat();
        point.lng = bike.getLng();
        cover.setPosition(new GeoPoint[]{point});
        cover.init(mapController.getMap());
        cover.updateCover();
        BikeMarkerHelper.setMarkerIcon(cover, bike, false, filter.isChangeBatteryMode());
        cover.draw();
        return cover;
    }

    /**
     * Look modes 0 and -1 draw bike groups tagged type 1, and look mode 1 draws service groups
     * tagged type 2. A group with a zero count, or any other look mode, gets no marker.
     * onGroupClicked reads the type tag set here.
     */
    private void addGroupMarker(MapElectricBikeGroup group) {
        if (group == null) {
            return;
        }
        MapElectricBikeGroupView view = null;
        //状态判断
        if (filter.getCurrentLookMode() == 0 || filter.getCurrentLookMode() == -1) {
            if (group.getTotalEvBike() > 0) {
                view = new MapElectricBikeGroupView(context);
                view.setCount(group.getTotalEvBike());
                group.setType(1);
                ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_6AA9FF), 1, 0, 0), view);
            }
        } else if (filter.getCurrentLookMode() == 1) {
            if (group.getTotalEvSerivce() > 0) {
                view = new MapElectricBikeGroupView(context);
                view.setCount(group.getTotalEvSerivce());
                group.setType(2);
                ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_FFB53A), 1, 0, 0), view);
            }
        }

        if (view == null) {
            return;
        }
        AnchoredMarkerCover cover = (AnchoredMarkerCover) coverManager.getCover(group.getId());
        if (cover == null) {
            cover = new AnchoredMarkerCover();
            coverManager.addCover(group.getId(), cover);
        }
        cover.setTitle(group.getId());
        cover.setObject(group);
        GeoPoint point = new GeoPoint();
        LatLng latLng = group.getCenter();
        point.lat = latLng.latitude;
        point.lng = latLng.longitude;
        cover.setPosition(new GeoPoint[]{point});
        cover.init(mapController.getMap());
        cover.updateCover();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        cover.setIcon(descriptor);
        // The anchor of 0.5 and 0.5 centers the bubble on the group's center point.
        cover.setAnchor(0.5f, 0.5f);
        cover.draw();
    }


}
