/*
 * Shows one scheduling item's open-lock and close-lock positions on a map, each with a lock icon,
 * a small point and a text label, then points the camera at them. start passes the item as JSON
 * under item. init decodes it, sets the title, calls drawMarkers and collects the same non-zero
 * positions for a deferred camera move posted to the handler. drawMarkers builds a
 * PositionMarkerModel per position through createMarkerModel, draws the matching lock icon, ranks
 * the models together and then draws a point and a label for each. A position of exactly 0,0
 * counts as absent in both paths.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.newdetail.helper.PositionMarkerHelper;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.LastPositionView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SchedulingSingleMapActivity extends BaseBackActivity {
    @BindView(2131428315)
    CustTextureMapView mapView;
    /**
     * Created in init and read by the posted camera move as well as by onPause, onResume and
     * onDestroy.
     */
    private MapController mapController;
    /**
     * Created along with the activity on the main thread, so the runnable posted from init runs
     * later on that same thread.
     */
    private Handler handler = new Handler();

    /**
     * Returns null when both coordinates are exactly 0.0, which drawMarkers treats as no position;
     * for example (0.0, 0.0) gives null, while (0.0, 113.9) still gives a model. The image
     * resource and timestamp are set to 0, and the rank is left for
     * PositionMarkerHelper.rankMarkers.
     */
    private PositionMarkerModel createMarkerModel(String title, String number, String alias, double lat, double lng) {
        AppMethodBeat.i(93774);
        if (lat == 0.0d && lng == 0.0d) {
            AppMethodBeat.o(93774);
            return null;
        }
        PositionMarkerModel positionMarkerModel = new PositionMarkerModel();
        positionMarkerModel.setLng(lng);
        positionMarkerModel.setLat(lat);
        positionMarkerModel.setTitle(title);
        positionMarkerModel.setImgRes(0);
        positionMarkerModel.setDetail(number);
        positionMarkerModel.setTimeStamp(0);
        positionMarkerModel.setSubDetail(alias);
        AppMethodBeat.o(93774);
        return positionMarkerModel;
    }

    /**
     * Places the open-lock icon at one point; drawCloseLockCover below does the same with the
     * close-lock drawable.
     */
    private void drawOpenLockCover(double lat, double lng) {
        AppMethodBeat.i(93775);
        AnchoredMarkerCover anchoredMarkerCover = new AnchoredMarkerCover();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = lat;
        geoPoint.lng = lng;
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        anchoredMarkerCover.init(this.mapView.getMap());
        anchoredMarkerCover.updateCover();
        anchoredMarkerCover.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(R.drawable.business_bicycle_open_lock_map));
        anchoredMarkerCover.draw();
        AppMethodBeat.o(93775);
    }

    /**
     * The item crosses to the new activity as a JSON string under item, which init reads back by
     * that key.
     */
    public static void start(Context context, SchedulingDetailItem item) {
        AppMethodBeat.i(93771);
        Intent intent = new Intent(context, SchedulingSingleMapActivity.class);
        intent.putExtra("item", JacksonUtils.toJson(item));
        context.startActivity(intent);
        AppMethodBeat.o(93771);
    }

    /**
     * Both models share a title made from the bike number and alias joined with a slash. The open
     * model's detail is the formatted open time. The close model's detail is the close time and
     * its sub-detail is the formatted distance. Any null among these is formatted as an empty
     * string. Each non-null model is added to the list and gets its lock icon at once, so with one
     * position missing only the other is drawn.
     */
    private void drawMarkers(SchedulingDetailItem schedulingDetailItem) {
        AppMethodBeat.i(93773);
        List arrayList = new ArrayList();
        PositionMarkerModel createMarkerModel = createMarkerModel(getString(R.string.bike_no_format, new Object[]{TextJoiner.joinWithSlash(schedulingDetailItem.getBikeNo(), schedulingDetailItem.getAliasNo())}), getString(R.string.open_lock_time_format, new Object[]{schedulingDetailItem.getOpenTimeName() != null ? schedulingDetailItem.getOpenTimeName() : ""}), "", schedulingDetailItem.getOpenLat(), schedulingDetailItem.getOpenLng());
        PositionMarkerModel createMarkerModel2 = createMarkerModel(getString(R.string.bike_no_format, new Object[]{TextJoiner.joinWithSlash(schedulingDetailItem.getBikeNo(), schedulingDetailItem.getAliasNo())}), getString(R.string.close_lock_time_format, new Object[]{schedulingDetailItem.getCloseTimeName() != null ? schedulingDetailItem.getCloseTimeName() : ""}), getString(R.string.close_lock_distance_format, new Object[]{schedulingDetailItem.getDistance() != null ? schedulingDetailItem.getDistance() : ""}), schedulingDetailItem.getCloseLat(), schedulingDetailItem.getCloseLng());
        if (createMarkerModel != null) {
            arrayList.add(createMarkerModel);
            drawOpenLockCover(schedulingDetailItem.getOpenLat(), schedulingDetailItem.getOpenLng());
        }
        if (createMarkerModel2 != null) {
            arrayList.add(createMarkerModel2);
            drawCloseLockCover(schedulingDetailItem.getCloseLat(), schedulingDetailItem.getCloseLng());
        }
        // Ranking runs over the full list before any label is drawn, because drawLastPosition
        // reads each model's rank for its layout and anchor.
        PositionMarkerHelper.rankMarkers(arrayList);
        // Each model gets a centered point first and then its label cover.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PositionMarkerModel positionMarkerModel = (PositionMarkerModel) it.next();
            drawBlackPoint(positionMarkerModel, this, this.mapView.getMap());
            drawLastPosition(positionMarkerModel, this, this.mapView.getMap());
        }
        AppMethodBeat.o(93773);
    }

    private void drawCloseLockCover(double lat, double lng) {
        AppMethodBeat.i(93776);
        AnchoredMarkerCover anchoredMarkerCover = new AnchoredMarkerCover();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = lat;
        geoPoint.lng = lng;
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        anchoredMarkerCover.init(this.mapView.getMap());
        anchoredMarkerCover.updateCover();
        anchoredMarkerCover.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(R.drawable.business_bicycle_close_lock_map));
        anchoredMarkerCover.draw();
        AppMethodBeat.o(93776);
    }

    /**
     * Draws a label at the model's position: a LastPositionView is filled with title, detail,
     * sub-detail, rank and image, turned into a bitmap and set as the cover icon. The detail text
     * is bicycle_standard_yellow when the model is newest and color_W otherwise. The anchor comes
     * from the rank's horizontal and vertical values, and getRank() is dereferenced, so the model
     * must already be ranked.
     */
    public void drawLastPosition(PositionMarkerModel model, Context context, AMap aMap) {
        AppMethodBeat.i(93777);
        AnchoredMarkerCover anchoredMarkerCover = new AnchoredMarkerCover();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = model.getLat();
        geoPoint.lng = model.getLng();
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        anchoredMarkerCover.init(aMap);
        anchoredMarkerCover.updateCover();
        LastPositionView lastPositionView = new LastPositionView(context);
        lastPositionView.initView(model.getTitle(), model.getDetail(), model.getSubDetail(), model.getRank(), model.getImgRes());
        lastPositionView.setDetailColor(ResourceUtils.getColor4(model.isNewest() ? R.color.bicycle_standard_yellow : R.color.color_W));
        anchoredMarkerCover.draw();
        anchoredMarkerCover.setAnchor(model.getRank().getHorizontal(), model.getRank().getVertical());
        // BitmapDescriptorFactory.fromView renders the view into a bitmap, so later changes to
        // lastPositionView would not show on the map.
        anchoredMarkerCover.setIcon(BitmapDescriptorFactory.fromView(lastPositionView));
        AppMethodBeat.o(93777);
    }

    /**
     * Draws a small point from the black point layout at the model's position, anchored at 0.5,
     * 0.5 so the image's center sits on the coordinate.
     */
    public void drawBlackPoint(PositionMarkerModel model, Context context, AMap aMap) {
        AppMethodBeat.i(93778);
        AnchoredMarkerCover anchoredMarkerCover = new AnchoredMarkerCover();
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = model.getLat();
        geoPoint.lng = model.getLng();
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        anchoredMarkerCover.init(aMap);
        anchoredMarkerCover.updateCover();
        // Inflated with no parent, so layout params on the layout's root are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_black_point, null);
        anchoredMarkerCover.draw();
        anchoredMarkerCover.setAnchor(0.5f, 0.5f);
        anchoredMarkerCover.setIcon(BitmapDescriptorFactory.fromView(inflate));
        AppMethodBeat.o(93778);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scheduling_single_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93772);
        super.init();
        ButterKnife.bind(this);
        // The controller wraps mapView's map, so ButterKnife.bind must come first.
        this.mapController = new MapController(this, this.mapView.getMap(), false);
        String stringExtra = getIntent().getStringExtra("item");
        final List arrayList = new ArrayList();
        // A missing or empty extra skips all drawing and leaves the camera list empty, which makes
        // the posted move go to the current location.
        if (!TextUtils.isEmpty(stringExtra)) {
            SchedulingDetailItem schedulingDetailItem = JacksonUtils.fromJson(stringExtra, SchedulingDetailItem.class);
            // A null parse result skips drawing in the same way.
            if (schedulingDetailItem != null) {
                setTitle(schedulingDetailItem.getBikeNo());
                setTitle(TextJoiner.joinWithSlash(schedulingDetailItem.getBikeNo(), schedulingDetailItem.getAliasNo()));
                drawMarkers(schedulingDetailItem);
                // Only non-zero positions are added, matching the 0,0 check in createMarkerModel,
                // so the camera targets the same points that received markers.
                if (!(schedulingDetailItem.getOpenLat() == 0.0d && schedulingDetailItem.getOpenLng() == 0.0d)) {
                    arrayList.add(new LatLng(schedulingDetailItem.getOpenLat(), schedulingDetailItem.getOpenLng()));
                }
                if (!(schedulingDetailItem.getCloseLat() == 0.0d && schedulingDetailItem.getCloseLng() == 0.0d)) {
                    arrayList.add(new LatLng(schedulingDetailItem.getCloseLat(), schedulingDetailItem.getCloseLng()));
                }
            }
        }
        // Deferred so the camera move runs after init returns. For two points, for example open at
        // (22.5, 113.9) and close at (22.6, 114.0), the camera zooms to fit both; one point moves
        // the camera onto it; none moves it to the current location.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93769);
                if (arrayList.size() > 1) {
                    MapUtils.zoomToFit(SchedulingSingleMapActivity.this.mapController.getMap(), arrayList);
                } else if (arrayList.size() == 1) {
                    MapUtils.moveTo(((LatLng) arrayList.get(0)).latitude, ((LatLng) arrayList.get(0)).longitude, SchedulingSingleMapActivity.this.mapController.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(SchedulingSingleMapActivity.this.mapController.getMap());
                }
                AppMethodBeat.o(93769);
            }
        });
        this.mapController.notifyLocationChanged();
        AppMethodBeat.o(93772);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(93779);
        super.onCreate(savedInstanceState);
        this.mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(93779);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93783);
        super.onDestroy();
        this.mapView.onDestroy();
        // The controller is destroyed after the map view; since it is created in init, init must
        // have run first.
        this.mapController.destroy();
        AppMethodBeat.o(93783);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93784);
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(93784);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93781);
        super.onPause();
        this.mapView.onPause();
        // Location updates stop while the activity is paused, and onResume turns the location
        // style back on.
        this.mapController.stopLocationHelper();
        AppMethodBeat.o(93781);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93780);
        super.onResume();
        this.mapView.onResume();
        this.mapController.enableLocationStyle();
        AppMethodBeat.o(93780);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(93782);
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(93782);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at reports each window focus change to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
