/*
 * Shows a small map for one bike that draws its last known positions, the last order's start and
 * end points and riding track, service stations and numbered position markers, then frames the
 * camera around them. The host must call setMapCreate before most other calls, because
 * mapController is built there and is used by the station, track and camera code. setBikeInfo is
 * the main entry: it stores the bike and its last order, then refreshInfo draws the route, track
 * and position labels and calls fitMapToPoints. Each marker kind lives in its own CoverManager
 * keyed by a string, so one layer can be cleared without touching the others. When the view is
 * registered as a lifecycle observer, pause, resume and destroy reach the map view. Clicks on
 * numbered position markers center the camera and report the marker's number through
 * PositionSelectListener.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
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
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IAllotNumberPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.config.auth.UserRoleConfig;
import com.cytavel.android.bos.scenicspot.cover.marker.PositionMarkerCover;
import com.cytavel.android.bos.scenicspot.cover.marker.StationMarkerCover;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapCameraUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.cytavel.mapbundle.cover.position.CoverPosition;
import com.cytavel.scenicspot.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements MarkerClickListener so that setMapCreate can register this view with MapController
 * and receive marker taps in onMarkerClick.
 */
public class TopSmllMapView extends LinearLayout implements LifecycleObserver, MarkerClickListener {

    IAllotNumberPresenter.AllotNumberView makeCallListener;

    /**
     *成员变量
     */
    public CustTextureMapView mapView;
    /**
     * Null until setMapCreate runs; refreshMapState, onPause, onResume and onDestroy check for
     * null, so they can be called before that.
     */
    private MapController mapController;
    private PositionSelectListener positionListener;
    /**
     * Replaced as a whole by setBikeInfo; every drawing method reads it at call time.
     */
    private BikeInfo bikeInfo;
    /**
     * Taken from bikeInfo in setBikeInfo, so it is null whenever bikeInfo is null.
     */
    private LastOrderInfo lastOrderInfo;
    /**
     * Keyed by station guid, so re-adding a station updates its marker in place.
     */
    private CoverManager stationLayer = new CoverManager();
    /**
     * Raw track as received, zero points included; fitMapToPoints filters it again each time it
     * runs.
     */
    private List<PosLatLng> gpsRidingTrajectory;
    /**
     * 图层
     */
    private CoverManager electricPositionLayer = new CoverManager();
    /**
     * Keyed by "key_bike", "key_user", "key_gps" and "key_wifi", one marker per position source.
     */
    private CoverManager lastPositionLayer = new CoverManager();
    /**
     * Holds only "key_start" and "key_end", which drawRoute adds as a pair.
     */
    private CoverManager routeEndpointLayer = new CoverManager();
    private PlainPolyline trajectoryLine = new PlainPolyline();
    /**
     * Bound to the looper of the thread that built the view; it runs the delayed camera moves that
     * onDestroy cancels.
     */
    private Handler handler = new Handler();
    /**
     * Read once at construction, so a role change later does not affect phone masking in this
     * instance.
     */
    private boolean isMaintUser;

    public TopSmllMapView(Context context) {
        super(context);
        initView(context);
    }

    public TopSmllMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Maintenance users see the full number; any other user, including when no user record exists,
     * gets the MaskUtils form.
     */
    private String maskPhone(String phone) {
        String result = phone;
        if (!isMaintUser) {
            result = MaskUtils.maskPhoneNumber(result);
        }
        return result;
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this LinearLayout and returns it, so
        // findViewById searches only inside this widget.
        mapView = LayoutInflater.from(context).inflate(R.layout.business_scenic_view_small_top_map_view, this).findViewById(R.id.top_small_mapview);
        isMaintUser = isMaintUserRole();
    }

    /**
     * positionType picks the label: 1 bike GPS, 2 user position (set only while bikeInfo is
     * non-null), 3 e-bike GPS, 4 Wi-Fi location; any other value leaves the label view without
     * texts. A null position adds nothing to the layer.
     */
    private void addLastPositionMarker(LastPosition position, int positionType, boolean left, String markerTag) {
        if (position == null) {
            return;
        }
        PositionMarkerCover marker = new PositionMarkerCover();
        lastPositionLayer.addCover(markerTag, marker);
        CoverPosition point = new CoverPosition();
        point.lat = position.getLat();
        point.lng = position.getLng();
        marker.setPosition(new CoverPosition[]{point});
        marker.init(mapView.getMap());
        marker.updateCover();
        LastPositionView lastPositionView = new LastPositionView(getContext());
        if (1 == positionType) {
            // getPointTime is read as epoch milliseconds and shown as date plus hours and minutes.
            lastPositionView.setTexts(DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.bike_gps_position), null, left);
        } else if (2 == positionType) {
            if (bikeInfo != null) {

                lastPositionView.setTexts(DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.user_position), null, left);
            }
        } else if (3 == positionType) {
            lastPositionView.setTexts(DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.ebike_gps_location), null, left);
        }else if(4==positionType){
            lastPositionView.setTexts(DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.business_scenic_wifi_location), null, left);
        }

        marker.draw();
        // The x anchor is the fraction of the icon width that sits on the coordinate: with left
        // true, 0.95 puts the point near the icon's right edge so the label extends to the west;
        // with left false, 0.05 makes it extend to the east.
        marker.setAnchor(left ? 0.95f : 0.05f, 0.5f);
        marker.setIcon(BitmapDescriptorFactory.fromView(lastPositionView));
    }

    /**
     * Moves the camera so every known point is visible: the bike, user, GPRS and Wi-Fi positions,
     * the last order's start and end, and the stored riding track. A zero latitude or longitude
     * counts as missing and is skipped. Station and numbered position markers are not included.
     */
    private void fitMapToPoints() {
        // Declared final so the delayed Runnable below can read it; it is filled completely before
        // the Runnable runs.
        final List<LatLng> points = new ArrayList<>();
        points.clear();
        if (bikeInfo != null) {
            if (bikeInfo.getBikePosition() != null && bikeInfo.getBikePosition().getLat() != 0 && bikeInfo.getBikePosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getBikePosition().getLat(), bikeInfo.getBikePosition().getLng()));
            }
            if (bikeInfo.getUserPosition() != null && bikeInfo.getUserPosition().getLat() != 0 && bikeInfo.getUserPosition().getLng() != 0) {
                points.add(new LatLng(bikeInfo.getUserPosition().getLat(), bikeInfo.getUserPosition().getLng()));
            }
            if (bikeInfo.getBikeGprsPosition() != null && bikeInfo.getBikeGprsPosition().getLat() != 0 && bikeInfo.getBikeGprsPosition()
                    .getLng() != 0) {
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
        // Track points go through the same zero filter as the single positions, so a track of only
        // zero points adds nothing.
        if (!CollectionUtils.isEmpty(gpsRidingTrajectory)) {
            double lat;
            double lng;
            for (PosLatLng posLatLng : gpsRidingTrajectory) {
                lat = posLatLng.getLat();
                lng = posLatLng.getLng();
                if (lat != 0 && lng != 0) {
                    points.add(new LatLng(lat, lng));
                }
            }
        }
        // Chooses by count: two or more points fit the span, exactly one, for example just the
        // bike position, centers on it, and none resets the camera. The move runs 100 ms later on
        // handler, and onDestroy removes it if still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (points.size() > 1) {
                    MapCameraUtils.zoomToSpan(mapView.getMap(), points);
                } else if (points.size() == 1) {
                    MapCameraUtils.moveToPoint(points.get(0).latitude, points.get(0).longitude, mapView.getMap());
                } else {
                    MapCameraUtils.resetCamera(mapController.getMap());
                }
            }
        }, 100);
        // Runs at once, before the delayed camera move, and needs setMapCreate to have run.
        mapController.notifyLocationChanged();
    }

    /**
     * Places the bike and user labels on opposite sides so they point away from each other.
     * Example: bike lng 120.1 and user lng 120.2 give bLeft true, so the bike label extends west
     * and the user label east. The GPRS and Wi-Fi labels follow the bike side, and if either the
     * bike or the user position is null, bLeft stays false.
     */
    private void addBikePositionMarkers() {
        if (bikeInfo == null) {
            return;
        }
        boolean bLeft = false;
        if (bikeInfo.getBikePosition() != null && bikeInfo.getUserPosition() != null) {
            if (bikeInfo.getBikePosition().getLng() < bikeInfo.getUserPosition().getLng()) {
                bLeft = true;
            }
        }
        addLastPositionMarker(bikeInfo.getBikePosition(), 1, bLeft, "key_bike");
        addLastPositionMarker(bikeInfo.getUserPosition(), 2, !bLeft, "key_user");
        addLastPositionMarker(bikeInfo.getBikeGprsPosition(), 3, bLeft, "key_gps");
        addLastPositionMarker(bikeInfo.getWifiPosition(), 4, bLeft, "key_wifi");
    }

    /**
     * True only when the stored user's job property equals the maintenance role code; a missing
     * user record counts as not maintenance.
     */
    private boolean isMaintUserRole() {

        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code) {
            return true;
        }
        return false;
    }

    /**
     * Stores the list even when it is empty or all zero. If no non-zero point remains, the method
     * returns before fitMapToPoints and draws no line; otherwise the single polyline is redrawn
     * with the filtered points.
     */
    private void setGpsRidingTrajectoryList(List<PosLatLng> gpsRidingTrajectory) {
        this.gpsRidingTrajectory = gpsRidingTrajectory;
        if (!CollectionUtils.isEmpty(this.gpsRidingTrajectory)) {
            List<LatLng> realPoints = new ArrayList<>();
            double latD;
            double lngD;
            for (PosLatLng posLatLng : this.gpsRidingTrajectory) {
                latD = posLatLng.getLat();
                lngD = posLatLng.getLng();
                if (latD != 0 && lngD != 0) {
                    realPoints.add(new LatLng(latD, lngD));
                }
            }

            if (CollectionUtils.isEmpty(realPoints)) {
                return;
            }

            // Uses mapController, so setMapCreate must have run before a last order with a track
            // is shown.
            trajectoryLine.init(mapController.getMap());
            trajectoryLine.updatePoints(realPoints);
            trajectoryLine.draw();
        }
        fitMapToPoints();
    }

    public void refreshMapState() {
        if (mapController != null) {
            // Does nothing before setMapCreate because there is no controller to replay yet.
            mapController.replayLastCameraChange();
        }
    }

    /**
     * 0 means "show everything" and refits the camera; a number of 1 or more must match a key from
     * addElectricBikePositions, and an unknown number is ignored. A match raises the marker, opens
     * its info window and zooms to the map's maximum level on it.
     */
    public void selectPosition(int position) {
        if (position == 0) {
            fitMapToPoints();
        } else {
            if (electricPositionLayer != null && electricPositionLayer.getCover(String.valueOf(position)) != null) {
                PositionMarkerCover marker;
                marker = (PositionMarkerCover) electricPositionLayer.getCover(String.valueOf(position));
                marker.setToTop();
                PositionBean positionBean = (PositionBean) marker.getObject();
                marker.showInfoWindow();
                MapCameraUtils.moveToPointWithZoom(positionBean.getLat(), positionBean.getLng(), mapController.getMap(), mapController.getMap().getMaxZoomLevel());
            }
        }
    }

    public void saveMapState(Bundle outState) {
        // Forwards to the map view so its state can be restored through the Bundle later passed to
        // setMapCreate.
        mapView.onSaveInstanceState(outState);
    }

    public void setPositionListener(PositionSelectListener selectListener) {
        this.positionListener = selectListener;
    }

    /**
     * A null station is ignored. An existing marker for the same guid is reused, so calling twice
     * updates it instead of stacking two markers. A null getAllNum shows an empty count, and the
     * icon is always drawn in the unselected state.
     */
    public void addStationMarker(MapPointElectricBikeServiceStation electricStation) {
        if (electricStation == null) {
            return;
        }
        StationMarkerCover marker = (StationMarkerCover) stationLayer.getCover(electricStation.getGuid());
        if (marker == null) {
            marker = new StationMarkerCover();
            stationLayer.addCover(electricStation.getGuid(), marker);
        }
        marker.setObject(electricStation);
        CoverPosition point = new CoverPosition();
        point.lat = electricStation.getLat();
        point.lng = electricStation.getLng();
        marker.setPosition(new CoverPosition[]{point});
        marker.init(mapController.getMap());
        marker.updateCover();
        ParkingStationView parkingStationView = new ParkingStationView(getContext());
        parkingStationView.getBikeCountTv().setText(electricStation.getAllNum() == null ? "" : electricStation.getAllNum());
        parkingStationView.getParkingIconImageView().setSelected(false);
        marker.setIcon(BitmapDescriptorFactory.fromView(parkingStationView));
        marker.draw();
    }

    /**
     * Marker numbers are list index plus one, so the third bean becomes marker "3". The camera
     * fits all the new points at once, without the 100 ms delay used by fitMapToPoints.
     */
    public void addElectricBikePositions(List<PositionBean> list) {
        List<LatLng> points = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            ElectricBikePositionView electricBikePositionView = new ElectricBikePositionView(getContext());
            int no = i + 1;
            electricBikePositionView.setPositionNo(no);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_4a4a4a), 1, 0, 0), electricBikePositionView);
            PositionBean positionBean = list.get(i);
            PositionMarkerCover marker = (PositionMarkerCover) electricPositionLayer.getCover(String.valueOf(no));
            if (marker == null) {
                marker = new PositionMarkerCover();
                electricPositionLayer.addCover(String.valueOf(no), marker);
            }
            marker.setTitle(DateTimeUtils.formatTime(positionBean.getPosTime(), ResourceUtils.getString9(R.string.mm_dd_space_hh_mm_format)));
            // Writes the number back into the bean, which onMarkerClick reads through getObject to
            // report the selection.
            positionBean.setPosition(no);
            marker.setObject(positionBean);
            CoverPosition point = new CoverPosition();
            point.lat = positionBean.getLat();
            point.lng = positionBean.getLng();
            marker.setPosition(new CoverPosition[]{point});
            marker.init(mapController.getMap());
            marker.updateCover();
            marker.setIcon(BitmapDescriptorFactory.fromView(electricBikePositionView));
            marker.setAnchor(0.5f, 0.5f);
            marker.draw();
            points.add(new LatLng(point.lat, point.lng));
        }
        MapCameraUtils.zoomToSpan(mapView.getMap(), points);

    }

    /**
     * Draws the start and end icons only as a pair: if either point is missing, or has a zero
     * coordinate, neither icon is drawn.
     */
    public void drawRoute() {
        LatLng startPoint = null;
        LatLng endPoint = null;
        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
                startPoint = new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());
            }
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
                endPoint = new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
            }
        }

        if (startPoint != null && endPoint != null) {
            PositionMarkerCover startMarker = new PositionMarkerCover();
            routeEndpointLayer.addCover("key_start", startMarker);
            CoverPosition startTxPoint = new CoverPosition();
            startTxPoint.lat = startPoint.latitude;
            startTxPoint.lng = startPoint.longitude;
            startMarker.setPosition(new CoverPosition[]{startTxPoint});
            startMarker.init(mapView.getMap());
            startMarker.updateCover();
            startMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_scenic_icon_schedule_map_start));
            startMarker.draw();

            PositionMarkerCover endMarker = new PositionMarkerCover();
            routeEndpointLayer.addCover("key_end", endMarker);
            CoverPosition endTxPoint = new CoverPosition();
            endTxPoint.lat = endPoint.latitude;
            endTxPoint.lng = endPoint.longitude;
            endMarker.setPosition(new CoverPosition[]{endTxPoint});
            endMarker.init(mapView.getMap());
            endMarker.updateCover();
            endMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_scenic_icon_schedule_map_end));
            endMarker.draw();
        }
    }

    public void refreshStations() {
        // fitMapToPoints ignores stations, so this refit frames only the bike, order and track
        // points.
        stationLayer.clearMarkers();
        fitMapToPoints();
    }

    public void clearPositions() {
        electricPositionLayer.clearMarkers();
        fitMapToPoints();
    }

    /**
     * The route and track are drawn only when a last order exists, while the bike position labels
     * are tried in every case. When the track has usable points, setGpsRidingTrajectoryList has
     * already queued one camera move, and the call at the end queues a second that runs last.
     */
    public void refreshInfo() {
        String s;
        if (lastOrderInfo != null) {
            if (bikeInfo != null) {
                SpannableStringBuilder s1 = new SpannableStringBuilder();
                s1.append(ResourceUtils.getString9(R.string.title_user_type));
                int len1 = s1.length();
                s1 = SpanUtils.setColorAndSize(s1, ResourceUtils.getColor4(R.color.color_M), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, len1);
                if (!TextUtils.isEmpty(lastOrderInfo.getAccountTypeName())) {
                    s1.append(lastOrderInfo.getAccountTypeName());
                    s1 = SpanUtils.setColorAndSize(s1, ResourceUtils.getColor4(R.color.color_B), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), len1, s1.length());
                }
                s = "";
                if (!TextUtils.isEmpty(bikeInfo.getLatestUserPhone())) {
                    s += ResourceUtils.getString9(R.string.title_scan_user_phone) + maskPhone(bikeInfo.getLatestUserPhone());
                }
            }
            drawRoute();
            setGpsRidingTrajectoryList(lastOrderInfo.getBikePath());
        }
        addBikePositionMarkers();
        fitMapToPoints();
    }

    public void clearLastPositions() {
        // Does not refit the camera; a following fitMapToPoints still uses bikeInfo positions,
        // because they stay stored.
        lastPositionLayer.clearMarkers();
    }

    /**
     * 清空轨迹信息
     */
    public void clearRoute() {
        // Removes only what is drawn: gpsRidingTrajectory and lastOrderInfo stay stored, so
        // fitMapToPoints keeps framing the old route until setBikeInfo replaces them.
        routeEndpointLayer.clearMarkers();
        trajectoryLine.removeFromMap();
    }

    /**
     * Not tied to a lifecycle event, so the host has to forward low-memory calls itself.
     */
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Pending delayed camera moves are removed first so none of them runs against the
        // destroyed map.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        if (marker.getObject() instanceof PositionBean) {
            PositionBean positionBean = (PositionBean) marker.getObject();
            marker.showInfoWindow();
            MapCameraUtils.moveToPointWithZoom(positionBean.getLat(), positionBean.getLng(), mapController.getMap(), mapController.getMap().getMaxZoomLevel());
            if (positionListener != null && positionBean.getPosition() != null) {
                positionListener.onPositionSelected(positionBean.getPosition());
            }
        } else {
            return false;
        }
        return true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Location updates stop while paused; onResume turns the location style back on rather
        // than restarting the helper directly.
        mapView.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mapView.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
    }

    /**
     * The old track is cleared first so that no camera fit during refreshInfo frames the previous
     * bike's track; a null bike also clears the order, leaving only the camera reset.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
        lastOrderInfo = bikeInfo != null ? bikeInfo.getLastOrderInfo() : null;
        gpsRidingTrajectory = null;
        refreshInfo();
    }


    public void setMakeCallView(IAllotNumberPresenter.AllotNumberView earthCallListener) {
        this.makeCallListener = earthCallListener;
    }

    /**
     * Must be called before most drawing methods: it starts the map view, restoring any saved
     * state, and builds the controller that routes marker taps to onMarkerClick.
     */
    public void setMapCreate(Bundle savedInstanceStated) {
        mapView.onCreate(savedInstanceStated);
        mapController = new MapController(getContext(), mapView.getMap(), false);
        mapController.setMarkerClickListener(this);
    }

    /**
     * 设置Map点击
     */
    public void setOnMapClickListener(AMap.OnMapClickListener onMapClickListener) {
        // mapView is set at construction, so the listener is set directly on the map and replaces
        // any earlier one.
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(onMapClickListener);
        }
    }

    /**
     * Receives the 1-based marker number of the tapped position, the same number selectPosition
     * accepts.
     */
    public interface PositionSelectListener {
        // 定位点序
        void onPositionSelected(int p);
    }
}
