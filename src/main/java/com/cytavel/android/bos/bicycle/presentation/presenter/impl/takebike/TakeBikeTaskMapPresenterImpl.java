package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.TitledMarkerCover;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationStatusPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Presenter of the take-bike task map (TakeBikeTaskMapActivity): one titled marker per bike at the
 * place its lock was closed, the map's own-location, zoom-in and zoom-out buttons, and a screening
 * that keeps the bikes whose lock closed at or after a picked time.
 */
public class TakeBikeTaskMapPresenterImpl extends AbstractMustLoginPresenterImpl
        implements OperationStatusPresenter, AMap.OnMapClickListener, MarkerClickListener {

    private final MapController mapController;
    private final CoverManager coverManager = new CoverManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> positions = new ArrayList<>();
    private List<OperationStatusItem> statuses;
    private Date closedSince;
    private Marker selectedMarker;

    public TakeBikeTaskMapPresenterImpl(Context context, MapController mapController, OperationStatusView view) {
        super(context, view);
        this.mapController = mapController;
        mapController.setMarkerClickListener(this);
        mapController.getMap().setOnMapClickListener(this);
    }

    @Override
    public void onLoadStatuses() {
        MapUtils.moveToCurrentLocation(mapController.getMap());
    }

    @Override
    public void showStatuses(List<OperationStatusItem> statuses) {
        this.statuses = statuses;
        drawMarkers();
    }

    @Override
    public void onSubmitStatus() {
        DateTimePickerDialog.create(context, null, new Date(), closedSince == null ? new Date() : closedSince,
                new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int flag) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, day, hour, minute, 0);
                        closedSince = calendar.getTime();
                        drawMarkers();
                        return true;
                    }
                }).show();
    }

    @Override
    public void onCancel() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void onRetry() {
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapController.enableLocationStyle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapController.stopLocationHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        coverManager.clearAll();
        mapController.destroy();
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

    private void drawMarkers() {
        coverManager.clearMarkers();
        positions.clear();
        if (statuses == null) {
            return;
        }
        for (OperationStatusItem item : statuses) {
            if (item == null || (item.getCloseLat() == 0 && item.getCloseLng() == 0)
                    || (closedSince != null && item.getCloseTime() < closedSince.getTime())) {
                continue;
            }
            GeoPoint geoPoint = new GeoPoint();
            geoPoint.lat = item.getCloseLat();
            geoPoint.lng = item.getCloseLng();
            TitledMarkerCover marker = (TitledMarkerCover) coverManager.getCover(item.getOperationBikeNo());
            if (marker == null) {
                marker = new TitledMarkerCover();
                coverManager.addCover(item.getOperationBikeNo(), marker);
            }
            marker.setTitle(item.getOperationBikeNo() + "\n" + DateTimeUtils.formatDate(new Date(item.getCloseTime()), "yyyy-MM-dd HH:mm"));
            marker.setObject(item);
            marker.setPosition(new GeoPoint[]{geoPoint});
            marker.init(mapController.getMap());
            marker.draw();
            positions.add(new LatLng(geoPoint.lat, geoPoint.lng));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (positions.size() > 1) {
                    MapUtils.zoomToFit(mapController.getMap(), positions);
                } else if (positions.size() == 1) {
                    MapUtils.moveTo(positions.get(0).latitude, positions.get(0).longitude, mapController.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapController.getMap());
                }
            }
        });
    }
}
