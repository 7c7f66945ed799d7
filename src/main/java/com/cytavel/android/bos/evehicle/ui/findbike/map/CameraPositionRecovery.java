package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.evehicle.ui.findbike.viewmodel.EVehicleFindBikeOnMapViewModel;

/**
 * Keeps the map's camera when the screen pauses and puts it back when the screen resumes, unless
 * recovery is suppressed (the city map keeps the camera where the user left it).
 */
public class CameraPositionRecovery extends AbstractFindBikeOnMapController {

    private boolean suppressRecovery;
    private CameraPosition saved;

    public CameraPositionRecovery(Activity activity, EVehicleFindBikeOnMapViewModel viewModel, TextureMapView mapView) {
        super(activity, viewModel, mapView);
    }

    public void setSuppressRecovery(boolean suppressRecovery) {
        this.suppressRecovery = suppressRecovery;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void saveCamera() {
        AMap map = getMap();
        saved = map == null ? null : map.getCameraPosition();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void restoreCamera() {
        AMap map = getMap();
        if (!suppressRecovery && saved != null && map != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(saved));
        }
    }
}
