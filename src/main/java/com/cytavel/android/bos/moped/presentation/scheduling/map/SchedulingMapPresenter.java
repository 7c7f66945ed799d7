/*
 * Draws scheduling items on an AMap map as titled markers, and for a tapped marker draws two lines
 * from the start point to the two close points. All overlays live in one CoverManager under string
 * keys, so drawing with a known key updates the existing cover instead of adding another.
 * showStart and showClose choose which marker kinds refreshMap draws. submitDetails stores the
 * items and sets both flags, while loadDetail and refreshDetail each toggle one flag and redraw.
 * On the first render the marker positions are collected and the camera is fitted to them once.
 */
package com.cytavel.android.bos.moped.presentation.scheduling.map;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.presentation.base.BasePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SchedulingMapPresenter extends BasePresenter
        implements AMap.OnMapClickListener, SchedulingDetailPresenter, MarkerClickListener {
    /**
     * True until the first refreshMap. While it is true, drawMarker records each position for the
     * camera fit.
     */
    private boolean firstRender = true;
    private MapController mapView;
    /**
     * Marker whose info window is open. onMapClick uses it to know whether lines need removing.
     */
    private Marker selectedMarker;
    private SchedulingDetailPresenter.SchedulingDetailView view;
    private CoverManager overlayManager = new CoverManager();
    private List<SchedulingDetailItem> schedulingItems;
    private boolean showStart;
    private boolean showClose;
    /**
     * Positions gathered during the first render only, then read by the posted camera fit.
     */
    private List<LatLng> points = new ArrayList();
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * presenter.
     */
    private Handler handler = new Handler();

    public SchedulingMapPresenter(Context context, MapController mapView, SchedulingDetailPresenter.SchedulingDetailView view) {
        super(context, view);
        this.mapView = mapView;
        this.view = view;
        // Registers this presenter for marker taps and for taps on the map, which drive selection
        // and line drawing.
        mapView.setMarkerClickListener(this);
        mapView.getMap().setOnMapClickListener(this);
    }

    private void drawLine(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, String paramString) {

        // If either endpoint fails the coordinate check, or the key is empty, the line is skipped
        // and any earlier line under that key stays as it was.
        if (!MapUtils.isValidCoordinate(paramDouble1, paramDouble2)) {

            return;
        }
        if (!MapUtils.isValidCoordinate(paramDouble3, paramDouble4)) {

            return;
        }
        if (TextUtils.isEmpty(paramString)) {

            return;
        }

        // Reuses the polyline stored under this key, creating and registering it on first use, so
        // each key has at most one line.
        PolylineItem localPolylineItem = (PolylineItem) this.overlayManager.getCover(paramString);
        if (localPolylineItem == null) {
            localPolylineItem = new SolidPolyline();
            this.overlayManager.addCover(paramString, localPolylineItem);
        }
        // Init runs on every call, also for a reused line, before the two endpoints are set and
        // drawn.
        localPolylineItem.init(this.mapView.getMap());
        localPolylineItem.setPosition(new GeoPoint[]{new GeoPoint(paramDouble1, paramDouble2), new GeoPoint(paramDouble3, paramDouble4)});

        localPolylineItem.draw();
    }

    private void drawMarker(double lat, double lng, String markerKey, String title, @DrawableRes int iconRes, SchedulingDetailItem paramSchedulingDetailItem) {

        // A position of exactly (0, 0) gets no marker, so it is never counted in the camera fit.
        if ((lat == 0.0D) && (lng == 0.0D)) {

            return;
        }
        if (paramSchedulingDetailItem == null) {

            return;
        }
        // An empty key arrives when drawMarkerByType gets a type other than 1 to 3, so nothing is
        // drawn.
        if (TextUtils.isEmpty(markerKey)) {

            return;
        }

        GeoPoint localGeoPoint = new GeoPoint();
        localGeoPoint.lat = lat;
        localGeoPoint.lng = lng;

        TitledMarker localTitledMarker = (TitledMarker) this.overlayManager.getCover(markerKey);
        if (localTitledMarker == null) {
            localTitledMarker = new TitledMarker();
            this.overlayManager.addCover(markerKey, localTitledMarker);
        }
        // The item is attached to the marker so that onMarkerClick can read it back for drawLines.
        localTitledMarker.setTitle(title);
        localTitledMarker.setObject(paramSchedulingDetailItem);
        localTitledMarker.setPosition(new GeoPoint[]{localGeoPoint});
        localTitledMarker.init(this.mapView.getMap());
        localTitledMarker.updateCover();
        localTitledMarker.setAnchor(0.05F, 0.5F);
        localTitledMarker.setIcon(BitmapDescriptorFactory.fromResource(iconRes));
        localTitledMarker.draw();

        // Only the first render feeds the camera fit. refreshMap clears points every time, so
        // after that the list stays empty.
        if (this.firstRender) {
            this.points.add(new LatLng(localGeoPoint.lat, localGeoPoint.lng));
        }
    }

    private void drawMarkers(SchedulingDetailItem paramSchedulingDetailItem) {
        // The start flag controls type 1 only, while the close flag controls both close kinds, 2
        // and 3.
        if (this.showStart) {
            drawMarkerByType(paramSchedulingDetailItem, 1);
        }
        if (this.showClose) {
            drawMarkerByType(paramSchedulingDetailItem, 2);
            drawMarkerByType(paramSchedulingDetailItem, 3);
        }
    }

    // 1: schedule start position, 2: phone-reported close position, 3: vehicle-reported close position
    private void drawMarkerByType(SchedulingDetailItem paramSchedulingDetailItem, int type) {

        if (paramSchedulingDetailItem == null) {

            return;
        }
        // The key is the bike number followed by the type digit, so bike B7 yields B71, B72 and
        // B73, and each kind keeps its own cover. With no bike number, the key is just the digit.
        StringBuilder keyBuilder = new StringBuilder();
        StringBuilder infoBuilder = new StringBuilder();

        // These defaults stay for an unknown type, and the empty key then makes drawMarker return
        // early.
        String markerKey = "";
        String infoText = "";
        double lat = 0.0D;
        double lng = 0.0D;
        int iconRes = 0;
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo())) {
                    keyBuilder.append(paramSchedulingDetailItem.getBikeNo());
                }
                keyBuilder.append(type);

                // The info text puts one fact on each line, joined by newlines. Missing values are
                // formatted as empty strings rather than null.
                infoBuilder.append(getString(R.string.phone_report_schedule_start_position))
                        .append("\n")
                        .append(getString(R.string.vehicle_no_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo()) ? paramSchedulingDetailItem.getBikeNo() : ""}))
                        .append("\n")
                        .append(getString(R.string.info_start_scehdule_time, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getOpenTimeName()) ? paramSchedulingDetailItem.getOpenTimeName() : ""}));

                lat = paramSchedulingDetailItem.getOpenLat();
                lng = paramSchedulingDetailItem.getOpenLng();
                markerKey = keyBuilder.toString();
                infoText = infoBuilder.toString();
                iconRes = R.drawable.business_moped_icon_schedule_map_start;
                break;
            case 2:
                if (!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo())) {
                    keyBuilder.append(paramSchedulingDetailItem.getBikeNo());
                }
                keyBuilder.append(type);

                infoBuilder.append(getString(R.string.phone_report_close_lock_position))
                        .append("\n")
                        .append(getString(R.string.vehicle_no_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo()) ? paramSchedulingDetailItem.getBikeNo() : ""}))
                        .append("\n")
                        .append(getString(R.string.close_lock_time_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getCloseTimeName()) ? paramSchedulingDetailItem.getCloseTimeName() : ""}))
                        .append("\n")
                        .append(getString(R.string.close_lock_distance_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getDistance()) ? paramSchedulingDetailItem.getDistance() : ""}));

                // Phone-reported close position, which drawLines also uses as the end of its first
                // line.
                lat = paramSchedulingDetailItem.getCloseLat();
                lng = paramSchedulingDetailItem.getCloseLng();
                markerKey = keyBuilder.toString();
                infoText = infoBuilder.toString();
                iconRes = R.drawable.business_moped_icon_schedule_map_end;
                break;
            case 3:
                if (!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo())) {
                    keyBuilder.append(paramSchedulingDetailItem.getBikeNo());
                }
                keyBuilder.append(type);

                infoBuilder.append(getString(R.string.vehicle_report_close_lock_position))
                        .append("\n")
                        .append(getString(R.string.vehicle_no_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeNo()) ? paramSchedulingDetailItem.getBikeNo() : ""}))
                        .append("\n")
                        .append(getString(R.string.close_lock_time_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeCloseTimeName()) ? paramSchedulingDetailItem.getBikeCloseTimeName() : ""}))
                        .append("\n")
                        .append(getString(R.string.close_lock_distance_format, new Object[]{!TextUtils.isEmpty(paramSchedulingDetailItem.getBikeCloseDistance()) ? paramSchedulingDetailItem.getBikeCloseDistance() : ""}));

                // Vehicle-reported close position, the end of the second line drawn by drawLines.
                lat = paramSchedulingDetailItem.getBikeCloseLat();
                lng = paramSchedulingDetailItem.getBikeCloseLng();
                markerKey = keyBuilder.toString();
                infoText = infoBuilder.toString();
                iconRes = R.drawable.business_moped_icon_schedule_map_vehicle_position;

        }

        drawMarker(lat, lng, markerKey, infoText, iconRes, paramSchedulingDetailItem);
    }

    private void drawLines(SchedulingDetailItem paramSchedulingDetailItem) {

        if (paramSchedulingDetailItem == null) {

            return;
        }
        // Lines are drawn only while at least one marker kind is shown. Because the keys are
        // fixed, a newly tapped marker moves the same two lines instead of adding more.
        if ((this.showStart) || (this.showClose)) {
            drawLine(paramSchedulingDetailItem.getOpenLat(), paramSchedulingDetailItem.getOpenLng(), paramSchedulingDetailItem.getCloseLat(), paramSchedulingDetailItem.getCloseLng(), "phoneStartPhoneReportEndLine");

            drawLine(paramSchedulingDetailItem.getOpenLat(), paramSchedulingDetailItem.getOpenLng(), paramSchedulingDetailItem.getBikeCloseLat(), paramSchedulingDetailItem.getBikeCloseLng(), "phoneStartVehicleReportEndLine");
        }
    }

    private void refreshMap() {

        this.overlayManager.clearMarkers();
        this.points.clear();
        // Nothing is drawn when both flags are off or there are no items.
        if (((this.showStart) || (this.showClose)) && (!CollectionUtils.isEmpty(this.schedulingItems))) {
            Iterator localIterator = this.schedulingItems.iterator();
            while (localIterator.hasNext()) {
                SchedulingDetailItem localSchedulingDetailItem = (SchedulingDetailItem) localIterator.next();
                drawMarkers(localSchedulingDetailItem);
            }
        }
        // The start flag drives the submit control and the close flag drives the refresh control,
        // so the view mirrors the current toggles.
        this.view.setSubmitEnabled(this.showStart);
        this.view.setRefreshVisible(this.showClose);

        // Lines belong to a selected marker, so every refresh drops them. Tapping a marker draws
        // them again.
        removeLines();
        // fit the camera to the drawn markers once, after the first render
        if (this.firstRender) {
            // Posting defers the camera move until this refresh has returned and the queue reaches
            // it.
            this.handler.post(new Runnable() {
                @Override
                public void run() {

                    // Two or more positions are fitted into view, a single one is centred, and
                    // with none the camera goes to the current location.
                    if (SchedulingMapPresenter.this.points.size() > 1) {
                        MapUtils.zoomToFit(SchedulingMapPresenter.this.mapView.getMap(), SchedulingMapPresenter.this.points);
                    } else if (SchedulingMapPresenter.this.points.size() == 1) {
                        MapUtils.moveTo(((LatLng) SchedulingMapPresenter.this.points.get(0)).latitude, ((LatLng) SchedulingMapPresenter.this.points.get(0)).longitude, SchedulingMapPresenter.this.mapView.getMap());
                    } else {
                        MapUtils.moveToCurrentLocation(SchedulingMapPresenter.this.mapView.getMap());
                    }

                }
            });
            // Cleared right after posting, so later refreshes never move the camera.
            this.firstRender = false;
        }
    }

    private void removeLines() {
        this.overlayManager.removeCover("phoneStartPhoneReportEndLine");
        this.overlayManager.removeCover("phoneStartVehicleReportEndLine");
    }

    @Override
    public void loadDetail() {
        // Toggles the start markers, so calling it twice restores the previous view.
        this.showStart = (!this.showStart);
        refreshMap();
    }

    @Override
    public void submitDetails(List<SchedulingDetailItem> paramList) {
        this.schedulingItems = paramList;
        // New items always show both marker kinds, whatever the toggles were before.
        this.showStart = true;
        this.showClose = true;
        refreshMap();
    }

    @Override
    public void refreshDetail() {
        this.showClose = (!this.showClose);
        refreshMap();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Overlays are cleared before the map itself is destroyed.
        this.overlayManager.clearAll();
        this.mapView.destroy();
    }

    @Override
    public void onMapClick(LatLng paramLatLng) {
        // A tap on the map does nothing unless a marker is selected. If one is, its info window
        // and lines are removed.
        if (this.selectedMarker != null) {
            this.selectedMarker.hideInfoWindow();
            this.selectedMarker = null;
            removeLines();
        }
    }

    @Override
    public boolean onMarkerClick(Marker paramMarker) {
        this.selectedMarker = paramMarker;
        paramMarker.showInfoWindow();
        // The marker's object is cast to a scheduling item, and a null object is ignored by
        // drawLines.
        drawLines((SchedulingDetailItem) paramMarker.getObject());

        return true;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Location updates stop while paused, and onResume turns the location style back on.
        this.mapView.stopLocationHelper();
    }

    @Override
    public void onResume() {

        super.onResume();
        this.mapView.enableLocationStyle();
    }

}
