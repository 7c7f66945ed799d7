/*
 * Drives a map screen for the last used city: it shows bikes, bike clusters, sites and service or
 * grid polygons, and sends taps and toolbar actions to other screens. The constructor prepares the
 * screening filter, either from saved tags or after a tag request. Once the filter is ready, a
 * finished camera move that changes zoom or shifts more than 100 m calls refreshBikesAndSites.
 * That method requests bikes, groups and sites for the current range, and the callbacks redraw
 * covers keyed by id in one CoverManager. Selecting a bike or site detaches the camera listener
 * and attaches a map-click listener, and clearing the selection reverses both. Appointment calls
 * are delegated to an inner presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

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
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView;
import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.MonitorMapView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.ServiceAreaInfoView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.TagsView;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteDeleteCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteListCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteSaveCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage2.SiteUpdateCommand;
import com.cytavel.android.bos.bicycle.command.grid.GridMapCommand;
import com.cytavel.android.bos.bicycle.command.monitor.BikeTagCommand;
import com.cytavel.android.bos.bicycle.command.monitor.MonitorMapBikeCommand;
import com.cytavel.android.bos.bicycle.command.monitor.ServiceAreaCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.BluetoothParkingSiteInfoCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.CityManagerStorageInfoCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.LaunchSiteInfoCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteAreaListCommand;
import com.cytavel.android.bos.bicycle.command.sitemanage.SiteInfoCommand;
import com.cytavel.android.bos.bicycle.component.map.cover.circle.ConfigurableCircleCover;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.ElevatedMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ColoredPolygonCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.PolygonItemType;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.screening.SiteTypes;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.SiteIconMapper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskMapActivity;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetActiveParkingSiteInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetCanParkAreaInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetConcentrateSpotinfoRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetStackSpotsInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.MonitorMapBikeResult;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.ActiveParkingSpotInfoResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CanParkAreaInfoResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.StackSpotsInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.MapPointGroup;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaInfo;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.appointment.AppointmentPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.BikeMonitorView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.BikeMonitorListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.NewScreeningActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SpecialBikeListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.LaunchInfoPopView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that is also the listener for map clicks, marker clicks, camera moves and every
 * command callback it starts, so all network results return to the shared fields below on the same
 * object.
 */
public class BikeMonitorPresenterImpl
        extends AbstractMustLoginPresenterImpl
        implements AMap.OnMapClickListener
        , CoverageView.CoverageCallback
        , TagsView.TagsCallback
        , MonitorMapView.MonitorMapCallback
        , ServiceAreaInfoView.ServiceAreaInfoCallback
        , BikeLoadView.BikeLoadCallback
        , SiteCommand.SiteCallback
        , SiteUpdateCommand.SiteUpdateCallback
        , SiteSaveCommand.SiteSaveCallback
        , SiteListCommand.SiteListCallback
        , SiteDeleteCommand.SiteDeleteCallback
        , BikeMonitorView
        , CameraListener
        , MarkerClickListener {

    /**
     * Gives access to the AMap instance and owns the camera and marker-click listener
     * registration; every drawing method reads getMap() from it.
     */
    private MapController mapController;

    /**
     * Holds the one polygon drawn for a polygon-shaped site area; drawPolygon removes it before
     * adding a new one, so at most one such polygon is on the map.
     */
    private Polygon circleAreaPolygon;

    /**
     * Marker of the highlighted bike; non-null exactly while a bike is selected, which is what
     * clearBikeSelection tests first.
     */
    private Marker bikeMarker;
    /**
     * Marker of the highlighted site; clearSiteSelection does nothing unless both this and
     * selectedSite are set.
     */
    private Marker siteMarker;

    /**
     * Registry of map covers keyed by bike id, group id, site guid, suffixed guids or raw coverage
     * strings, so a redraw reuses the existing cover for the same key.
     */
    private CoverManager coverManager;

    private boolean isAgencyMode;
    private int serviceAreaType;
    /**
     * Filter sent with every bike and site request; replaced by loadFilter or by the JSON returned
     * from the screening screen.
     */
    private ScreeningFilter screeningFilter = new ScreeningFilter();
    private Handler handler;
    /**
     * Set when the screening screen returns a filter; onResume then schedules a refresh and
     * refreshBikesAndSites resets it.
     */
    private boolean filterChanged;
    /**
     * False until loadFilter has run; refreshBikesAndSites only logs while it is false, and
     * setBounds waits for it before listening to the camera.
     */
    private boolean filterReady;

    /**
     * Screen pixel corners passed in through setBounds; locate projects them to geographic points,
     * so setBounds has to run before the first refresh.
     */
    private Point screenTopLeft;
    private Point screenBottomRight;
    /**
     * Geographic range of the last bike request; it is kept so the list screen opened from zoomIn
     * shows the same area.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * Grouping distance sent with bike requests, derived in refreshBikesInRange from map scale
     * times a pixel dimension.
     */
    private int groupPixelSize;
    /**
     * Read from app preferences; an empty value means no city, and then locate and onCreate show
     * an error instead of loading.
     */
    private String lastCityGuid;
    /**
     * Camera position at the last refresh, used as the baseline in isCameraChangedSignificantly.
     */
    private CameraPosition lastCameraPosition;

    /**
     * True between a group tap that starts a zoom and the next camera-finish event, which then
     * refreshes the group's bounds instead of the screen bounds.
     */
    private boolean zoomingToGroup = false;
    private MapPointBike selectedBike;
    /**
     * Bike whose detail screen was opened from the selection; it survives clearBikeSelection so a
     * later 1003/1004 result can still find its cover.
     */
    private MapPointBike detailBike;
    private SiteItem selectedSite;
    private MapPointGroup selectedGroup;
    /**
     * Last bike request task, kept so a new refresh can cancel it before starting another.
     */
    private Task bikeRefreshCommand;
    private Task siteRefreshCommand;
    private MapListener monitorView;
    private final UserInfo currentUser;
    private AppointmentView appointmentPresenter;

    /**
     * Sets up listeners and the filter. With saved tags the filter is ready at once; otherwise a
     * tag request runs and onTagsLoaded finishes the setup. The map is enabled only for a
     * logged-in user outside agency mode whose roles pass the check against the scheduling and
     * scan-unlock role codes.
     */
    public BikeMonitorPresenterImpl(Context context, MapController mapController, boolean isAgencyMode, int serviceAreaType, MapListener monitorView) {
        super(context, monitorView);
        coverManager = new CoverManager();
        handler = new Handler();
        filterChanged = false;
        filterReady = false;
        this.mapController = mapController;
        this.serviceAreaType = serviceAreaType;
        this.isAgencyMode = isAgencyMode;
        this.monitorView = monitorView;
        lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        mapController.setMarkerClickListener(this);
        // With saved tags the filter loads synchronously here, so filterReady is already true when
        // setBounds arrives and the camera listener can be registered there.
        if (MonitorHelper.hasSavedScreeningTags(context)) {
            loadFilter();
        } else {
            // Without saved tags filterReady stays false until onTagsLoaded, which also registers
            // the camera listener and replays the last camera change so the first refresh is not
            // lost.
            new BikeTagCommand(context, this).execute();
        }
        appointmentPresenter = new AppointmentPresenterImpl(context, monitorView);
        currentUser = BicycleApp.getInstance().getUserDBAccessor().getCurrentUser();
        this.monitorView.setMapEnabled(currentUser != null && !isAgencyMode && UserRoleUtils.hasRole(currentUser, BikeAuth.MaintUserRole18BikeScheduling.code, BikeAuth.MaintUserRole11ScanOpenLock.code));
    }

    @Override
    public void onLoadStarted() {
        monitorView.showMessage(getStringById(R.string.msg_call_bell_success));
    }

    /**
     * Dispatches results from activities this presenter started: 1001 search, 1002 screening, 1003
     * or 1004 bike detail. Any result other than RESULT_OK only forgets detailBike.
     */
    @Override
    public void onActivityResultCode(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            detailBike = null;
            return;
        }
        if (requestCode == 1001 && intent != null) {
            SearchHisInfo searchResult = (SearchHisInfo) intent.getSerializableExtra("searchResult");
            if (searchResult != null) {
                // The move is posted to the handler instead of run inline, so it runs after the
                // result callback returns.
                handler.post(() -> moveToSearchResult(searchResult));
            }
        } else if (requestCode == 1002 && intent != null) {
            String filterJson = intent.getStringExtra("filter");
            if (!TextUtils.isEmpty(filterJson)) {
                // A JSON string that does not parse falls back to an empty filter. The service
                // area type is re-applied because it belongs to this screen, not to the returned
                // filter.
                screeningFilter = JacksonUtils.fromJson(filterJson, ScreeningFilter.class);
                if (screeningFilter == null) {
                    screeningFilter = new ScreeningFilter();
                }
                screeningFilter.setServiceAreaType(serviceAreaType);
            }
            // The refresh is deferred to onResume through scheduleRefresh instead of being done
            // here.
            filterChanged = true;
        } else if (requestCode == 1003 || requestCode == 1004) {
            // detailBike is preferred because clearBikeSelection already cleared selectedBike when
            // the detail screen was opened from hideTraffic. When the detail screen was opened
            // from openFilter, detailBike is null, so the current selection is used.
            MapPointBike resultBike = detailBike != null ? detailBike : selectedBike;
            detailBike = null;
            if (resultBike != null) {
                // -100 is the fallback when the result carries no bikeStatus extra. A filter with
                // a non-null status list that lacks it will drop the bike's cover.
                int status = -100;
                status = intent.getIntExtra("bikeStatus", status);
                // A null status list means no status filter, so the bike stays and only its status
                // changes. Example: the list is [1, 2] and the returned status is 3, so the cover
                // is removed instead.
                if (screeningFilter.getBikeStatus() == null || screeningFilter.getBikeStatus().contains(status)) {
                    //update cover
                    AnchoredMarkerCover cover2 = (AnchoredMarkerCover) coverManager.getCover(resultBike.getBikeId());
                    if (cover2 != null) {
                        MapPointBike bike = (MapPointBike) cover2.getObject();
                        bike.setBikeStatus(status);
                    }
                } else {
                    coverManager.removeCover(resultBike.getBikeId());
                }
            }
            clearBikeSelection();
        }
    }


    @Override
    public void setBounds(Point topLeft, Point bottomRight) {
        screenTopLeft = topLeft;
        screenBottomRight = bottomRight;

        if (filterReady) {
            mapController.setCameraListener(this);
        }
    }

    @Override
    public void onMonitorLoaded(MonitorMapBikeResult result) {
        monitorView.hideLoading();
        monitorView.clearMarkers();
        coverManager.clearMarkersOfType("bike");
        for (MapPointBike bike : result.getBikes()) {
            drawBike(bike);
        }

        coverManager.clearMarkersOfType("bike_group");
        List<MapPointGroup> groups = result.getGroups();
        for (MapPointGroup group : groups) {
            drawGroup(group);
        }
        if (!isAgencyMode) {
            monitorView.showMarkerCount(countMapItems(result));
        }
    }

    @Override
    public void onServiceAreaInfoLoaded(ServiceAreaInfo serviceAreaInfo) {
        drawCoverageRanges(serviceAreaInfo.getServiceArea(), PolygonItemType.SERVICE);
    }

    @Override
    public void onMonitorCleared() {
        monitorView.clearMarkers();
    }

    @Override
    public void onTagsLoaded(List<BikeTag> bikeTags) {
        MonitorHelper.saveScreeningBikeTags(context, bikeTags);
        loadFilter();
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
    }

    @Override
    public void onServiceAreaCleared() {
        coverManager.clearPolygons();
    }

    @Override
    public void onSiteListLoaded(List<SiteItem> siteItems) {
        monitorView.hideLoading();
        monitorView.clearMarkers();
        coverManager.clearMarkersOfType("site");
        if (CollectionUtils.isEmpty(siteItems)) {
            return;
        }
        for (SiteItem item : siteItems) {
            drawSite(item);
        }
    }

    @Override
    public void onSiteLoaded(SiteItem siteItem) {
        monitorView.hideLoading();
        siteItem.setLocationType(2);
        this.selectedSite = siteItem;
        monitorView.showSite(siteItem);
    }

    @Override
    public void onSiteCleared() {
        monitorView.hideLoading();
        clearSiteSelection();
    }

    @Override
    public void onSiteDeleted(SiteItem siteItem) {
        monitorView.hideLoading();
        siteItem.setLocationType(SiteTypes.Blind_Spots.getCode());
        this.selectedSite = siteItem;
        monitorView.showSite(siteItem);
    }

    @Override
    public void onSiteDeleteCleared() {
        monitorView.hideLoading();
        clearSiteSelection();
    }

    @Override
    public void moveToCenter() {
        SearchBikeActivity.start((Activity) context, isAgencyMode, 1001, 1);
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewSearch);
    }

    @Override
    public void zoomIn() {
        BikeMonitorListActivity.start(context, screeningFilter, leftBottom, rightTop, groupPixelSize, isAgencyMode);
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewMonitorList);
    }

    @Override
    public void zoomOut() {
        mapController.resetZoom();
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewLocate);
    }

    @Override
    public void locate() {
        if (TextUtils.isEmpty(lastCityGuid)) {
            monitorView.showError(getStringById(R.string.msg_empty_city_error));
        } else {
            PosLatLng lbPoint = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenTopLeft));
            PosLatLng rtPoint = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenBottomRight));
            refreshBikesInRange(lbPoint, rtPoint);
        }
    }

    @Override
    public void showTraffic() {
        NewScreeningActivity.start((Activity) context, serviceAreaType, 1002);
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewFilter);
    }

    @Override
    public void hideTraffic() {
        if (selectedBike == null) {
            return;
        }
        detailBike = selectedBike;
        BikeDetailActivity2.startForResult((Activity) context, selectedBike.getBikeId(), isAgencyMode, 1004, 3);
        clearBikeSelection();
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewVehicleDetail);
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        if (zoomingToGroup) {
            refreshBikesInRange(selectedGroup.getLeftBottom(), selectedGroup.getRightTop());
            zoomingToGroup = false;
            return;
        }
        if (isCameraChangedSignificantly(cameraPosition)) {
            locate();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (TextUtils.isEmpty(lastCityGuid)) {
            monitorView.showError(getStringById(R.string.msg_empty_city_error));
        } else {
            new ServiceAreaCommand(context, lastCityGuid, this).execute();
            new GridMapCommand(context, lastCityGuid, this).execute();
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
        // Runs the refresh deferred by a filter change once the screen is back in front.
        super.onResume();
        if (filterChanged) {
            scheduleRefresh();
        }
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops any appointment state kept by the inner presenter each time the screen starts.
        clearAppointment();
    }

    @Override
    public void onDestroy() {
        // Removing all handler callbacks drops a pending delayed refresh or search move. The
        // handler is then nulled after the covers and the map controller are released.
        super.onDestroy();
        coverManager.clearAll();

        if (mapController != null) {
            mapController.destroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        super.onFailed(errorCode, errorMsg);
        monitorView.hideLoading();
        clearSiteSelection();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearBikeSelection();
        clearSiteSelection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null || TextUtils.isEmpty(marker.getTitle())) {
            return true;
        }
        if (marker.getObject() instanceof MapPointBike) {
            // Restores the previous bike marker's normal look before highlighting the tapped one;
            // updateMarker receives a null marker when nothing was selected before.
            MonitorHelper.updateMarker(bikeMarker, selectedBike, false);
            MonitorHelper.updateMarker(marker, (MapPointBike) marker.getObject(), true);
            bikeMarker = marker;
            selectBike((MapPointBike) marker.getObject());
        } else if (marker.getObject() instanceof MapPointGroup) {
            // A group tap drops any bike selection before zooming or opening the list.
            clearBikeSelection();
            onGroupClicked((MapPointGroup) marker.getObject());
        } else if (marker.getObject() instanceof SiteItem) {
            SiteItem siteItem = (SiteItem) marker.getObject();
            if (siteItem == null) {
                return false;
            }
            selectSite(marker,siteItem);
            UbtReporter.recordEvent(context, BosUbtEvents.bikeMonitorBlindspotClick);
        }
        return true;
    }

    /**
     * Undoes selectSite: it restores the icon, removes the area drawing, hides the info window and
     * reattaches the camera listener. Both siteMarker and selectedSite must be set or nothing
     * happens.
     */
    private void clearSiteSelection() {
        if (siteMarker == null) {
            return;
        }
        if (selectedSite == null) {
            return;
        }
        // This runs before selectedSite is nulled because updateMarkerIcon builds the icon from
        // selectedSite.
        updateMarkerIcon(siteMarker, false);
        drawSiteArea(selectedSite, false);
        monitorView.hideInfoWindow();
        siteMarker = null;
        selectedSite = null;
        mapController.setCameraListener(this);
        if (mapController.getMap() != null) {
            mapController.getMap().setOnMapClickListener(null);
        }
    }

    /**
     * Undoes selectBike and the map-click registration. Unlike clearSiteSelection it does not
     * null-check getMap() before clearing the click listener.
     */
    private void clearBikeSelection() {
        if (bikeMarker == null) {
            return;
        }
        monitorView.showInfoWindow();
        MonitorHelper.updateMarker(bikeMarker, selectedBike, false);
        bikeMarker = null;
        selectedBike = null;

        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    /**
     * The camera listener is detached so map moves made while a site is shown do not trigger a
     * refresh. The map-click listener is attached so a tap on the map dismisses the site.
     */
    private void selectSite(Marker marker, SiteItem selectedSite) {
        mapController.setCameraListener(null);
        mapController.getMap().setOnMapClickListener(this);
        // Removes the area of the previously selected site; the parameter shadows the field, so
        // this.selectedSite is still the old site here.
        drawSiteArea(this.selectedSite, false);
        // Only location types 2, 6 and 12 get their area drawn at once; type 8 and types 7 and 10
        // draw theirs after the detail is handled in loadSiteDetail or applySite.
        if (selectedSite.getLocationType() == 2 || selectedSite.getLocationType() == 6 || selectedSite.getLocationType() == 12) {
            drawSiteArea(selectedSite, true);
        }
        // The order matters: the old marker is reset while the field still holds the old site,
        // then the field is replaced so the new marker's highlighted icon is built from the new
        // site.
        updateMarkerIcon(siteMarker, false);
        this.selectedSite = selectedSite;
        updateMarkerIcon(marker, true);
        siteMarker = marker;

        // A site that already carries images is shown directly. Otherwise loading is shown and the
        // detail is fetched by type.
        if (selectedSite.getImages() != null) {
            monitorView.showSiteMarker(selectedSite, isImageSiteType(selectedSite));
        } else {
            monitorView.showLoading();
            loadSiteDetail(selectedSite);
        }
    }

    /**
     * The icon comes from the selectedSite field, not from the marker's own object, so callers set
     * the field to the matching site first.
     */
    private void updateMarkerIcon(Marker marker, boolean isSelected) {
        if (marker == null) {
            return;
        }
        marker.setIcon(SiteIconMapper.siteIcon(selectedSite, isSelected, true));
    }

    /**
     * Reuses the cover stored under the bike id or registers a new one, then places it at the
     * bike's position and lets MonitorHelper style it as unselected before drawing.
     */
    private void drawBike(MapPointBike bike) {
        if (bike == null) {
            return;
        }

        String bikeCoverKey = bike.getBikeId();
        AnchoredMarkerCover coverBike = (AnchoredMarkerCover) coverManager.getCover(bikeCoverKey);
        if (coverBike == null) {
            coverBike = new AnchoredMarkerCover();
            coverManager.addCover(bikeCoverKey, coverBike);
        }
        coverBike.setMarkType("bike");
        coverBike.setTitle(bike.getBikeId());
        coverBike.setObject(bike);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = bike.getLat();
        geoPoint.lng = bike.getLng();
        coverBike.setPosition(new GeoPoint[]{geoPoint});
        coverBike.init(mapController.getMap());
        coverBike.updateCover();
        MonitorHelper.updateCover(coverBike, bike, false);
        coverBike.draw();
    }

    /**
     * Callback from the alias cache. It is ignored once the view is finishing, so a late lookup
     * does not touch a closing screen. The map-click listener is attached only after the detail is
     * shown.
     */
    private void onBikeAliasLoaded(MapPointBike bike, String aliasNo) {
        if (monitorView.isFinishing()) {
            return;
        }
        monitorView.hideLoading();
        bike.setAliasNo(aliasNo);
        monitorView.showBikeDetail(bike, isAgencyMode, getAppointmentStatus(bike.getBikeId()));
        if (mapController.getMap() != null) {
            mapController.getMap().setOnMapClickListener(this);
        }
    }

    /**
     * Detaches the camera listener for the time of the selection and shows loading until the alias
     * lookup calls onBikeAliasLoaded.
     */
    private void selectBike(MapPointBike bike) {
        mapController.setCameraListener(null);
        selectedBike = bike;
        monitorView.showLoading();
        BikeAliasCache.getInstance().fetchAliasNo(bike.getBikeId(), aliasNo -> onBikeAliasLoaded(bike, aliasNo));
    }

    /**
     * Draws a cluster marker centred on the group, with the icon rendered from a MapBikeGroupView
     * and anchored at its centre.
     */
    private void drawGroup(MapPointGroup group) {
        if (group == null) {
            return;
        }
        String groupCoverKey = group.getId();
        AnchoredMarkerCover coverAGroup = (AnchoredMarkerCover) coverManager.getCover(groupCoverKey);
        if (coverAGroup == null) {
            coverAGroup = new AnchoredMarkerCover();
            coverManager.addCover(groupCoverKey, coverAGroup);
        }
        coverAGroup.setTitle(group.getId());
        coverAGroup.setObject(group);
        coverAGroup.setMarkType("bike_group");
        LatLng latLng = group.getCenter();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = latLng.latitude;
        geoPoint.lng = latLng.longitude;
        coverAGroup.setPosition(new GeoPoint[]{geoPoint});
        coverAGroup.init(mapController.getMap());
        coverAGroup.updateCover();

        MapBikeGroupView groupView = new MapBikeGroupView(context);
        // The count text is null in agency mode or when the total is negative, for example a total
        // of 12 shows "12" and a total of -1 shows none.
        String countText = !isAgencyMode && group.getTotal() >= 0 ? String.valueOf(group.getTotal()) : null;
        groupView.setGroupCount(countText);
        groupView.setGroupCountViewStyle(R.drawable.business_bicycle_bule_quan, ResourceUtils.getColor4(R.color.color_W));
        coverAGroup.setIcon(BitmapDescriptorFactory.fromView(groupView));
        coverAGroup.setAnchor(0.5f, 0.5f);
        coverAGroup.draw();
    }

    private void onGroupClicked(final MapPointGroup group) {
        // At maximum zoom the cluster cannot be split further, so the list screen opens for its
        // bounds with a grouping size of 0. Otherwise the camera fits the group's bounds and
        // onCameraChangeFinish loads them.
        boolean maxLevel = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        if (maxLevel) {
            BikeMonitorListActivity.start(context, screeningFilter, group.getLeftBottom(), group.getRightTop(), 0, isAgencyMode);
        } else {
            zoomingToGroup = true;
            selectedGroup = group;
            MapUtils.fitPoints(mapController.getMap(), group.getLeftBottom().convertToLatLnt(), group.getRightTop().convertToLatLnt());
        }
    }

    /**
     * Does nothing if either corner is null. Otherwise it stores the range and grouping size that
     * refreshBikesAndSites and zoomIn read.
     */
    private void refreshBikesInRange(PosLatLng leftBottom, PosLatLng rightTop) {
        if (leftBottom == null || rightTop == null) {
            return;
        }
        //地图水平方向的分组像素范围
        int groupSize = (int) (mapController.getMap().getScalePerPixel() * context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size));
        groupPixelSize = groupSize;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        refreshBikesAndSites();
    }

    /**
     * Single entry point for reloading. It clears both selections, cancels the previous bike and
     * site tasks and starts new ones for the stored range, then records the camera position that
     * later moves are compared against.
     */
    private void refreshBikesAndSites() {
        if (!filterReady) {
            Logger.logInfoWithTag("BikeMonitorPresenterImp", "initFilter not finished!!");
        } else {
            Logger.logInfoWithTag("BikeMonitorPresenterImp", "refreshGetBikesAndSites");
            clearBikeSelection();
            clearSiteSelection();
            if (bikeRefreshCommand != null) {
                bikeRefreshCommand.cancel();
            }
            if (siteRefreshCommand != null) {
                siteRefreshCommand.cancel();
            }
            monitorView.showLoading();
            monitorView.refreshMap();
            bikeRefreshCommand = new MonitorMapBikeCommand(context, screeningFilter, lastCityGuid, leftBottom, rightTop, groupPixelSize, this);
            bikeRefreshCommand.execute();
            // Site requests use the current camera target as the centre plus the stored corners,
            // passed in right-top then left-bottom order, and the filter's site types and tag
            // labels.
            siteRefreshCommand = new SiteAreaListCommand(context, lastCityGuid, screeningFilter.getSites(), PosLatLng.convertFrom(mapController.getMap().getCameraPosition().target), rightTop, leftBottom,screeningFilter.getTagLabels(), this);
            siteRefreshCommand.execute();
            filterChanged = false;
            lastCameraPosition = mapController.getMap().getCameraPosition();
        }
    }

    /**
     * Converts each point in order; a null or empty input gives an empty list.
     */
    private List<LatLng> toLatLngList(List<PosLatLng> posLatLngList) {
        List<LatLng> latLngList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(posLatLngList)) {
            for (PosLatLng posLatLng : posLatLngList) {
                latLngList.add(posLatLng.convertToLatLnt());
            }
        }
        return latLngList;
    }

    /**
     * Draws a site polygon with fixed fill, stroke colour and a 5 px stroke, replacing the
     * previous one.
     */
    private void drawPolygon(List<LatLng> points) {
        if (circleAreaPolygon != null) {
            circleAreaPolygon.remove();
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.fillColor(context.getResources().getColor(R.color.color_launch_fill));
        polygonOptions.strokeColor(context.getResources().getColor(R.color.color_L));
        polygonOptions.strokeWidth(5f);
        polygonOptions.addAll(points);
        circleAreaPolygon = mapController.getMap().addPolygon(polygonOptions);
    }

    /**
     * Draws each coverage range as a polygon keyed by its raw range string, so reloading the same
     * range updates the existing cover. Ranges that parse to no points are skipped, GRID items use
     * ColoredPolygonCover and other types use ServiceAreaItem.
     */
    private void drawCoverageRanges(List<CoverageRange> coverageRanges, PolygonItemType polygonItemType) {
        if (CollectionUtils.isEmpty(coverageRanges)) {
            return;
        }
        for (CoverageRange coverageRange : coverageRanges) {
            String gridCoverKey = coverageRange.getCoverageRange();
            GeoPoint[] polygon = MonitorHelper.parseLocations(gridCoverKey);
            if (CollectionUtils.isEmpty(polygon)) {
                continue;
            }
            Cover coverGrid = coverManager.getCover(gridCoverKey);
            if (coverGrid == null) {
                if (polygonItemType == PolygonItemType.GRID) {
                    coverGrid = new ColoredPolygonCover();
                } else {
                    coverGrid = new ServiceAreaItem(context);
                }
                coverManager.addCover(gridCoverKey, coverGrid);
            }
            coverGrid.setPosition(polygon);
            coverGrid.init(mapController.getMap());
            coverGrid.updateCover();
            coverGrid.draw();
        }
    }

    /**
     * Returns true with no baseline, with no new position, on any zoom change, or when the centre
     * moved over 100 m. Example: the same zoom with a 150 m move gives true, and an 80 m move
     * gives false.
     */
    private boolean isCameraChangedSignificantly(CameraPosition newCameraPosition) {
        if (newCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != newCameraPosition.zoom) {
            return true;
        }

        // moved more than 100 meters
        float distance = AMapUtils.calculateLineDistance(newCameraPosition.target, lastCameraPosition.target);
        boolean positionChanged = distance > 100;
        return positionChanged;
    }

    /**
     * Location types 3 and 4 get an extra launch pop, and type 5 gets a storage pop. Every site
     * then gets its base marker keyed by its guid with an unselected icon.
     */
    private void drawSite(SiteItem siteItem) {
        if (siteItem == null) {
            return;
        }
        if (siteItem.getLocationType() == 3 || siteItem.getLocationType() == 4) {
            drawLaunchPop(siteItem);
        }
        if (siteItem.getLocationType() == 5) {
            drawCityManagerPop(siteItem);
        }

        String siteCoverKey = siteItem.getGuid();
        AnchoredMarkerCover coverSite = (AnchoredMarkerCover) coverManager.getCover(siteCoverKey);
        if (coverSite == null) {
            coverSite = new AnchoredMarkerCover();
            coverManager.addCover(siteCoverKey, coverSite);
        }
        coverSite.setMarkType("site");
        coverSite.setTitle(siteItem.getLocationName());
        coverSite.setObject(siteItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = siteItem.getLat();
        geoPoint.lng = siteItem.getLng();
        coverSite.setPosition(new GeoPoint[]{geoPoint});
        coverSite.init(mapController.getMap());
        coverSite.updateCover();
        coverSite.setIcon(SiteIconMapper.siteIcon(siteItem, false, true));
        coverSite.draw();
    }

    /**
     * Draws a pop above the site showing present and required bike counts. It is registered under
     * the guid plus a suffix so it is stored apart from the base marker cover kept under the plain
     * guid.
     */
    private void drawLaunchPop(SiteItem siteItem) {
        if (siteItem == null) {
            return;
        }
        String siteCoverKey = siteItem.getGuid();
        ElevatedMarkerCover coverSite = (ElevatedMarkerCover) coverManager.getCover(siteCoverKey);
        if (coverSite == null) {
            coverSite = new ElevatedMarkerCover();
            coverManager.addCover(siteCoverKey + "_launch_pop", coverSite);
        }
        coverSite.setMarkType("site");
        coverSite.setTitle(siteItem.getLocationName());
        coverSite.setObject(siteItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = siteItem.getLat();
        geoPoint.lng = siteItem.getLng();
        coverSite.setPosition(new GeoPoint[]{geoPoint});
        coverSite.init(mapController.getMap());
        coverSite.updateCover();
        LaunchInfoPopView popView = new LaunchInfoPopView(context);
        popView.setData(siteItem.getHasBikeCount(), siteItem.getRequireBikeCount());
        coverSite.setIcon(BitmapDescriptorFactory.fromView(popView));
        coverSite.draw();
    }

    /**
     * Like drawLaunchPop, but the pop shows only the present bike count and uses its own key
     * suffix.
     */
    private void drawCityManagerPop(SiteItem siteItem) {
        if (siteItem == null) {
            return;
        }
        String siteCoverKey = siteItem.getGuid();
        ElevatedMarkerCover coverSite = (ElevatedMarkerCover) coverManager.getCover(siteCoverKey);
        if (coverSite == null) {
            coverSite = new ElevatedMarkerCover();
            coverManager.addCover(siteCoverKey + "_city_manager_storage_pop", coverSite);
        }
        coverSite.setMarkType("site");
        coverSite.setTitle(siteItem.getLocationName());
        coverSite.setObject(siteItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = siteItem.getLat();
        geoPoint.lng = siteItem.getLng();
        coverSite.setPosition(new GeoPoint[]{geoPoint});
        coverSite.init(mapController.getMap());
        coverSite.updateCover();
        LaunchInfoPopView popView = new LaunchInfoPopView(context);
        popView.setData(siteItem.getHasBikeCount());
        coverSite.setIcon(BitmapDescriptorFactory.fromView(popView));
        coverSite.draw();
    }

    /**
     * Fetches the site detail with a request chosen by location type. Types 1, 2, 5, 3 and 4
     * report back through this presenter's site callbacks, and types 6, 10, 12 and 7 through
     * inline callbacks. Type 8 needs no request, and any other type sends nothing.
     */
    private void loadSiteDetail(SiteItem siteItem) {
        Task task = null;
        switch (siteItem.getLocationType()) {
            case 1:
                task = new SiteInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this);
                task.execute();
                break;
            case 2:
                task = new BluetoothParkingSiteInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this);
                task.execute();
                break;
            case 5:
                task = new CityManagerStorageInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this);
                task.execute();
                break;
            case 3:
            case 4:
                task = new LaunchSiteInfoCommand(context, siteItem.getCityGuid(), siteItem.getGuid(), this);
                task.execute();
                break;
            case 6:
                task = new GetActiveParkingSiteInfoRequest()
                        .setCityGuid(siteItem.getCityGuid())
                        .setSpotGuid(siteItem.getGuid())
                        .buildCmd(context, false, new PresenterCallback<ActiveParkingSpotInfoResponse>(this) {
                            @Override
                            public void onSuccess(ActiveParkingSpotInfoResponse response) {
                                monitorView.hideLoading();
                                SiteItem data = response.getData();
                                // The response item takes over the selected site's location type
                                // before it replaces the selection, so later type checks still see
                                // the original type.
                                data.setLocationType(selectedSite.getLocationType());
                                selectedSite = data;
                                monitorView.showSite(data);
                            }
                        });
                task.execute();
                break;
            case 8:
                monitorView.hideLoading();
                // Type 8 is shown from the data already in hand: the area is drawn and the marker
                // info is shown at once.
                drawSiteArea(siteItem, true);
                monitorView.showSiteMarker(siteItem, isImageSiteType(siteItem));
                selectedSite = siteItem;
                break;
            case 10: {
                GetConcentrateSpotinfoRequest request = new GetConcentrateSpotinfoRequest();
                request.setCityGuid(siteItem.getCityGuid());
                request.setSpotGuid(siteItem.getGuid());
                task = request.buildCmd(context, new PresenterCallback<CityManagerStorageInfoResponse>(this) {
                    @Override
                    public void onSuccess(CityManagerStorageInfoResponse response) {
                        // Routed through applySite, which copies the location type, draws the area
                        // and shows the marker info.
                        applySearchedSite(response.getData());
                    }
                });
                task.execute();
                break;
            }
            case 12: {
                GetCanParkAreaInfoRequest request = new GetCanParkAreaInfoRequest();
                request.setGuid(siteItem.getGuid());
                task = request.buildCmd(context, new PresenterCallback<CanParkAreaInfoResponse>(this) {
                    @Override
                    public void onSuccess(CanParkAreaInfoResponse response) {
                        monitorView.hideLoading();
                        SiteItem data = response.getData();
                        data.setLocationType(selectedSite.getLocationType());
                        selectedSite = data;
                        monitorView.showSite(data);
                    }
                });
                task.execute();
                break;
            }
            case 7:
                task = new GetStackSpotsInfoRequest()
                        .setCityGuid(siteItem.getCityGuid())
                        .setSpotGuid(siteItem.getGuid())
                        .buildCmd(context, new PresenterCallback<StackSpotsInfoResponse>(this) {
                            @Override
                            public void onSuccess(StackSpotsInfoResponse response) {
                                applyFilteredSite(response.getData());
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                // On failure the site selection is dropped in addition to the
                                // shared failure handling.
                                super.onFailed(errorCode, errorMsg);
                                hideLoadingAndClearSite();
                            }
                        });
                task.execute();
                break;
            default:
                break;
        }
    }

    /**
     * True only for location types 3, 4, 5, 7, 8 and 10 and false for null. It picks the
     * image-style marker info and allows openSite to open the special bike list.
     */
    private boolean isImageSiteType(SiteItem siteItem) {
        return (siteItem != null && (siteItem.getLocationType() == 8
                || siteItem.getLocationType() == 7
                || siteItem.getLocationType() == 5
                || siteItem.getLocationType() == 4
                || siteItem.getLocationType() == 10
                || siteItem.getLocationType() == 3));
    }

    private void hideLoadingAndClearSite() {
        monitorView.hideLoading();
        clearSiteSelection();
    }


    /**
     * Type-1 sites and null items have no area. With isDraw false it removes the circle cover and
     * any polygon. With true, shape type 1 draws a polygon and any other shape draws a circle.
     */
    private void drawSiteArea(SiteItem siteItem, boolean isDraw) {
        if (siteItem == null || siteItem.getLocationType() == 1) {
            return;
        }
        if (!isDraw) {
            coverManager.removeCover(siteItem.getGuid() + "_circle_area");
            if (circleAreaPolygon != null) {
                circleAreaPolygon.remove();
                circleAreaPolygon = null;
            }
            return;
        }
        if (siteItem.getShapeType() == 1) {
            drawPolygonSite(siteItem);
        } else {
            drawCircleSite(siteItem);
        }
    }

    private void drawCircleSite(SiteItem siteItem) {
        if (siteItem == null || siteItem.getLocationType() == 1) {
            return;
        }
        // The circle cover is keyed by guid plus a suffix, the same key drawSiteArea removes when
        // the site is deselected.
        String circleCoverKey = siteItem.getGuid() + "_circle_area";
        ConfigurableCircleCover coverCircle = (ConfigurableCircleCover) coverManager.getCover(circleCoverKey);
        if (coverCircle == null) {
            coverCircle = new ConfigurableCircleCover();
            coverManager.addCover(circleCoverKey, coverCircle);
        }
        coverCircle.setObject(siteItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = siteItem.getLat();
        geoPoint.lng = siteItem.getLng();
        coverCircle.setPosition(new GeoPoint[]{geoPoint});
        coverCircle.init(mapController.getMap());
        coverCircle.updateCover();
        coverCircle.setRadius(siteItem.getRadius());
        coverCircle.draw();
    }

    private void drawPolygonSite(SiteItem siteItem) {
        // A site with no points draws nothing, and the previous polygon then stays until
        // drawSiteArea removes it.
        List<PosLatLng> points = siteItem.getMultiPorint();
        if (!CollectionUtils.isEmpty(points)) {
            drawPolygon(toLatLngList(points));
        }
    }

    /**
     * The 100 ms delay posts the refresh after onResume returns instead of running it inside the
     * lifecycle call.
     */
    private void scheduleRefresh() {
        handler.postDelayed(() -> refreshBikesAndSites(), 100);
    }

    private void applySearchedSite(SiteItem siteItem) {
        applySite(siteItem);
    }

    private void applyFilteredSite(SiteItem siteItem) {
        applySite(siteItem);
    }

    /**
     * selectedSite must still be set, because its location type is copied onto the new item before
     * the area is drawn and the item replaces the selection.
     */
    private void applySite(SiteItem siteItem) {
        monitorView.hideLoading();
        siteItem.setLocationType(selectedSite.getLocationType());
        drawSiteArea(siteItem, true);
        selectedSite = siteItem;
        monitorView.showSiteMarker(siteItem, isImageSiteType(siteItem));
    }

    private void moveToSearchResult(SearchHisInfo info) {
        // Moves the map to the chosen result. The resulting camera change is what triggers a
        // reload, through the camera listener.
        MapUtils.moveTo(info.getLat(), info.getLng(), mapController.getMap());
    }

    private void loadFilter() {
        // Builds the filter from the saved tags for this service area type and re-applies the
        // type. Setting filterReady here unblocks refreshBikesAndSites.
        screeningFilter = MonitorHelper.loadMonitorFilter(context, serviceAreaType);
        screeningFilter.setServiceAreaType(serviceAreaType);
        filterReady = true;
    }

    /**
     * Single bikes count as one each plus each group's total, for example 3 bikes and groups of 10
     * and 5 give 18.
     */
    private int countMapItems(MonitorMapBikeResult result) {
        int total = result.getBikes().size();
        List<MapPointGroup> groups = result.getGroups();
        for (MapPointGroup group : groups) {
            total += group.getTotal();
        }
        return total;
    }

    @Override
    public void toggleSatellite() {
        monitorView.setFilters(UserRoleUtils.hasRole(currentUser, BikeAuth.MaintUserRole8SingleOperation.code)
                , UserRoleUtils.hasRole(currentUser, BikeAuth.MaintUserRole18BikeScheduling.code)
                , UserRoleUtils.hasRole(currentUser, BikeAuth.MaintUserRole11ScanOpenLock.code)
                , UserRoleUtils.hasRole(currentUser, BikeAuth.MaintUserRole26BikeMarkRecycling.code));
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewQuickEntry);
    }

    @Override
    public void showLegend() {
        MapUtils.zoomIn(mapController.getMap());
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewMapZoom);
    }

    @Override
    public void openSearch() {
        MapUtils.zoomOut(mapController.getMap());
        UbtReporter.recordEvent(context, UbtPageConfig.monitorMapNewMapZoom);
    }

    @Override
    public void openFilter() {
        AppointmentCheckResult result = getCheckResult();
        if(result != null){
            BikeDetailActivity2.startForResult((Activity) context, result.getBikeNo(), isAgencyMode, 1004, 3);
        }
    }

    @Override
    public void openSite() {
        if (isImageSiteType(selectedSite)) {
            SpecialBikeListActivity.start(context, selectedSite);
        }
    }

    @Override
    public void closeInfo() {
        TaskMapActivity.start(context);
    }

    @Override
    public void checkAppointment(String bikeNo) {
        appointmentPresenter.checkAppointment(bikeNo);
    }

    @Override
    public void submitAppointment(String bikeNo, double lat, double lng) {
        appointmentPresenter.submitAppointment(bikeNo, lat, lng);
    }

    @Override
    public void onCoverageLoaded(List<CoverageRange> coverageRanges) {
        drawCoverageRanges(coverageRanges, PolygonItemType.GRID);
    }


    @Override
    public int getAppointmentStatus(String bikeNo) {
        return appointmentPresenter.getAppointmentStatus(bikeNo);
    }

    @Override
    public void clearAppointment() {
        appointmentPresenter.clearAppointment();
    }

    @Override
    public AppointmentCheckResult getCheckResult() {
        return appointmentPresenter.getCheckResult();
    }

    @Override
    public void onSiteUpdated(SiteItem siteItem) {
        applySite(siteItem);
    }

    @Override
    public void onSiteUpdateCleared() {
        monitorView.hideLoading();
        clearSiteSelection();
    }

    @Override
    public void onSiteSaved(SiteItem siteItem) {
        applySite(siteItem);
    }

    @Override
    public void onSiteSaveCleared() {
        monitorView.hideLoading();
        clearSiteSelection();
    }
}
