/*
 * Draws scheduling items on an AMap as open-lock and close-lock markers, and each kind can be
 * switched on and off. showList stores the items and turns both kinds on, while loadList toggles
 * the open markers and refreshList toggles the close markers. Each of these calls refreshMap,
 * which clears and redraws all markers and reports both flags to the view. Tapping a marker shows
 * its info window and, when both kinds are visible, draws one line from the open position to the
 * close position; tapping the map hides it again. The camera is fitted only on the first redraw,
 * and the lifecycle methods stop location, enable the location style, or release covers and the
 * map.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingListContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SchedulingMapPresenterImpl extends AbstractPresenter implements AMap.OnMapClickListener, SchedulingListContract, MarkerClickListener {
    private SchedulingListContract.SchedulingListView view;
    private List<SchedulingDetailItem> items;
    private MapController mapView;
    /**
     * Both flags start false and are turned on by showList.
     */
    private boolean showOpenLock;
    private boolean showCloseLock;
    /**
     * Filled only while fitBounds is true, and read by the runnable posted from refreshMap.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds this
     * presenter.
     */
    private Handler handler = new Handler();
    /**
     * Holds the markers, keyed by bike number plus "_open" or "_close", and the single polyline,
     * keyed "line".
     */
    private CoverManager coverManager = new CoverManager();
    private Marker selectedMarker;
    /**
     * True until the first refreshMap, which turns it off after scheduling the camera move.
     */
    private boolean fitBounds = true;

    public SchedulingMapPresenterImpl(Context context,
            MapController mapView,
            SchedulingListContract.SchedulingListView view) {
        super(context, view);
        AppMethodBeat.i(91336);
        this.mapView = mapView;
        this.view = view;

        // Registers this presenter for marker taps and map taps, which drive selection and the
        // line.
        mapView.setMarkerClickListener(this);
        mapView.getMap().setOnMapClickListener(this);
        AppMethodBeat.o(91336);
    }

    @Override
    public void loadList() {
        AppMethodBeat.i(91338);

        // Toggles only the open markers; for example, with both kinds shown, calling this leaves
        // only close markers.
        showOpenLock = !showOpenLock;
        refreshMap();

        AppMethodBeat.o(91338);
    }

    @Override
    public void showList(List<SchedulingDetailItem> items) {
        AppMethodBeat.i(91337);

        this.items = items;
        showOpenLock = true;
        showCloseLock = true;

        refreshMap();

        AppMethodBeat.o(91337);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(91339);

        showCloseLock = !showCloseLock;
        refreshMap();

        AppMethodBeat.o(91339);
    }

    private void refreshMap() {
        AppMethodBeat.i(91340);

        // The map is rebuilt from the items on every call, so markers of a kind that was switched
        // off disappear.
        coverManager.clearMarkers();
        points.clear();

        // Nothing is drawn when both kinds are off or there are no items.
        if ((showOpenLock || showCloseLock) && !CollectionUtils.isEmpty(items)) {
            for (SchedulingDetailItem item : items) {
                drawLockMarkers(item, showOpenLock, showCloseLock);
            }
        }

        // The view receives the open flag through setListLoading and the close flag through
        // setListEmpty.
        view.setListLoading(showOpenLock);
        view.setListEmpty(showCloseLock);

        // Any line is removed on every redraw.
        clearLine();

        // the camera is fitted to the markers only on the first draw
        if (fitBounds) {
            // Posted rather than run now, so the camera move happens after this call returns,
            // using the points collected during the redraw. For example, one item with both
            // positions valid gives 2 points and zoomToFit, a single point moves to it, and no
            // points moves to the current location.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(91335);

                    if (points.size() > 1) {
                        MapUtils.zoomToFit(mapView.getMap(), points);
                    } else if (points.size() == 1) {
                        MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapView.getMap());
                    } else {
                        MapUtils.moveToCurrentLocation(mapView.getMap());
                    }

                    AppMethodBeat.o(91335);
                }
            });
            // Cleared at once, so later redraws neither collect points nor move the camera.
            fitBounds = false;
        }

        AppMethodBeat.o(91340);
    }

    private void drawLockMarkers(SchedulingDetailItem item,
            boolean showOpenLock,
            boolean showCloseLock) {
        AppMethodBeat.i(91341);

        if (showOpenLock) {
            drawLockMarker(item, true);
        }
        if (showCloseLock) {
            drawLockMarker(item, false);
        }

        AppMethodBeat.o(91341);
    }

    private void drawLockMarker(SchedulingDetailItem item, boolean showOpenLock) {
        AppMethodBeat.i(91342);

        if (item == null) {
            // The early return still calls the matching exit marker before returning.
            AppMethodBeat.o(91342);
            return;
        }

        GeoPoint position = new GeoPoint();
        if (showOpenLock) {
            position.lat = item.getOpenLat();
            position.lng = item.getOpenLng();
        } else {
            position.lat = item.getCloseLat();
            position.lng = item.getCloseLng();
        }
        // A position of exactly (0, 0) is treated as missing, and no marker is drawn for it.
        if ((position.lat == 0.0D) && (position.lng == 0.0D)) {
            AppMethodBeat.o(91342);
            return;
        }

        String bikeNo = item.getBikeNo();
        // The key keeps the open and close markers of one bike apart; bike "123" gives "123_open"
        // and "123_close", and the same cover is reused on later redraws.
        bikeNo = showOpenLock ? bikeNo + "_open" : bikeNo + "_close";
        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(bikeNo);
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(bikeNo, marker);
        }

        // The title has four lines: bike and alias numbers joined by a slash, the open or close
        // label, the matching time name, and the distance.
        String text = TextJoiner.joinWithSlash(item.getBikeNo(), item.getAliasNo());
        text = text + "\n";
        text = text + getStringById(showOpenLock ? R.string.open_lock_position : R.string.close_lock_position);
        text = text + "\n";
        text = text + (showOpenLock ? item.getOpenTimeName() : item.getCloseTimeName());
        text = text + "\n";
        text = text + getString(R.string.close_lock_distance, new Object[] { item.getDistance() });

        marker.setTitle(text);
        marker.setObject(item);
        marker.setPosition(new GeoPoint[] { position });
        marker.init(mapView.getMap());
        marker.updateCover();
        // AMap anchors are fractions of the icon size from its top-left corner, so 0.05 and 0.5
        // put the anchor near the left edge, at mid-height.
        marker.setAnchor(0.05F, 0.5F);
        marker.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(showOpenLock
                ? R.drawable.business_bicycle_open_lock_map
                : R.drawable.business_bicycle_close_lock_map));
        marker.draw();

        // Points are collected only before the first camera fit.
        if (fitBounds) {
            points.add(new LatLng(position.lat, position.lng));
        }

        AppMethodBeat.o(91342);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(91343);

        // Remembered so that a later map tap can hide this info window.
        selectedMarker = marker;
        marker.showInfoWindow();
        // getObject returns the item that drawLockMarker set with setObject.
        drawLine((SchedulingDetailItem) marker.getObject());

        AppMethodBeat.o(91343);

        // Returning true marks the tap as handled by this listener.
        return true;
    }

    private void drawLine(SchedulingDetailItem item) {
        AppMethodBeat.i(91344);

        if (item == null) {
            AppMethodBeat.o(91344);

            return;
        }

        // The line needs both marker kinds visible and both coordinate pairs valid.
        if ((showOpenLock) && (showCloseLock)
                && (MapUtils.isValidCoordinate(item.getOpenLat(), item.getOpenLng()))
                && (MapUtils.isValidCoordinate(item.getCloseLat(), item.getCloseLng()))) {
            GeoPoint[] positions = { new GeoPoint(item.getOpenLat(), item.getOpenLng()),
                    new GeoPoint(item.getCloseLat(), item.getCloseLng()) };
            // There is only one "line" cover, so selecting another marker moves the existing line
            // instead of adding a new one.
            PolylineItem line = (PolylineItem) coverManager.getCover("line");
            if (line == null) {
                line = new SolidPolyline();
                coverManager.addCover("line", line);
            }

            line.init(mapView.getMap());
            line.setPosition(positions);
            line.draw();
        }

        AppMethodBeat.o(91344);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(91346);

        // A map tap with no selected marker does nothing.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
            clearLine();
        }

        AppMethodBeat.o(91346);
    }

    private void clearLine() {
        AppMethodBeat.i(91345);

        coverManager.removeCover("line");

        AppMethodBeat.o(91345);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(91348);
        super.onPause();

        mapView.stopLocationHelper();

        AppMethodBeat.o(91348);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(91347);
        super.onResume();

        mapView.enableLocationStyle();

        AppMethodBeat.o(91347);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(91349);
        super.onDestroy();

        // Covers are cleared before the map is destroyed.
        coverManager.clearAll();
        mapView.destroy();

        AppMethodBeat.o(91349);
    }
}
