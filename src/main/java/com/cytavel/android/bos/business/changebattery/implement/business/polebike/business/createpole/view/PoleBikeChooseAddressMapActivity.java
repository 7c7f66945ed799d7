/*
 * Lets the user pick a location on an AMap map and returns to a caller that started it for a
 * result. init binds the widgets and creates the LocationPolePresenterImpl, and onCreate builds
 * the MapController around the map. Lifecycle events are forwarded to both the TextureMapView and
 * the controller. Buttons hand zoom, recentring and camera replay to the controller, and
 * confirmation to the presenter, which reads the map's current camera through
 * provideCameraPosition. The presenter also drives a rotating refresh icon through the start and
 * stop animation callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.LocationPoleContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl.LocationPolePresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeChooseAddressMapActivity extends BusinessChangeBatteryBaseBackActivity implements LocationPoleContract.LocationPoleView, MarkerClickListener {
    private TextureMapView mapView;
    private MapController mapManager;

    private ImageView refreshImageView;
    private LocationPoleContract presenter;

    /**
     * The caller's onActivityResult receives the outcome under the given requestCode.
     */
    public static void openActivityForResult(Activity activity, int requestCode) {
        AppMethodBeat.i(106714);
        activity.startActivityForResult(new Intent(activity, PoleBikeChooseAddressMapActivity.class), requestCode);
        AppMethodBeat.o(106714);
    }


    private void findView() {
        AppMethodBeat.i(106716);
        mapView = (TextureMapView) findViewById(R.id.amap_view);
        refreshImageView = (ImageView) findViewById(R.id.map_cur_refresh);
        AppMethodBeat.o(106716);
    }

    public void onLeftClick(View view) {
        AppMethodBeat.i(106717);
        finish();
        AppMethodBeat.o(106717);
    }

    public void curPosClick(View view) {
        AppMethodBeat.i(106718);
        mapManager.resetZoom();
        AppMethodBeat.o(106718);
    }

    public void refreshClick(View view) {
        AppMethodBeat.i(106719);
        mapManager.replayLastCameraChange();
        AppMethodBeat.o(106719);
    }

    public void onMapPlusClick(View view) {
        AppMethodBeat.i(106720);
        MapUtils.zoomIn(mapManager.getMap());
        AppMethodBeat.o(106720);
    }

    public void onMapMinusClick(View view) {
        AppMethodBeat.i(106721);
        MapUtils.zoomOut(mapManager.getMap());
        AppMethodBeat.o(106721);
    }

    public void onConfirmClick(View view) {
        AppMethodBeat.i(106722);
        presenter.confirmLocation();
        AppMethodBeat.o(106722);
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker click is ignored and reported as not handled.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(106726);
        super.onCreate(savedInstanceState);
        // mapView and presenter are used straight after super.onCreate, so the base onCreate must
        // already have run init and findView; otherwise both are null. The map view receives the
        // saved state before the controller takes its map.
        mapView.onCreate(savedInstanceState);
        mapManager = new MapController(this,
                mapView.getMap(), true, 19);
        presenter.onCreate();
        AppMethodBeat.o(106726);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(106727);
        super.onResume();
        // Location style is switched on at each resume, and the controller's location helper is
        // stopped at each pause, pairing them across the foreground period.
        mapManager.enableLocationStyle();
        mapView.onResume();
        AppMethodBeat.o(106727);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(106728);
        super.onPause();
        mapManager.stopLocationHelper();
        mapView.onPause();
        AppMethodBeat.o(106728);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(106729);
        super.onSaveInstanceState(outState);
        // AMap's TextureMapView needs each lifecycle callback forwarded, including saved state and
        // low memory; dropping one can leave the map blank or hold its resources.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(106729);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106730);
        super.onDestroy();
        // The controller is destroyed before the map view it wraps, so it is released while its
        // map is still valid.
        mapManager.destroy();
        mapView.onDestroy();
        AppMethodBeat.o(106730);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(106731);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(106731);
    }

    public void onStartRefreshAnim() {
        AppMethodBeat.i(106723);
        // Clearing first resets any running rotation, so a repeated start begins from the start;
        // the linear interpolator keeps the spin at constant speed instead of easing.
        refreshImageView.clearAnimation();
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.business_changebattery_image_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(rotateAnim);
        AppMethodBeat.o(106723);
    }

    public void onStopRefreshAnim() {
        AppMethodBeat.i(106724);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(106724);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_choose_address_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106715);
        super.init();
        findView();
        // The presenter is created here but only started in onCreate, after the map controller
        // exists, since provideCameraPosition dereferences mapManager.
        presenter = new LocationPolePresenterImpl(this, this);
        AppMethodBeat.o(106715);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public CameraPosition provideCameraPosition() {
        AppMethodBeat.i(106725);
        // Reads the map's live camera, so the result reflects the user's pan and zoom at the
        // moment of the call.
        CameraPosition position = mapManager.getMap().getCameraPosition();
        AppMethodBeat.o(106725);
        return position;
    }
}
