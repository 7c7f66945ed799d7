/*
 * Shows a small map for finding a bike: from a BikeInfo it draws labelled markers for the bike,
 * user, GPRS and Wi-Fi positions, start and end markers and the riding path of the last order,
 * then moves the camera to cover the usable points. The host must call setMapCreate before
 * setBikeInfo or refresh, because drawing and camera moves use the MapController it builds, and
 * should forward lifecycle events to onResume, onPause and onDestroy. A latitude or longitude of
 * exactly zero is treated as no position throughout. Taps on markers holding a PositionBean zoom
 * in and report the position type to a PositionListener, and the call button passes the last
 * rider's phone to an AllotNumberView.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.CommonMapInterface;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.ui.view.LastPositionView;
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
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommonFindBikeMapView extends LinearLayout implements CommonMapInterface, MarkerClickListener {
    public CustTextureMapView mapView;
    private MapController mapController;
    private LastOrderInfo lastOrderInfo;
    /**
     * Each CoverManager groups the covers of one kind under string keys such as KEY_BIKE or
     * KEY_START.
     */
    private CoverManager bikeOverlay = new CoverManager();
    private CoverManager positionOverlays = new CoverManager();
    private CoverManager routeOverlays = new CoverManager();
    private PlainPolyline trajectoryPolyline = new PlainPolyline();
    /**
     * Kept after drawing so updateMapBounds can include the path points when fitting the camera.
     */
    private List<PosLatLng> trajectoryPoints;
    private CoverManager userOverlay = new CoverManager();
    private PositionListener positionClickListener;
    /**
     * Runs the delayed camera move; onDestroy clears it so a pending move cannot touch a destroyed
     * map.
     */
    private Handler uiHandler = new Handler();
    private BikeInfo bikeInfo;
    /**
     * Read once at construction, so a role change after that does not change phone masking.
     */
    private boolean isCommonRole;


    public CommonFindBikeMapView(Context context) {
        super(context);
        initMapView(context);
    }

    private void initMapView(Context context) {
        mapView = (CustTextureMapView) LayoutInflater.from(context)
                .inflate(R.layout.business_moped_view_small_top_map_view, this).findViewById(R.id.top_small_mapview);

        isCommonRole = isCommonRoleUser();
    }

    //标记marker并显示标题信息
    private void addPositionCover(LastPosition position, int type, boolean addLeft, String key) {
        if (position == null) {
            return;
        }
        // The marker is registered under its key before it is placed and drawn.
        TitledMarker gpsLocationCover = new TitledMarker();
        positionOverlays.addCover(key, gpsLocationCover);

        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = position.getLat();
        geoPoint.lng = position.getLng();

        gpsLocationCover.setPosition(new GeoPoint[]{geoPoint});
        gpsLocationCover.init(mapView.getMap());
        gpsLocationCover.updateCover();

        LastPositionView v = new LastPositionView(getContext());

        // The type picks the label text; every branch shows the point time as "yyyy-MM-dd HH:mm".
        // Type 2 is labelled only when bikeInfo is set, and any type outside 1 to 4 leaves the
        // label view uninitialised.
        if (1 == type) {
            Date date = new Date(position.getPointTime());
            String physical_position = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            v.initView(physical_position, getResources().getString(R.string.bike_gps_position), null, addLeft);
        } else if (2 == type) {
            if (bikeInfo != null) {
                Date date = new Date(position.getPointTime());
                String user_physical_position = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                v.initView(user_physical_position, getResources().getString(R.string.user_position), null, addLeft);
            }
        } else if (3 == type) {
            Date date = new Date(position.getPointTime());
            String physical_position = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            v.initView(physical_position, getResources().getString(R.string.ebike_gps_location), null, addLeft);
        } else if (4 == type) {
            Date date = new Date(position.getPointTime());
            String physical_position = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            v.initView(physical_position, getResources().getString(R.string.business_moped_wifi_location), null, addLeft);
        }
        gpsLocationCover.draw();
        //update add view position
        gpsLocationCover.setAnchor(addLeft ? 0.95f : 0.05f, 0.5f);
        // The icon is rendered from the label view, so the view must be set up before this call.
        gpsLocationCover.setIcon(BitmapDescriptorFactory.fromView(v));
    }

    /**
     * Forwards the saved state to the map view and then builds the MapController that the drawing
     * and camera code needs, routing marker taps to onMarkerClick.
     */
    public void setMapCreate(Bundle bundle) {
        mapView.onCreate(bundle);
        mapController = new MapController(getContext(), mapView.getMap(), false);
        mapController.setMarkerClickListener(this);
    }

    //实际的自定义POI点击
    public interface PositionListener {
        void onPosition(int type);
    }

    /*接口回调一键拨打*/
    AllotNumberPresenter.AllotNumberView makeCallListener;

    public void setMakeCallView(AllotNumberPresenter.AllotNumberView listener) {
        this.makeCallListener = listener;
    }

    public void setPositionListener(PositionListener listener) {
        this.positionClickListener = listener;
    }

    public void setOnMapClickListener(AMap.OnMapClickListener listener) {
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(listener);
        }
    }

    @OnClick(R.id.tv_make_call_ride_user)
    public void callUserPhone() {
        // Needs lastOrderInfo to be set when the button is tapped, and showCallDialog needs
        // setMakeCallView to have been called first.
        if (!TextUtils.isEmpty(lastOrderInfo.getMobilePhone())) {
            showCallDialog(lastOrderInfo.getMobilePhone());
        }
    }

    private void showCallDialog(String phoneNum) {
        makeCallListener.showCallDialog(phoneNum);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mapView.onResume();
        if (mapController != null)
            mapController.enableLocationStyle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mapView.onPause();
        if (mapController != null)
            mapController.stopLocationHelper();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapController != null)
            mapController.destroy();
    }

    private String maskPhone(String str) {
        // Users with the common maintenance role see the full number; every other role sees the
        // masked form.
        return isCommonRole ? str : MaskUtils.maskPhoneNumber(str);
    }

    private void updateMapBounds() {
        // Final so the delayed Runnable below can read the list built here.
        final List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        if (bikeInfo != null) {
            // Bike, user and GPRS positions are included only when present and both coordinates
            // are non-zero; the Wi-Fi position is not used for the camera.
            if (bikeInfo.getBikePosition() != null && bikeInfo.getBikePosition().getLat() != 0 && bikeInfo.getBikePosition().getLng() != 0)
                points.add(new LatLng(bikeInfo.getBikePosition().getLat(), bikeInfo.getBikePosition().getLng()));
            if (bikeInfo.getUserPosition() != null && bikeInfo.getUserPosition().getLat() != 0 && bikeInfo.getUserPosition().getLng() != 0)
                points.add(new LatLng(bikeInfo.getUserPosition().getLat(), bikeInfo.getUserPosition().getLng()));
            if (bikeInfo.getBikeGprsPosition() != null && bikeInfo.getBikeGprsPosition().getLat() != 0 && bikeInfo.getBikeGprsPosition().getLng() != 0)
                points.add(new LatLng(bikeInfo.getBikeGprsPosition().getLat(), bikeInfo.getBikeGprsPosition().getLng()));
        }

        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0)
                points.add(new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng()));
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0)
                points.add(new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
        }
        // Path points with a zero coordinate are skipped, as when drawing the polyline.
        if (!CollectionUtils.isEmpty(trajectoryPoints)) {
            for (PosLatLng posLatLng : trajectoryPoints) {
                double lat = posLatLng.getLat();
                double lng = posLatLng.getLng();
                if (lat == 0 || lng == 0) {
                    continue;
                }
                LatLng latLng = new LatLng(lat, lng);
                points.add(latLng);
            }
        }
        // After 100 ms the camera zooms to fit two or more points, centres on a single point, or
        // falls back to the device's current location when there are none.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (points.size() > 1)
                    MapUtils.zoomToFit(CommonFindBikeMapView.this.mapView.getMap(), points);
                else if (points.size() == 1)
                    MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapView.getMap());
                else
                    MapUtils.moveToCurrentLocation(mapController.getMap());
            }
        }, 100);


        // Called right away, not inside the delayed Runnable, so it runs before the camera move.
        mapController.notifyLocationChanged();
    }

    private void addPositionMarkers() {
        if (bikeInfo == null) {
            return;
        }
        // The bike label goes left only when both positions exist and the bike lies further west;
        // for example bike lng 113.1 and user lng 113.2 give true, so the bike label extends left
        // and the user label right.
        boolean bikeLeft = bikeInfo.getBikePosition() != null && bikeInfo.getUserPosition() != null && bikeInfo.getBikePosition().getLng() < bikeInfo.getUserPosition().getLng();

        addPositionCover(bikeInfo.getBikePosition(), GET_BIKE_POSITION, bikeLeft, KEY_BIKE);
        addPositionCover(bikeInfo.getUserPosition(), GET_USER_POSITION, !bikeLeft, KEY_USER);
        // The GPRS and Wi-Fi labels take the bike's side, so they stay apart from the user label.
        addPositionCover(bikeInfo.getBikeGprsPosition(), GET_BIKE_GPSPOSITION, bikeLeft, KEY_GPS);
        addPositionCover(bikeInfo.getWifiPosition(), GET_WIFI_POSITION, bikeLeft, KEY_WIFI);
    }


    private boolean isCommonRoleUser() {
        // True only when the current user's job property equals the common maintenance role code.
        return MopedApp.component().getUserDBAccessor().getCurrentUser().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    }

    /**
     * Keys under which covers are stored in the CoverManagers.
     */
    public static final String KEY_BIKE = "key_bike";
    public static final String KEY_GPS = "key_gps";
    public static final String KEY_WIFI = "key_wifi";
    public static final String KEY_USER = "key_user";
    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";
    /**
     * Type codes passed to addPositionCover; each matches one of its label branches.
     */
    public static final int GET_BIKE_POSITION = 1;
    public static final int GET_USER_POSITION = 2;
    public static final int GET_BIKE_GPSPOSITION = 3;
    public static final int GET_WIFI_POSITION = 4;


    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        // Only markers carrying a PositionBean are handled here; returning true consumes the tap,
        // while false lets the map handle it as usual.
        if (marker.getObject() instanceof PositionBean) {
            PositionBean pos = (PositionBean) marker.getObject();
            marker.showInfoWindow();
            // Centres on the tapped point at the map's maximum zoom level.
            MapUtils.moveToWithZoom(pos.getLat(), pos.getLng(), mapController.getMap(), mapController.getMap().getMaxZoomLevel());
            // The listener is told the position type only when one is set and the bean carries a
            // position.
            if (positionClickListener != null && pos.getPosition() != null) {
                positionClickListener.onPosition(pos.getPosition());
            }
            return true;
        }
        return false;
    }

    private void setGpsRidingTrajectoryList(List<PosLatLng> gpsRidingTrajectoryList) {
        // Stored even when null or empty, so updateMapBounds then simply finds no path points.
        this.trajectoryPoints = gpsRidingTrajectoryList;
        if (!CollectionUtils.isEmpty(trajectoryPoints)) {
            List<LatLng> points = new ArrayList<LatLng>();
            for (PosLatLng posLatLng : trajectoryPoints) {
                double lat = posLatLng.getLat();
                double lng = posLatLng.getLng();
                if (lat == 0 || lng == 0) {
                    continue;
                }
                LatLng latLng = new LatLng(lat, lng);
                points.add(latLng);
            }
            // If every point had a zero coordinate, the polyline is left untouched, but the camera
            // is not updated on this path either.
            if (CollectionUtils.isEmpty(points)) {
                return;
            }
            trajectoryPolyline.init(mapController.getMap());
            trajectoryPolyline.updatePoints(points);
            trajectoryPolyline.draw();
        }
        // Reached for a null or empty list, fitting the camera to the other points.
        updateMapBounds();
    }

    public void addStartEndMarkers() {
        LatLng lastStart = null, lastEnd = null;
        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0)
                lastStart = new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0)
                lastEnd = new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
        }
        // Both markers are drawn only when both the start and the end are valid; one missing point
        // means neither is drawn.
        if (lastStart != null && lastEnd != null) {
            TitledMarker beginCover = new TitledMarker();
            routeOverlays.addCover(KEY_START, beginCover);

            GeoPoint geoPointStart = new GeoPoint();
            geoPointStart.lat = lastStart.latitude;
            geoPointStart.lng = lastStart.longitude;

            beginCover.setPosition(new GeoPoint[]{geoPointStart});
            beginCover.init(mapView.getMap());
            beginCover.updateCover();
            beginCover.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_start));
            beginCover.draw();

            TitledMarker endCover = new TitledMarker();
            routeOverlays.addCover(KEY_END, endCover);

            GeoPoint geoPointEnd = new GeoPoint();
            geoPointEnd.lat = lastEnd.latitude;
            geoPointEnd.lng = lastEnd.longitude;

            endCover.setPosition(new GeoPoint[]{geoPointEnd});
            endCover.init(mapView.getMap());
            endCover.updateCover();
            endCover.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_end));
            endCover.draw();
        }
    }

    /**
     * Pulls the last order out of the bike info, or clears it when bikeInfo is null, and redraws.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
        this.lastOrderInfo = bikeInfo != null ? bikeInfo.getLastOrderInfo() : null;
        refresh();
    }

    public void refresh() {
        // Start and end markers and the path are drawn only when a last order exists.
        if (lastOrderInfo != null) {
            if (bikeInfo != null) {
                SpannableStringBuilder userType = new SpannableStringBuilder();
                userType.append(ResourceUtils.getString(R.string.title_user_type));
                int length = userType.length();
                SpannableStringBuilder styledUserType = SpanUtils.setColorAndSize(userType, ResourceUtils.getColor(R.color.color_M), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, length);
                if (!TextUtils.isEmpty(lastOrderInfo.getAccountTypeName())) {
                    styledUserType.append(lastOrderInfo.getAccountTypeName());
                    SpanUtils.setColorAndSize(styledUserType, ResourceUtils.getColor(R.color.color_B), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), length, styledUserType.length());
                }
                if (!TextUtils.isEmpty(bikeInfo.getLatestUserPhone())) {
                    StringBuilder userPhoneStr = new StringBuilder();
                    userPhoneStr.append(ResourceUtils.getString(R.string.title_scan_user_phone)).append(maskPhone(bikeInfo.getLatestUserPhone()));
                }
            }

            addStartEndMarkers();

            // This call also runs updateMapBounds, so the camera is fitted here and again below
            // once the position markers are added.
            setGpsRidingTrajectoryList(lastOrderInfo.getBikePath());
        }
        // Position markers and the camera update run even when there is no last order.
        addPositionMarkers();
        updateMapBounds();
    }
}
