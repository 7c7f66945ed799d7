/*
 * Shows mark sites on a map, with area outlines, a marker for each site and a detail card for the
 * tapped site, and opens the related scan, filter, search, list and detail screens. The outlines
 * are loaded once in onCreate. In modes 1 and 2, each time the camera settles far enough from
 * where it last was, the visible screen rectangle is converted to coordinates and a fresh site
 * list is requested; showMarkSites redraws every marker from that list. Tapping a marker loads its
 * overview and highlights it. While that overview is shown, camera reloads stay off and a map tap
 * clears the selection. setVisibleBounds must run before refreshMarkers, and the EventBus
 * registration made in the constructor is undone in onDestroy.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.presenter;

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
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen.ElectricBikeMarkSiteDealScreeningActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.command.MarkSiteListCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.command.MarkSiteOverviewCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteListContract;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract.MarkSiteOverviewContract;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.areafield.GetFieldAreaCommand;
import com.cytavel.android.bos.moped.command.inter.business.area.AreaRangeCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.MonitorFilterStore;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeMapMarkSiteView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkSiteMapPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, MarkSiteListContract.Callback, MarkMapPresenter, AreaRangeCommand.AreaRangeListener, CameraListener, MarkerClickListener {
    /**
     * Marker grouping size sent with the site request: a pixel dimension multiplied by the map's
     * length per screen pixel at the current zoom.
     */
    private int groupSizePx;
    /**
     * Screen corners from setVisibleBounds; refreshMarkers projects them into topLeftLatLng and
     * bottomRightLatLng for the request.
     */
    private Point screenTopLeft;
    private Point screenBottomRight;
    private PosLatLng topLeftLatLng;
    private PosLatLng bottomRightLatLng;
    /**
     * Only modes 1 and 2 register map listeners and request sites; mode 2 also needs a deal filter
     * before it can request.
     */
    private int mode;
    private int markType;
    private MarkMapPresenter.MarkMapView view;
    /**
     * Set together with selectedOverview once an overview loads, and both are nulled together in
     * clearSelection.
     */
    private Marker selectedMarker;
    private MapController mapManager;
    private MarkSiteItemMapOverview selectedOverview;
    private ElectricBikeMarkSiteDealMapFilter dealFilter;
    private Task siteListTask;
    /**
     * Set by refreshMarkers and by a filter-screen result; onResume re-requests sites only while
     * it is true.
     */
    private boolean needsRefresh;
    /**
     * Camera position taken when the last site request was sent; new camera positions are compared
     * with it to skip small moves.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Holds one cover per site id for markers and one per coverage string for polygons, so later
     * redraws reuse existing covers instead of adding new ones.
     */
    private CoverManager overlayCache;
    /**
     * Sites actually drawn by the last showMarkSites call; showList serializes this list.
     */
    private List<MarkSiteItem> markSites;
    private String taskGuid;
    private boolean newFindBike;
    private int fromPage = -1;
    private String lastCityGuid;
    /**
     * When true, showMarkSites leaves out sites whose point type is 1.
     */
    private boolean cityParkAreaMode;

    /**
     * Created on the constructing thread, so posted runnables run on that thread's looper.
     */
    private Handler handler = new Handler();

    public MarkSiteMapPresenter(Context context, int mode, int markType, int fromPage, MapController mapManager, MarkMapPresenter.MarkMapView view, boolean newFindBike, String taskGuid) {
        super(context, view);
        overlayCache = new CoverManager();
        markSites = new ArrayList<>();
        this.mode = -1;
        this.markType = -1;
        this.fromPage = -1;
        this.view = view;
        this.mode = mode;
        this.markType = markType;
        this.fromPage = fromPage;
        this.mapManager = mapManager;
        this.taskGuid = taskGuid;
        this.newFindBike = newFindBike;
        this.lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // Marker clicks and camera callbacks are wired only for modes 1 and 2. Mode 2 first
        // restores the saved filter, which may replace the markType passed in.
        if (this.mode == 1 || this.mode == 2) {
            if (this.mode == 2) {
                this.loadDealFilter();
            }
            this.mapManager.setMarkerClickListener(this);
            this.mapManager.setCameraListener(this);
        }
        // Needed for onAddBikesOnMarkSiteSuccess to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        cityParkAreaMode = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);
    }

    /**
     * One view type serves both states, so toggling selection means building a new icon from this
     * view with the other selected flag.
     */
    private ElectricBikeMapMarkSiteView createMarkSiteView(long markBikeCount, int markSiteType, boolean selected) {
        ElectricBikeMapMarkSiteView markSiteView = new ElectricBikeMapMarkSiteView(context);
        markSiteView.setMarkBikeCount(markBikeCount);
        markSiteView.setMarkSiteType(markSiteType);
        markSiteView.selectMarkSite(selected);
        return markSiteView;
    }

    /**
     * Ignores markers that carry no MarkSiteItem. The request uses the item's guid, create date,
     * point type and service id, plus the city guid read from preferences at call time.
     */
    private void loadMarkSiteOverview(final Marker marker) {
        if (marker == null || marker.getObject() == null || !(marker.getObject() instanceof MarkSiteItem)) {
            return;
        }
        final MarkSiteItem markSiteItem = (MarkSiteItem) marker.getObject();

        // Restores the icon of any previously selected marker first. Because clearSelection turns
        // the camera listener back on, the next lines turn it off again.
        clearSelection();

        // Camera updates and map clicks stay off while the overview is loading
        mapManager.setCameraListener(null);
        mapManager.getMap().setOnMapClickListener(null);
        view.showLoading();
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        new MarkSiteOverviewCommand(context, new MarkSiteOverviewContract.Callback() {
            @Override
            public void showOverview(final MarkSiteItemMapOverview overview) {
                view.hideLoading();
                // No overview: selection state stays empty and the camera listener comes back so
                // panning reloads sites again.
                if (overview == null) {
                    mapManager.setCameraListener(MarkSiteMapPresenter.this);
                    mapManager.getMap().setOnMapClickListener(null);
                    return;
                }
                view.showOverview(overview);

                selectedMarker = marker;
                selectedOverview = overview;
                selectedMarker.setIcon(BitmapDescriptorFactory
                        .fromView(createMarkSiteView(selectedOverview.getPendingNum(),
                                selectedOverview.getPointType(),
                                true)));

                // With the card open, camera moves do not reload sites (a reload would clear
                // markers and the selection), and a map tap calls onMapClick, which clears the
                // selection.
                mapManager.setCameraListener(null);
                mapManager.getMap().setOnMapClickListener(MarkSiteMapPresenter.this);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                // Each failure path runs the base handling, then restores the same listener state
                // as an empty result.
                MarkSiteMapPresenter.super.notLoginOrTokenInvalidError();

                mapManager.setCameraListener(MarkSiteMapPresenter.this);
                mapManager.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onCanceled() {
                MarkSiteMapPresenter.super.onCanceled();

                mapManager.setCameraListener(MarkSiteMapPresenter.this);
                mapManager.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                MarkSiteMapPresenter.super.onFailed(errorCode, errorMsg);

                mapManager.setCameraListener(MarkSiteMapPresenter.this);
                mapManager.getMap().setOnMapClickListener(null);
            }
        }, markSiteItem.getGuid(), cityGuid, markSiteItem.getCreateDate(), markSiteItem.getPointType(), markSiteItem.getServiceId()).execute();
    }

    private void drawMarkSite(MarkSiteItem markSiteItem) {
        if (markSiteItem == null) {
            return;
        }

        // Covers are keyed by site id, so redrawing a site with a known id moves and updates its
        // existing marker.
        FlatUntitledMarker cover = (FlatUntitledMarker) overlayCache.getCover(markSiteItem.getId());
        if (cover == null) {
            cover = new FlatUntitledMarker();
            overlayCache.addCover(markSiteItem.getId(), cover);
        }
        cover.setObject(markSiteItem);
        GeoPoint point = new GeoPoint();
        point.lat = markSiteItem.getLat();
        point.lng = markSiteItem.getLng();
        cover.setPosition(new GeoPoint[]{point});
        cover.init(mapManager.getMap());
        cover.updateCover();

        // Icon shows the pending count and type; showMarkSites sets selected to false before
        // calling here, so fresh markers draw unselected.
        cover.setIcon(BitmapDescriptorFactory
                .fromView(createMarkSiteView(markSiteItem.getPendingNum(),
                        markSiteItem.getPointType(),
                        markSiteItem.getSelected())));
        cover.draw();
    }

    /**
     * Outlines that parse to no points are skipped. Covers are keyed by the raw coverage string,
     * so two areas with identical strings share one cover and keep the regionType it was first
     * created with.
     */
    private void drawAreaRange(AreaRangeEntity areaRangeEntity, int regionType) {
        String coverageRange = areaRangeEntity.getCoverageRange();
        GeoPoint[] latLngs = MarkerIconHelper.parseLatLngArray(coverageRange);
        if (CollectionUtils.isEmpty(latLngs)) {
            return;
        }
        Cover cover = overlayCache.getCover(coverageRange);
        if (cover == null) {
            cover = new PolygonCover(regionType);
            overlayCache.addCover(coverageRange, cover);
        }

        cover.setPosition(latLngs);
        cover.init(mapManager.getMap());
        cover.updateCover();
        cover.draw();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads area ranges for the stored city; the result comes back through onAreaRangesLoaded.
        new GetFieldAreaCommand(context, null, null, null, lastCityGuid, this).execute();
    }

    // Reload only when the zoom changed or the target moved more than 100 m
    private boolean hasCameraMovedSignificantly(CameraPosition newPosition) {
        if (newPosition == null) {
            return true;
        }

        if (lastCameraPosition == null) {
            return true;
        }

        // Exact float comparison, so any zoom change at all triggers a reload.
        if (lastCameraPosition.zoom != newPosition.zoom) {
            return true;
        }

        // Example: same zoom and a pan of 80 m gives false and no reload; a pan of 150 m gives
        // true.
        return AMapUtils.calculateLineDistance(newPosition.target, lastCameraPosition.target) > 100;
    }

    /**
     * Removes all polygons before drawing, so each load replaces the previous outlines. Top-level
     * areas use region type 1 and their direct sub-areas type 2; deeper nesting is not walked.
     */
    private void drawAreaRanges(List<AreaRangeEntity> areaRangeList) {
        overlayCache.clearPolygons();
        if (CollectionUtils.isEmpty(areaRangeList)) {
            return;
        }
        for (AreaRangeEntity areaRange : areaRangeList) {
            drawAreaRange(areaRange, 1);

            if (CollectionUtils.isEmpty(areaRange.getSmallAreas())) {
                continue;
            }

            for (AreaRangeEntity subAreaRange : areaRange.getSmallAreas()) {
                drawAreaRange(subAreaRange, 2);
            }
        }
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> areaRangeList) {
        drawAreaRanges(areaRangeList);
    }

    private void loadDealFilter() {
        this.dealFilter = MonitorFilterStore.getRecyclingMapFilter(context);
        // With no saved filter, the current markType is kept.
        this.markType = (this.dealFilter != null) ? this.dealFilter.getMarkType() : this.markType;
    }

    private void requestMarkSites() {
        if (this.mode != 1 && this.mode != 2) {
            return;
        }
        // Mode 2 without a filter only shows a message; no request is sent.
        if (this.mode == 2 && this.dealFilter == null) {
            view.showMessage(getString(R.string.please_select_filter));
            return;
        }
        clearSelection();
        view.showLoading();
        view.showLoading15();
        // Cancels the previous request so an older, slower response cannot redraw markers after
        // the newer one.
        if (siteListTask != null) {
            siteListTask.cancel();
        }
        siteListTask = new MarkSiteListCommand(context, this, lastCityGuid,
                topLeftLatLng,
                markType,
                groupSizePx,
                bottomRightLatLng,
                (this.mode == 2 && this.dealFilter != null) ? this.dealFilter.getVehicleNum() : null);
        siteListTask.execute();

        // Recorded when the request is sent, so the next onCameraChangeFinish measures distance
        // and zoom from this position.
        this.lastCameraPosition = mapManager.getMap().getCameraPosition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Result of the search screen opened by doSearch with request code 1001; the camera move
        // is posted to the handler so it runs after this callback returns.
        if (requestCode == 1001 && data != null) {
            final SearchHisInfo searchHisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (searchHisInfo != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapManager.getMap());
                    }
                });
            }
        } else if (requestCode == 1002) {
            needsRefresh = true;
            if (data != null && data.hasExtra("selectConditions")) {
                String selectConditions = data.getStringExtra("selectConditions");
                // An extra that is present but empty leaves the current filter and markType as
                // they were.
                if (!TextUtils.isEmpty(selectConditions)) {
                    this.dealFilter = JacksonUtils.fromJson(selectConditions, ElectricBikeMarkSiteDealMapFilter.class);
                    if (this.dealFilter != null) {
                        MonitorFilterStore.saveRecyclingMapFilter(context, this.dealFilter);
                    }
                    // JSON that parses to null leaves the filter null and sets markType to -1, so
                    // mode 2 will ask for a filter again.
                    this.markType = (this.dealFilter != null) ? this.dealFilter.getMarkType() : -1;
                }
            } else {
                // No conditions returned clears the stored filter and resets markType to -1.
                this.dealFilter = null;
                MonitorFilterStore.saveRecyclingMapFilter(context, this.dealFilter);
                this.markType = (this.dealFilter != null) ? this.dealFilter.getMarkType() : -1;
            }
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        // Mode 1 opens the scanner with its extras as string key/value pairs; fromPage 1 uses the
        // overload with extra arguments. Mode 2 opens the filter screen whose result is handled in
        // onActivityResult. Other modes do nothing.
        switch (mode) {
            case 1:
                if (fromPage == 1) {
                    ScanQRCodeActivity.openActivity(activity,
                            null, 32, false,
                            "markType", String.valueOf(markType),
                            "fromPage", String.valueOf(fromPage),
                            "mNewFindBike", String.valueOf(newFindBike),
                            "mTaskGuid", String.valueOf(taskGuid)
                    );
                } else {
                    ScanQRCodeActivity.openActivity(activity, 32,
                            "markType", String.valueOf(markType),
                            "fromPage", String.valueOf(fromPage),
                            "mNewFindBike", String.valueOf(newFindBike),
                            "mTaskGuid", String.valueOf(taskGuid)
                    );
                }
                UbtUtil.trackEvent(activity, BosTrackingEvents.ebikeMarkMapScanClick);
                break;
            case 2:
                ElectricBikeMarkSiteDealScreeningActivity.start(activity, 1002, dealFilter);
                break;
        }
    }

    @Override
    public void setVisibleBounds(Point topLeft, Point bottomRight) {
        this.screenTopLeft = topLeft;
        this.screenBottomRight = bottomRight;
    }

    /**
     * Result callback of MarkSiteListCommand. Every marker is removed and redrawn from the new
     * list. Example: drawn sites with pending counts 3 and 5 pass 8 to setRefreshInterval, and a
     * skipped park site adds nothing.
     */
    @Override
    public void showMarkSites(List<MarkSiteItem> markSiteItems) {
        view.hideLoading();
        view.hideOverview();
        overlayCache.clearMarkers();
        long totalMarkBikeCount = 0;
        markSites.clear();
        if (!CollectionUtils.isEmpty(markSiteItems)) {
            for (MarkSiteItem markSiteItem : markSiteItems) {
                if (cityParkAreaMode && markSiteItem.getPointType() == 1) {
                    continue;
                }
                markSiteItem.setSelected(false);
                drawMarkSite(markSiteItem);
                totalMarkBikeCount += markSiteItem.getPendingNum();
                markSites.add(markSiteItem);
            }
        }
        view.setRefreshInterval(totalMarkBikeCount);
    }

    @Override
    public void doSearch() {
        // Assumes the context is an Activity; request code 1001 links the result to
        // onActivityResult.
        SearchBikeActivity.start((Activity) context, true, false, 1001, 2);
    }

    @Override
    public void showList() {

        // Mode 2 uses detail mode 4 and every other mode uses 1; finishCurrent applies the same
        // mapping.
        int showDetailMode;
        if (mode == 2) {
            showDetailMode = 4;
        } else {
            showDetailMode = 1;
        }

        // Passes only the sites currently drawn, as JSON, so park sites skipped in city park mode
        // are absent from the list as well.
        KeyValueListActivity.start(context, 6, "markSiteList", JacksonUtils.toJson(markSites),
                "markType", String.valueOf(markType),
                "fromPage", String.valueOf(fromPage),
                "showDetailMode", String.valueOf(showDetailMode)
        );
        if (mode == 1) {
            UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkMapMonitorListPv);
        }
    }

    @Override
    public void positionToCurrent() {
        mapManager.resetZoom();
    }

    @Override
    public void refreshMarkers() {
        if (mode != 1 && mode != 2) {
            return;
        }
        // getDimensionPixelOffset returns pixels. Example: 60 px at 2.5 map units per pixel gives
        // a group size of 150.
        int markBikeCountViewSizeDp = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        groupSizePx = (int) (markBikeCountViewSizeDp * mapManager.getMap().getScalePerPixel());
        // Uses the corners from setVisibleBounds; they must be set before the first camera finish
        // or this projection gets null points.
        topLeftLatLng = PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(screenTopLeft));
        bottomRightLatLng = PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(screenBottomRight));

        needsRefresh = true;
        requestMarkSites();
    }

    @Override
    public void zoomIn() {
        MapUtils.zoomIn(mapManager.getMap());
    }

    @Override
    public void zoomOut() {
        MapUtils.zoomOut(mapManager.getMap());
    }

    @Override
    public void finishCurrent() {

        if (selectedOverview == null) {
            return;
        }
        int showDetailMode;

        if (mode == 2) {
            showDetailMode = 4;
        } else {
            showDetailMode = 1;
        }
        ElectricBikeMarkSiteDetailActivity.start(context, showDetailMode, null, markType, fromPage, selectedOverview.getGuid(), selectedOverview.getServiceId(), selectedOverview.getPointType(), null, selectedOverview.getCreateDateStr(), newFindBike, taskGuid);
        clearSelection();
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // Small pans at the same zoom are ignored, so markers and any open selection stay as they
        // are.
        if (hasCameraMovedSignificantly(cameraPosition)) {
            refreshMarkers();
        }
    }

    /**
     * Registered only while an overview is shown, so a tap anywhere on the map closes it.
     */
    @Override
    public void onMapClick(com.amap.api.maps.model.LatLng latLng) {
        clearSelection();
    }

    private void clearSelection() {
        view.hideOverview();

        // Rebuilds the unselected icon only when both marker and overview are known.
        if (selectedMarker != null && selectedOverview != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory
                    .fromView(createMarkSiteView(selectedOverview.getPendingNum(),
                            selectedOverview.getPointType(),
                            false))
            );
        }

        selectedOverview = null;
        selectedMarker = null;

        // Turns camera reloads back on; loadMarkSiteOverview turns them off again right after
        // calling this.
        mapManager.setCameraListener(this);

        if (mapManager.getMap() != null) {
            mapManager.getMap().setOnMapClickListener(null);
        }
    }

    /**
     * Only hides the card; listener state is not touched here.
     */
    @Override
    public void onLoadFailed() {
        view.hideOverview();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning true consumes clicks on site markers; other markers return false and keep the
        // map's default handling.
        if (marker.getObject() instanceof MarkSiteItem) {
            loadMarkSiteOverview(marker);
            switch (this.mode) {
                case 1:
                    UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkMapSpotClick);
                    break;
                case 2:
                    UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkRemoveMapSpotClick);
                    break;
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(final ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent bikesOnMarkSiteSuccessEvent) {
        // Add types 1 and 2 always close the screen; any other type closes it only when fromPage
        // is 1.
        if (bikesOnMarkSiteSuccessEvent.getAddType() == 1 || bikesOnMarkSiteSuccessEvent.getAddType() == 2) {
            view.finish();
        } else if (fromPage == 1) {
            view.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the covers before the map controller is destroyed, then stops event delivery.
        overlayCache.clearAll();
        EventBus.getDefault().unregister(this);
        if (mapManager != null) {
            mapManager.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapManager != null) {
            // Location updates stop while paused; onResume turns the location style back on.
            mapManager.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mapManager != null) {
            mapManager.enableLocationStyle();
        }

        if (mode == 1 || mode == 2) {
            if (needsRefresh) {
                // The site request is posted to run 100 ms after resume instead of inline, and
                // only while needsRefresh is true in modes 1 and 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestMarkSites();
                    }
                }, 100);
            }
        }
    }
}
