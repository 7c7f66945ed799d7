/*
 * Drives a daily-work screen that switches between a map of bikes and bike groups and paged lists
 * of grids or grid tasks. On the map side, loadGridArea stores two screen points and loadMapTasks
 * projects them to coordinates. refreshVisibleArea then sizes group markers and queryBikesInArea
 * starts DailyWorkMapGridTaskCommand, and onMonitorMapBikeLoaded redraws covers held in a
 * CoverManager keyed by bike or group id. On the list side, a filter without a grid guid pages
 * through DailyWorkGridCommand by keyword, and otherwise DailyWorkGridTaskListCommand is used.
 * Both commands use pages of 10, and pageIndex advances in their callbacks. The camera listener is
 * detached while a query runs or a bike is selected, and two one-shot flags stop presenter-driven
 * camera moves from starting another query.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.dailywork.DailyWorkGridCommand;
import com.cytavel.android.bos.bicycle.command.dailywork.DailyWorkGridTaskListCommand;
import com.cytavel.android.bos.bicycle.command.dailywork.DailyWorkMapGridTaskCommand;
import com.cytavel.android.bos.bicycle.command.operating.CallBikeBellCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.MonitorMapBikeCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.MonitorMapBikeResult;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridResult;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskListResult;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.MapPointGroup;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

public class GridDailyWorkPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AMap.OnMapClickListener,
        DailyWorkGridCommand.DailyWorkGridCallback,
        DailyWorkGridTaskListCommand.DailyWorkGridTaskListCallback,
        MonitorMapBikeCommand.MonitorMapBikeCallback,
        BikeLoadView.BikeLoadCallback,
        DailyWorkPresenter,
        CameraListener,
        MarkerClickListener {

    /**
     * Screen points bounding the map area, set only by loadGridArea; loadMapTasks and
     * refreshVisibleArea read them, so loadGridArea must run first.
     */
    private Point downPoint;
    private Point upPoint;
    private com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkPresenter.DailyWorkView view;
    private MapController mapController;
    /**
     * Covers keyed by bike id or group id, so a redraw of the same id reuses its cover.
     */
    private CoverManager coverCache = new CoverManager();
    /**
     * Bounds of the last map query; queryBikesInArea does nothing while either one is null.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int markerSize;
    /**
     * Set together with selectedBike when a bike marker is clicked and cleared together in
     * clearSelection.
     */
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    private String keyword;
    /**
     * One-based page to request next; reset to 1 before a first page and incremented after every
     * loaded page, even an empty one.
     */
    private int pageIndex;
    /**
     * When true, applyFilter on a grid with the undone status shows the map instead of reloading
     * the list; showMap sets it and loadGrids clears it.
     */
    private boolean offline;
    /**
     * While true, marker clicks are consumed without selecting or zooming.
     */
    private boolean listMode;
    /**
     * Set by startRefresh and showMap; showMap only re-queries the map when this is set and the
     * mode is unchanged.
     */
    private boolean fetching;
    private DailyWorkFilter filter;
    /**
     * One-shot flags read by onCameraChangeFinish; each is consumed by the first camera-finish
     * event after it is set.
     */
    private boolean skipNextCameraChange = false;
    private boolean skipNextRefresh = false;

    public GridDailyWorkPresenterImpl(Context context, MapController mapController, boolean offline, com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkPresenter.DailyWorkView dailyWorkView) {
        super(context, dailyWorkView);
        this.mapController = mapController;
        this.offline = offline;
        view = dailyWorkView;
    }

    /**
     * Marks the cover as "bike" so onMonitorMapBikeLoaded can clear bikes by type, then binds the
     * cover to the map before updating its style and drawing it.
     */
    private void drawBike(MapPointBike mapPointBike) {
        if (mapPointBike == null) {
            return;
        }
        AnchoredMarkerCover point = (AnchoredMarkerCover) this.coverCache.getCover(mapPointBike.getBikeId());
        if (point == null) {
            point = new AnchoredMarkerCover();
            this.coverCache.addCover(mapPointBike.getBikeId(), point);
        }
        point.setMarkType("bike");
        point.setTitle(mapPointBike.getBikeId());
        point.setObject(mapPointBike);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = mapPointBike.getLat();
        geoPoint.lng = mapPointBike.getLng();
        point.setPosition(new GeoPoint[]{geoPoint});
        point.init(this.mapController.getMap());
        point.updateCover();
        // The false argument applies the unselected style; onMarkerClick passes true for the
        // chosen bike.
        MonitorHelper.updateCover(point, mapPointBike, false);
        point.draw();
    }

    /**
     * Draws a group as a circle that shows its bike count, centred on the group's centre point.
     */
    private void drawGroup(MapPointGroup mapPointGroup) {
        if (mapPointGroup == null) {
            return;
        }
        AnchoredMarkerCover pointF = (AnchoredMarkerCover)this.coverCache.getCover(mapPointGroup.getId());
        if(pointF == null){
            pointF = new AnchoredMarkerCover();
            this.coverCache.addCover(mapPointGroup.getId(),pointF);
        }
        pointF.setTitle(mapPointGroup.getId());
        pointF.setObject(mapPointGroup);
        pointF.setMarkType("bike_group");
        GeoPoint geoPoint = new GeoPoint();
        LatLng center = mapPointGroup.getCenter();
        geoPoint.lat = center.latitude;
        geoPoint.lng = center.longitude;
        pointF.setPosition(new GeoPoint[]{geoPoint});
        pointF.init(this.mapController.getMap());
        pointF.updateCover();
        MapBikeGroupView mapBikeGroupView = new MapBikeGroupView(this.context);
        String str = null;
        // A negative total leaves the count text null instead of showing a negative number.
        if (mapPointGroup.getTotal() >= 0) {
            str = String.valueOf(mapPointGroup.getTotal());
        }
        mapBikeGroupView.setGroupCount(str);
        mapBikeGroupView.setGroupCountViewStyle(R.drawable.business_bicycle_bule_quan, ResourceUtils.getColor(R.color.color_W));
        pointF.setIcon(BitmapDescriptorFactory.fromView(mapBikeGroupView));
        // An anchor of 0.5, 0.5 centres the circle icon on the group's centre rather than on its
        // bottom edge.
        pointF.setAnchor(0.5f, 0.5f);
        pointF.draw();
    }

    /**
     * Stores the area and the group marker size, then starts the map query; it logs downPoint and
     * upPoint, so those must already be set.
     */
    private void refreshVisibleArea(PosLatLng posLatLng, PosLatLng posLatLng2) {
        Logger.logInfoWithTag("GridDailyWorkPresenterI", "refresh:" + this.downPoint.toString() + "   " + this.upPoint.toString());
        Logger.logInfoWithTag("GridDailyWorkPresenterI", "refresh:" + posLatLng.toString() + "   " + posLatLng2.toString());
        // Example: a 40 px group size at 2.5 ground units per pixel gives (int)(40 * 2.5) = 100.
        int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // Zero at the maximum zoom level, otherwise the group marker size in map units
        this.markerSize = this.mapController.getMap().getCameraPosition().zoom == this.mapController.getMap().getMaxZoomLevel() ? 0 : (int)(dimensionPixelOffset * this.mapController.getMap().getScalePerPixel());
        this.leftBottom = posLatLng;
        this.rightTop = posLatLng2;
        queryBikesInArea();
    }

    /**
     * Detaches the camera listener so that camera moves made before results arrive do not start
     * another query; onMonitorMapBikeLoaded attaches it again.
     */
    private void startRefresh(boolean showFilter, boolean showMap) {
        this.fetching = true;
        this.view.setEnabled(showFilter, showMap);
        this.mapController.setCameraListener((CameraListener) null);
    }

    /**
     * Counts each bike drawn on its own once and adds each group's total; for example 3 bikes plus
     * groups of 5 and 7 gives 15.
     */
    private int countMarkers(MonitorMapBikeResult monitorMapBikeResult) {
        int i = 0 + monitorMapBikeResult.getBikes().size();
        for (MapPointGroup mapPointGroup : monitorMapBikeResult.getGroups()) {
            i += mapPointGroup.getTotal();
        }
        return i;
    }

    /**
     * The camera listener is removed so panning cannot reload the map and drop the selection; the
     * map-click listener lets a tap on empty map clear it.
     */
    private void selectBike(MapPointBike mapPointBike) {
        this.mapController.setCameraListener((CameraListener) null);
        this.selectedBike = mapPointBike;
        this.view.showBikePoint(mapPointBike);
        this.mapController.getMap().setOnMapClickListener(this);
    }

    /**
     * At maximum zoom a group click does nothing. Otherwise the camera fits the group bounds and
     * those bounds are queried directly, and skipNextCameraChange stops the camera-finish from
     * fitPoints from querying a second time.
     */
    private void zoomToGroup(MapPointGroup mapPointGroup) {
        boolean z = true;
        if (this.mapController.getMap().getCameraPosition().zoom != this.mapController.getMap().getMaxZoomLevel()) {
            z = false;
        }
        if (!z) {
            MapUtils.fitPoints(this.mapController.getMap(), mapPointGroup.getLeftBottom().convertToLatLnt(), mapPointGroup.getRightTop().convertToLatLnt());
            refreshVisibleArea(mapPointGroup.getLeftBottom(), mapPointGroup.getRightTop());
            this.skipNextCameraChange = true;
        }
    }

    /**
     * Requires filter to be set by applyFilter first, since it dereferences filter.
     */
    private boolean isGridEmpty() {
        return TextUtils.isEmpty(this.filter.getGridGuid());
    }

    /**
     * Keyword search of grids with page size 10; the result arrives in onDailyWorkGridLoaded.
     */
    private void requestTaskList() {
        new DailyWorkGridCommand(this.context, this.filter, this.keyword, this.pageIndex, 10, this).execute();
    }

    /**
     * Marker clicks are detached while the list is reloaded; showMap attaches them again.
     */
    private void reloadFirstPage() {
        this.pageIndex = 1;
        requestGridPage();
        this.mapController.setMarkerClickListener((MarkerClickListener) null);
    }

    /**
     * Task list of the filter's grid, page size 10; the result arrives in
     * onDailyWorkGridTaskListLoaded.
     */
    private void requestGridPage() {
        this.view.showLoading();
        new DailyWorkGridTaskListCommand(this.context, this.filter, this.pageIndex, 10, this).execute();
    }

    private Task currentTask;

    /**
     * Clears the map and any selection before querying, and cancels the previous task so an older
     * response cannot be drawn over the new area.
     */
    private void queryBikesInArea() {
        if (this.leftBottom != null && this.rightTop != null) {
            this.view.showLoading();
            this.view.clearMap();
            clearSelection();
            if (currentTask != null) {
                currentTask.cancel();
            }
            currentTask = new DailyWorkMapGridTaskCommand(this.context, this.filter, this.leftBottom, this.rightTop, this.markerSize, this);
            currentTask.execute();
        }
    }

    /**
     * Does nothing without a selected marker. Otherwise it restores the marker's unselected style,
     * attaches the camera listener again and removes the map-click listener that selectBike
     * installed.
     */
    private void clearSelection() {
        if (this.selectedMarker == null) {
            return;
        }
        this.view.clearTasks();
        MonitorHelper.updateMarker(this.selectedMarker, this.selectedBike, false);
        this.selectedMarker = null;
        this.selectedBike = null;
        this.mapController.setCameraListener((CameraListener) this);
        this.mapController.getMap().setOnMapClickListener(null);
    }

    @Override
    public void onLoadStarted() {
        // Shows the bell-success message.
        this.view.showMessage(getStringById(R.string.msg_call_bell_success));
    }

    @Override
    public void loadGridArea(Point point, Point point2) {
        Logger.logInfoWithTag("GridDailyWorkPresenterI", point.toString() + "   " + point2.toString());
        // skipNextRefresh stops the next camera-finish event from repeating the query that
        // loadMapTasks starts here.
        this.skipNextRefresh = true;
        Point previousDownPoint = this.downPoint;
        this.downPoint = point;
        this.upPoint = point2;
        this.mapController.setCameraListener((CameraListener) null);
        loadMapTasks();
    }

    @Override
    public void onMonitorMapBikeLoaded(MonitorMapBikeResult monitorMapBikeResult) {
        // Attaches the camera listener again after startRefresh, loadGridArea or selectBike
        // detached it.
        this.mapController.setCameraListener((CameraListener) this);
        this.view.hideLoading();
        this.view.hideInfo();
        // Old covers of each type are cleared before the new set is drawn, so bikes or groups that
        // left the area disappear.
        this.coverCache.clearMarkersOfType("bike");
        for (MapPointBike next : monitorMapBikeResult.getBikes()) {
            drawBike(next);
        }
        this.coverCache.clearMarkersOfType("bike_group");
        for (MapPointGroup next2 : monitorMapBikeResult.getGroups()) {
            drawGroup(next2);
        }
        // updateCount gets the sum from countMarkers, while showCount gets the total reported by
        // the server.
        this.view.updateCount(countMarkers(monitorMapBikeResult));
        this.view.showCount(monitorMapBikeResult.getTotal());
    }

    @Override
    public void onDailyWorkGridLoaded(DailyWorkGridResult dailyWorkGridResult) {
        this.view.hideLoading();
        if (this.pageIndex == 1) {
            if (dailyWorkGridResult.getGrids().size() == 0) {
                this.view.showEmpty(true);
            } else {
                this.view.showEmpty(false);
                this.view.showGrids(dailyWorkGridResult.getGrids());
            }
        } else {
            this.view.showEmpty(false);
            if (dailyWorkGridResult.getGrids().size() == 0) {
                this.view.showMessage(getStringById(R.string.no_more));
            } else {
                this.view.appendGrids(dailyWorkGridResult.getGrids());
            }
        }
        // A full page of 10 leaves refreshing enabled because more may exist; 7 rows would disable
        // it.
        this.view.showRefreshing(dailyWorkGridResult.getGrids().size() >= 10);
        this.view.showCount(dailyWorkGridResult.getTotal());
        this.pageIndex++;
    }

    @Override
    public void onDailyWorkGridTaskListLoaded(DailyWorkGridTaskListResult dailyWorkGridTaskListResult) {
        this.view.hideLoading();
        if (this.pageIndex == 1) {
            if (dailyWorkGridTaskListResult.getResult().size() == 0) {
                this.view.showEmpty(true);
            } else {
                this.view.showEmpty(false);
                this.view.showInfo(this.filter.getTaskStatus() == DailyWorkTaskStatus.ALL.getCode() , dailyWorkGridTaskListResult.getResult());
            }
        } else {
            this.view.showEmpty(false);
            if (dailyWorkGridTaskListResult.getResult().size() == 0) {
                this.view.showMessage(getStringById(R.string.no_more));
            } else {
                this.view.appendInfo(this.filter.getTaskStatus() == DailyWorkTaskStatus.ALL.getCode(), dailyWorkGridTaskListResult.getResult());
            }
        }

        this.view.showRefreshing(dailyWorkGridTaskListResult.getResult().size() >= 10);
        this.view.showCount(dailyWorkGridTaskListResult.getTotal());
        this.pageIndex++;
    }

    @Override
    public void applyFilter(DailyWorkFilter dailyWorkFilter) {
        this.filter = dailyWorkFilter;
        if (isGridEmpty()) {
            startRefresh(this.filter.getTaskStatus() == DailyWorkTaskStatus.UNDO.getCode(), true);
            searchKeyword(this.keyword);
        } else if (this.filter.getTaskStatus() == DailyWorkTaskStatus.UNDO.getCode()) {
            if (this.offline) {
                showMap(true);
            } else {
                reloadFirstPage();
                startRefresh(true, false);
            }
        } else {
            reloadFirstPage();
            startRefresh(false, false);
        }
        this.view.showFilter(dailyWorkFilter);
    }

    @Override
    public void searchKeyword(String str) {
        this.pageIndex = 1;
        this.keyword = str;
        requestTaskList();
    }

    @Override
    public void showMap(boolean z) {
        this.mapController.setMarkerClickListener((MarkerClickListener)this);
        if (this.fetching && this.listMode == z) {
            queryBikesInArea();
        } else {
            this.listMode = z;
        }
        this.view.setButtons(this.listMode, isGridEmpty());
        this.offline = true;
        this.fetching = true;
    }

    @Override
    public void loadGrids() {
        if (isGridEmpty()) {
            startRefresh(this.filter.getTaskStatus() == DailyWorkTaskStatus.UNDO.getCode(), true);
            searchKeyword(this.keyword);
            return;
        }
        this.offline = false;
        reloadFirstPage();
        startRefresh(true, false);
    }

    @Override
    public void selectRegion(String str) {
        BikeDetailActivity2.startWithEntryType(this.context, str, false, 0);
    }

    @Override
    public void loadInfo() {
        if (isGridEmpty()) {
            requestTaskList();
        } else {
            requestGridPage();
        }
    }

    @Override
    public void locate() {
        // Flips between list and map mode through showMap.
        showMap(!this.listMode);
    }

    @Override
    public void refresh() {
        this.mapController.replayLastCameraChange();
    }

    @Override
    public void loadMapTasks() {
        refreshVisibleArea(PosLatLng.convertFrom(this.mapController.getMap().getProjection().fromScreenLocation(this.downPoint)),
                PosLatLng.convertFrom(this.mapController.getMap().getProjection().fromScreenLocation(this.upPoint)));

    }

    @Override
    public void showMenu() {
        if (this.selectedBike == null) {
            return;
        }
        BikeDetailActivity2.startWithEntryType(this.context, this.selectedBike.getBikeId(), false, 3);
        clearSelection();
    }

    @Override
    public void toggleMode() {
        if (this.selectedBike == null) {
            return;
        }
        // Opens the maintenance history of the selected bike with its id and status.
        MaintainHistoryActivity.start(this.context, new MaintainRecordJumpParcel(this.selectedBike.getBikeId(), this.selectedBike.getBikeStatus(), null, null, 3, 0));
    }

    @Override
    public void zoomIn() {
        if (this.selectedBike == null) {
            return;
        }
        // Asks for confirmation before ringing the selected bike's bell; the request carries the
        // device's current location.
        this.view.showAlert("", "", getFormattedString(R.string.msg_confirm_bell_bike, this.selectedBike.getBikeId()),
                getStringById(R.string.confirm), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Checked again because the selection can be cleared while the dialog is open.
                if (GridDailyWorkPresenterImpl.this.selectedBike == null) {
                    return;
                }
                LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
                new CallBikeBellCommand(GridDailyWorkPresenterImpl.this.context, GridDailyWorkPresenterImpl.this.selectedBike.getBikeId(), latLng.latitude, latLng.longitude, GridDailyWorkPresenterImpl.this).execute();
            }
        }, null);
    }

    @Override
    public void zoomOut() {
        MapUtils.zoomOut(this.mapController.getMap());
    }

    @Override
    public void recenter() {
        MapUtils.moveToCurrentLocation(this.mapController.getMap());
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // Camera moves started by this presenter are skipped once
        if (this.skipNextCameraChange) {
            this.skipNextCameraChange = false;
        } else if (this.skipNextRefresh) {
            this.skipNextRefresh = false;
        } else {
            loadMapTasks();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers are cleared before the controller that owns the map is destroyed.
        this.coverCache.clearAll();
        if (this.mapController != null) {
            this.mapController.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearSelection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (this.listMode) {
            return true;
        }
        if (marker == null || TextUtils.isEmpty(marker.getTitle())) {
            return true;
        } else if (marker.getObject() instanceof MapPointBike) {
            MonitorHelper.updateMarker(this.selectedMarker, this.selectedBike, false);
            MonitorHelper.updateMarker(marker, (MapPointBike) marker.getObject(), true);
            this.selectedMarker = marker;
            selectBike((MapPointBike) marker.getObject());
            return true;
        } else {
            if (marker.getObject() instanceof MapPointGroup) {
                zoomToGroup((MapPointGroup) marker.getObject());
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mapController != null) {
            // Location updates stop while paused and resume in onResume through
            // enableLocationStyle.
            this.mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mapController != null) {
            this.mapController.enableLocationStyle();
        }
    }
}
