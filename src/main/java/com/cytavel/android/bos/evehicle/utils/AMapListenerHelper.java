/*
 * Lets several parts of a screen listen to one AMap map. bindMap installs the helper through the
 * map's set-listener methods, and the add methods collect subscribers in five lists. Each callback
 * then forwards the event to its list, in the order the listeners were added. The lists are
 * cleared when an observed lifecycle is destroyed, so the helper must be added as a lifecycle
 * observer for that to happen.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Bind one instance to one map; binding it to a second map would route both maps' events to the
 * same subscribers.
 */
public final class AMapListenerHelper implements LifecycleObserver, AMap.OnCameraChangeListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener {
    private final List<AMap.OnCameraChangeListener> cameraChangeListeners;
    private final List<AMap.OnMapClickListener> mapClickListeners;
    private final List<AMap.OnMapLoadedListener> mapLoadedListeners;
    private final List<AMap.OnMapTouchListener> mapTouchListeners;
    private final List<AMap.OnMarkerClickListener> markerClickListeners;

    public AMapListenerHelper() {
        AppMethodBeat.i(129228);
        this.mapClickListeners = new ArrayList();
        this.markerClickListeners = new ArrayList();
        this.cameraChangeListeners = new ArrayList();
        this.mapLoadedListeners = new ArrayList();
        this.mapTouchListeners = new ArrayList();
        AppMethodBeat.o(129228);
    }

    /**
     * Null listeners are ignored. The same listener added twice is called twice per event, and
     * listeners stay until destroy clears the lists.
     */
    public void addCameraChangeListener(AMap.OnCameraChangeListener listener) {
        AppMethodBeat.i(129232);
        if (listener == null) {
            AppMethodBeat.o(129232);
        } else {
            this.cameraChangeListeners.add(listener);
            AppMethodBeat.o(129232);
        }
    }

    public void addMapClickListener(AMap.OnMapClickListener listener) {
        AppMethodBeat.i(129230);
        if (listener == null) {
            AppMethodBeat.o(129230);
        } else {
            this.mapClickListeners.add(listener);
            AppMethodBeat.o(129230);
        }
    }

    public void addMapLoadedListener(AMap.OnMapLoadedListener listener) {
        AppMethodBeat.i(129233);
        if (listener == null) {
            AppMethodBeat.o(129233);
        } else {
            this.mapLoadedListeners.add(listener);
            AppMethodBeat.o(129233);
        }
    }

    public void addMapTouchListener(AMap.OnMapTouchListener listener) {
        AppMethodBeat.i(129234);
        if (listener == null) {
            AppMethodBeat.o(129234);
        } else {
            this.mapTouchListeners.add(listener);
            AppMethodBeat.o(129234);
        }
    }

    public void addMarkerClickListener(AMap.OnMarkerClickListener listener) {
        AppMethodBeat.i(129231);
        if (listener == null) {
            AppMethodBeat.o(129231);
        } else {
            this.markerClickListeners.add(listener);
            AppMethodBeat.o(129231);
        }
    }

    /**
     * It can be called before or after listeners are added, because the lists are read on each
     * event; subscribers added after binding still receive later events.
     */
    public void bindMap(AMap map) {
        AppMethodBeat.i(129229);
        map.setOnMapClickListener(this);
        map.setOnCameraChangeListener(this);
        map.setOnMarkerClickListener(this);
        map.setOnMapTouchListener(this);
        map.setOnMapLoadedListener(this);
        AppMethodBeat.o(129229);
    }

    /**
     * Runs only if the helper is registered with a Lifecycle. Afterwards a bound map still
     * delivers events, but they reach no one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void destroy() {
        AppMethodBeat.i(129241);
        this.cameraChangeListeners.clear();
        this.markerClickListeners.clear();
        this.mapClickListeners.clear();
        this.mapLoadedListeners.clear();
        this.mapTouchListeners.clear();
        AppMethodBeat.o(129241);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        AppMethodBeat.i(129235);
        // Both camera callbacks share one list, so a subscriber gets both the moves and the finish
        // event. Adding a listener from inside a callback would change the list during this
        // for-each loop and throw ConcurrentModificationException.
        for (AMap.OnCameraChangeListener onCameraChange : this.cameraChangeListeners) {
            onCameraChange.onCameraChange(cameraPosition);
        }
        AppMethodBeat.o(129235);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        AppMethodBeat.i(129236);
        for (AMap.OnCameraChangeListener onCameraChangeFinish : this.cameraChangeListeners) {
            onCameraChangeFinish.onCameraChangeFinish(cameraPosition);
        }
        AppMethodBeat.o(129236);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(129237);
        for (AMap.OnMapClickListener onMapClick : this.mapClickListeners) {
            onMapClick.onMapClick(latLng);
        }
        AppMethodBeat.o(129237);
    }

    @Override
    public void onMapLoaded() {
        AppMethodBeat.i(129239);
        for (AMap.OnMapLoadedListener onMapLoaded : this.mapLoadedListeners) {
            onMapLoaded.onMapLoaded();
        }
        AppMethodBeat.o(129239);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(129238);
        boolean handled = false;
        // Every listener is called even after one reports the click as handled, because |= does
        // not short-circuit, and the result is true if any of them returned true. For example,
        // returns of false, true, false give true with all three listeners called, and an empty
        // list gives false.
        for (AMap.OnMarkerClickListener onMarkerClick : this.markerClickListeners) {
            handled |= onMarkerClick.onMarkerClick(marker);
        }
        AppMethodBeat.o(129238);
        return handled;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        AppMethodBeat.i(129240);
        for (AMap.OnMapTouchListener onTouch : this.mapTouchListeners) {
            onTouch.onTouch(motionEvent);
        }
        AppMethodBeat.o(129240);
    }
}
