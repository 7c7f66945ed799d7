/*
 * Shows one force-close-lock record: its text fields plus map markers for the bike point and the
 * end point. launch packs the guid and creation time into the intent, and init reads them back
 * with fallbacks, builds the map controller and presenter, and asks the presenter to load; the
 * presenter answers through refreshDetail. Each lifecycle callback is forwarded to the map view,
 * while pause stops the controller's location helper and resume re-enables its location style.
 * Markers from a previous refreshDetail are kept in a list so they can be removed before new ones
 * are drawn.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.presenter.impl.CloseLockDetailPresenter;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.history.ForceCloseLockDetailContract;
import com.cytavel.android.bos.scenicspot.marker.AnchoredMarkerCover;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.scenic.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ForceCloseLockHistoryDetailActivity extends BaseBackActivity
        implements ForceCloseLockDetailContract.View {
    /**
     * Intent keys written by launch and read back by init.
     */
    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_CREATE_TIME = "createTime";
    private ForceCloseLockDetailContract presenter;
    private CustTextureMapView mapView;
    private MapController mapManager;
    private TextView vehicleNumberTv;
    private TextView vehiclePositionTv;
    private TextView orderNumberTv;
    private TextView temporaryLockCarTv;
    private TextView orderStartTimeTv;
    private TextView actualCloseLockTimeTv;
    private TextView finalChargingTv;
    private TextView noteTv;

    /**
     * Created along with the activity on the main thread, so the delayed camera move in
     * refreshDetail also runs on the main thread.
     */
    private Handler postHandler = new Handler();
    /**
     * Markers currently on the map; refreshDetail empties it first so repeated loads do not stack
     * markers.
     */
    private List<AnchoredMarkerCover> bikeMarkerItemList = new ArrayList<>();

    public static void launch(Context context, String guid, long createTime) {
        AppMethodBeat.i(2344);
        Intent intent = new Intent(context, ForceCloseLockHistoryDetailActivity.class);
        // A null or empty guid is left out, and init then falls back to its default.
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra(EXTRA_GUID, guid);
        }
        intent.putExtra(EXTRA_CREATE_TIME, createTime);
        context.startActivity(intent);
        AppMethodBeat.o(2344);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_force_close_lock_history_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(2334);
        super.init();
        initView();
        // The controller wraps the map taken from mapView, so initView must have assigned mapView
        // first.
        mapManager = new MapController(this, mapView.getMap(), false);
        Intent intent = getIntent();
        String guid = "";
        long createTime = 0;
        if (intent != null) {
            if (intent.hasExtra(EXTRA_GUID)) {
                guid = intent.getStringExtra(EXTRA_GUID);
            }
            if (intent.hasExtra(EXTRA_CREATE_TIME)) {
                createTime = intent.getLongExtra(EXTRA_CREATE_TIME, 0);
            }
        }
        presenter = new CloseLockDetailPresenter(this, this);
        // Missing extras reach the presenter as the defaults set above rather than as null.
        presenter.loadDetail(guid, createTime);
        AppMethodBeat.o(2334);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(2338);
        super.onCreate(savedInstanceState);
        // mapView is only assigned in initView, so init must already have run inside
        // super.onCreate before the map view gets the saved state.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(2338);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(2342);
        super.onDestroy();
        // After the base class, the map view and then the controller are torn down.
        mapView.onDestroy();
        mapManager.destroy();
        AppMethodBeat.o(2342);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(2343);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(2343);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(2340);
        super.onPause();
        mapView.onPause();
        // Location tracking stops while the screen is hidden and is re-enabled in onResume.
        mapManager.stopLocationHelper();
        AppMethodBeat.o(2340);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(2339);
        super.onResume();
        mapView.onResume();
        mapManager.enableLocationStyle();
        AppMethodBeat.o(2339);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(2341);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(2341);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Returns null when either coordinate is exactly 0, which this code treats as no position;
     * otherwise it builds a one-point marker, attaches it to the map, sets the icon and draws it.
     */
    private AnchoredMarkerCover drawBike(double lat, double lng, int bikeIcon) {
        AppMethodBeat.i(2337);
        if (lat == 0 || lng == 0) {
            AppMethodBeat.o(2337);
            return null;
        }
        AnchoredMarkerCover bikeMarkerCover = new AnchoredMarkerCover();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = lat;
        geoPoint.lng = lng;
        bikeMarkerCover.setPosition(new GeoPoint[]{geoPoint});

        bikeMarkerCover.init(mapManager.getMap());
        bikeMarkerCover.setIcon(BitmapDescriptorFactory.fromResource(bikeIcon));
        bikeMarkerCover.updateCover();
        bikeMarkerCover.draw();
        AppMethodBeat.o(2337);
        return bikeMarkerCover;
    }

    @Override
    public void refreshDetail(ForceCloseLockHistoryDetail data) {
        AppMethodBeat.i(2336);
        // Old markers are removed from the map and from the list through the iterator, whose
        // remove avoids a ConcurrentModificationException while looping.
        if (!CollectionUtils.isEmpty(bikeMarkerItemList)) {
            Iterator<AnchoredMarkerCover> iterator = bikeMarkerItemList.iterator();
            while (iterator.hasNext()) {
                iterator.next().removeFromMap();
                iterator.remove();
            }
        }
        if (data != null) {
            // Null strings show as empty values inside each format rather than as the text null.
            vehicleNumberTv.setText(getString(R.string.vehicle_number_format, data.getBikeNo() != null ? data.getBikeNo() : ""));
            vehiclePositionTv.setText(getString(R.string.vehicle_position_format, data.getPostion() != null ? data.getPostion() : ""));
            orderNumberTv.setText(getString(R.string.order_number_format, data.getOrderNo() != null ? data.getOrderNo() : ""));
            temporaryLockCarTv.setText(getString(R.string.temporary_lock_car_format, data.isTempParking() ? getString(R.string.yes) : getString(R.string.no)));
            orderStartTimeTv.setText(getString(R.string.order_start_time_format, DateTimeUtils.formatDate(new Date(data.getStartTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm))));
            actualCloseLockTimeTv.setText(getString(R.string.actual_close_lock_time_format, DateTimeUtils.formatDate(new Date(data.getLockTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm))));
            // The cost goes through String.valueOf so BigDecimal sees its printed decimal instead
            // of its binary value; ROUND_DOWN then keeps one decimal by truncating toward zero, so
            // 3.79 shows as 3.7 and -3.79 as -3.7.
            finalChargingTv.setText(getString(R.string.final_charging_format, new BigDecimal(String.valueOf(data.getRideCost())).setScale(1, BigDecimal.ROUND_DOWN).toString()));
            noteTv.setText(getString(R.string.note_format, data.getRemark() != null ? data.getRemark() : ""));
            // Only points that got a marker are collected, so this list holds zero, one or two
            // positions for the camera.
            final List<LatLng> latLngList = new ArrayList<>();
            AnchoredMarkerCover bikeMarkerCover = drawBike(data.getBikePointLat(), data.getBikePointLng(), R.drawable.business_scenic_icon_map_marker_car);
            if (bikeMarkerCover != null) {
                latLngList.add(new LatLng(data.getBikePointLat(), data.getBikePointLng()));
                bikeMarkerItemList.add(bikeMarkerCover);
            }
            bikeMarkerCover = drawBike(data.getEndPointLat(), data.getEndPointLng(), R.drawable.business_scenic_icon_map_marker_people);
            if (bikeMarkerCover != null) {
                latLngList.add(new LatLng(data.getEndPointLat(), data.getEndPointLng()));
                bikeMarkerItemList.add(bikeMarkerCover);
            }
            // The camera moves 100 ms later: two points are fitted into view with zoomToFit, a
            // single point is centered on, and with none MapUtils.moveToCurrentLocation is used.
            postHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(2332);
                    if (latLngList.size() > 1) {
                        MapUtils.zoomToFit(mapManager.getMap(), latLngList);
                    } else if (latLngList.size() == 1) {
                        MapUtils.moveTo(latLngList.get(0).latitude, latLngList.get(0).longitude, mapManager.getMap());
                    } else {
                        MapUtils.moveToCurrentLocation(mapManager.getMap());
                    }
                    AppMethodBeat.o(2332);
                }
            }, 100);
        } else {
            // With no data every field is blanked; the markers were already removed above, and the
            // camera is left where it is.
            vehicleNumberTv.setText("");
            vehiclePositionTv.setText("");
            orderNumberTv.setText("");
            temporaryLockCarTv.setText("");
            orderStartTimeTv.setText("");
            actualCloseLockTimeTv.setText("");
            finalChargingTv.setText("");
            noteTv.setText("");
        }
        AppMethodBeat.o(2336);
    }

    private void initView() {
        AppMethodBeat.i(2335);
        vehicleNumberTv = findViewById(R.id.tv_vehicle_number);
        vehiclePositionTv = findViewById(R.id.tv_vehicle_position);
        orderNumberTv = findViewById(R.id.tv_order_number);
        temporaryLockCarTv = findViewById(R.id.tv_temporary_lock_car);
        orderStartTimeTv = findViewById(R.id.tv_order_start_time);
        actualCloseLockTimeTv = findViewById(R.id.tv_actual_close_lock_time);
        finalChargingTv = findViewById(R.id.tv_final_charging);
        noteTv = findViewById(R.id.tv_note);
        mapView = findViewById(R.id.mapview);
        AppMethodBeat.o(2335);
    }
}
