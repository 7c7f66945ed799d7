/*
 * Shows bikes waiting for recycling on a map. Construction loads grid coverage polygons for the
 * saved city. Each time the camera settles after a significant move, the stored screen corners
 * become map coordinates, a grouping radius is derived, and a new query is sent; its result is
 * redrawn as item and group markers through one shared CoverManager. Tapping an item marker
 * fetches its details, highlights it and swaps the camera listener for a map click listener until
 * a map click clears the selection. The markMode flag, fixed at construction, picks the query
 * filters and the screens that the view's buttons open.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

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
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.grid.GridMapCommand;
import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleMapCommand;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ColoredPolygonCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.PolygonItemType;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RecycleMarkerRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResult;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.RecycleGroup;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleFilterActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapRecyclingView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class BikeRecyclingMapPresenterImpl extends AbstractMustLoginPresenterImpl implements AMap.OnMapClickListener, CoverageView.CoverageCallback, RecycleMapCommand.RecycleMapCallback, RecyclingMapView, CameraListener, MarkerClickListener {
    /**
     * Marker currently highlighted, or null when nothing is selected; selectedItem is kept beside
     * it so its icon can be rebuilt unselected later.
     */
    private Marker selectedMarker;
    private RecyclingMapView.RecyclingMapCallback recyclingView;
    private MapController mapController;
    /**
     * cityGuid comes from preferences once, with an empty default that makes hideTraffic show an
     * error instead of querying; queryDate is today's date as yyyy-MM-dd, fixed for the
     * presenter's lifetime.
     */
    private String cityGuid, queryDate;
    /**
     * Map coordinates of the two screen corners, set by refreshBounds and sent with every query.
     */
    private LatLng viewBoundsStart, viewBoundsEnd;
    /**
     * Grouping distance sent with each query; 0 at maximum zoom.
     */
    private int groupRadius;
    /**
     * Screen corners from setMapBounds; hideTraffic converts them to coordinates, so they must be
     * set before any camera-finish callback reaches it.
     */
    private Point startPoint, endPoint;
    private ScreeningFilter screeningFilter = new ScreeningFilter();
    /**
     * Last query started; it is cancelled before each new query is created.
     */
    private Task runningTask;
    private RecyclingItem selectedItem;
    private boolean markMode;
    /**
     * Camera position when the last query was sent, the reference for isSignificantMove.
     */
    private CameraPosition lastCameraPosition;
    /**
     * One key space for every cover: group ids, item guids and raw coverage-range strings all
     * index the same manager.
     */
    private CoverManager coverManager = new CoverManager();
    private Handler handler = new Handler();

    /**
     * The fields are assigned before initialize() because it uses mapController, context and
     * markMode.
     */
    public BikeRecyclingMapPresenterImpl(Context context, boolean markMode, MapController controller, RecyclingMapCallback recyclingMapCallback) {
        super(context, recyclingMapCallback);
        // Every method pairs AppMethodBeat.i with AppMethodBeat.o using the same number, and each
        // early return repeats the exit call so the pairs stay matched.
        AppMethodBeat.i(90485);
        this.mapController = controller;
        recyclingView = recyclingMapCallback;
        this.markMode = markMode;
        initialize();
        AppMethodBeat.o(90485);
    }

    /**
     * Stores the corner coordinates and derives groupRadius as metres-per-pixel times the group
     * marker's pixel size. For example, at 2 m per pixel and a 40 px marker the radius is 80; the
     * int cast drops any fraction. It then starts a query.
     */
    private void refreshBounds(LatLng start, LatLng end) {
        AppMethodBeat.i(90494);
        viewBoundsStart = start;
        viewBoundsEnd = end;
        boolean b = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        int size = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // no grouping at maximum zoom
        groupRadius = !b ? (int) (mapController.getMap().getScalePerPixel() * size) : 0;
        queryRecycling();
        AppMethodBeat.o(90494);
    }

    /**
     * The detail request runs asynchronously, but the highlight swap below happens at once: the
     * previous marker is redrawn unselected (a no-op on the first selection, when it is null) and
     * the new one selected. Only a response with data removes the camera listener, so panning does
     * not requery while the detail is shown, and installs the map click listener used to dismiss
     * it.
     */
    private void selectMarker(Marker marker, RecyclingItem item) {
        AppMethodBeat.i(90505);
        recyclingView.showLoading();
        new RecycleMarkerRequest().setBikeRecycleGuid(item.getGuid()).buildCmd(context, new PresenterCallback(BikeRecyclingMapPresenterImpl.this) {
            public void onApiSuccess(BikeRecyclingDetailResponse response) {
                AppMethodBeat.i(90482);
                recyclingView.hideLoading();
                if (response.getData() != null) {
                    response.getData().setMarkModel(markMode);
                    mapController.setCameraListener(null);
                    recyclingView.showMapItem(response.getData());
                    mapController.getMap().setOnMapClickListener(BikeRecyclingMapPresenterImpl.this);
                }
                AppMethodBeat.o(90482);
            }

            // Generic callback entry; it casts the response to the detail type and delegates to
            // the typed overload above.
            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(90483);
                onApiSuccess((BikeRecyclingDetailResponse) baseApiResponse);
                AppMethodBeat.o(90483);
            }
        }).execute();

        updateMarkerIcon(selectedMarker, selectedItem, false);
        updateMarkerIcon(marker, item, true);
        selectedMarker = marker;
        selectedItem = item;
        AppMethodBeat.o(90505);
    }

    /**
     * Rebuilds the marker bitmap from a fresh MapRecyclingView carrying the pending count, mark
     * type and selection state; a null marker is ignored.
     */
    private void updateMarkerIcon(Marker marker, RecyclingItem item, boolean selected) {
        AppMethodBeat.i(90501);
        if (marker == null) {
            AppMethodBeat.o(90501);
            return;
        }
        MapRecyclingView recyclingView = new MapRecyclingView(context);
        recyclingView.setRecyclingBikeCount(item.getPendingNum());
        recyclingView.setMarkType(item.getMarkType());
        recyclingView.selectItem(selected);
        marker.setIcon(BitmapDescriptorFactory.fromView(recyclingView));
        AppMethodBeat.o(90501);
    }

    /**
     * Reuses the cover stored under the group id or creates one, then resets its title, object,
     * single position and icon on every call. A negative total passes null as the count text; the
     * icon is anchored at its centre.
     */
    private void drawGroup(RecycleGroup group) {
        AppMethodBeat.i(90500);
        if (group == null) {
            AppMethodBeat.o(90500);
            return;
        }
        AnchoredMarkerCover cover = (AnchoredMarkerCover) coverManager.getCover(group.getId());
        if (cover == null) {
            cover = new AnchoredMarkerCover();
            coverManager.addCover(group.getId(), cover);
        }
        cover.setTitle(group.getId());
        cover.setObject(group);

        LatLng latLng = group.getCenter();

        GeoPoint position = new GeoPoint();
        position.lat = latLng.latitude;
        position.lng = latLng.longitude;
        cover.setPosition(new GeoPoint[]{position});
        cover.init(mapController.getMap());
        cover.updateCover();

        MapBikeGroupView groupView = new MapBikeGroupView(context);
        groupView.setGroupCount(group.getTotal() >= 0 ? String.valueOf(group.getTotal()) : null);
        groupView.setGroupCountViewStyle(R.drawable.business_bicycle_bule_quan, ResourceUtils.getColor(R.color.color_W));
        cover.setIcon(BitmapDescriptorFactory.fromView(groupView));

        cover.setAnchor(0.5f, 0.5f);
        cover.draw();
        AppMethodBeat.o(90500);
    }

    /**
     * Each range's coverage string is both parsed into points and used as the cover key; ranges
     * that parse to no points are skipped. The polygon type only matters when a key is first seen,
     * because an existing cover is reused whatever type is passed.
     */
    private void drawCoverage(List<CoverageRange> ranges, PolygonItemType polygonItemType) {
        AppMethodBeat.i(90514);
        if (CollectionUtils.isEmpty(ranges)) {
            AppMethodBeat.o(90514);
            return;
        }
        for (CoverageRange item : ranges) {
            String key = item.getCoverageRange();
            GeoPoint[] positions = MonitorHelper.parseLocations(key);
            if (CollectionUtils.isEmpty(positions))
                continue;
            Cover cover = coverManager.getCover(key);
            if (cover == null) {
                if (polygonItemType == PolygonItemType.GRID) {
                    cover = new ColoredPolygonCover();
                } else {
                    cover = new ServiceAreaItem(context);
                }
                coverManager.addCover(key, cover);
            }
            cover.setPosition(positions);
            cover.init(mapController.getMap());
            cover.updateCover();
            cover.draw();
        }
        AppMethodBeat.o(90514);
    }

    /**
     * Any position is significant when there is no current or previous position, or when the zoom
     * level differs. At the same zoom only the target's straight-line distance counts: a move of
     * 80 m returns false and skips the query, and a move of 150 m returns true.
     */
    private boolean isSignificantMove(CameraPosition position) {
        AppMethodBeat.i(90509);
        if (position == null) {
            AppMethodBeat.o(90509);
            return true;
        }
        if (lastCameraPosition == null) {
            AppMethodBeat.o(90509);
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            AppMethodBeat.o(90509);
            return true;
        }
        // only a move of more than 100 m counts at the same zoom
        boolean b = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target) > 100;
        AppMethodBeat.o(90509);
        return b;
    }

    /**
     * Adds each item's pending number and each group's total; a null list adds nothing. For
     * example, items with 3 and 0 pending plus a group of 12 give 15.
     */
    private int countPending(RecycleMapResult mapData) {
        AppMethodBeat.i(90497);
        int count = 0;
        if (mapData.getList() != null) {
            for (RecyclingItem item : mapData.getList()) {
                count += item.getPendingNum();
            }
        }
        if (mapData.getGroups() != null) {
            for (RecycleGroup group : mapData.getGroups()) {
                count += group.getTotal();
            }
        }
        AppMethodBeat.o(90497);
        return count;
    }

    /**
     * Items that are null or have zero pending get no marker. The cover's object is the item
     * itself, which onMarkerClick relies on to tell item markers from group markers.
     */
    private void drawItem(RecyclingItem item) {
        AppMethodBeat.i(90499);
        if (item == null || item.getPendingNum() == 0) {
            AppMethodBeat.o(90499);
            return;
        }
        AnchoredMarkerCover cover = (AnchoredMarkerCover) coverManager.getCover(item.getGuid());
        if (cover == null) {
            cover = new AnchoredMarkerCover();
            coverManager.addCover(item.getGuid(), cover);
        }
        cover.setTitle(item.getGuid());
        cover.setObject(item);
        LatLng latLng = new LatLng(item.getLat(), item.getLng());

        GeoPoint position = new GeoPoint();
        position.lat = latLng.latitude;
        position.lng = latLng.longitude;
        cover.setPosition(new GeoPoint[]{position});
        cover.init(mapController.getMap());
        cover.updateCover();

        MapRecyclingView recyclingView = new MapRecyclingView(context);
        recyclingView.setRecyclingBikeCount(item.getPendingNum());
        recyclingView.setMarkType(item.getMarkType());
        cover.setIcon(BitmapDescriptorFactory.fromView(recyclingView));

        cover.setAnchor(0.5f, 0.5f);
        cover.draw();
        AppMethodBeat.o(90499);
    }

    /**
     * Registers this presenter for marker clicks, then reads the city and date. Outside markMode
     * it restores the saved filter, using -1 when a value is absent and grid tags for the same
     * saved city. Coverage loading reports back through onCoverageLoaded.
     */
    private void initialize() {
        AppMethodBeat.i(90486);
        mapController.setMarkerClickListener(this);
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        queryDate = DateTimeUtils.format(new Date(), "yyyy-MM-dd");

        if (!markMode) {
            screeningFilter.setFilterBikeNum(SharedPrefsHelper.getAppPrefs(context).getInt("last_recycle_filter_bike_num", -1));
            screeningFilter.setGrid(MonitorHelper.getRecycleGridTags(context, SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")));
            screeningFilter.setMarkType(SharedPrefsHelper.getAppPrefs(context).getInt("last_recycle_filter_mark_type", -1));
        }

        new GridMapCommand(context, cityGuid, BikeRecyclingMapPresenterImpl.this).execute();
        AppMethodBeat.o(90486);
    }

    /**
     * In markMode the query passes 0 and -1 for the last two filter values; otherwise it passes -1
     * and the screening filter's mark type. The camera position is recorded when the request is
     * sent, not when the result arrives.
     */
    private void queryRecycling() {
        AppMethodBeat.i(90495);
        recyclingView.showLoading();
        recyclingView.onMapReady();

        if (runningTask != null) {
            runningTask.cancel();
        }
        runningTask = new com.cytavel.android.bos.bicycle.command.recycle.RecycleMapCommand(context, cityGuid, queryDate, viewBoundsStart, viewBoundsEnd, groupRadius, screeningFilter.getFilterBikeNum(), screeningFilter.getGrid(),
                markMode ? 0 : -1,
                markMode ? -1 : screeningFilter.getMarkType(), BikeRecyclingMapPresenterImpl.this);
        runningTask.execute();
        lastCameraPosition = mapController.getMap().getCameraPosition();
        AppMethodBeat.o(90495);
    }

    /**
     * Undoes selectMarker's listener swap: camera moves requery again and map clicks stop being
     * handled. selectedItem is left as is; it is only drawn together with selectedMarker, which is
     * now null.
     */
    private void clearSelection() {
        AppMethodBeat.i(90506);
        updateMarkerIcon(selectedMarker, selectedItem, false);
        recyclingView.onMapIdle();
        selectedMarker = null;
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
        AppMethodBeat.o(90506);
    }

    /**
     * Results other than RESULT_OK are ignored. Code 1001 matches the search screen opened by
     * enableMyLocation, and 1002 matches the filter screen opened by zoomOut.
     */
    @Override
    public void handleMapResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90515);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90515);
            return;
        }

        if (requestCode == 1001 && data != null) {
            final SearchHisInfo info = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (info != null) {
                // The camera move is posted to the handler, so it runs on a later pass of the
                // looper rather than inside the result callback; the finished move then triggers a
                // query through onCameraChangeFinish.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(90484);
                        MapUtils.moveTo(info.getLat(), info.getLng(), mapController.getMap());
                        AppMethodBeat.o(90484);
                    }
                });
            }
        } else if (requestCode == 1002 && data != null) {
            // A missing extra resets that filter value to -1 or null rather than keeping the old
            // one; the query reruns at once with the new filter.
            screeningFilter.setFilterBikeNum(data.getIntExtra("bikeNum", -1));
            screeningFilter.setGrid(data.hasExtra("grids") ? data.getStringArrayListExtra("grids") : null);
            screeningFilter.setMarkType(data.getIntExtra("markType", -1));
            queryRecycling();
        }
        AppMethodBeat.o(90515);
    }

    @Override
    public void setMapBounds(Point start, Point end) {
        AppMethodBeat.i(90489);
        startPoint = start;
        endPoint = end;
        mapController.setCameraListener(this);
        AppMethodBeat.o(90489);
    }

    @Override
    public void showRecycleMap(RecycleMapResult mapData) {
        AppMethodBeat.i(90496);
        recyclingView.hideLoading();
        recyclingView.onMapMoved();
        coverManager.clearAll();
        if (mapData.getList() != null) {
            for (RecyclingItem item : mapData.getList()) {
                drawItem(item);
            }
        }
        if (mapData.getGroups() != null) {
            for (RecycleGroup group : mapData.getGroups()) {
                drawGroup(group);
            }
        }
        recyclingView.showMapError(String.valueOf(countPending(mapData)));
        AppMethodBeat.o(90496);
    }

    @Override
    public void focusItem(RecyclingItem item) {
        AppMethodBeat.i(90512);
        if (markMode) {
            RecycleAddressActivity.startDetail(context, item.getGuid(), item.getMarkType());
        } else {
            RecycleAddressActivity.startScan(context, item.getGuid(), item.getMarkType());
        }
        AppMethodBeat.o(90512);
    }

    @Override
    public void onCoverageLoaded(List<CoverageRange> ranges) {
        AppMethodBeat.i(90513);
        drawCoverage(ranges, PolygonItemType.GRID);
        AppMethodBeat.o(90513);
    }

    /**
     * Opens bike search with request code 1001, whose result is handled in handleMapResult; the
     * context must be an Activity for this cast.
     */
    @Override
    public void enableMyLocation() {
        AppMethodBeat.i(90490);
        SearchBikeActivity.startWithOptions((Activity) context, true, false, 1001, 1);
        AppMethodBeat.o(90490);
    }

    /**
     * Opens the mark list variant that matches markMode and records the matching page view.
     */
    @Override
    public void disableMyLocation() {
        AppMethodBeat.i(90491);
        if (markMode) {
            BikeMarkListActivity.startRecyclingMark(context);
            UbtReporter.recordPageView(context, UbtPageConfig.markBikeNearby);
        } else {
            BikeMarkListActivity.start(context);
            UbtReporter.recordPageView(context, UbtPageConfig.transportBikeCollected);
        }
        AppMethodBeat.o(90491);
    }

    @Override
    public void showTraffic() {
        AppMethodBeat.i(90492);
        mapController.resetZoom();
        AppMethodBeat.o(90492);
    }

    @Override
    public void hideTraffic() {
        AppMethodBeat.i(90493);
        if (TextUtils.isEmpty(cityGuid)) {
            recyclingView.showError(getStringById(R.string.msg_empty_city_error));
        } else {
            refreshBounds(mapController.getMap().getProjection().fromScreenLocation(startPoint),
                    mapController.getMap().getProjection().fromScreenLocation(endPoint));
        }
        AppMethodBeat.o(90493);
    }

    @Override
    public void zoomIn() {
        AppMethodBeat.i(90502);
        if (markMode) {
            ScanQRCodeActivity.start(context, 15);
        }
        AppMethodBeat.o(90502);
    }

    @Override
    public void zoomOut() {
        AppMethodBeat.i(90503);
        RecycleFilterActivity.start((Activity) context, 1002);
        AppMethodBeat.o(90503);
    }

    @Override
    public void resetCamera() {
        AppMethodBeat.i(90510);
        MapUtils.zoomIn(mapController.getMap());
        AppMethodBeat.o(90510);
    }

    @Override
    public void lockMap() {
        AppMethodBeat.i(90511);
        MapUtils.zoomOut(mapController.getMap());
        AppMethodBeat.o(90511);
    }

    @Override
    public void onCameraChange(com.amap.api.maps.AMap map, com.amap.api.maps.model.CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(com.amap.api.maps.AMap map, com.amap.api.maps.model.CameraPosition cameraPosition) {
        AppMethodBeat.i(90508);
        if (isSignificantMove(cameraPosition)) {
            hideTraffic();
        }
        AppMethodBeat.o(90508);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(90516);
        super.onDestroy();
        coverManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
        AppMethodBeat.o(90516);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(90498);
        super.onFailed(errorCode, errorMsg);
        recyclingView.onMapMoved();
        AppMethodBeat.o(90498);
    }

    @Override
    public void onMapClick(com.amap.api.maps.model.LatLng latLng) {
        AppMethodBeat.i(90507);
        clearSelection();
        AppMethodBeat.o(90507);
    }

    @Override
    public boolean onMarkerClick(com.amap.api.maps.model.Marker marker) {
        AppMethodBeat.i(90504);
        boolean b = false;
        // Returning false for markers without a single item leaves the click to the map's default
        // handling. Returning true consumes it.
        Object obj = marker.getObject();
        RecyclingItem data = obj instanceof RecyclingItem ? (RecyclingItem) obj : null;
        if (data != null) {
            selectMarker(marker, data);
            b = true;
        }
        AppMethodBeat.o(90504);
        return b;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(90488);
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
        AppMethodBeat.o(90488);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(90487);
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        AppMethodBeat.o(90487);
    }
}
