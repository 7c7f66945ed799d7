/*
 * Shows one scheduling record on a map. init decodes the JSON "item" extra into a
 * SchedulingDetailItem and titles the screen with its bike number. It then draws an open-lock and
 * a close-lock marker through drawPositionMarker and collects the recorded coordinates, so that a
 * posted task can frame the camera on them. A coordinate pair of exactly (0,0) counts as
 * unrecorded in both places. The lifecycle callbacks forward to mapView and mapController, so init
 * must have created both before onResume or onPause runs.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.presentation.ui.view.LastPositionView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SchedulingSingleMapActivity extends BaseBackActivity {

    /**
     * Filled by ButterKnife.bind in init. onCreate calls mapView.onCreate right after
     * super.onCreate, so the binding must already have happened by that point.
     */
    @BindView(R.id.mapview)
    CustTextureMapView mapView;
    /**
     * Created in init from the bound map view and used by onResume, onPause and onDestroy to
     * start, stop and release location display.
     */
    private MapController mapController;

    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity; init uses it to defer the camera move.
     */
    private Handler handler;

    public SchedulingSingleMapActivity() {
        AppMethodBeat.i(53621);
        handler = new Handler();
        AppMethodBeat.o(53621);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_scheduling_single_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53622);
        super.init();
        ButterKnife.bind(this);
        mapController = new MapController(this, mapView.getMap(), false);

        // When the extra is missing or empty, no marker is drawn, the title is not set, points
        // stays empty, and the posted task falls back to the current location.
        String itemStr = getIntent().getStringExtra("item");
        final List<LatLng> points = new ArrayList<>();
        if (!TextUtils.isEmpty(itemStr)) {
            SchedulingDetailItem item = JacksonUtils.fromJson(itemStr, SchedulingDetailItem.class);
            // JacksonUtils.fromJson can yield null, which is handled the same way as a missing
            // extra.
            if (item != null) {
                setTitle(item.getBikeNo());
                // Null text fields are replaced by "" so the format strings never print the word
                // null. The open marker gets no distance line and isClose false.
                drawPositionMarker(getString(R.string.bike_no_format, item.getBikeNo() == null ? "" : item.getBikeNo()), getString(R.string.open_lock_time_format
                        , item.getOpenTimeName() == null ? "" : item.getOpenTimeName())
                        , "", item.getOpenLat(), item.getOpenLng(), false);
                // The close marker reuses the time parameter for the close time and adds the
                // distance line; isClose true selects the left-extending anchor.
                drawPositionMarker(getString(R.string.bike_no_format, item.getBikeNo() == null ? "" : item.getBikeNo()), getString(R.string.close_lock_time_format
                        , item.getCloseTimeName() == null ? "" : item.getCloseTimeName())
                        , getString(R.string.close_lock_distance_format
                                , item.getDistance() == null ? "" : item.getDistance()), item.getCloseLat(), item.getCloseLng(), true);
                // The zero test matches the one in drawPositionMarker, so points only holds
                // positions that also got a marker. For example, lat 0 with lng 113.2 is kept,
                // while (0,0) is dropped.
                if (item.getOpenLat() != 0 || item.getOpenLng() != 0) {
                    points.add(new LatLng(item.getOpenLat(), item.getOpenLng()));
                }
                if (item.getCloseLat() != 0 || item.getCloseLng() != 0) {
                    points.add(new LatLng(item.getCloseLat(), item.getCloseLng()));

                }
            }
        }

        // Posting defers the camera move to a later message on the handler's queue, after init and
        // the rest of the current main-thread work have returned. points is captured as final for
        // that.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(53620);
                // With both positions it fits the bounds around them, with one it centres on it,
                // and with none it moves to the device location.
                if (points.size() > 1) {
                    MapUtils.zoomToFit(mapController.getMap(), points);
                } else if (points.size() == 1) {
                    MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapController.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapController.getMap());
                }
                AppMethodBeat.o(53620);
            }
        });

        mapController.notifyLocationChanged();
        AppMethodBeat.o(53622);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(53624);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(53624);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53625);
        super.onResume();
        mapView.onResume();
        // Location styling is switched on at each resume and the location helper stopped at each
        // pause, so tracking only runs while the screen is in the foreground.
        mapController.enableLocationStyle();
        AppMethodBeat.o(53625);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53626);
        super.onPause();
        mapView.onPause();
        mapController.stopLocationHelper();
        AppMethodBeat.o(53626);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(53627);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(53627);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53628);
        super.onDestroy();
        mapView.onDestroy();
        // The map view is destroyed first and the controller after it; both are released only
        // here.
        mapController.destroy();
        AppMethodBeat.o(53628);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(53629);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(53629);
    }


    /**
     * Draws one labelled marker. The openTime parameter carries either the open or the close time
     * text, distance may be "", and isClose picks the anchor side. It returns without drawing when
     * both coordinates are exactly 0.
     */
    private void drawPositionMarker(String plate, String openTime, String distance, double lat, double lng, boolean isClose) {
        AppMethodBeat.i(53623);
        // Skip positions that were never recorded
        if (lat == 0 && lng == 0) {
            // This early exit closes the trace bracket opened on entry before returning.
            AppMethodBeat.o(53623);
            return;
        }
        TitledMarker marker = new TitledMarker();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = lat;
        geoPoint.lng = lng;
        // The marker takes an array of positions; a single-element array places it at this one
        // point.
        marker.setPosition(new GeoPoint[]{geoPoint});
        // The marker must be initialised against the map before updateCover and draw use it.
        marker.init(mapView.getMap());
        marker.updateCover();
        // The view shows both lock icons; initView with isClose decides which side is presented
        // for this marker.
        LastPositionView carLastPosView = new LastPositionView(this);
        carLastPosView.getLeftImageView().setImageResource(R.drawable.business_moped_open_lock_map);
        carLastPosView.getRightImageView().setImageResource(R.drawable.business_moped_close_lock_map);
        carLastPosView.getRightImageView().setRotation(0);

        carLastPosView.initView(plate, openTime, distance, isClose);
        // The horizontal anchor is a fraction of the icon width. At 0.95 the point sits near the
        // right edge, so a close label extends to the left; at 0.05 an open label extends to the
        // right. The two labels therefore spread apart.
        marker.setAnchor(isClose ? 0.95f : 0.05f, 0.5f);
        // fromView renders the view into a bitmap at this moment, so later changes to
        // carLastPosView do not reach the marker.
        marker.setIcon(BitmapDescriptorFactory.fromView(carLastPosView));
        marker.draw();
        AppMethodBeat.o(53623);
    }


    /**
     * Forwards every focus change to AppMethodBeat.at after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
