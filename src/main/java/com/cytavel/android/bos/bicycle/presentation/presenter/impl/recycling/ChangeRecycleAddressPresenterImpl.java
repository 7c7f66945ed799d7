/*
 * Lets the user pick a new location for a recycling point by moving an AMap map: the map center
 * becomes the chosen position. The constructor reads the city and today's date and starts a
 * grid-coverage load that comes back through onCoverageLoaded. drawRoute stores two screen corners
 * and registers the camera and marker listeners. After that, each finished camera move that
 * changed zoom or target runs recalculate, requestRecycleMap and showMapResult, which redraws
 * recycling points and groups through the shared CoverManager. showRouteSteps then either returns
 * the center to the caller or offers to merge with a recycling point within 20 meters.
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
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ColoredPolygonCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.PolygonItemType;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.RecycleMapRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResult;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.RecycleGroup;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingRouteView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MapRecyclingView;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the route-view callbacks with map actions: clearRoute and showRouteDetail zoom,
 * startNavigation opens search, and showRouteSteps confirms the chosen spot.
 */
public class ChangeRecycleAddressPresenterImpl extends AbstractMustLoginPresenterImpl implements CoverageView.CoverageCallback, RecyclingRouteView, CameraListener, MarkerClickListener {
    private List<BikeMarkEntryTypeBean> bikeMarkEntryTypes;
    private RecyclingRouteView.RecyclingRouteCallback callback;
    private LatLng leftBottom;
    /**
     * Holds every marker and polygon, keyed by group id, item guid or raw coverage string, so a
     * redraw reuses an existing cover for the same key.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Camera position captured when the last map request was sent; onCameraChangeFinish compares
     * against it to skip reloads.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Created on the constructing thread, so posted map moves run on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Clustering radius sent to the server, recomputed by updateRadius before each request.
     */
    private int radius;
    private LatLng rightTop;
    private MapController mapController;
    private List<RecyclingItem> recyclingItems;
    private String cityGuid;
    /**
     * Screen-pixel corners set by drawRoute; recalculate projects them to the geographic
     * leftBottom and rightTop on every reload.
     */
    private Point leftBottomPoint;
    private Point rightTopPoint;
    /**
     * Fixed at construction as today's date in yyyy-MM-dd, so a screen left open past midnight
     * keeps requesting the earlier day.
     */
    private String recordDate;
    private int markType;

    public ChangeRecycleAddressPresenterImpl(Context context, MapController controller, List<BikeMarkEntryTypeBean> list, int markType, RecyclingRouteView.RecyclingRouteCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.mapController = controller;
        this.bikeMarkEntryTypes = list;
        this.markType = markType;
        // Starts the coverage load right away; recycling data waits until drawRoute registers the
        // camera listener and a camera move finishes.
        init();
    }

    private void updateBounds(LatLng leftBottom, LatLng rightTop) {
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        requestRecycleMap();
    }

    private void showMapResult(RecycleMapResult data) {
        // onRouteFailed here undoes the onRouteReady state set when the request started, the same
        // as onFailed does on error.
        callback.hideLoading();
        callback.onRouteFailed();
        coverManager.clearMarkers();
        // All items are kept, including ones with zero pending bikes that drawRecyclingItem skips,
        // so findNearbyGuid can still match an undrawn point.
        recyclingItems = data.getList();
        if (data.getList() != null) {
            for (RecyclingItem item : data.getList()) {
                drawRecyclingItem(item);
            }
        }
        if (data.getGroups() != null) {
            for (RecycleGroup item : data.getGroups()) {
                drawGroup(item);
            }
        }
    }

    private void drawGroup(RecycleGroup group) {
        if (group == null) {
            return;
        }
        // Reuses the cover already stored under this group id, or creates and registers one on
        // first sight.
        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(group.getId());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(group.getId(), marker);
        }
        marker.setTitle(group.getId());
        marker.setObject(group);
        GeoPoint point = new GeoPoint();
        LatLng latLng = group.getCenter();
        point.lat = latLng.latitude;
        point.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapController.getMap());
        marker.updateCover();

        MapBikeGroupView groupView = new MapBikeGroupView(context);
        // A negative total yields a null label, so the group badge shows no number.
        String count = group.getTotal() >= 0
                ? String.valueOf(group.getTotal())
                : null;
        groupView.setGroupCount(count);
        groupView.setGroupCountViewStyle(R.drawable.business_bicycle_bule_quan, ResourceUtils.getColor4(R.color.color_W));

        marker.setIcon(BitmapDescriptorFactory.fromView(groupView));
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
    }


    private void drawRecyclingItem(RecyclingItem item) {
        // Points with no pending bikes get no marker.
        if (item == null || item.getPendingNum() == 0) {
            return;
        }
        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(item.getGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(item.getGuid(), marker);
        }
        marker.setTitle(item.getGuid());
        marker.setObject(item);
        GeoPoint point = new GeoPoint();
        LatLng latLng = new LatLng(item.getLat(), item.getLng());
        point.lat = latLng.latitude;
        point.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapController.getMap());
        marker.updateCover();

        // The icon is a bitmap snapshot of this view, so later changes to the view do not reach
        // the marker.
        MapRecyclingView recyclingView = new MapRecyclingView(context);
        recyclingView.setRecyclingBikeCount(item.getPendingNum());
        recyclingView.setMarkType(item.getMarkType());
        marker.setIcon(BitmapDescriptorFactory.fromView(recyclingView));
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
    }

    /**
     * Draws one polygon per range that parses to at least one point; ranges with no points are
     * skipped without stopping the loop.
     */
    private void drawCoverage(List<CoverageRange> coverageRanges, PolygonItemType type) {
        if (CollectionUtils.isEmpty(coverageRanges)) {
            return;
        }
        for (CoverageRange coverageRange : coverageRanges) {
            String obj = coverageRange.getCoverageRange();
            GeoPoint[] geoPoints = MonitorHelper.parseLocations(obj);
            if (CollectionUtils.isEmpty(geoPoints)) {
                continue;
            }
            // The raw coverage string is the key, so identical ranges share one cover and are
            // redrawn in place.
            Cover cover = coverManager.getCover(obj);
            if (cover == null) {
                // GRID gets a colored polygon and any other type a service-area item; this class
                // only passes GRID.
                if (type == PolygonItemType.GRID) {
                    cover = new ColoredPolygonCover();
                } else {
                    cover = new ServiceAreaItem(context);
                }
                coverManager.addCover(obj, cover);
            }
            cover.setPosition(geoPoints);
            cover.init(mapController.getMap());
            cover.updateCover();
            cover.draw();
        }
    }


    /**
     * A missing position on either side counts as a change, so the first camera event always
     * triggers a load. Zoom and target are compared, so both zooming and panning reload.
     */
    private boolean hasZoomChanged(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        return cameraPosition.zoom != lastCameraPosition.zoom
                || !cameraPosition.target.equals(lastCameraPosition.target);
    }

    private void init() {
        // With no stored city the guid is empty, and recalculate then shows an error instead of
        // requesting data.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        recordDate = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        // Passes this as the CoverageCallback, so the result arrives in onCoverageLoaded.
        new GridMapCommand(context, cityGuid, this).execute();
    }

    private void updateRadius() {
        // At the map's maximum zoom the radius is 0, so no grouping is requested.
        boolean maxZoom = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        int groupSize = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // Converts the group badge size from pixels to map distance, e.g. a scale of 2.5 per pixel
        // and a 40 px badge give a radius of 100.
        radius = maxZoom ? 0 : (int) (mapController.getMap().getScalePerPixel() * groupSize);
    }

    private void requestRecycleMap() {
        // Saved before sending, so hasZoomChanged compares later camera events with the view the
        // request was made for.
        lastCameraPosition = mapController.getMap().getCameraPosition();
        callback.showLoading();
        callback.onRouteReady();
        new RecycleMapRequest(true)
                .setCityGuid(cityGuid)
                .setRecordDate(recordDate)
                .setLeftBottom(PosLatLng.convertFrom(leftBottom))
                .setRightTop(PosLatLng.convertFrom(rightTop))
                .setRadius(radius)
                .setRecycleStatus(0)
                .setMarkType(markType)
                .buildCmd(context, new PresenterCallback<RecycleMapResponse>(this) {
                    @Override
                    public void onSuccess(RecycleMapResponse response) {
                        showMapResult(response.getData());
                    }
                }).execute();
    }

    @Override
    public void moveTo(final double lat, final double lng) {
        // A zero latitude or longitude is treated as no position and ignored.
        if (lat == 0 || lng == 0) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                MapUtils.moveToWithZoom(lat, lng, mapController.getMap(), 17f);
            }
        });
        // Runs immediately, before the posted move has executed.
        mapController.notifyLocationChanged();

    }

    private void finishWithCenter() {
        // The caller reads the chosen spot from the "lat" and "lng" extras of this result.
        Intent data = new Intent();
        LatLng center = mapController.getMap().getCameraPosition().target;
        data.putExtra("lat", center.latitude);
        data.putExtra("lng", center.longitude);
        callback.setResult(Activity.RESULT_OK, data);
        callback.finish();
    }

    // Returns the guid of a recycling point within 20 meters of the map center, if any
    private String findNearbyGuid() {
        if (recyclingItems == null || recyclingItems.isEmpty()) {
            return null;
        }
        LatLng myPosition = mapController.getMap().getCameraPosition().target;
        for (RecyclingItem item : recyclingItems) {
            LatLng latLng = new LatLng(item.getLat(), item.getLng());
            float distance = AMapUtils.calculateLineDistance(myPosition, latLng);
            if (distance <= 20) {
                return item.getGuid();
            }
        }
        return null;
    }

    @Override
    public void handleRouteResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1001 is the request code passed to SearchBikeActivity in startNavigation.
        if (requestCode == 1001) {
            if (data != null) {
                final SearchHisInfo searchHisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
                if (searchHisInfo != null) {
                    // The move is posted rather than run here, so it happens after the result
                    // callback returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapController.getMap());
                        }
                    });
                }
            }
        }
    }

    @Override
    public void drawRoute(Point lb, Point rt) {
        leftBottomPoint = lb;
        rightTopPoint = rt;
        mapController.setCameraListener(this);
        mapController.setMarkerClickListener(this);
    }

    @Override
    public void showRouteSteps(final ArrayList<String> steps) {
        // Only the first item within 20 meters of the center is offered, in list order.
        final String guid = findNearbyGuid();
        if(TextUtils.isEmpty(guid)){
            finishWithCenter();
        }else {
            callback.showAlert("", "", getStringById(R.string.msg_merge_recycle_address),
                    getStringById(R.string.msg_merge_recycle_address_yes),
                    getStringById(R.string.msg_merge_recycle_address_no),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming opens the merge screen for the nearby point and does not
                            // finish this screen or return a result.
                            RecycleAddressActivity.start(context, guid,steps , bikeMarkEntryTypes, markType, false);
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            // Declining the merge returns the map center as a new address.
                            finishWithCenter();
                        }
                    });
        }
    }

    @Override
    public void recalculate() {
        if (TextUtils.isEmpty(cityGuid)) {
            callback.showError(getStringById(R.string.msg_empty_city_error));
            return;
        }
        updateRadius();
        // Projects the stored screen corners with the current camera, so the requested box always
        // matches what is visible.
        updateBounds(mapController.getMap().getProjection().fromScreenLocation(leftBottomPoint),
                mapController.getMap().getProjection().fromScreenLocation(rightTopPoint));
    }

    @Override
    public void clearRoute() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void showRouteDetail() {
        MapUtils.zoomOut(mapController.getMap());
    }


    @Override
    public void onCoverageLoaded(List<CoverageRange> result) {
        drawCoverage(result, PolygonItemType.GRID);
    }

    @Override
    public void startNavigation() {
        // Opens the search screen with request code 1001; its result is handled in
        // handleRouteResult.
        SearchBikeActivity.startWithOptions((Activity) context, true, false,
                1001, 1);
    }

    @Override
    public void stopNavigation() {
        mapController.resetZoom();
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // Reloads when the camera ends at a new zoom or target compared with the last request; a
        // move that returns to that same view does nothing.
        if (hasZoomChanged(cameraPosition)) {
            recalculate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers are cleared before the controller that owns the map is destroyed.
        coverManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public void onFailed(int errorCode, String error) {
        super.onFailed(errorCode, error);
        // Clears the loading route state set by requestRecycleMap when a request fails.
        callback.onRouteFailed();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so AMap's default marker reaction does not run.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            // Location updates stop while the screen is paused and are restored by onResume.
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
    }
}
