/*
 * Hosts a map inside an abstract LinearLayout and draws a bike's last ride on it: the ride path as
 * a walk-route overlay with start and end markers, plus labelled markers for the bike, user,
 * Bluetooth and other reported positions. Subclasses assign mapView, and setMapCreate must run
 * before initMapRoute or an empty scaleMap, because both read mapManager; most other methods
 * dereference mapView without a null check. Data arrives through setBikeInfo or setOrderInfo,
 * which store bikeInfo and lastOrderInfo and then hand off to the subclass's initViewUI.
 * initPositionMark fills the main and assist marker lists, drawMarker renders a list into
 * coverCache, initMapRoute draws the path and records ridingTrajectoryList, and scaleMap fits the
 * camera to every point gathered from these fields. Lifecycle events are forwarded to the map
 * view, and onDestroy also drops pending posts and covers.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.business.newdetail.config.AssistPositionConfig;
import com.cytavel.android.bos.bicycle.business.newdetail.helper.PositionMarkerHelper;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.model.entity.LastPosition;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.overlay.WalkRouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * last ride View 基类
 */
public abstract class BaseLastRideView extends LinearLayout implements LifecycleObserver {

    /**
     * Appended to a marker's timestamp to key its black-dot cover, so it never collides with the
     * label cover keyed by the bare timestamp; for example, timestamp 1000 gives "1000_point" for
     * the dot and "1000" for the label.
     */
    private static final String COVER_TYPE_POINT_AFTER = "_point";

    /**
     * Mark type passed to setMarkType for black-dot covers; COVER_TYPE_MARKER below is the one
     * used for label covers.
     */
    private static final String COVER_TYPE_POINT = "cover_type_point";

    private static final String COVER_TYPE_MARKER = "cover_type_marker";

    /**
     * Bound to the thread that builds the view; scaleMap posts its delayed camera move here and
     * onDestroy removes every pending post.
     */
    protected Handler postHandler = new Handler();

    protected BikeInfo bikeInfo;

    /**
     * Holds the dot and label covers drawn by drawMarker, keyed by timestamp strings; the start
     * and end markers and the route overlay are not stored here, so clearAll leaves them on the
     * map.
     */
    private CoverManager coverCache = new CoverManager();

    /**
     * Bike, user and Bluetooth markers, all set checked, rebuilt from scratch by each
     * initMarkerData call.
     */
    private List<PositionMarkerModel> mainPositionMarkers = new ArrayList<>();

    /**
     * Markers for bikeInfo's other positions, added unchecked.
     */
    private List<PositionMarkerModel> assistPositionMarkers = new ArrayList<>();

    protected LastOrderInfo lastOrderInfo;

    // 轨迹线有效位置
    protected List<LastPosition> ridingTrajectoryList;

    /**
     * Null until setMapCreate runs.
     */
    protected MapController mapManager;

    protected CustTextureMapView mapView;

    /**
     * Overwritten each time initMapRoute gets far enough to build an overlay.
     */
    private WalkRouteOverlay walkRouteOverlay;

    public BaseLastRideView(Context context) {
        super(context);
    }

    public BaseLastRideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLastRideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws a single-point cover at the given position with the end icon; it is not cached, so
     * later drawMarker calls do not remove it.
     */
    private void drawEndPoint(LastPosition lastPosition) {

        AnchoredMarkerCover marker = new AnchoredMarkerCover();
        GeoPoint point = new GeoPoint();
        point.lat = lastPosition.getLat();
        point.lng = lastPosition.getLng();
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        marker.setIcon(BitmapDescriptorLoader
                .loadBitmapDescriptor(R.drawable.business_bicycle_icon_schedule_map_end));
        marker.draw();
    }

    /**
     * If either endpoint is null, neither marker is drawn.
     */
    private void drawStartAndEndPoint(LastPosition firstPoint, LastPosition lastPoint) {

        if (firstPoint == null || lastPoint == null) {
            return;
        }
        drawStartPoint(firstPoint);
        drawEndPoint(lastPoint);
    }

    private void drawStartPoint(LastPosition lastPosition) {

        AnchoredMarkerCover startMarker = new AnchoredMarkerCover();
        GeoPoint point = new GeoPoint();
        point.lat = lastPosition.getLat();
        point.lng = lastPosition.getLng();
        startMarker.setPosition(new GeoPoint[]{point});
        startMarker.init(mapView.getMap());
        startMarker.updateCover();
        startMarker.setIcon(BitmapDescriptorLoader
                .loadBitmapDescriptor(R.drawable.business_bicycle_icon_schedule_map_start));
        startMarker.draw();
    }

    /**
     * Clears both lists before rebuilding, so repeated calls never accumulate markers; bikeInfo
     * must be non-null, which initPositionMark checks. Any position for which createMarker returns
     * null is skipped.
     */
    private void initMarkerData() {

        mainPositionMarkers.clear();
        assistPositionMarkers.clear();

        if (bikeInfo.getBikePosition() != null) {
            PositionMarkerModel bikeMarker = PositionMarkerHelper.createMarker(bikeInfo.getBikePosition(),
                    R.drawable.business_bicycle_icon_user_bike,
                    getResources().getString(R.string.bike_uplaod_location,
                            BikeTagHelper.getBikePosText(getContext(), bikeInfo.getBikePosition().getPosType())));
            if (bikeMarker != null) {
                bikeMarker.setChecked(true);
                mainPositionMarkers.add(bikeMarker);
            }
        }

        if (bikeInfo.getUserPosition() != null) {
            PositionMarkerModel userMarker = PositionMarkerHelper.createMarker(bikeInfo.getUserPosition(),
                    R.drawable.business_bicycle_icon_user_phone,
                    MonitorHelper.getOperatorPosTypeText(getContext(), bikeInfo.getUserPosition().getPosType()));
            if (userMarker != null) {
                userMarker.setChecked(true);
                mainPositionMarkers.add(userMarker);
            }
        }

        if (bikeInfo.getBluetoothPosition() != null) {
            PositionMarkerModel BLEMarker = PositionMarkerHelper.createMarker(bikeInfo.getBluetoothPosition(),
                    R.drawable.business_bicycle_icon_ble,
                    ResourceUtils.getString(R.string.business_bike_pos_type_blue_tooth));
            if (BLEMarker != null) {
                BLEMarker.setChecked(true);
                mainPositionMarkers.add(BLEMarker);
            }
        }

        // Icon comes from the config matching the position code, falling back to the user-bike
        // icon when the code is unknown; the label is the position's own name.
        if (!CollectionUtils.isEmpty(bikeInfo.getOtherPosition())) {
            for (LastPosition otherPosition : bikeInfo.getOtherPosition()) {
                if (otherPosition != null) {
                    AssistPositionConfig positionConfig = AssistPositionConfig
                            .findPositionByCode(otherPosition.getPosCode());
                    int icon = positionConfig == null ? R.drawable.business_bicycle_icon_user_bike
                            : positionConfig.getImgRes();
                    PositionMarkerModel helperMarker = PositionMarkerHelper
                            .createMarker(otherPosition, icon, otherPosition.getPosName());
                    if (helperMarker != null) {
                        assistPositionMarkers.add(helperMarker);
                    }
                }
            }
        }
    }

    /**
     * 绘制黑色小点
     */
    public void drawBlackPoint(PositionMarkerModel marker, Context context, AMap map,
            String markType) {

        // Reuses any dot cover already cached for this timestamp, so two markers with the same
        // timestamp share one cover and the later one moves it to its own coordinates.
        AnchoredMarkerCover pointMarker = (AnchoredMarkerCover) coverCache
                .getCover(String.valueOf(marker.getTimeStamp()) + COVER_TYPE_POINT_AFTER);
        if (pointMarker == null) {
            pointMarker = new AnchoredMarkerCover();
            coverCache.addCover(String.valueOf(marker.getTimeStamp()) + COVER_TYPE_POINT_AFTER,
                    pointMarker);
        }
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = marker.getLat();
        geoPoint.lng = marker.getLng();
        pointMarker.setPosition(new GeoPoint[]{geoPoint});
        pointMarker.setMarkType(markType);
        pointMarker.init(map);
        pointMarker.updateCover();

        // 绘制黑点
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because it is only rendered into a bitmap icon and never
        // attached to a layout.
        @SuppressLint("InflateParams")
        View pointView = inflater.inflate(R.layout.business_bicycle_view_black_point, null);

        // The icon and anchor are applied after draw; the 0.5/0.5 anchor centres the dot on its
        // coordinate.
        pointMarker.draw();
        pointMarker.setAnchor(0.5f, 0.5f);
        pointMarker.setIcon(BitmapDescriptorFactory.fromView(pointView));
    }

    /**
     * 绘制最新位置
     */
    public void drawMarker(List<PositionMarkerModel> markerList) {

        // Newest flag and rank must be set before drawing, because initMarkerItem reads both to
        // colour and place each label.
        PositionMarkerHelper.markNewest(markerList);
        PositionMarkerHelper.rankMarkers(markerList);

        // Emptying the cache first means every marker gets fresh covers, and for each marker the
        // dot is created before its label.
        coverCache.clearAll();
        for (PositionMarkerModel marker : markerList) {
            // 创建黑点的cover对象,以及设置CoverManager
            drawBlackPoint(marker, getContext(), mapView.getMap(), COVER_TYPE_POINT);
            initMarkerItem(marker, getContext(), mapView.getMap(), COVER_TYPE_MARKER);
        }
    }

    public List<PositionMarkerModel> getAssistPositionMarkers() {

        return assistPositionMarkers;
    }

    public List<PositionMarkerModel> getMainPositionMarkers() {

        return mainPositionMarkers;
    }

    /**
     * 初始化地图路线
     */
    public void initMapRoute() {

        // With no order nothing is drawn and ridingTrajectoryList keeps its previous value.
        if (lastOrderInfo == null) {
            return;
        }

        List<LastPosition> points = new ArrayList<>();
        // A path of two or more points is used as given; otherwise a straight line from the
        // order's start to its end coordinates is built.
        if (lastOrderInfo.getPath() != null && lastOrderInfo.getPath().size() > 1) {
            points = lastOrderInfo.getPath();
        } else {

            // Doubles are compared exactly; when start and end match, only the end marker is drawn
            // and the method returns without a line or an update to ridingTrajectoryList.
            if (lastOrderInfo.getStartPointLat() == lastOrderInfo.getEndPointLat()
                    && lastOrderInfo.getStartPointLng() == lastOrderInfo.getEndPointLng()) {
                drawEndPoint(
                        new LastPosition(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
                return;
            }
            LastPosition startPoint = new LastPosition();
            startPoint.setLat(lastOrderInfo.getStartPointLat());
            startPoint.setLng(lastOrderInfo.getStartPointLng());
            points.add(startPoint);

            LastPosition endPosition = new LastPosition();
            endPosition.setLat(lastOrderInfo.getEndPointLat());
            endPosition.setLng(lastOrderInfo.getEndPointLng());
            points.add(endPosition);
        }

        // 绘制行驶路径
        if (CollectionUtils.isEmpty(points) || points.size() < 2) {
            return;
        }
        // Each position becomes a step whose polyline is the previous point plus this one, so the
        // steps chain into one line; points A, B, C give steps [A], [A,B], [B,C].
        WalkPath walkPath = new WalkPath();
        List<WalkStep> walkSteps = walkPath.getSteps();
        LastPosition startPosition = points.get(0);
        LastPosition lastPosition = points.get(points.size() - 1);
        LatLonPoint start = new LatLonPoint(startPosition.getLat(), startPosition.getLng());
        LatLonPoint end = new LatLonPoint(lastPosition.getLat(), lastPosition.getLng());
        // Stored so scaleMap includes every trajectory point in its bounds.
        ridingTrajectoryList = points;
        LatLonPoint per = null;
        for (LastPosition position : points) {
            WalkStep walkStep = new WalkStep();
            LatLonPoint latLonPoint = new LatLonPoint(position.getLat(), position.getLng());
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            if (per != null) {
                latLonPoints.add(per);
            }
            latLonPoints.add(latLonPoint);
            walkStep.setPolyline(latLonPoints);
            walkSteps.add(walkStep);
            per = latLonPoint;
        }
        walkPath.setSteps(walkSteps);
        walkRouteOverlay = new WalkRouteOverlay(getContext(), mapManager.getMap(), walkPath, start, end);
        // An exception from addToMap is swallowed, so the start and end markers below are still
        // drawn.
        try {
            walkRouteOverlay.addToMap();
        } catch (Exception e) {
        }
        drawStartAndEndPoint(startPosition, lastPosition);
    }

    /**
     * 设置地图锚点
     */
    public void initMarkerItem(PositionMarkerModel marker, Context context, AMap map,
            String markType) {

        // Label covers are keyed by the bare timestamp, separate from the dot keyed with the
        // "_point" suffix.
        AnchoredMarkerCover markerCover = (AnchoredMarkerCover) coverCache
                .getCover(String.valueOf(marker.getTimeStamp()));
        if (markerCover == null) {
            markerCover = new AnchoredMarkerCover();
            coverCache.addCover(String.valueOf(marker.getTimeStamp()), markerCover);
        }

        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = marker.getLat();
        geoPoint.lng = marker.getLng();
        markerCover.setPosition(new GeoPoint[]{geoPoint});
        markerCover.setMarkType(markType);
        markerCover.init(map);
        markerCover.updateCover();
        // A LastPositionView is filled with the marker's text, rank and icon, then rendered as the
        // cover's bitmap.
        LastPositionView positionView = new LastPositionView(context);
        positionView.initView(marker.getTitle(), marker.getDetail(), marker.getSubDetail(),
                marker.getRank(), marker.getImgRes());
        // Only the marker flagged newest by markNewest gets a yellow detail line; all others use
        // color_W.
        if (marker.isNewest()) {
            positionView.setDetailColor(ResourceUtils.getColor(R.color.bicycle_standard_yellow));
        } else {
            positionView.setDetailColor(ResourceUtils.getColor(R.color.color_W));
        }
        markerCover.draw();
        // The anchor comes from the rank set by rankMarkers, so the label sits beside its point.
        markerCover.setAnchor(marker.getRank().getHorizontal(), marker.getRank().getVertical());
        markerCover.setIcon(BitmapDescriptorFactory.fromView(positionView));
    }

    /**
     * 初始化图上位置
     */
    public void initPositionMark() {

        // Without bikeInfo the marker lists keep whatever they held before.
        if (bikeInfo == null) {
            return;
        }
        initMarkerData();
    }

    /**
     * 初始化视图
     */
    protected abstract void initViewUI(boolean show, boolean isDisplayStatus);

    /**
     * Has no lifecycle annotation, so the host must forward this call itself.
     */
    public void onLowMemory() {

        mapView.onLowMemory();
    }

    /**
     * Pending posts are removed before the map is destroyed so a delayed scaleMap runnable cannot
     * touch a destroyed map.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        if (coverCache != null) {
            coverCache.clearAll();
        }
        postHandler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapManager != null) {
            mapManager.destroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

        mapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        mapView.onResume();
    }

    /**
     * Like onLowMemory, this must be forwarded by the host.
     */
    public void onSaveInstanceState(Bundle outState) {

        mapView.onSaveInstanceState(outState);
    }

    /**
     * 地图缩放
     */
    public void scaleMap() {

        // Points with a zero latitude or longitude are treated as unset and skipped, except
        // bikeInfo's other positions, which are added whenever non-null.
        final List<LatLng> pointList = new ArrayList<>();
        pointList.clear();

        if (bikeInfo != null) {
            if (bikeInfo.getBikePosition() != null && bikeInfo.getBikePosition().getLat() != 0
                    && bikeInfo.getBikePosition().getLng() != 0) {
                pointList.add(new LatLng(bikeInfo.getBikePosition().getLat(),
                        bikeInfo.getBikePosition().getLng()));
            }

            if (bikeInfo.getUserPosition() != null && bikeInfo.getUserPosition().getLat() != 0
                    && bikeInfo.getUserPosition().getLng() != 0) {
                pointList.add(new LatLng(bikeInfo.getUserPosition().getLat(),
                        bikeInfo.getUserPosition().getLng()));
            }

            if (bikeInfo.getBluetoothPosition() != null && bikeInfo.getBluetoothPosition().getLat()
                    != 0 && bikeInfo.getBluetoothPosition().getLng() != 0) {
                pointList.add(new LatLng(bikeInfo.getBluetoothPosition().getLat(),
                        bikeInfo.getBluetoothPosition().getLng()));
            }

            if (!CollectionUtils.isEmpty(bikeInfo.getOtherPosition())) {
                for (LastPosition otherPosition : bikeInfo.getOtherPosition()) {
                    if (otherPosition != null) {
                        pointList.add(new LatLng(otherPosition.getLat(), otherPosition.getLng()));
                    }
                }
            }
        }
        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
                pointList.add(new LatLng(lastOrderInfo.getStartPointLat(),
                        lastOrderInfo.getStartPointLng()));
            }
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
                pointList.add(
                        new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
            }
        }
        if (!CollectionUtils.isEmpty(ridingTrajectoryList)) {
            for (LastPosition position : ridingTrajectoryList) {
                double lat = position.getLat();
                double lng = position.getLng();
                if (lat == 0 || lng == 0) {
                    continue;
                }
                pointList.add(new LatLng(lat, lng));
            }
        }

        // After 100 ms the camera fits all points and then zooms out when there are two or more,
        // centres on the only point when there is one, and otherwise moves to the current location
        // through mapManager; for example, a bike position with zero longitude and no order leaves
        // the list empty and takes the last branch.
        postHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pointList.size() > 1) {
                    MapUtils.zoomToFit(mapView.getMap(), pointList);
                    MapUtils.zoomOut(mapView.getMap());
                } else if (pointList.size() == 1) {
                    MapUtils.moveTo(pointList.get(0).latitude, pointList.get(0).longitude,
                            mapView.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapManager.getMap());
                }
            }
        }, 100);
        mapView.invalidate();
    }

    /**
     * lastOrderInfo is taken from the new bikeInfo, or set to null when bikeInfo is null, so any
     * order set earlier is replaced.
     */
    public void setBikeInfo(BikeInfo bikeInfo, boolean show, boolean isDisplayStatus) {

        this.bikeInfo = bikeInfo;
        this.lastOrderInfo = bikeInfo != null ? bikeInfo.getLastOrderInfo() : null;
        initViewUI(show, isDisplayStatus);
    }

    /**
     * The map view must be created before its map is wrapped in the controller that initMapRoute
     * and scaleMap rely on.
     */
    public void setMapCreate(Bundle bundle) {

        mapView.onCreate(bundle);
        mapManager = new MapController(getContext(), mapView.getMap(), false);
    }

    public void setOnMapClickListener(AMap.OnMapClickListener listener) {

        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(listener);
        }
    }

    /**
     * Replaces only the order and leaves bikeInfo unchanged.
     */
    public void setOrderInfo(LastOrderInfo orderInfo, boolean show, boolean isDisplayStatus) {

        this.lastOrderInfo = orderInfo;
        initViewUI(show, isDisplayStatus);
    }
}
