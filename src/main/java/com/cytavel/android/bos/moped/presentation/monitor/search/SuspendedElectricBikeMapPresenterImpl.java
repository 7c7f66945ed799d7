/*
 * Presenter behind a map of suspended electric bikes. It draws one titled marker per bike, frames
 * the camera around them and tracks which bike the operator last tapped. That selection drives the
 * detail, maintenance-history, bell and pause/unpause actions, and a map tap or leaving for the
 * detail screen clears it. The operator's last known position and reverse-geocoded address are
 * kept in fields, refreshed on resume and sent with pause requests. Every method brackets its body
 * with AppMethodBeat.i/o tracing calls, and each early return calls AppMethodBeat.o before
 * leaving.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SuspendedBikeMapContract;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map-click, marker-click, maintain-submit and bell callback target, so commands and
 * the map report back to this same instance.
 */
public class SuspendedElectricBikeMapPresenterImpl extends BaseLoginPresenter implements AMap.OnMapClickListener, AddMaintainInfoCommand.Callback, BellCommand.BellListener, BellFinishedCommand.BellFinishedListener, SuspendedBikeMapContract, MarkerClickListener {
    /**
     * Formatted address from the last reverse geocode. It is replaced only when the result carries
     * a non-empty address, so it can keep an older value.
     */
    private String address;
    private String cityGuid;
    /**
     * Latitude and longitude are copied from the location manager by requestAddress. A value of
     * 0.0 is treated as no fix yet.
     */
    private double latitude;
    private double longitude;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the delayed camera
     * move runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the drawn bike markers keyed by bike id, which lets a redraw reuse the existing cover.
     */
    private CoverManager markerCollection = new CoverManager();
    private SuspendedBikeMapContract.SuspendedBikeMapView view;
    private MapController mapHolder;
    /**
     * selectedMarker and selectedBike are set together on a marker tap and nulled together in
     * clearSelection.
     */
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    /**
     * Once true, configScreenMarkers does nothing for the rest of this presenter's life.
     */
    private boolean markersConfigured = false;

    /**
     * Registers this presenter for marker and map clicks and reads the stored city guid, using ""
     * if none was saved, for later maintain submissions.
     */
    public SuspendedElectricBikeMapPresenterImpl(Context context, MapController mapController, SuspendedBikeMapContract.SuspendedBikeMapView view) {
        super(context, view);
        AppMethodBeat.i(52688);
        this.view = view;
        this.mapHolder = mapController;
        this.mapHolder.setMarkerClickListener(this);
        this.mapHolder.getMap().setOnMapClickListener(this);
        this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(52688);
    }

    /**
     * Records the bike, shows its details in the view and removes the camera listener from the map
     * controller.
     */
    private void selectBike(MapPointBike mapPointBike) {
        AppMethodBeat.i(52699);
        this.selectedBike = mapPointBike;
        this.view.showMapPoint(mapPointBike);
        this.mapHolder.setCameraListener(null);
        AppMethodBeat.o(52699);
    }

    /**
     * Looks up the cover by bike id and creates it only if it is missing. The title is set to the
     * bike id, which is what onMarkerClick and configScreenMarkers use to recognise bike markers.
     * The steps run in order: position, init on the map, updateCover, icon, then draw.
     */
    private void drawBikeMarker(SuspendedElectricBikeItem suspendedElectricBikeItem) {
        AppMethodBeat.i(52696);
        MapPointBike monitorEvBikeInfo = suspendedElectricBikeItem.getMonitorEvBikeInfo();
        if (suspendedElectricBikeItem == null || monitorEvBikeInfo == null) {
            AppMethodBeat.o(52696);
            return;
        }
        TitledMarker titledMarker = (TitledMarker) this.markerCollection.getCover(monitorEvBikeInfo.getBikeId());
        if (titledMarker == null) {
            titledMarker = new TitledMarker();
            this.markerCollection.addCover(monitorEvBikeInfo.getBikeId(), titledMarker);
        }
        titledMarker.setTitle(monitorEvBikeInfo.getBikeId());
        titledMarker.setObject(monitorEvBikeInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = monitorEvBikeInfo.getLat();
        geoPoint.lng = monitorEvBikeInfo.getLng();
        titledMarker.setPosition(new GeoPoint[]{geoPoint});
        titledMarker.init(this.mapHolder.getMap());
        titledMarker.updateCover();
        MarkerIconHelper.setBikeIcon(titledMarker, monitorEvBikeInfo, false);
        titledMarker.draw();
        AppMethodBeat.o(52696);
    }

    /**
     * Collects coordinates of bikes with a usable position. For example, three bikes where one has
     * lat 0.0 give two points, so the camera fits both. One point centers on it, and none moves to
     * the current location.
     */
    private void zoomToBikes(List<SuspendedElectricBikeItem> list) {
        AppMethodBeat.i(52690);
        final List arrayList = new ArrayList();
        arrayList.clear();
        for (SuspendedElectricBikeItem suspendedElectricBikeItem : list) {
            MapPointBike monitorEvBikeInfo = suspendedElectricBikeItem.getMonitorEvBikeInfo();
            // A zero latitude or longitude counts as an unknown position and is left out of the
            // framing.
            if (!(monitorEvBikeInfo == null || monitorEvBikeInfo.getLat() == 0.0d || monitorEvBikeInfo.getLng() == 0.0d)) {
                arrayList.add(new LatLng(monitorEvBikeInfo.getLat(), monitorEvBikeInfo.getLng()));
            }
        }
        // Fit all bikes, center on a single one, or fall back to the current location
        this.handler.postDelayed(new Runnable() {
            public void run() {
                AppMethodBeat.i(52685);
                if (arrayList.size() > 1) {
                    MapUtils.zoomToFit(SuspendedElectricBikeMapPresenterImpl.this.mapHolder.getMap(), arrayList);
                } else if (arrayList.size() == 1) {
                    MapUtils.moveTo(((LatLng) arrayList.get(0)).latitude, ((LatLng) arrayList.get(0)).longitude, SuspendedElectricBikeMapPresenterImpl.this.mapHolder.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(SuspendedElectricBikeMapPresenterImpl.this.mapHolder.getMap());
                }
                AppMethodBeat.o(52685);
            }
        }, 100);
        AppMethodBeat.o(52690);
    }

    /**
     * Does nothing while the device position is unknown (either coordinate 0.0). Otherwise it
     * stores the coordinates right away and fills address in the geocode callback.
     */
    private void requestAddress() {
        AppMethodBeat.i(52691);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0.0d || latLng.longitude == 0.0d) {
            AppMethodBeat.o(52691);
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(this.context, new LatLonPoint(this.latitude, this.longitude), new RegeocodeListener() {
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(52686);
                // Null results, null addresses and empty formatted addresses all leave the
                // previous address in place.
                if (!(regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null)) {
                    if (!TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        SuspendedElectricBikeMapPresenterImpl.this.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }
                AppMethodBeat.o(52686);
            }
        });
        AppMethodBeat.o(52691);
    }

    /**
     * Makes every on-screen marker without a title unclickable, so only bike markers take taps.
     */
    private void configScreenMarkers() {
        AppMethodBeat.i(52695);
        if (this.markersConfigured) {
            AppMethodBeat.o(52695);
            return;
        }
        try {
            List<Marker> mapScreenMarkers = this.mapHolder.getMap().getMapScreenMarkers();
            if (mapScreenMarkers != null && mapScreenMarkers.size() > 0) {
                // Markers without a title are not bike markers and should not react to clicks
                for (Marker marker : mapScreenMarkers) {
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.setClickable(false);
                    }
                }
            }
        } catch (Exception e) {
            // Errors from reading or changing screen markers are logged and not rethrown.
            Logger.logThrowableWithTag("SuspendedElectricBikeMapPresenterImpl", "configScreenMarker error", e);
        }
        // The flag is set even after an exception, so the pass is never retried.
        this.markersConfigured = true;
        AppMethodBeat.o(52695);
    }

    /**
     * Clears the view's map display and redraws the selected marker with its unselected icon
     * before both references are dropped.
     */
    private void clearSelection() {
        AppMethodBeat.i(52700);
        this.view.clearMap();
        MarkerIconHelper.setBikeMarkerIcon(this.selectedMarker, this.selectedBike, false);
        this.selectedMarker = null;
        this.selectedBike = null;
        AppMethodBeat.o(52700);
    }

    @Override
    public void handleMapResult(int i, int i2, Intent intent) {
    }

    /**
     * Needs a selected bike. It shows loading and starts a location-update command for that bike,
     * with this presenter as the listener.
     */
    @Override
    public void loadMapBikes() {
        AppMethodBeat.i(52693);
        if (this.selectedBike == null) {
            AppMethodBeat.o(52693);
            return;
        }
        this.view.showLoading();
        new BikeLocationUpdateCommand(this.context, this.selectedBike.getBikeId(), 1, this).execute();
        AppMethodBeat.o(52693);
    }

    /**
     * A null or empty list returns early and leaves the current markers on the map. Otherwise all
     * markers are cleared and redrawn, the camera is framed, and the one-time marker pass is run.
     */
    @Override
    public void showMapBikes(List<SuspendedElectricBikeItem> bikes) {
        AppMethodBeat.i(52689);
        if (bikes == null || bikes.isEmpty()) {
            AppMethodBeat.o(52689);
            return;
        }
        this.markerCollection.clearMarkers();
        for (SuspendedElectricBikeItem drawBikeMarker : bikes) {
            drawBikeMarker(drawBikeMarker);
        }
        zoomToBikes(bikes);
        configScreenMarkers();
        AppMethodBeat.o(52689);
    }

    /**
     * Sends a maintain record for the selected bike. When z is true the status is
     * CANCEl_PAUSE_VEHICLE, otherwise PAUSE_VEHICLE. The record carries the stored address,
     * coordinates and city guid.
     */
    @Override
    public void setMapLoading(boolean z) {
        AppMethodBeat.i(52692);
        if (this.selectedBike == null) {
            AppMethodBeat.o(52692);
            return;
        }
        this.view.showLoading();
        // A refresh is asked for whenever the address is empty or either coordinate is 0.0. The
        // command below then uses whatever values the fields hold.
        if (TextUtils.isEmpty(this.address) || this.latitude == 0.0d || this.longitude == 0.0d) {
            requestAddress();
        }
        // Loading is hidden in onSubmitSuccess.
        new AddMaintainInfoCommandImpl(this.context, this, this.address, this.selectedBike.getBikeId(), null, null, this.latitude, this.longitude, null, (z ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE).status, this.cityGuid, null, 3, null, 1, false).execute();
        AppMethodBeat.o(52692);
    }

    /**
     * Resets the map controller's zoom once the map reports ready.
     */
    @Override
    public void onMapReady() {
        AppMethodBeat.i(52694);
        this.mapHolder.resetZoom();
        AppMethodBeat.o(52694);
    }

    /**
     * Opens the bike detail screen for the selected bike, then clears the selection. The stored
     * context must be an Activity for this cast to succeed.
     */
    @Override
    public void moveToCurrent() {
        AppMethodBeat.i(52701);
        if (this.selectedBike == null) {
            AppMethodBeat.o(52701);
            return;
        }
        NewBikeDetailActivity.start((Activity) this.context, this.selectedBike.getBikeId(), false, 3);
        clearSelection();
        AppMethodBeat.o(52701);
    }

    /**
     * Opens the maintenance history screen for the selected bike, passing its id and status.
     */
    @Override
    public void zoomIn() {
        AppMethodBeat.i(52702);
        MapPointBike mapPointBike = this.selectedBike;
        if (mapPointBike == null) {
            AppMethodBeat.o(52702);
            return;
        }
        MaintainHistoryActivity.openActivity(this.context, new MaintainRecordJumpParcel(mapPointBike.getBikeId(), this.selectedBike.getBikeStatus(), null, null, 3, 1));
        AppMethodBeat.o(52702);
    }

    /**
     * Asks for confirmation before ringing the selected bike's bell. The request is built only
     * when the dialog's confirm listener fires.
     */
    @Override
    public void zoomOut() {
        AppMethodBeat.i(52703);
        if (this.selectedBike == null) {
            AppMethodBeat.o(52703);
            return;
        }
        this.view.showAlert("", "", getString(R.string.msg_confirm_bell_bike, this.selectedBike.getBikeId()), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
            public void onConfirm() {
                AppMethodBeat.i(52687);
                // The operator's current location is read at confirm time and sent with the bell
                // request.
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                // selectedBike is read again when confirm fires, not when the dialog opens.
                new CallBikeBellCommand(SuspendedElectricBikeMapPresenterImpl.this.context, SuspendedElectricBikeMapPresenterImpl.this.selectedBike.getBikeId(), latLng.latitude, latLng.longitude, SuspendedElectricBikeMapPresenterImpl.this).execute();
                AppMethodBeat.o(52687);
            }
        }, null);
        AppMethodBeat.o(52703);
    }

    /**
     * Zooms the map in one step.
     */
    @Override
    public void startNavigation() {
        AppMethodBeat.i(52705);
        MapUtils.zoomIn(this.mapHolder.getMap());
        AppMethodBeat.o(52705);
    }

    /**
     * Zooms the map out one step.
     */
    @Override
    public void stopNavigation() {
        AppMethodBeat.i(52706);
        MapUtils.zoomOut(this.mapHolder.getMap());
        AppMethodBeat.o(52706);
    }

    /**
     * Removes all bike covers before destroying the map controller, so no markers outlive the map.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(52709);
        super.onDestroy();
        this.markerCollection.clearAll();
        if (this.mapHolder != null) {
            this.mapHolder.destroy();
        }
        AppMethodBeat.o(52709);
    }

    /**
     * Any tap on empty map area drops the current selection.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(52697);
        clearSelection();
        AppMethodBeat.o(52697);
    }

    /**
     * Untitled markers and markers without a MapPointBike object return false, leaving the event
     * unconsumed. A bike marker swaps the highlight from the previous selection to itself and
     * returns true to consume the tap.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(52698);
        if (TextUtils.isEmpty(marker.getTitle())) {
            AppMethodBeat.o(52698);
            return false;
        } else if (marker.getObject() instanceof MapPointBike) {
            MarkerIconHelper.setBikeMarkerIcon(this.selectedMarker, this.selectedBike, false);
            MarkerIconHelper.setBikeMarkerIcon(marker, (MapPointBike) marker.getObject(), true);
            this.selectedMarker = marker;
            selectBike((MapPointBike) marker.getObject());
            AppMethodBeat.o(52698);
            return true;
        } else {
            AppMethodBeat.o(52698);
            return false;
        }
    }

    /**
     * Stops the map controller's location helper while the screen is paused.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(52708);
        super.onPause();
        if (this.mapHolder != null) {
            this.mapHolder.stopLocationHelper();
        }
        AppMethodBeat.o(52708);
    }

    /**
     * Re-enables the location style and refreshes the stored position and address each time the
     * screen returns.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(52707);
        super.onResume();
        if (this.mapHolder != null) {
            this.mapHolder.enableLocationStyle();
        }
        requestAddress();
        AppMethodBeat.o(52707);
    }

    /**
     * Ends the loading state from setMapLoading and reports success. Both string arguments are
     * ignored.
     */
    @Override
    public void onSubmitSuccess(String str, String str2) {
        AppMethodBeat.i(52710);
        this.view.hideLoading();
        this.view.showMessage(getString(R.string.operating_success));
        AppMethodBeat.o(52710);
    }

    /**
     * Clears the loading indicator when the bell flow reports it has finished.
     */
    @Override
    public void onBellFinished() {
        AppMethodBeat.i(52711);
        this.view.hideLoading();
        AppMethodBeat.o(52711);
    }

    /**
     * Shows a confirmation message after the bell request succeeds.
     */
    @Override
    public void onCallBikeBellSuccess() {
        AppMethodBeat.i(52704);
        this.view.showMessage(getString(R.string.msg_call_bell_success));
        AppMethodBeat.o(52704);
    }
}
