/*
 * Map screen, opened for a result, where the user picks a pole location by moving the map camera.
 * It forwards the activity lifecycle to the AMap TextureMapView and to MapController. It sends the
 * confirm action to ChooseAddressPresenter, which reads the current camera through
 * provideCameraPosition. The refresh icon animation is started and stopped through the
 * PoleLocateView callbacks.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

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
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleLocateContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.ChooseAddressPresenter;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeChooseAddressMapActivity extends BaseBackActivity implements PoleLocateContract.PoleLocateView, MarkerClickListener {
    private MapController mapManager;
    private TextureMapView mapView;
    private ImageView refreshImageView;

    private PoleLocateContract presenter;

    private void findView() {
        AppMethodBeat.i(45346);
        mapView = findViewById(R.id.amap_view);
        refreshImageView = findViewById(R.id.map_cur_refresh);
        AppMethodBeat.o(45346);
    }

    /**
     * Launched with startActivityForResult so the caller gets the outcome under the given request
     * code in onActivityResult.
     */
    public static void openActivityForResult(Activity activity, int requestCode) {
        AppMethodBeat.i(45344);
        Intent intent = new Intent(activity, PoleBikeChooseAddressMapActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(45344);
    }

    /**
     * The public handlers that take a View have the signature the layout onClick attribute
     * requires; this one resets the map zoom through the controller.
     */
    public void curPosClick(View view) {
        AppMethodBeat.i(45348);
        mapManager.resetZoom();
        AppMethodBeat.o(45348);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_choose_address_map;
    }

    @Override
    protected void init() {
        // Sets up the view fields and the presenter, but does not start the presenter; onCreate
        // does that once the map exists.
        AppMethodBeat.i(45345);
        super.init();
        findView();
        presenter = new ChooseAddressPresenter(this, this);
        AppMethodBeat.o(45345);
    }

    /**
     * Confirming does not read the camera here; the presenter starts locating and gets the camera
     * position back through provideCameraPosition.
     */
    public void onConfirmClick(View view) {
        AppMethodBeat.i(45352);
        presenter.startLocating();
        AppMethodBeat.o(45352);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // mapView and presenter are used right after super.onCreate, so init must already have run
        // inside it. The map view has to get onCreate before getMap is passed to MapController.
        AppMethodBeat.i(45356);
        super.onCreate(bundle);
        mapView.onCreate(bundle);
        mapManager = new MapController(this, mapView.getMap(), true, 19);
        presenter.onCreate();
        AppMethodBeat.o(45356);
    }

    @Override
    protected void onDestroy() {
        // The controller is destroyed before the map view it wraps.
        AppMethodBeat.i(45360);
        super.onDestroy();
        mapManager.destroy();
        mapView.onDestroy();
        AppMethodBeat.o(45360);
    }

    public void onLeftClick(View view) {
        AppMethodBeat.i(45347);
        finish();
        AppMethodBeat.o(45347);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(45361);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(45361);
    }

    public void onMapMinusClick(View view) {
        AppMethodBeat.i(45351);
        MapUtils.zoomOut(mapManager.getMap());
        AppMethodBeat.o(45351);
    }

    public void onMapPlusClick(View view) {
        AppMethodBeat.i(45350);
        MapUtils.zoomIn(mapManager.getMap());
        AppMethodBeat.o(45350);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    protected void onPause() {
        // Stops the location helper while paused; onResume turns location display back on, so the
        // two calls must stay paired.
        AppMethodBeat.i(45358);
        super.onPause();
        mapManager.stopLocationHelper();
        mapView.onPause();
        AppMethodBeat.o(45358);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(45357);
        super.onResume();
        mapManager.enableLocationStyle();
        mapView.onResume();
        AppMethodBeat.o(45357);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(45359);
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
        AppMethodBeat.o(45359);
    }

    public void onStartRefreshAnim() {
        AppMethodBeat.i(45353);
        // Clearing first means repeated refresh callbacks restart the rotation instead of piling
        // up animations.
        refreshImageView.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        // A linear interpolator gives the rotation a constant speed, with no easing at the start
        // or end of each turn.
        loadAnimation.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(loadAnimation);
        AppMethodBeat.o(45353);
    }

    public void onStopRefreshAnim() {
        AppMethodBeat.i(45354);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(45354);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public CameraPosition provideCameraPosition() {
        AppMethodBeat.i(45355);
        // Reads the camera at the moment the presenter asks, so the result reflects wherever the
        // user has moved the map.
        CameraPosition cameraPosition = mapManager.getMap().getCameraPosition();
        AppMethodBeat.o(45355);
        return cameraPosition;
    }

    public void refreshClick(View view) {
        AppMethodBeat.i(45349);
        // Refresh asks the controller to replay the last camera change it recorded.
        mapManager.replayLastCameraChange();
        AppMethodBeat.o(45349);
    }
}
