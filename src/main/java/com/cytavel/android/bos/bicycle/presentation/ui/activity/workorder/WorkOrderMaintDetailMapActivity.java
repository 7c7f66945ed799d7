/*
 * Shows a work order's recorded positions as markers on a map screen. `launch` serializes the item
 * to JSON under the `mapInfo` extra, and `init` parses it back. `init` then creates the
 * `MapController` and picks one of two marker layouts based on the order type. Each drawn marker
 * overwrites `lastLat`/`lastLng`. The camera then either moves to that point through a runnable
 * posted to the main handler, or fits the open and close positions when both exist. Lifecycle
 * callbacks are forwarded to the map view and the controller.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailForMapItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.WorkOrderMapMarkerView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderMaintDetailMapActivity extends BaseBackActivity {
    /**
     * Bound to the main looper, so posted camera moves run on the UI thread after the current work
     * finishes.
     */
    private Handler handler;
    /**
     * Holds the coordinates of the most recently added marker; the posted runnables read them when
     * they run, not when they are posted.
     */
    private double lastLat;
    private double lastLng;
    @BindView(R.id.mapview)
    CustTextureMapView mMapview;
    private MapController mapController;

    public WorkOrderMaintDetailMapActivity() {
        AppMethodBeat.i(94564);
        handler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(94564);
    }

    /**
     * A position counts only when both coordinates are non-zero, so (30.5, 0.0) is treated as
     * absent. With neither position, the map is hidden and nothing is drawn. The phone marker is
     * added before the bike marker, so when both exist the camera goes to the bike.
     */
    private void addBikeAndPhoneMarkers(double bikeLat, double bikeLng, double phoneLat, double phoneLng) {
        AppMethodBeat.i(94567);
        int i;
        int j;
        if ((bikeLat != 0.0D) && (bikeLng != 0.0D))
            i = 1;
        else
            i = 0;
        if ((phoneLat != 0.0D) && (phoneLng != 0.0D)) {
            j = 1;
        } else {
            j = 0;
        }
        if ((i == 0) && (j == 0)) {
            this.mMapview.setVisibility(View.GONE);
            AppMethodBeat.o(94567);
            return;
        }
        if (j != 0) {
            WorkOrderMapMarkerView markerView = new WorkOrderMapMarkerView(this);
            markerView.setData(getString(R.string.pos_type_phone), R.drawable.publicbundle_icon_bike);
            addMarker(phoneLat, phoneLng, markerView);
            this.lastLat = phoneLat;
            this.lastLng = phoneLng;
        }
        if (i != 0) {
            WorkOrderMapMarkerView markerView = new WorkOrderMapMarkerView(this);
            markerView.setData(getString(R.string.pos_type_bike), R.drawable.publicbundle_icon_bike);
            addMarker(bikeLat, bikeLng, markerView);
            this.lastLat = bikeLat;
            this.lastLng = bikeLng;
        }
        // The runnable checks the controller and map again at run time, because it executes later
        // than this call.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(94562);
                if ((WorkOrderMaintDetailMapActivity.this.mapController != null) && (WorkOrderMaintDetailMapActivity.this.mapController.getMap() != null))
                    MapUtils.moveTo(WorkOrderMaintDetailMapActivity.this.lastLat, WorkOrderMaintDetailMapActivity.this.lastLng, WorkOrderMaintDetailMapActivity.this.mapController.getMap());
                AppMethodBeat.o(94562);
            }
        });
        AppMethodBeat.o(94567);
    }

    /**
     * Presence follows the same both-non-zero rule. Markers are drawn phone, then close, then
     * open, so the camera prefers open over close over phone. For example, with open missing and
     * close and phone present, the camera goes to close.
     */
    private void addThreePositionMarkers(double openLat, double openLng, double closeLat, double closeLng, double phoneLat, double phoneLng) {
        AppMethodBeat.i(94568);
        int i;
        if ((openLat != 0.0D) && (openLng != 0.0D)) {
            i = 1;
        } else {
            i = 0;
        }
        int j;
        if ((closeLat != 0.0D) && (closeLng != 0.0D)) {
            j = 1;
        } else {
            j = 0;
        }
        int k;
        if ((phoneLat != 0.0D) && (phoneLng != 0.0D)) {
            k = 1;
        } else
            k = 0;
        if ((i == 0) && (j == 0) && (k == 0)) {
            this.mMapview.setVisibility(View.GONE);
            AppMethodBeat.o(94568);
            return;
        }
        // the last marker added becomes the camera target
        if (k != 0) {
            WorkOrderMapMarkerView markerView = new WorkOrderMapMarkerView(this);
            markerView.setData(getString(R.string.pos_type_phone), R.drawable.publicbundle_icon_bike);
            addMarker(phoneLat, phoneLng, markerView);
            this.lastLat = phoneLat;
            this.lastLng = phoneLng;
        }
        if (j != 0) {
            WorkOrderMapMarkerView markerView = new WorkOrderMapMarkerView(this);
            markerView.setData(getString(R.string.work_order_close_lock_pos), R.drawable.business_bicycle_close_lock_map);
            addMarker(closeLat, closeLng, markerView);
            this.lastLat = closeLat;
            this.lastLng = closeLng;
        }
        if (i != 0) {
            WorkOrderMapMarkerView markerView = new WorkOrderMapMarkerView(this);
            markerView.setData(getString(R.string.work_order_open_lock_pos), R.drawable.business_bicycle_open_lock_map);
            addMarker(openLat, openLng, markerView);
            this.lastLat = openLat;
            this.lastLng = openLng;
        }
        // With both lock positions present, a solid line joins them and the camera fits both
        // points right away instead of posting a move. The phone marker is still drawn but is not
        // part of those bounds.
        if ((i != 0) && (j != 0)) {
            PolylineItem polyline = new SolidPolyline();
            polyline.init(this.mapController.getMap());
            polyline.setPosition(new GeoPoint[]{new GeoPoint(openLat, openLng), new GeoPoint(closeLat, closeLng)});
            polyline.draw();
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(openLat, openLng));
            points.add(new LatLng(closeLat, closeLng));
            zoomToFit(points);
            AppMethodBeat.o(94568);
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(94563);
                if ((WorkOrderMaintDetailMapActivity.this.mapController != null) && (WorkOrderMaintDetailMapActivity.this.mapController.getMap() != null))
                    MapUtils.moveTo(WorkOrderMaintDetailMapActivity.this.lastLat, WorkOrderMaintDetailMapActivity.this.lastLng, WorkOrderMaintDetailMapActivity.this.mapController.getMap());
                AppMethodBeat.o(94563);
            }
        });
        AppMethodBeat.o(94568);
    }

    /**
     * Wraps one point in a single-element array for an anchored marker cover. The icon is rendered
     * from the given view, so the view's content must be set before this call.
     */
    private void addMarker(double lat, double lng, View view) {
        AppMethodBeat.i(94569);
        AnchoredMarkerCover markerCover = new AnchoredMarkerCover();
        GeoPoint point = new GeoPoint();
        point.lat = lat;
        point.lng = lng;
        markerCover.setPosition(new GeoPoint[]{point});
        markerCover.init(this.mMapview.getMap());
        markerCover.setIcon(BitmapDescriptorFactory.fromView(view));
        markerCover.updateCover();
        markerCover.draw();
        AppMethodBeat.o(94569);
    }

    /**
     * The item is passed as a JSON string under `mapInfo`; `init` reads the same key and type
     * back.
     */
    public static void launch(Context context, WorkOrderDetailForMapItem item) {
        AppMethodBeat.i(94565);
        Intent intent = new Intent(context, WorkOrderMaintDetailMapActivity.class);
        intent.putExtra("mapInfo", JacksonUtils.toJson(item));
        context.startActivity(intent);
        AppMethodBeat.o(94565);
    }

    /**
     * Builds bounds that contain every point and moves the camera to fit them with a padding of 50
     * (pixels in the AMap API), without animation.
     */
    private void zoomToFit(List<LatLng> points) {
        AppMethodBeat.i(94570);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points)
            builder.include(point);
        LatLngBounds bounds = builder.build();
        this.mapController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        AppMethodBeat.o(94570);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_work_order_maint_detail_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94566);
        super.init();
        ButterKnife.bind(this);
        // When parsing yields null, the title and markers are skipped and the map is left as it
        // is.
        WorkOrderDetailForMapItem item = JacksonUtils.fromJson(getIntent().getStringExtra("mapInfo"), WorkOrderDetailForMapItem.class);
        // The controller is created before either marker method runs, because both use it for the
        // camera and polyline.
        this.mapController = new MapController(this, this.mMapview.getMap(), false);
        if (item != null) {
            setTitle(item.getOrderTypeName());
            // Order types 3, 4 and 5 show bike and phone positions; every other type shows
            // open-lock, close-lock and phone positions.
            if ((item.getOrderType() == 3) || (item.getOrderType() == 4) || (item.getOrderType() == 5)) {
                addBikeAndPhoneMarkers(item.getBikeLat(), item.getBikeLng(), item.getPhoneLat(), item.getPhoneLng());
            } else
                addThreePositionMarkers(item.getOpenLat(), item.getOpenLng(), item.getCloseLat(), item.getCloseLng(), item.getPhoneLat(), item.getPhoneLng());
        }
        AppMethodBeat.o(94566);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(94571);
        super.onCreate(bundle);
        // `mMapview` must already be bound when `super.onCreate` returns. The saved state is
        // passed on because the map view needs its own lifecycle calls.
        this.mMapview.onCreate(bundle);
        AppMethodBeat.o(94571);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(94575);
        super.onDestroy();
        this.mMapview.onDestroy();
        // The map view is destroyed before the controller that was built on its map.
        this.mapController.destroy();
        AppMethodBeat.o(94575);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(94576);
        super.onLowMemory();
        this.mMapview.onLowMemory();
        AppMethodBeat.o(94576);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(94573);
        super.onPause();
        this.mMapview.onPause();
        // Location tracking stops while paused; `onResume` turns the location style back on, so
        // the two calls stay paired.
        this.mapController.stopLocationHelper();
        AppMethodBeat.o(94573);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(94572);
        super.onResume();
        this.mMapview.onResume();
        this.mapController.enableLocationStyle();
        AppMethodBeat.o(94572);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(94574);
        super.onSaveInstanceState(bundle);
        this.mMapview.onSaveInstanceState(bundle);
        AppMethodBeat.o(94574);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // `AppMethodBeat.at` reports the focus change to the tracer; this method has no i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }
}
