/*
 * Runs the idle-bike matrix map: it draws the chosen grids as polygons and requests matrix items
 * for the visible area, drawing each item as a sized marker. Nothing is requested until a filter
 * comes back from IdleMapFilterActivity under request code 1004. onActivityResult stores that
 * filter, draws its grids, fits the camera and sets needsRefresh, which onResume turns into a
 * delayed locate. locate projects the screen corners stored by loadArea into coordinates,
 * updateBounds derives the query radius, and requestMatrixDetails sends MatrixMapCommand, whose
 * callback redraws the markers. From then on, finished camera moves past a threshold re-run
 * locate, while tapping a marker shows its detail and pauses camera reloads until the map is
 * tapped.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.command.datacenter.MatrixMapCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.MatrixMapDetailCommand;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.FlatMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ColoredPolygonCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.PolygonItemType;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.helper.MapUtil;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixListJumpModel;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixMapFilter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.MatrixMapDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterMatrixDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.DataCenterMatrixListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.IdleMapFilterActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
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

import java.math.RoundingMode;
import java.util.List;

public class IdleMapPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AMap.OnMapClickListener,
        MatrixMapDetailPresenter, CameraListener, MarkerClickListener {

    private static final String TAG;

    static {
        AppMethodBeat.i(90008);
        TAG = IdleMapPresenterImpl.class.getSimpleName();
        AppMethodBeat.o(90008);
    }

    /**
     * Starts empty, so locate shows the select-filter hint until a filter result replaces it.
     */
    private DataCenterMatrixMapFilter filter = new DataCenterMatrixMapFilter();
    /**
     * Camera snapshot taken when the last request was sent; hasCameraMoved compares against it.
     */
    private CameraPosition lastCameraPosition;
    private CoverManager coverManager = new CoverManager();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when a new filter arrives and cleared when a request is sent; onResume uses it to
     * schedule a reload.
     */
    private boolean needsRefresh = false;

    private MapController mapController;
    /**
     * The matrix request last sent, kept so that a newer request can cancel it first.
     */
    private Task currentRequest;

    /**
     * Becomes true on the first accepted filter result and is never reset; until then
     * requestMatrixDetails only logs.
     */
    private boolean filterFinished = false;
    private MatrixMapDetailView mapDetailView;
    private String cityGuid;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * Screen-pixel corners of the query area, set by loadArea and projected into map coordinates
     * on every locate.
     */
    private Point screenLeftTop, screenRightBottom;
    /**
     * Query radius in meters, derived in updateBounds from the marker size in pixels.
     */
    private double radius;
    private MatrixMapDetailCommand.MatrixMapDetailCallback dataListener = new MatrixMapDetailCommand.MatrixMapDetailCallback() {
        @Override
        public void onMatrixMapDetailsLoaded(List<MatrixMapDetailItem> response) {
            // Each response replaces all markers: loading and detail are hidden, the old markers
            // are cleared and every item is drawn. The count shown is 0 for a null response.
            AppMethodBeat.i(89976);
            mapDetailView.hideLoading();
            mapDetailView.hideDetail();
            coverManager.clearMarkers();
            if (!CollectionUtils.isEmpty(response)) {
                for (MatrixMapDetailItem item : response) {
                    drawMatrixItem(item);
                }
            }
            mapDetailView.showCount(response == null ? 0 : response.size());
            AppMethodBeat.o(89976);
        }

        @Override
        public void onNotLoggedIn() {
            AppMethodBeat.i(89978);
            IdleMapPresenterImpl.this.onNotLoggedIn();
            AppMethodBeat.o(89978);
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            AppMethodBeat.i(89977);
            mapDetailView.hideDetail();
            mapDetailView.hideLoading();
            // Error code 0 closes loading and detail without showing any message.
            if (errorCode != 0) {
                showViewError(errorMsg);
            }
            AppMethodBeat.o(89977);
        }
    };

    /**
     * The on-screen marker size in pixels times the map's meters per pixel gives the radius,
     * truncated to whole meters. For example, 60 px at 2.5 m/px gives 150, and at 2.33 m/px the
     * product 139.8 becomes 139. The new corners are then stored and a request is attempted.
     */
    private void updateBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(89989);
        // Null corners skip the whole update, keeping the old bounds and sending nothing.
        if (leftBottom == null || rightTop == null) {
            AppMethodBeat.o(89989);
            return;
        }

        int size = context.getResources().getDimensionPixelOffset(R.dimen.idle_map_matrix_size);
        float scale = mapController.getMap().getScalePerPixel();
        radius = (int) (scale * size);

        this.leftBottom = leftBottom;
        this.rightTop = rightTop;

        requestMatrixDetails();
        AppMethodBeat.o(89989);
    }

    public IdleMapPresenterImpl(Context context, MatrixMapDetailView view, MapController mapController) {
        super(context, view);
        AppMethodBeat.i(89981);
        mapDetailView = view;
        this.mapController = mapController;
        // The city is read once here, so a later change of last_city_guid isn't seen by this
        // instance.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        mapController.setMarkerClickListener(this);
        UbtReporter.recordClickEvent(context, UbtPageConfig.idleMap);
        AppMethodBeat.o(89981);
    }

    /**
     * Draws each range's coordinate string as a polygon. It reuses the cover keyed by that string,
     * or creates one by type: GRID gives ColoredPolygonCover, SERVICE gives ServiceAreaItem, and
     * any other type is skipped. Ranges whose coordinates parse to no points are skipped as well.
     */
    private void drawCoverage(List<CoverageRange> list, PolygonItemType type) {
        AppMethodBeat.i(90005);
        // An empty list returns before clearPolygons, so any polygons already drawn stay on the
        // map.
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(90005);
            return;
        }

        coverManager.clearPolygons();
        for (CoverageRange oneRange : list) {
            String coordinatesString = oneRange.getCoverageRange();
            GeoPoint[] locations = MonitorHelper.parseLocations(coordinatesString);
            if (CollectionUtils.isEmpty(locations)) {
                continue;
            }
            Cover item = coverManager.getCover(coordinatesString);
            if (item == null) {
                if (type == PolygonItemType.GRID) {
                    item = new ColoredPolygonCover();
                } else if (type == PolygonItemType.SERVICE) {
                    item = new ServiceAreaItem(context);
                }

                if (item == null) {
                    continue;
                }
                coverManager.addCover(coordinatesString, item);
            }

            item.setPosition(locations);
            item.init(mapController.getMap());
            item.updateCover();
            item.draw();
        }
        AppMethodBeat.o(90005);
    }

    /**
     * A missing camera position, a missing snapshot or any change of zoom counts as moved.
     * Otherwise the map centres must be more than 100 meters apart, so a 60 m pan at the same zoom
     * triggers no reload.
     */
    private boolean hasCameraMoved(CameraPosition target) {
        AppMethodBeat.i(90000);
        if (target == null) {
            AppMethodBeat.o(90000);
            return true;
        }
        if (lastCameraPosition == null) {
            AppMethodBeat.o(90000);
            return true;
        }
        if (lastCameraPosition.zoom != target.zoom) {
            AppMethodBeat.o(90000);
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(target.target, lastCameraPosition.target);
        boolean z = distance > 100;
        AppMethodBeat.o(90000);
        return z;
    }

    private void focusMatrixItem(MatrixMapDetailItem matrixItem) {
        AppMethodBeat.i(89998);
        // Items without map detail are ignored and leave the listeners unchanged.
        if (matrixItem == null || CollectionUtils.isEmpty(
                matrixItem.getMapDetail())) {
            AppMethodBeat.o(89998);
            return;
        }
        // Camera reloads are paused while the detail is open, since a reload would clear the
        // markers and close the detail. The map click listener set below restores them.
        mapController.setCameraListener(null);

        mapDetailView.showDetail(matrixItem, true);
        mapController.getMap().setOnMapClickListener(this);
        AppMethodBeat.o(89998);
    }

    private void drawMatrixItem(MatrixMapDetailItem matrixItem) {
        AppMethodBeat.i(90001);
        if (matrixItem == null) {
            AppMethodBeat.o(90001);
            return;
        }

        // Markers are keyed by matrix id, so a repeated id reuses and moves its existing cover
        // instead of adding another.
        FlatMarkerCover current = (FlatMarkerCover) coverManager.getCover(matrixItem.getMatrixId());
        if (current == null) {
            current = new FlatMarkerCover();
            coverManager.addCover(matrixItem.getMatrixId(), current);
        }
        // The item is attached to the cover; onMarkerClick reacts only to markers whose object is
        // a MatrixMapDetailItem.
        current.setObject(matrixItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = DecimalUtils.parseDoubleValue(matrixItem.getLat());
        geoPoint.lng = DecimalUtils.parseDoubleValue(matrixItem.getLng());

        current.setPosition(new GeoPoint[]{geoPoint});
        current.init(mapController.getMap());
        current.updateCover();

        // The icon side in pixels is the item's size divided by the scale per pixel, rounded half
        // up. A size of 200 at 2.5 per pixel gives 80 px, so the icon grows as the map zooms in.
        int size = DecimalUtils.divideToInt(matrixItem.getSize(), String.valueOf(mapController.getMap().getScalePerPixel()), RoundingMode.HALF_UP);

        // A plain View sized to that square and backed by the level's drawable is turned into the
        // marker bitmap.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setBackgroundResource(MapUtil.getLevelIconRes(matrixItem.getLevel()));
        current.setIcon(BitmapDescriptorFactory.fromView(view));

        current.draw();
        AppMethodBeat.o(90001);
    }

    private void requestMatrixDetails() {
        AppMethodBeat.i(89990);
        // Camera moves before the first filter result end here with only a log line.
        if (!filterFinished) {
            Logger.logInfoWithTag(TAG, "filter not finished!!");
        } else {
            Logger.logInfoWithTag(TAG, "refreshGetBikes");
            // Closes any open detail and re-attaches the camera listener that focusMatrixItem
            // removed.
            clearMapListeners();
            if (currentRequest != null) {
                currentRequest.cancel();
            }
            mapDetailView.showLoading();
            mapDetailView.clearMap();
            currentRequest = new MatrixMapCommand(context, dataListener,
                    cityGuid, filter.getGridGuidList(),
                    filter.getIdleCount(), filter.getIdleDay(), leftBottom, radius, rightTop, "");
            currentRequest.execute();

            needsRefresh = false;
            // Snapshot for hasCameraMoved, taken only when a request is actually sent.
            lastCameraPosition = mapController.getMap().getCameraPosition();
        }
        AppMethodBeat.o(89990);
    }

    private void clearMapListeners() {
        AppMethodBeat.i(89991);
        mapDetailView.showDetail(null, false);
        mapController.setCameraListener(this);
        mapController.getMap().setOnMapClickListener(null);
        AppMethodBeat.o(89991);
    }

    private void scheduleRefresh() {
        AppMethodBeat.i(89992);
        // Runs locate 100 ms later on the main thread; onDestroy removes this runnable if it is
        // still pending.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(89979);
                IdleMapPresenterImpl.this.locate();
                AppMethodBeat.o(89979);
            }
        }, 100);
        AppMethodBeat.o(89992);
    }

    private void markFilterFinished() {
        this.filterFinished = true;
    }

    @Override
    public void loadArea(Point leftTop, Point rightBottom) {
        AppMethodBeat.i(89985);
        // locate projects these corners, so loadArea must run before any locate.
        this.screenLeftTop = leftTop;
        this.screenRightBottom = rightBottom;
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
        AppMethodBeat.o(89985);
    }

    @Override
    public void selectDetail(MatrixMapDetailItem item) {
        AppMethodBeat.i(89996);
        DataCenterMatrixDetailActivity.start(context, item);
        AppMethodBeat.o(89996);
    }

    @Override
    public void loadDetails() {
        AppMethodBeat.i(89986);
        // Hands the list screen the bounds, filter and radius last stored; the bounds stay null
        // until updateBounds has run.
        DataCenterMatrixListJumpModel jumpModel = new DataCenterMatrixListJumpModel();
        jumpModel.setLeftBottom(leftBottom);
        jumpModel.setRightTop(rightTop);
        jumpModel.setFilter(filter);
        jumpModel.setRadius(radius);
        DataCenterMatrixListActivity.start(context, jumpModel);

        AppMethodBeat.o(89986);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89987);
        mapController.resetZoom();
        AppMethodBeat.o(89987);
    }

    @Override
    public void locate() {
        AppMethodBeat.i(89988);

        // A missing city shows an error and an empty filter shows a centred hint; neither case
        // sends a request.
        if (TextUtils.isEmpty(cityGuid)) {
            mapDetailView.showError(getStringById(R.string.msg_empty_city_error));
        } else if (DataCenterMatrixMapFilter.filterIsEmpty(filter)) {
            mapDetailView.showMessage(getStringById(R.string.please_select_filter), Gravity.CENTER);
        } else {
            PosLatLng pos1 = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenLeftTop));
            PosLatLng pos2 = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenRightBottom));
            updateBounds(pos1, pos2);
        }
        AppMethodBeat.o(89988);
    }

    @Override
    public void zoomIn() {
        AppMethodBeat.i(89993);
        // Opens the filter screen for a result under code 1004, which onActivityResult matches.
        // The cast requires context to be an Activity.
        IdleMapFilterActivity.start((Activity) context, 1004, filter);
        AppMethodBeat.o(89993);
    }

    @Override
    public void zoomOut() {
        AppMethodBeat.i(89994);
        MapUtils.zoomOut(mapController.getMap());
        AppMethodBeat.o(89994);
    }

    @Override
    public void toggleMode() {
        AppMethodBeat.i(89995);
        MapUtils.zoomInAnimated(mapController.getMap());
        AppMethodBeat.o(89995);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(90004);
        if (requestCode == 1004) {
            boolean resultOk = IdleMapFilterActivity.isResultOk(resultCode, intent);
            if (resultOk) {
                DataCenterMatrixMapFilter filter = IdleMapFilterActivity.loadSavedFilter(context, intent, requestCode, resultCode);
                if (filter != null) {
                    // An accepted filter enables requests and flags a reload for onResume rather
                    // than requesting here.
                    markFilterFinished();
                    IdleMapPresenterImpl.this.filter = filter;
                    needsRefresh = true;
                    drawCoverage(filter.getGridList(), PolygonItemType.GRID);
                    final List<LatLng> points = MapUtil.toCoverageLatLngs(filter.getGridList());
                    if (!CollectionUtils.isEmpty(points)) {
                        // Fits the camera to the grid outline after 300 ms; no fit happens when
                        // the grids give no points.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(89980);
                                MapUtils.animateFitBounds(mapController.getMap(), points);
                                AppMethodBeat.o(89980);
                            }
                        }, 300);
                    }
                }
            }
        }
        AppMethodBeat.o(90004);
    }

    @Override
    public void onCameraChange(AMap map, CameraPosition camera) {
    }

    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition camera) {
        AppMethodBeat.i(89999);
        // Only finished moves are checked, and hasCameraMoved ignores small pans at the same zoom.
        if (hasCameraMoved(camera)) {
            locate();
        }
        AppMethodBeat.o(89999);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(89982);
        super.onCreate();
        AppMethodBeat.o(89982);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(90003);
        super.onDestroy();
        // Drops pending locate and camera-fit runnables, so they cannot reach the map after the
        // controller is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        coverManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
        AppMethodBeat.o(90003);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(90002);
        // This listener is set only while a detail is open; a tap closes the detail and resumes
        // camera reloads.
        clearMapListeners();
        AppMethodBeat.o(90002);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(89997);
        if (marker == null) {
            AppMethodBeat.o(89997);
            return false;
        }
        // Only matrix markers consume the click by returning true; every other marker returns
        // false.
        if (marker.getObject() instanceof MatrixMapDetailItem) {
            final MatrixMapDetailItem matrixItem = (MatrixMapDetailItem) marker.getObject();
            focusMatrixItem(matrixItem);
            AppMethodBeat.o(89997);
            return true;
        }
        AppMethodBeat.o(89997);
        return false;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(89984);
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
        AppMethodBeat.o(89984);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(89983);
        super.onResume();
        // A filter result received while away triggers a delayed locate here.
        if (needsRefresh) {
            scheduleRefresh();
        }
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        AppMethodBeat.o(89983);
    }
}
