/*
 * Runs a map screen that draws mark sites as icons showing pending counts, together with
 * field-area polygons, and lets the user select a site to see its overview. When the camera
 * settles far enough from where the last query was issued, the screen corners stored by
 * moveMapToBounds are converted to coordinates and GetMarkSiteMapCommand is started with this
 * presenter as callback; onMarkSiteListResult then redraws every marker through the shared
 * CoverManager. Tapping a site marker fetches its overview, highlights it and swaps listeners:
 * camera-driven queries stop and a map tap clears the selection. moveMapToBounds must run before
 * the first query, because the query converts those stored screen points.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkerHelper;
import com.cytavel.android.bos.business.changebattery.implement.audio.MapFilterStorage;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.FlatMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.polygon.StatusColorPolygon;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteListCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteOverviewCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDealScreeningActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.KeyValueListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.SearchBikeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget.ElectricBikeMapMarkSiteView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.AreaRangeEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.FieldAreaPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MarkSiteContract;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.ScanQRCodeActivity;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricBikeMarkMapPresenter extends LoginAwarePresenter implements AMap.OnMapClickListener,
        MarkSiteDetailView, MarkSiteListCommand.MarkSiteListCallback, MarkSiteContract.MarkSiteListCallback,
        CameraListener, MarkerClickListener {

    /**
     * Screening conditions used when pageType is 2; while it is null there, queryMarkSites shows a
     * prompt instead of querying.
     */
    private ElectricBikeMarkSiteDealMapFilter filter;
    /**
     * Replaced by the filter's mark type whenever a filter is loaded or returned, and set to -1
     * when the screening result yields no filter.
     */
    private int markType;
    /**
     * A value of 1 picks the other ScanQRCodeActivity overload and makes the add-bikes event close
     * the screen.
     */
    private int fromPage;
    /**
     * Set by loadMarkSiteInfo and by a screening result; nothing in this class sets it back to
     * false, so once set, each later onResume queries again.
     */
    private boolean needsRefresh;
    /**
     * Read once in the constructor and used for list and area queries; loadMarkSiteOverview reads
     * the preference again instead.
     */
    private String lastCityGuid;
    /**
     * Latest list query; cancelled before a new one starts and in onDestroy, so only the most
     * recent request reports back.
     */
    private Task queryTask;
    /**
     * Ground distance covered by one marker icon at the current zoom, e.g. 2.5 per pixel times a
     * 40 px icon gives 100.
     */
    private int bikeGroupSize;
    /**
     * Camera position at the moment the last list query was issued, compared by isCameraMovedFar.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Runs the search move and the delayed resume query; its pending posts are dropped in
     * onDestroy.
     */
    private Handler handler;
    /**
     * Screen corners from moveMapToBounds, turned into query bounds on each loadMarkSiteInfo call.
     */
    private Point topLeftPoint;
    private Point bottomRightPoint;
    private PosLatLng topLeftLatLng;
    private PosLatLng bottomRightLatLng;

    /**
     * Only 1 and 2 wire the camera and marker listeners and allow queries; loadDetail and
     * stopRefreshing map 2 to 4 and anything else to 1.
     */
    private int pageType = -1;
    private MapController mapController;
    private MarkSiteDetailView.MarkSiteDetailCallback view;
    /**
     * Set together with selectedMarker after a successful overview load and cleared together in
     * clearSelection; its counts are reused to restore the marker's plain icon.
     */
    private MarkSiteItemMapOverview markSiteOverview;
    private Marker selectedMarker;
    /**
     * When true, sites of point type 1 are neither drawn nor counted.
     */
    private boolean cityParkAreaMode;

    /**
     * Holds markers keyed by site id and polygons keyed by their coverage string, so a redraw
     * reuses existing covers instead of creating new ones.
     */
    private CoverManager markerCache = new CoverManager();
    /**
     * Sites currently drawn, rebuilt on each list result and sent as JSON by loadDetail.
     */
    private List<MarkSiteItem> markSiteItems = new ArrayList<>();

    /**
     * Registers with EventBus, so onDestroy must run to unregister; for pageType 2 the stored
     * filter is loaded before any query can use markType.
     */
    public ElectricBikeMarkMapPresenter(Context context, int pageType, int markType, int fromPage,
                                        MapController mapController, MarkSiteDetailView.MarkSiteDetailCallback view) {
        super(context, view);
        handler = new Handler();
        this.view = view;
        this.pageType = pageType;
        this.markType = markType;
        this.fromPage = fromPage;
        this.mapController = mapController;
        lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        // page type 1: normal map, 2: screening map
        if (this.pageType == 1 || this.pageType == 2) {
            if (this.pageType == 2) {
                loadFilter();
            }
            this.mapController.setMarkerClickListener(this);
            this.mapController.setCameraListener(this);
        }
        EventBus.getDefault().register(this);
        cityParkAreaMode = PreferencesHelper.getPreferences(context).getBoolean("key_is_city_park_area_model", false);
    }


    /**
     * The view is only a source for a bitmap icon, so a new one is built whenever a marker's count
     * or selection changes.
     */
    private ElectricBikeMapMarkSiteView createMarkSiteView(long bikeCount, int markSiteType, boolean isSelected) {
        ElectricBikeMapMarkSiteView markSiteView = new ElectricBikeMapMarkSiteView(context);
        markSiteView.setMarkBikeCount(bikeCount);
        markSiteView.setMarkSiteType(markSiteType);
        markSiteView.updateSelectedState(isSelected);
        return markSiteView;
    }

    /**
     * Ignores markers that carry no MarkSiteItem. While the overview loads, the camera listener
     * and map click listener are both removed, so camera moves cannot start a list query. On
     * success the marker stays highlighted with camera queries off and map taps on; on null,
     * failure, cancel or an auth error the camera listener is restored and map taps stay off.
     */
    private void loadMarkSiteOverview(final Marker marker) {
        if (marker == null || marker.getObject() == null || !(marker.getObject() instanceof MarkSiteItem)) {
            return;
        }
        final MarkSiteItem markSite = (MarkSiteItem) marker.getObject();
        view.onMarkSiteInfoViewHide();
        mapController.setCameraListener(null);
        mapController.getMap().setOnMapClickListener(null);
        view.showLoading();
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        new GetMarkSiteItemMapOverviewCommand(context, new MarkSiteOverviewCommand.MarkSiteOverviewCallback() {
            @Override
            public void onMarkSiteOverviewResult(MarkSiteItemMapOverview overview) {
                view.hideLoading();
                if (overview == null) {
                    mapController.setCameraListener(ElectricBikeMarkMapPresenter.this);
                    mapController.getMap().setOnMapClickListener(null);
                    return;
                }
                // Must run before selectedMarker is replaced: it restores the old marker's plain
                // icon and hides the info view, which the next line shows again. It also
                // re-enables the camera listener, which is removed again below.
                clearSelection();
                view.onMarkSiteInfoViewShow(overview);
                selectedMarker = marker;

                markSiteOverview = overview;
                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createMarkSiteView(
                        markSiteOverview.getPendingNum(), markSiteOverview.getPointType(), true)));
                mapController.setCameraListener(null);
                mapController.getMap().setOnMapClickListener(ElectricBikeMarkMapPresenter.this);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                ElectricBikeMarkMapPresenter.super.notLoginOrTokenInvalidError();
                mapController.setCameraListener(ElectricBikeMarkMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onCanceled() {
                ElectricBikeMarkMapPresenter.super.onCanceled();
                mapController.setCameraListener(ElectricBikeMarkMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ElectricBikeMarkMapPresenter.super.onFailed(errCode, errMsg);
                mapController.setCameraListener(ElectricBikeMarkMapPresenter.this);
                mapController.getMap().setOnMapClickListener(null);
            }
        }, markSite.getGuid(), cityGuid, markSite.getCreateDate(), markSite.getPointType(),
                markSite.getServiceId()).execute();
    }

    /**
     * Reuses the cached marker for the site id or creates and caches one; the item is attached
     * with setObject, and onMarkerClick only reacts to markers whose object is a MarkSiteItem.
     */
    private void drawMarkSite(MarkSiteItem markSite) {
        if (markSite == null) {
            return;
        }

        FlatMarker flatMarker = (FlatMarker) markerCache.getCover(markSite.getId());
        if (flatMarker == null) {
            flatMarker = new FlatMarker();
            markerCache.addCover(markSite.getId(), flatMarker);
        }
        flatMarker.setObject(markSite);
        GeoPoint point = new GeoPoint();
        point.lat = markSite.getLat();
        point.lng = markSite.getLng();
        flatMarker.setPosition(new GeoPoint[]{point});
        flatMarker.init(mapController.getMap());
        flatMarker.updateCover();
        flatMarker.setIcon(BitmapDescriptorFactory.fromView(createMarkSiteView(markSite.getPendingNum(), markSite.getPointType(), markSite.getSelected())));
        flatMarker.draw();
    }

    /**
     * The coverage string is both parsed and used as cache key, so identical ranges share one
     * polygon and keep the area type it was first created with. Ranges that parse to no points are
     * skipped.
     */
    private void drawAreaRange(AreaRangeEntity areaRange, int areaType) {
        String coverageRange = areaRange.getCoverageRange();
        GeoPoint[] geoPoints = BikeMarkerHelper.parseLatLngArray(coverageRange);
        if (CollectionUtils.isEmpty(geoPoints)) {
            return;
        }
        Cover statusColorPolygon = markerCache.getCover(coverageRange);
        if (statusColorPolygon == null) {
            statusColorPolygon = new StatusColorPolygon(areaType);
            markerCache.addCover(coverageRange, statusColorPolygon);
        }
        statusColorPolygon.setPosition(geoPoints);
        statusColorPolygon.init(mapController.getMap());
        statusColorPolygon.updateCover();
        statusColorPolygon.draw();
    }

    /**
     * True when there is no position to compare, when the zoom differs, or when the target has
     * moved more than 100 metres. E.g. same zoom and 80 m gives false and no query; 150 m gives
     * true.
     */
    private boolean isCameraMovedFar(CameraPosition position) {
        if (position == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            return true;
        }
        float lineDistance = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target);
        return lineDistance > 100;
    }

    private void drawAreaRanges(List<AreaRangeEntity> areaRanges) {
        // Cleared before the empty check, so a null or empty list removes every previously drawn
        // area.
        markerCache.clearPolygons();
        if (CollectionUtils.isEmpty(areaRanges)) {
            return;
        }
        for (AreaRangeEntity areaRange : areaRanges) {
            // 1: main area, 2: small area
            drawAreaRange(areaRange, 1);
            if (!CollectionUtils.isEmpty(areaRange.getSmallAreas())) {
                for (AreaRangeEntity smallArea : areaRange.getSmallAreas()) {
                    drawAreaRange(smallArea, 2);
                }
            }
        }
    }

    /**
     * Without a stored filter the markType given to the constructor is kept.
     */
    private void loadFilter() {
        filter = MapFilterStorage.getRecyclingFilter(context);
        markType = filter != null ? filter.getMarkType() : markType;
    }

    private void queryMarkSites() {
        if (pageType != 1 && pageType != 2) {
            return;
        }
        // With no filter on the screening page only the prompt is shown; markers from the last
        // query stay on the map.
        if (pageType == 2 && filter == null) {
            view.showMessage(getString(R.string.change_battery_please_select_filter));
        } else {
            clearSelection();
            view.showLoading();
            view.onStartRefreshAnim();
            if (queryTask != null) {
                queryTask.cancel();
            }
            queryTask = new GetMarkSiteMapCommand(context, this, lastCityGuid, topLeftLatLng, markType, bikeGroupSize, bottomRightLatLng,
                    pageType == 2 && filter != null ? filter.getVehicleNum() : null);
            queryTask.execute();
            // Recorded when the query is issued, not when results arrive, so movement is measured
            // from the requested view.
            lastCameraPosition = mapController.getMap().getCameraPosition();
        }
    }

    /**
     * Leaves the presenter in browse mode: plain icon on the old selection, camera listener on,
     * map click listener off.
     */
    private void clearSelection() {
        view.onMarkSiteInfoViewHide();
        if (selectedMarker != null && markSiteOverview != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory.fromView(createMarkSiteView(
                    markSiteOverview.getPendingNum(), markSiteOverview.getPointType(), false)));
        }
        markSiteOverview = null;
        selectedMarker = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
    }

    @Override
    public void initView() {
        // Search results come back under request code 1001 in onActivityResult.
        SearchBikeActivity.openActivity((Activity) context, true, false, 1001, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The move is posted to the handler and runs on a later pass of its looper; the resulting
        // camera change can start a new query through onCameraChangeFinish.
        if (requestCode == 1001 && data != null) {
            final SearchHisInfo searchInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (searchInfo != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MapUtils.moveTo(searchInfo.getLat(), searchInfo.getLng(), mapController.getMap());
                    }
                });
            }
        } else if (requestCode == 1002) {
            needsRefresh = true;
            if (data != null && data.hasExtra("selectConditions")) {
                String extraData = data.getStringExtra("selectConditions");
                if (!TextUtils.isEmpty(extraData)) {
                    filter = JacksonUtils.fromJson(extraData, ElectricBikeMarkSiteDealMapFilter.class);
                    if (filter != null) {
                        MapFilterStorage.saveRecyclingFilter(context, filter);
                    }
                    markType = filter != null ? filter.getMarkType() : -1;
                }
            } else {
                filter = null;
                MapFilterStorage.saveRecyclingFilter(context, filter);
                markType = filter != null ? filter.getMarkType() : -1;
            }
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        // pageType 1 opens the scanner in mode 6 with markType and fromPage as extras; pageType 2
        // opens screening with the current filter under request 1002; other values do nothing.
        switch (pageType) {
            case 1:
                if (fromPage == 1) {
                    ScanQRCodeActivity.openActivity(activity, null, 6, false,
                            new String[]{"markType", String.valueOf(markType), "fromPage", String.valueOf(fromPage)});
                } else {
                    ScanQRCodeActivity.openActivity(activity, 6,
                            new String[]{"markType", String.valueOf(markType), "fromPage", String.valueOf(fromPage)});
                }
                break;
            case 2:
                ElectricBikeMarkSiteDealScreeningActivity.launch(activity, 1002, filter);
                break;
        }
    }


    @Override
    public void moveMapToBounds(Point topLeft, Point bottomRight) {
        topLeftPoint = topLeft;
        bottomRightPoint = bottomRight;
    }

    @Override
    public void onMarkSiteListResult(List<MarkSiteItem> markSiteItemList) {
        view.hideLoading();
        view.onStopRefreshAnim();
        markerCache.clearMarkers();
        markSiteItems.clear();
        long markBikeCount = 0;
        if (!CollectionUtils.isEmpty(markSiteItemList)) {
            for (MarkSiteItem itemData : markSiteItemList) {
                if (cityParkAreaMode && itemData.getPointType() == 1) {
                    continue;
                }
                itemData.setSelected(false);
                // 画平台标记网点
                drawMarkSite(itemData);
                markBikeCount = markBikeCount + itemData.getPendingNum();

                markSiteItems.add(itemData);
            }
        }
        view.onMarkBikeCountRefresh(markBikeCount);
    }

    @Override
    public void loadDetail() {
        int pageType = this.pageType == 2 ? 4 : 1;
        KeyValueListActivity.openActivity(context, 6, "markSiteList",
                JacksonUtils.toJson(markSiteItems), "markType", String.valueOf(markType),
                "fromPage", String.valueOf(fromPage), "showDetailMode", String.valueOf(pageType));
    }

    @Override
    public void onAreaRangesLoaded(List<AreaRangeEntity> areaRanges) {
        drawAreaRanges(areaRanges);
    }

    @Override
    public void onRefreshFinished() {
        view.onStopRefreshAnim();
    }

    @Override
    public void refreshBikeCount() {
        mapController.resetZoom();
    }

    @Override
    public void loadMarkSiteInfo() {
        if (pageType != 1 && pageType != 2) {
            return;
        }
        int markIconSize = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // Truncated to int, so scales giving under one unit per icon yield 0.
        bikeGroupSize = (int) (mapController.getMap().getScalePerPixel() * markIconSize);
        topLeftLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(topLeftPoint));
        bottomRightLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(bottomRightPoint));
        needsRefresh = true;
        queryMarkSites();
    }

    @Override
    public void hideSiteInfo() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void startRefreshing() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void stopRefreshing() {
        if (markSiteOverview == null) {
            return;
        }
        int pageType = this.pageType == 2 ? 4 : 1;
        ElectricBikeMarkSiteDetailActivity.launch(context, pageType, null, markType, fromPage, markSiteOverview.getGuid(),
                markSiteOverview.getServiceId(), markSiteOverview.getPointType(), null, markSiteOverview.getCreateDateStr());
        clearSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        if (fromPage == 1) {
            view.finish();
        }
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        if (isCameraMovedFar(cameraPosition)) {
            // 地图移动后刷新标记网点
            loadMarkSiteInfo();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 地图进入时立即查询开放区
        new FieldAreaPresenter(context, null, null, null, lastCityGuid, this).execute();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (queryTask != null) {
            queryTask.cancel();
        }
        markerCache.clearAll();
        EventBus.getDefault().unregister(this);
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearSelection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof MarkSiteItem) {
            loadMarkSiteOverview(marker);
        }
        return false;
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
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        // Queries again 100 ms after resume when a refresh is pending; onDestroy removes the post
        // if it has not run yet.
        if ((pageType == 1 || pageType == 2) && needsRefresh) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMarkSites();
                }
            }, 100);
        }
    }
}
