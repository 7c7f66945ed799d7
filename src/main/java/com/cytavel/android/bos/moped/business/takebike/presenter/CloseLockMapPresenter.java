/*
 * Draws a marker on an AMap map at the lock-closing position of each operation item, optionally
 * filtered by a close-time range picked in a dialog. setStatusList keeps the full list and draws
 * every item. refreshStatus opens a DateRangePickerDialog and redraws from that stored list
 * filtered by the chosen range, so filtering never shrinks the stored list. drawCloseLockMarkers
 * clears the markers and the shared positions list, lets addCloseLockMarker refill both, then
 * posts a camera move. A marker click opens its info window and remembers the marker; a map click
 * closes it.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;
import android.os.Handler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.takebike.contract.OperationStatusView;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.presentation.base.BasePresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.urizev.daterangepicker.lib.DateRange;
import com.urizev.daterangepicker.lib.DateRangePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CloseLockMapPresenter extends BasePresenter
        implements AMap.OnMapClickListener, OperationStatusView, MarkerClickListener {

    private OperationStatusListener view;
    private MapController mapView;
    private Marker selectedMarker;
    /**
     * Null until a range is picked; after that it seeds the dialog instead of today.
     */
    private DateRange selectedDateRange;
    /**
     * Coordinates of the markers drawn in the latest pass, read later by the posted camera
     * runnable.
     */
    private List<LatLng> positions = new ArrayList<>();
    /**
     * Unfiltered list from the last setStatusList call; each date filter is applied to it afresh.
     */
    private List<OperationStatusItem> operationStatusList;

    private Handler handler = new Handler();
    private CoverManager coverManager = new CoverManager();

    public CloseLockMapPresenter(Context context, MapController mapView, OperationStatusListener view) {
        super(context, view);
        this.mapView = mapView;
        this.view = view;
        this.mapView.setMarkerClickListener(this);
        this.mapView.getMap().setOnMapClickListener(this);
    }

    @Override
    public void loadStatusList() {
        mapView.resetZoom();
    }

    @Override
    public void setStatusList(List<OperationStatusItem> statusList) {
        this.operationStatusList = statusList;
        drawCloseLockMarkers(filterByCloseTime(operationStatusList, null));
    }

    @Override
    public void refreshStatus() {
        new DateRangePickerDialog.Builder(context)
                .initialRange(selectedDateRange == null ? DateRange.today() : selectedDateRange)
                .callback(new DateRangePickerDialog.Callback() {
                    @Override
                    public void onDateRangeSelected(MaterialDialog dialog, DateRange dateRange) {
                        selectedDateRange = dateRange;
                        // If setStatusList was never called this list is null, so the filter
                        // returns null and the draw only clears old markers.
                        drawCloseLockMarkers(filterByCloseTime(operationStatusList, selectedDateRange));
                    }
                })
                .show();
    }

    @Override
    public void showLockTab() {
        MapUtils.zoomIn(mapView.getMap());
    }

    @Override
    public void clearStatusList() {
        MapUtils.zoomOut(mapView.getMap());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers are cleared before the map they were drawn on is destroyed.
        coverManager.clearAll();
        mapView.destroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        marker.showInfoWindow();
        return true;
    }

    /**
     * Returns null for a null list and the same list for a null range. Otherwise it builds a new
     * list of items whose close time, taken as epoch milliseconds, falls within the range's start
     * and end as judged by DateTimeUtils.isBetween.
     */
    private List<OperationStatusItem> filterByCloseTime(List<OperationStatusItem> statusList, DateRange range) {
        if (statusList == null) {
            return null;
        }

        if (range == null) {
            return statusList;
        }

        List<OperationStatusItem> list = new ArrayList<>();
        for (OperationStatusItem item : statusList) {
            if (DateTimeUtils.isBetween(new Date(item.getCloseTime()), range.getStart().getTime(), range.getEnd().getTime())) {
                list.add(item);
            }
        }
        return list;
    }

    private void drawCloseLockMarkers(List<OperationStatusItem> statusList) {
        coverManager.clearMarkers();
        positions.clear();

        if (statusList == null) {
            return;
        }

        for (OperationStatusItem item : statusList) {
            addCloseLockMarker(item);
        }

        // Runs on the Handler's looper after this method returns. More than one point zooms to fit
        // them all, exactly one centers on it, and none falls back to the current location.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (positions.size() > 1) {
                    // 显示所有点位
                    MapUtils.zoomToFit(mapView.getMap(), positions);
                } else if (positions.size() == 1) {
                    // 只有一个点位时，移动到点
                    MapUtils.moveTo(positions.get(0).latitude, positions.get(0).longitude, mapView.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapView.getMap());
                }
            }
        });
    }

    /**
     * Skips null items and items without a close position. The cover is keyed by bike number, so
     * an item whose number the manager already holds updates that marker's title, data and
     * position instead of adding one.
     */
    private void addCloseLockMarker(OperationStatusItem item) {
        if (item == null) {
            return;
        }

        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = item.getCloseLat();
        geoPoint.lng = item.getCloseLng();

        // Both coordinates exactly 0 is treated as having no recorded position.
        if (geoPoint.lat == 0 && geoPoint.lng == 0) {
            return;
        }

        TitledMarker titledMarker = (TitledMarker) coverManager.getCover(item.getOperationBikeNo());
        if (titledMarker == null) {
            titledMarker = new TitledMarker();
            coverManager.addCover(item.getOperationBikeNo(), titledMarker);
        }
        // Three-line title: bike number, the localized close-lock label, then the formatted close
        // time.
        titledMarker.setTitle(item.getOperationBikeNo() + "\n" + getString(R.string.close_lock_position) + "\n" + DateTimeUtils.formatDate(new Date(item.getCloseTime()), ""));
        titledMarker.setObject(item);
        titledMarker.setPosition(new GeoPoint[]{geoPoint});
        titledMarker.init(mapView.getMap());
        titledMarker.updateCover();

        titledMarker.setAnchor(0.05f, 0.5f);
        titledMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_close_lock_map));
        titledMarker.draw();
        // Added only after a successful draw, so positions lists exactly the points the camera
        // step should cover.
        positions.add(new LatLng(geoPoint.lat, geoPoint.lng));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops location tracking while paused; onResume turns the location style back on.
        mapView.stopLocationHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.enableLocationStyle();
    }

}
