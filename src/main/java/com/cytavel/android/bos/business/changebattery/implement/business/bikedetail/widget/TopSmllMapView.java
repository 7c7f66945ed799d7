/*
 * Embeds a map view and draws on it the bike's last known positions, the last order's start and
 * end points and riding path, and numbered position markers, then moves the camera to frame them.
 * setMapCreate must run before drawing, because it forwards onCreate and builds the MapController
 * that most drawing reads. The host forwards save-state and low-memory calls, while pause, resume
 * and destroy arrive as lifecycle events once the view is registered as an observer. setBikeInfo
 * is the main entry: it stores the bike and its last order, drops the old trajectory and calls
 * updateBikeDetail, which adds markers and fits the camera. Each kind of marker sits in its own
 * CoverManager, keyed by string, so each group can be cleared separately.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.AnchoredTitledMarker;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 顶部图控件
 */
public class TopSmllMapView extends LinearLayout implements LifecycleObserver, MarkerClickListener {

    /**
     * Null until setMapCreate runs; the lifecycle callbacks and resetMapHelper check for that.
     */
    private MapController mapHelper;
    public CustTextureMapView mapView;
    RemarkContract.RemarkUi makeCallView;
    /**
     * Gets the 1-based number that showPositionMarkers assigned to a tapped position marker.
     */
    private PositionClickListener positionListener;

    // 坐标点标号(从1开始)相对应的地图marker
    private CoverManager indexedMarkers = new CoverManager();

    // 最后点位的相关markers
    private CoverManager lastPositionMarkers = new CoverManager();

    // 行程起始点/终点markers
    private CoverManager routeMarkers = new CoverManager();

    /**
     * Always taken from bikeInfo in setBikeInfo, and null when there is no bike or no last order.
     */
    private LastOrderInfo lastOrderInfo;

    private BikeInfo bikeInfo;

    /**
     * Path points of the last order. setBikeInfo resets it to null and setGpsRidingTrajectoryList
     * stores it; fitMapToPoints reads it to frame the camera.
     */
    private List<PosLatLng> gpsTrajectory;

    // 轨迹
    private PlainPolyline trajectoryOverlay = new PlainPolyline();

    /**
     * Set once in initView from the stored user session; when true, phone numbers are not masked.
     */
    private boolean showFullPhone;

    private CoverManager overlayCache = new CoverManager();

    /**
     * Runs the delayed camera move from fitMapToPoints; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler();

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        // Only markers carrying a PositionBean, set by showPositionMarkers, are handled. Returning
        // true consumes the tap, while false for other markers leaves the map's default handling.
        if (marker.getObject() instanceof PositionBean) {
            PositionBean dotPosition = (PositionBean) marker.getObject();
            marker.showInfoWindow();
            // Opens the marker's info window and zooms to the map's maximum level, centred on the
            // tapped position.
            MapUtils.moveToWithZoom(dotPosition.getLat(), dotPosition.getLng(), mapHelper.getMap(),
                    mapHelper.getMap().getMaxZoomLevel());
            // showPositionMarkers writes the number into each bean, so for those markers the
            // number is present.
            if (positionListener != null && dotPosition.getPosition() != null) {
                positionListener.onPositionSelected(dotPosition.getPosition());
            }
            return true;
        }
        return false;
    }

    public void onMapLowMemory() {
        mapView.onLowMemory();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops a pending camera move so it does not run against the map after destruction.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapHelper != null) {
            mapHelper.destroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mapView.onPause();
        if (mapHelper != null) {
            // Location updates stop while paused, and onResume turns the location style back on.
            mapHelper.stopLocationHelper();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mapView.onResume();
        if (mapHelper != null) {
            mapHelper.enableLocationStyle();
        }
    }

    public interface PositionClickListener {
        void onPositionSelected(int no);
    }

    private String maskPhoneNumber(String phone) {
        if (showFullPhone) {
            return phone;
        }
        return MaskUtils.maskPhoneNumber(phone);
    }

    public TopSmllMapView(Context context) {
        super(context);
        initView(context);
    }

    public TopSmllMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.business_changebattery_view_small_top_map_view, this);
        mapView = findViewById(R.id.top_small_mapview);
        // The role is read only once, at construction, so later session changes do not affect
        // masking.
        showFullPhone = isMaintUser();
    }

    public void resetMapHelper() {
        if (mapHelper != null) {
            mapHelper.resetZoom();
        }
    }

    public void setMapCreate(Bundle savedInstanceState) {
        // onCreate is forwarded before getMap is read for the controller, and the controller sends
        // marker taps back to this view.
        mapView.onCreate(savedInstanceState);
        mapHelper = new MapController(getContext(), mapView.getMap(), false);
        mapHelper.setMarkerClickListener(this);
    }

    public void saveMapState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Does nothing for a null position. Otherwise it registers a marker under posName, places it
     * and labels it with the point's time, formatted from epoch milliseconds. type chooses the
     * label string: 1 bike GPS, 2 user, 3 GPS location, 4 Wi-Fi location, and any other value
     * leaves the label empty. Type 2 is labelled only when bikeInfo is set.
     */
    private void addLastPositionMarker(LastPosition lastPosition, int type, boolean infoViewToLeft, String posName) {
        if (lastPosition == null) {
            return;
        }
        GeoPoint pos;
        AnchoredTitledMarker markerLastPosition = new AnchoredTitledMarker();
        lastPositionMarkers.addCover(posName, markerLastPosition);
        pos = new GeoPoint();
        pos.lat = lastPosition.getLat();
        pos.lng = lastPosition.getLng();
        markerLastPosition.setPosition(new GeoPoint[]{pos});
        markerLastPosition.init(mapView.getMap());
        markerLastPosition.updateCover();
        LastPositionView lastPositionViewView = new LastPositionView(getContext());
        if (1 == type) {
            lastPositionViewView.setInfo(DateTimeUtils.formatDate(new Date(lastPosition.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.change_battery_bike_gps_position), null, infoViewToLeft);
        } else if (2 == type) {
            if (bikeInfo != null) {
                lastPositionViewView.setInfo(DateTimeUtils.formatDate(new Date(lastPosition.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.change_battery_user_position), null, infoViewToLeft);
            }
        } else if (3 == type) {
            lastPositionViewView.setInfo(DateTimeUtils.formatDate(new Date(lastPosition.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.change_battery_gps_location), null, infoViewToLeft);
        } else if (4 == type) {
            lastPositionViewView.setInfo(DateTimeUtils.formatDate(new Date(lastPosition.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.change_battery_wifi_location), null, infoViewToLeft);
        }
        markerLastPosition.draw();
        // The horizontal anchor decides which side of the point the label bitmap extends to. At
        // 0.95 the point sits near the bitmap's right edge, so the label lies left of it; at 0.05
        // it lies right. A vertical 0.5 centres it on the point.
        markerLastPosition.setAnchor(infoViewToLeft ? 0.95f : 0.05f, 0.5f);
        markerLastPosition.setIcon(BitmapDescriptorFactory.fromView(lastPositionViewView));
    }

    /**
     * Points with a zero latitude or longitude are skipped. Example: [(0,0), (31.2,121.5)] draws a
     * line through one point. If every point is skipped, the method returns before fitMapToPoints;
     * a null or empty list draws nothing but still fits the camera. updateBikeDetail calls
     * fitMapToPoints afterwards in either case.
     */
    private void setGpsRidingTrajectoryList(List<PosLatLng> gpsRidingTrajectoryList) {
        this.gpsTrajectory = gpsRidingTrajectoryList;
        if (!CollectionUtils.isEmpty(this.gpsTrajectory)) {
            List<LatLng> trajectory = new ArrayList<>();
            for (PosLatLng trajectoryInfo : gpsTrajectory) {
                double lat = trajectoryInfo.getLat();
                double lng = trajectoryInfo.getLng();
                if (lat != 0 && lng != 0) {
                    LatLng latLng = new LatLng(lat, lng);
                    trajectory.add(latLng);
                }
            }
            if (CollectionUtils.isEmpty(trajectory)) {
                return;
            }
            trajectoryOverlay.init(mapHelper.getMap());
            trajectoryOverlay.updatePoints(trajectory);
            trajectoryOverlay.draw();
        }
        fitMapToPoints();
    }

    /**
     * Collects every known point (bike, user, GPRS, Wi-Fi, trip start/end, trajectory) so the camera
     * can frame them all. A zero lat or lng counts as absent.
     */
    private void fitMapToPoints() {
        // The list is final because the delayed runnable reads it; points are collected now, but
        // the camera moves 100 ms later.
        final List<LatLng> points = new ArrayList<>();
        points.clear();
        if (bikeInfo != null) {
            if (bikeInfo.getBikePosition() != null && bikeInfo.getBikePosition().getLat() != 0 && bikeInfo.getBikePosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getBikePosition().getLat(), bikeInfo.getBikePosition().getLng()));
            }
            if (bikeInfo.getUserPosition() != null && bikeInfo.getUserPosition().getLat() != 0 && bikeInfo.getUserPosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getUserPosition().getLat(), bikeInfo.getUserPosition().getLng()));
            }
            if (bikeInfo.getBikeGprsPosition() != null && bikeInfo.getBikeGprsPosition().getLat() != 0 && bikeInfo.getBikeGprsPosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getBikeGprsPosition().getLat(), bikeInfo.getBikeGprsPosition().getLng()));
            }
            if (bikeInfo.getWifiPosition() != null && bikeInfo.getWifiPosition().getLat() != 0 && bikeInfo.getWifiPosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getWifiPosition().getLat(), bikeInfo.getWifiPosition().getLng()));
            }
        }
        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
                points.add(new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng()));
            }
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
                points.add(new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
            }
        }

        if (!CollectionUtils.isEmpty(gpsTrajectory)) {
            for (PosLatLng pointInfo : gpsTrajectory) {
                double lat = pointInfo.getLat();
                double lng = pointInfo.getLng();
                if (lat != 0 && lng != 0) {
                    points.add(new LatLng(lat, lng));
                }
            }
        }

        // 延迟100ms后再移动地图视野
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Several points are fitted together, a single point is centred at the current
                // zoom, and with none the camera goes to the device location.
                if (points.size() > 1) {
                    // fit all points on one page
                    MapUtils.zoomToFit(mapView.getMap(), points);
                } else if (points.size() == 1) {
                    MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapView.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapHelper.getMap());
                }
            }
        }, 100);

        // Runs at once, before the delayed camera move. Each call of this method posts its own
        // runnable, so back-to-back calls each move the camera in turn.
        mapHelper.notifyLocationChanged();
    }

    /**
     * Returns for a null bike. The bike counts as on the left when its longitude is below the
     * user's. Bike, GPS and Wi-Fi labels then go left and the user label right, so the two labels
     * spread apart. Example: bike at 121.40 and user at 121.45 puts the bike label west of its
     * point and the user label east.
     */
    private void showLastPositions() {
        boolean isBikeOnLeft = false;
        if (bikeInfo == null) {
            return;
        }
        if (bikeInfo.getBikePosition() != null && bikeInfo.getUserPosition() != null && bikeInfo.getBikePosition().getLng() < bikeInfo.getUserPosition().getLng())
            isBikeOnLeft = true;
        addLastPositionMarker(bikeInfo.getBikePosition(), 1, isBikeOnLeft, "key_bike");
        addLastPositionMarker(bikeInfo.getUserPosition(), 2, !isBikeOnLeft, "key_user");
        addLastPositionMarker(bikeInfo.getBikeGprsPosition(), 3, isBikeOnLeft, "key_gps");
        addLastPositionMarker(bikeInfo.getWifiPosition(), 4, isBikeOnLeft, "key_wifi");
    }

    private boolean isMaintUser() {
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // With no stored session the user is treated as not maintenance, so numbers stay masked.
        if (userInfo == null) {
            return false;
        }
        return userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    }

    /**
     * Numbers the positions 1..n and uses the number as the key in indexedMarkers. It reuses a
     * marker already stored under that key or creates one. Each bean gets its number written in
     * and is kept as the marker's object for onMarkerClick. Example: three positions use keys "1",
     * "2" and "3". The camera fits these points right away, without the delay used by
     * fitMapToPoints.
     */
    public void showPositionMarkers(List<PositionBean> positions) {
        ElectricBikePositionView positionView;
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            positionView = new ElectricBikePositionView(getContext());
            final int no = i + 1;
            positionView.setPositionNo(no);
            GradientDrawable drawable = ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_4a4a4a), 1, 0, 0);
            ResourceUtils.setViewBackground(drawable, positionView);
            PositionBean position = positions.get(i);
            AnchoredTitledMarker markerPosition = (AnchoredTitledMarker) indexedMarkers.getCover(String.valueOf(no));
            if (markerPosition == null) {
                markerPosition = new AnchoredTitledMarker();
                indexedMarkers.addCover(String.valueOf(no), markerPosition);
            }
            markerPosition.setTitle(DateTimeUtils.formatTime(position.getPosTime(), ResourceUtils.getString9(R.string.change_battery_mm_dd_space_hh_mm_format)));
            position.setPosition(no);
            markerPosition.setObject(position);
            GeoPoint pos = new GeoPoint();
            pos.lat = position.getLat();
            pos.lng = position.getLng();
            markerPosition.setPosition(new GeoPoint[]{pos});
            markerPosition.init(mapHelper.getMap());
            markerPosition.updateCover();
            markerPosition.setIcon(BitmapDescriptorFactory.fromView(positionView));
            markerPosition.setAnchor(0.5f, 0.5f);
            markerPosition.draw();
            latLngs.add(new LatLng(pos.lat, pos.lng));
        }
        MapUtils.zoomToFit(mapView.getMap(), latLngs);
    }

    // 行程起始点/终点markers
    public void addOrderStartEndMarkers() {
        // A zero latitude or longitude counts as missing. Markers are drawn only when both ends
        // exist, so a missing end hides the start marker too.
        LatLng startLatlng = null, endLatlng = null;
        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
                startLatlng = new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());
            }
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
                endLatlng = new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
            }
        }
        if (startLatlng != null && endLatlng != null) {
            final String startKey = "key_start";
            AnchoredTitledMarker markerStart = new AnchoredTitledMarker();
            routeMarkers.addCover(startKey, markerStart);
            GeoPoint pos = new GeoPoint();
            pos.lat = startLatlng.latitude;
            pos.lng = startLatlng.longitude;
            markerStart.setPosition(new GeoPoint[]{pos});
            markerStart.init(mapView.getMap());
            markerStart.updateCover();
            markerStart.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_changebattery_icon_schedule_map_start));
            markerStart.draw();

            final String endKey = "key_end";
            AnchoredTitledMarker markerEnd = new AnchoredTitledMarker();
            routeMarkers.addCover(endKey, markerEnd);
            pos = new GeoPoint();
            pos.lat = endLatlng.latitude;
            pos.lng = endLatlng.longitude;
            markerEnd.setPosition(new GeoPoint[]{pos});
            markerEnd.init(mapView.getMap());
            markerEnd.updateCover();
            markerEnd.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_changebattery_icon_schedule_map_end));
            markerEnd.draw();
        }
    }

    /**
     * Removes only the numbered position markers; last-position and route markers remain when the
     * camera is refitted.
     */
    public void refreshMarkers() {
        indexedMarkers.clearAll();
        fitMapToPoints();
    }

    /**
     * Route markers and the trajectory are added only when there is a last order. Last-position
     * markers depend only on bikeInfo. Markers drawn by earlier calls are not removed here; the
     * clear methods do that for their groups.
     */
    public void updateBikeDetail() {
        if (lastOrderInfo != null) {
            if (bikeInfo != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(ResourceUtils.getString9(R.string.change_battery_title_user_type));
                int end1 = spannableStringBuilder.length();
                spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor4(R.color.color_M), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, end1);
                if (!TextUtils.isEmpty(lastOrderInfo.getAccountTypeName())) {
                    spannableStringBuilder.append(lastOrderInfo.getAccountTypeName());
                    spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor4(R.color.color_B), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), end1, spannableStringBuilder.length());
                }

                StringBuilder sb = new StringBuilder();

                if (!TextUtils.isEmpty(bikeInfo.getLatestUserPhone())) {
                    sb.append(ResourceUtils.getString9(R.string.change_battery_title_scan_user_phone));
                    sb.append(maskPhoneNumber(bikeInfo.getLatestUserPhone()));
                }
            }
            addOrderStartEndMarkers();
            List<PosLatLng> gpsRidingTrajectoryList = lastOrderInfo.getBikePath();
            setGpsRidingTrajectoryList(gpsRidingTrajectoryList);
        }
        // The final fit includes the trajectory stored just above.
        showLastPositions();

        fitMapToPoints();
    }

    public void clearLastPositionMarkers() {
        lastPositionMarkers.clearAll();
    }

    /**
     * Removes the start and end markers and the trajectory line, but gpsTrajectory stays set, so
     * later fits still frame those points until setBikeInfo resets it.
     */
    public void clearRouteMarkers() {
        routeMarkers.clearAll();
        trajectoryOverlay.removeFromMap();
    }

    public void setOnMapClickListener(final AMap.OnMapClickListener onMapClickListener) {
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(onMapClickListener);
        }
    }

    public void setMakeCallView(RemarkContract.RemarkUi ui) {
        this.makeCallView = ui;
    }

    /**
     * A null bike also clears lastOrderInfo. The trajectory is reset so points from the previous
     * bike's path do not enter the framing before the new path is stored.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
        lastOrderInfo = bikeInfo != null ? bikeInfo.getLastOrderInfo() : null;
        gpsTrajectory = null;
        updateBikeDetail();
    }
}
