/*
 * Shows followed bikes as markers on a map and lets one be selected to open its detail screen.
 * refreshBikes shows loading and runs FollowBikeListCommand for the city, and
 * onFavoriteBikeListLoaded draws one cover per bike, keyed by bike id and carrying a MapPointBike.
 * After drawing, the camera is fitted and untitled screen markers are made unclickable once. A
 * marker click highlights it and records selectedMarker and selectedBike, while a map tap, an OK
 * detail result or goBack clears them. The constructor registers this presenter as marker and
 * map-click listener, and onDestroy releases the covers and the map controller.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.follow.FollowBikeListCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteBikeListCommand;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMapPresenterImpl extends AbstractMustLoginPresenterImpl implements
        AMap.OnMapClickListener, FavoriteBikeListCommand.FavoriteBikeListCallback,
        BikeLoadView.BikeLoadCallback, FavoriteMapView, MarkerClickListener {
    private FavoriteMapView.FavoriteBikeCallback bikeView;
    private String cityGuid;
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    /**
     * Bound to the looper of the constructing thread; used only to delay camera moves.
     */
    private Handler handler = new Handler();
    private MapController mapBundle;
    /**
     * Covers keyed by bike id, reused when the same bike appears in a later load.
     */
    private CoverManager coverManager = new CoverManager();
    /**
     * Once true, configScreenMarkers does nothing, so markers added by later loads are not
     * adjusted.
     */
    private boolean markersConfigured = false;

    public FavoriteMapPresenterImpl(Context context, String cityGuid, MapController listener, FavoriteMapView.FavoriteBikeCallback view) {
        super(context, view);
        bikeView = view;

        this.mapBundle = listener;
        // Both listeners point at this presenter, which is how onMarkerClick and onMapClick get
        // called.
        mapBundle.setMarkerClickListener(this);
        mapBundle.getMap().setOnMapClickListener(this);
        this.cityGuid = cityGuid;
    }

    private void selectBike(final MapPointBike bike) {
        this.selectedBike = bike;
        bikeView.moveMarker(bike, MonitorBikeView.APPOINTMENT_STATUS_NO_SUPPORT);
        // Clears the camera listener once a bike is selected.
        mapBundle.setCameraListener(null);

    }

    private void drawBikeCover(FavoriteBikeItem bike) {
        if (bike == null) {
            return;
        }

        // Casting is sound because drawBikeCover is the only place in this class that adds covers,
        // and it always adds AnchoredMarkerCover.
        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(bike.getBikeId());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(bike.getBikeId(), marker);
        }
        // The bike id as title is what onMarkerClick and configScreenMarkers use to tell bike
        // markers from untitled ones.
        marker.setTitle(bike.getBikeId());
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = bike.getLat();
        geoPoint.lng = bike.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapBundle.getMap());
        marker.updateCover();
        // A fresh MapPointBike copies the item's fields for the styling and selection code, which
        // works on MapPointBike.
        MapPointBike mapPointBike = new MapPointBike();
        mapPointBike.setRunType(bike.getRunType());
        mapPointBike.setLng(bike.getLng());
        mapPointBike.setLat(bike.getLat());
        mapPointBike.setAlertTypes(bike.getAlertTypes());
        mapPointBike.setBikeStatus(bike.getBikeStatus());
        mapPointBike.setLat(bike.getLat());
        mapPointBike.setLng(bike.getLng());
        mapPointBike.setBikeId(bike.getBikeId());
        mapPointBike.setManualLabels(bike.getManualLabels());
        mapPointBike.setElectric(bike.getElectric());
        mapPointBike.setPosType(bike.getPosType());
        mapPointBike.setPosTime(bike.getPosTime());

        // handleActivityResult later reads this object back from the cover to write a new status.
        marker.setObject(mapPointBike);
        // False is the same flag this class passes to updateMarker for unselected markers.
        MonitorHelper.updateCover(marker, mapPointBike, false);
        marker.draw();
    }

    private void zoomToBikes(List<FavoriteBikeItem> bikes) {
        final List<LatLng> points = new ArrayList<>();
        points.clear();
        for (FavoriteBikeItem bike : bikes) {
            // A coordinate of exactly 0 on either axis counts as missing, so lat 0 with lng 113 is
            // left out of the fit.
            if (bike != null && bike.getLat() != 0 && bike.getLng() != 0) {
                points.add(new LatLng(bike.getLat(), bike.getLng()));

            }
        }

        // The camera move runs 100 ms later on the handler, using the points captured here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two or more points fit the camera to their bounds.
                if (points.size() > 1) {
                    MapUtils.zoomToFit(mapBundle.getMap(), points);
                } else if (points.size() == 1) {
                    // 单台车时重新定位至该车所在位置
                    MapUtils.moveTo(points.get(0).latitude, points.get(0).longitude, mapBundle.getMap());
                } else {
                    // 如果没有车子，则定位至当前位置
                    MapUtils.moveToCurrentLocation(mapBundle.getMap());
                }

            }
        }, 100);
    }

    /**
     * 把地图上标题为空的标点设置为不可点击的
     */
    private void configScreenMarkers() {
        if (markersConfigured) {
            return;
        }

        // Any failure while fetching or changing screen markers is logged and not rethrown.
        try {
            List<Marker> mapScreenMarkers = mapBundle.getMap().getMapScreenMarkers();
            if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                for (Marker marker : mapScreenMarkers) {
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.setClickable(false);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag("FavoriteMapPresenterImp", "configScreenMarker error", e);
        }
        // Set even after a failure, so a failed pass is not retried.
        markersConfigured = true;
    }


    private void clearSelectedBike() {
        bikeView.showEmpty();
        // The old marker is put back to unselected style before the references are dropped; this
        // also runs when nothing is selected.
        MonitorHelper.updateMarker(selectedMarker, selectedBike, false);
        selectedMarker = null;
        selectedBike = null;
    }


    @Override
    public void onLoadStarted() {
        bikeView.showMessage(getStringById(R.string.msg_call_bell_success));
    }


    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1004 matches the request code used by goBack; both codes share the status update and the
        // clearing.
        if ((requestCode == 1003
                || requestCode == 1004)) {
            if (selectedBike != null) {
                // If the extra is absent, -100 is stored as the status.
                int status = data.getIntExtra("bikeStatus", -100);
                AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(selectedBike.getBikeId());
                if (marker != null) {
                    ((MapPointBike) marker.getObject()).setBikeStatus(status);
                }
            }
            // Clears the selection even when no bike was selected.
            clearSelectedBike();
        }
    }


    @Override
    public void onFavoriteBikeListLoaded(FavoriteBikeListResponse response) {
        bikeView.hideLoading();
        // An empty list returns after hiding loading, leaving the previous markers and camera as
        // they were.
        if(CollectionUtils.isEmpty(response.getData().getFollows())){
            return;
        }
        // Removes the old markers first so bikes dropped from the list disappear.
        coverManager.clearMarkers();
        for (FavoriteBikeItem bike : response.getData().getFollows()) {
            drawBikeCover(bike);
        }
        zoomToBikes(response.getData().getFollows());
        // Runs after the new covers are drawn; only the first successful load reaches the marker
        // loop.
        configScreenMarkers();
    }


    @Override
    public void refreshBikes() {
        bikeView.showLoading();
        new FollowBikeListCommand(context, cityGuid, this).execute();
    }


    @Override
    public void showOnMap() {
        mapBundle.resetZoom();
    }


    @Override
    public void goBack() {
        // Needs a selected bike; the selection is cleared right after the detail screen is
        // started.
        BikeDetailActivity2.startForResult((Activity) context, selectedBike.getBikeId(),
                false, 1004, 3);
        clearSelectedBike();
    }

    @Override
    public void locate() {
        MapUtils.zoomIn(mapBundle.getMap());
    }


    @Override
    public void toggleList() {
        MapUtils.zoomOut(mapBundle.getMap());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers are released before the map controller they were drawn on is destroyed.
        coverManager.clearAll();
        if (mapBundle != null) {
            mapBundle.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on empty map deselects the current bike.
        clearSelectedBike();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for untitled markers leaves those clicks to default map handling.
        if (TextUtils.isEmpty(marker.getTitle()) ) {
            return false;
        }

        if (marker.getObject() instanceof MapPointBike) {
            // Restores the old marker before highlighting the new one, so clicking the selected
            // marker again ends highlighted.
            MonitorHelper.updateMarker(selectedMarker, selectedBike, false);
            MonitorHelper.updateMarker(marker, (MapPointBike) marker.getObject(), true);
            selectedMarker = marker;
            selectBike((MapPointBike) marker.getObject());
            // True consumes the click so no default marker behaviour follows.
            return true;

        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapBundle != null) {
            // Location updates stop while the screen is paused.
            mapBundle.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mapBundle) {
            // Location display is turned back on when the screen resumes.
            mapBundle.enableLocationStyle();
        }
    }

}
