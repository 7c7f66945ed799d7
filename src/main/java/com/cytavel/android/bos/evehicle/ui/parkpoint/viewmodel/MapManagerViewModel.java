/*
 * Configures an AMap and routes its camera, marker, load and touch events through one
 * AMapListenerHelper to hooks that subclasses can override. setAMap turns off the built-in
 * controls, creates the location marker controller and registers the helper for each event type.
 * It must run before updateMapBounds, which registers that controller. A userTouching flag records
 * whether the current camera move came from a drag: touch moves set it, programmatic moves clear
 * it, and camera-finish reports it and clears it. onCleared detaches the listeners and releases
 * the controller.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.utils.AMapListenerHelper;
import com.cytavel.android.bos.evehicle.widget.LocationMarkerController;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapUtils;

public class MapManagerViewModel extends BaseViewModel {

    /**
     * Registered on the map for five event types; further listeners are added to it through its
     * add methods or getListenerHelper.
     */
    private final AMapListenerHelper listenerHelper;

    private AMap aMap;
    private LocationMarkerController overlayManager;

    /**
     * True from a touch move until the next camera finish or programmatic move; passed to the
     * hooks as the manual argument.
     */
    private boolean userTouching;

    public MapManagerViewModel(@NonNull Application application) {
        super(application);

        listenerHelper = new AMapListenerHelper();
    }

    /**
     * Re-centres on the current location at the current zoom; getAMap() is dereferenced without a
     * check, so a map must be set.
     */
    public void updateZoomLevel() {
        float curZoom = getAMap().getCameraPosition().zoom;
        moveToCurrentLocation(curZoom);
    }

    public void onMapPaused() {
    }

    public void onMapLoaded2() {
    }

    public void startMapTracking() {
        if (aMap != null) {
            MapUtils.zoomIn(aMap);
        }
    }

    public void stopMapTracking() {
        if (aMap != null) {
            MapUtils.zoomOut(aMap);
        }
    }

    /**
     * Clearing the flag first makes the camera events from this move report as not manual.
     */
    public void moveToCurrentLocation(float zoomLevel) {
        userTouching = false;
        LatLng curLatLng = LocationManagerImpl.getInstance().getLatLng();
        if (aMap != null) {
            MapUtils.moveToWithZoom(curLatLng.latitude, curLatLng.longitude, aMap, zoomLevel);
        }
    }

    /**
     * overlayManager stays null until setAMap has run with a map.
     */
    public void updateMapBounds() {
        // The location marker follows the location; its release() removes it again.
        LocationManagerImpl.getInstance().addLocationListener(overlayManager);
    }

    public void setAMap(AMap aMap) {
        this.aMap = aMap;
        // A null map is stored and all configuration is skipped.
        if (aMap == null) {
            return;
        }
        listenerHelper.bindMap(aMap);
        UiSettings uiSettings = aMap.getUiSettings();
        // 不展示地图上自带的放大缩小
        uiSettings.setZoomControlsEnabled(false);
        // 禁用双指旋转地图
        uiSettings.setRotateGesturesEnabled(false);
        // 不展示高德地图默认自带的定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        // 不展示指南针
        uiSettings.setCompassEnabled(false);
        // 不展示比例尺
        uiSettings.setScaleControlsEnabled(false);

        aMap.setMyLocationEnabled(false);// 不展示默认的定位图标

        // Each call with a map creates a new controller in place of the previous one.
        overlayManager = new LocationMarkerController();
        overlayManager.attach(getApplication(), aMap);

        aMap.setOnCameraChangeListener(listenerHelper);
        aMap.setOnMapClickListener(listenerHelper);
        aMap.setOnMarkerClickListener(listenerHelper);
        aMap.setOnMapLoadedListener(listenerHelper);
        aMap.setOnMapTouchListener(listenerHelper);

        listenerHelper.addCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                MapManagerViewModel.this.onCameraChanging(cameraPosition, userTouching);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The flag is read before it is cleared, so this move reports as manual while the
                // next one starts as not manual.
                boolean manual = userTouching;
                userTouching = false;
                MapManagerViewModel.this.onCameraIdle(cameraPosition, manual);
            }
        });
        listenerHelper.addMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return onMarkerClicked(marker);
            }
        });
        listenerHelper.addMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The loaded event is passed to onMapLoaded2, which is empty here and open to
                // subclasses.
                onMapLoaded2();
            }
        });
        listenerHelper.addMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Only ACTION_MOVE counts, so a tap without dragging leaves the move reported as
                // not manual.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    userTouching = true;
                }
            }
        });
    }

    public void onCameraChanging(CameraPosition cameraPosition, boolean manual) {
    }

    public void onCameraIdle(CameraPosition cameraPosition, boolean manual) {

    }

    /**
     * The value is returned from the marker click listener added in setAMap.
     */
    public boolean onMarkerClicked(Marker marker) {
        return false;
    }

    public AMap getAMap() {
        return aMap;
    }

    public void moveCamera(double lat, double lng) {
        userTouching = false;
        if (aMap != null) {
            MapUtils.moveTo(lat, lng, aMap);
        }
    }

    public LatLng getCameraTarget() {
        // Null while no map is set.
        return aMap != null ? aMap.getCameraPosition().target : null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The listeners and location source are cleared before the reference is dropped, so the
        // map stops calling into this object.
        if (aMap != null) {
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapClickListener(null);
            aMap.setOnMarkerClickListener(null);
            aMap.setOnMapLoadedListener(null);
            aMap.setLocationSource(null);
            aMap.setOnMapTouchListener(null);
            aMap = null;
        }
        if (overlayManager != null) {
            overlayManager.release();
        }
    }

    @NonNull
    public AMapListenerHelper getListenerHelper() {
        return listenerHelper;
    }
}
