/*
 * Draws locked bikes as markers on an AMap map and keeps the camera on them. showBikes collects
 * the locked items, drawBikes rebuilds markers through a CoverManager keyed by bike number, and a
 * posted fitMapToBikes moves the camera using points, which each draw clears and refills. The
 * presenter is its own marker and map click listener for info windows, and it forwards pause,
 * resume and destroy to the MapController.
 */
package com.cytavel.supply.mainlogistics.map.contract.impl;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.platform.presentation.presenter.BasePresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.util.MarkerIconLoader;
import com.cytavel.supply.mainlogistics.map.contract.BikeStatusContract;
import com.cytavel.supply.mainlogistics.map.model.cover.BikeMarkerItem;
import com.cytavel.supply.mainlogistics.map.model.putin.OperationStatusItem;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.urizev.daterangepicker.lib.DateRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeMapPresenter extends BasePresenter implements BikeStatusContract, MarkerClickListener, AMap.OnMapClickListener {

    private MapController mapHost;
    private BikeStatusView view;
    private Marker selectedMarker;
    /**
     * Only ever appended to, so each showBikes call redraws every locked bike received so far,
     * including those from earlier calls.
     */
    private List<OperationStatusItem> lockedBikes;
    /**
     * Built with the constructing thread's Looper, so the presenter must be created on a thread
     * that has one.
     */
    private Handler handler = new Handler();
    private CoverManager markerCache;
    private List<LatLng> points = new ArrayList<>();

    public BikeMapPresenter(Context context, MapController mapHost, BikeStatusView view) {
        super(context, view);
        AppMethodBeat.i(15516);
        markerCache = new CoverManager();
        this.lockedBikes = new ArrayList<>();
        this.mapHost = mapHost;
        this.view = view;
        // Registering this presenter routes marker taps to onMarkerClick and map taps to
        // onMapClick.
        mapHost.setMarkerClickListener(this);
        mapHost.getMap().setOnMapClickListener(this);
        AppMethodBeat.o(15516);
    }

    @Override
    public void locate() {
        AppMethodBeat.i(15518);
        mapHost.resetZoom();
        AppMethodBeat.o(15518);
    }

    @Override
    public void showBikes(List<OperationStatusItem> list) {
        AppMethodBeat.i(15517);
        // A null list returns before anything is cleared, so markers already shown stay.
        if (list == null) {
            AppMethodBeat.o(15517);
            return;
        }
        for (OperationStatusItem item : list) {
            if (item.isLockStatus()) {
                lockedBikes.add(item);
            }
        }
        // A null range makes filterByRange return the list itself, so no date filter is applied
        // here.
        drawBikes(filterByRange(lockedBikes, null));
        AppMethodBeat.o(15517);
    }

    private List<OperationStatusItem> filterByRange(List<OperationStatusItem> list, DateRange range) {
        AppMethodBeat.i(15522);
        if (list == null) {
            AppMethodBeat.o(15522);
            return null;
        }
        if (range == null) {
            AppMethodBeat.o(15522);
            return list;
        }
        List<OperationStatusItem> result = new ArrayList<>();
        for (OperationStatusItem t : list) {
            // Keeps the items whose close time DateTimeUtils.isBetween places between the range
            // start and end.
            if (DateTimeUtils.isBetween(new Date(t.getCloseTime()), range.getStart().getTime(), range.getEnd().getTime())) {
                result.add(t);
            }
        }
        AppMethodBeat.o(15522);
        return result;
    }

    private void drawBikes(List<OperationStatusItem> list) {
        AppMethodBeat.i(15521);
        // Markers and points are cleared first, so a null list still empties the map and the
        // camera fit sees only this draw.
        markerCache.clearMarkers();
        points.clear();
        if (list == null) {
            AppMethodBeat.o(15521);
            return;
        }
        for (OperationStatusItem item : list) {
            addBikeMarker(item);
        }
        // Posting defers the camera move to a later message on the handler's looper, after every
        // marker of this draw has been added.
        handler.post(this::fitMapToBikes);
        AppMethodBeat.o(15521);
    }

    private void addBikeMarker(OperationStatusItem bike) {
        AppMethodBeat.i(15523);
        if (bike == null) {
            AppMethodBeat.o(15523);
            return;
        }
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = bike.getCloseLat();
        geoPoint.lng = bike.getCloseLng();
        // A close position of exactly (0, 0) counts as no position; such bikes get no marker and
        // no entry in points.
        if (geoPoint.lat == 0 && geoPoint.lng == 0) {
            // 锁定点为0的车不显示
            AppMethodBeat.o(15523);
            return;
        }
        // Covers are reused by bike number, so a repeated number updates the existing marker
        // instead of adding a second one.
        BikeMarkerItem mapCover = (BikeMarkerItem) markerCache.getCover(bike.getOperationBikeNo());
        if (mapCover == null) {
            mapCover = new BikeMarkerItem();
            markerCache.addCover(bike.getOperationBikeNo(), mapCover);
        }
        mapCover.setObject(bike);
        mapCover.setPosition(new GeoPoint[]{geoPoint});
        mapCover.init(mapHost.getMap());
        mapCover.updateCover();
        mapCover.setAnchor(0.05F, 0.5F);

        StringBuilder sb = new StringBuilder(getString(R2.string.business_supply_detail_bike_no));
        sb.append(bike.getOperationBikeNo()).append("\n");
        // Bikes here come from lockedBikes, which holds only items whose isLockStatus was true
        // when added, so this class takes the locked text and locked icon path.
        if (bike.isLockStatus()) {
            sb.append(getString(R2.string.business_supply_close_lock_time_format)).append("\n");
            sb.append(DateTimeUtils.formatDate(new Date(bike.getCloseTime()), ""));
        } else {
            sb.append(getString(R2.string.business_supply_schedule_center_unlock_num));
        }

        int colorId = bike.isLockStatus() ? R2.drawable.business_supply_main_anno_locked_map : R2.drawable.business_supply_main_anno_unlocked_map;
        mapCover.setIcon(MarkerIconLoader.loadIcon(context, colorId));

        mapCover.setTitle(sb.toString());
        mapCover.draw();

        points.add(new LatLng(geoPoint.lat, geoPoint.lng));
        AppMethodBeat.o(15523);
    }

    private void fitMapToBikes() {
        AppMethodBeat.i(15529);
        // Two or more points zoom to fit them all, one point centres on it, and none moves to the
        // current location.
        if (points.size() > 1) {
            MapUtils.zoomToFit(mapHost.getMap(), points);
        } else if (points.size() == 1) {
            MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapHost.getMap());
        } else {
            MapUtils.moveToCurrentLocation(mapHost.getMap());
        }
        AppMethodBeat.o(15529);
    }

    @Override
    public void showMyLocation() {
        AppMethodBeat.i(15519);
        MapUtils.zoomIn(mapHost.getMap());
        AppMethodBeat.o(15519);
    }

    @Override
    public void hideMyLocation() {
        AppMethodBeat.i(15520);
        MapUtils.zoomOut(mapHost.getMap());
        AppMethodBeat.o(15520);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(15528);
        super.onDestroy();
        markerCache.clearAll();
        mapHost.destroy();
        AppMethodBeat.o(15528);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(15525);
        // Tapping the map closes the open info window and forgets the marker.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
        }
        AppMethodBeat.o(15525);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(15524);
        // Remembers the marker so the next map tap can hide its info window, and returns true for
        // every marker.
        selectedMarker = marker;
        selectedMarker.showInfoWindow();
        AppMethodBeat.o(15524);
        return true;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(15527);
        super.onPause();
        mapHost.stopLocationHelper();
        AppMethodBeat.o(15527);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(15526);
        super.onResume();
        mapHost.enableLocationStyle();
        AppMethodBeat.o(15526);
    }
}
