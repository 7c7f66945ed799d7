/*
 * Drives a map screen that shows either a batch of bike markers or a batch of parking markers,
 * remembers which one the user tapped, and runs actions on the selected bike. showMapPoints and
 * showParkingList each clear the CoverManager, draw one marker per item keyed by its id, and then
 * schedule a camera move that frames the valid coordinates. onMarkerClick stores the tapped marker
 * together with its bike or parking object. The action methods read that selection and return
 * early when it is absent, and a map tap or opening bike detail clears it. The device location and
 * its reverse-geocoded address, refreshed on every resume, feed the maintenance command sent by
 * setLoadingVisible.
 */
package com.cytavel.android.bos.moped.presentation.favoritemap;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.presenter.contract.parking.ParkingMapPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.ParkingStationView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏地图
 */
public class ElectricBikeFavoriteMapPresenterImpl extends BaseLoginPresenter implements
        AMap.OnMapClickListener,
        AddMaintainInfoCommand.Callback,
        BellCommand.BellListener, BellFinishedCommand.BellFinishedListener,
        ParkingMapPresenter, MarkerClickListener {

    /**
     * Receives loading, alert, message and detail calls; it is the same object handed to the base
     * presenter.
     */
    private ParkingMapPresenter.ParkingMapView view;
    /**
     * Holds the AMap instance; the constructor registers this presenter for marker and map clicks,
     * so taps arrive here.
     */
    private MapController mapController;

    /**
     * Selection state: the marker is set on any recognised tap, selectedBike only for bike markers
     * and selectedParkingInfo only for parking markers; clearSelection resets all three together.
     */
    private Marker selectedMarker;
    private MapPointBike selectedBike;
    private ElectricBikeParkingInfoResult selectedParkingInfo;

    /**
     * Holds each drawn marker keyed by bike id or parking id, so redrawing an item with the same
     * id reuses its cover instead of adding a second one.
     */
    private CoverManager markerManager = new CoverManager();
    /**
     * Created on the thread that builds the presenter, so delayed camera moves run on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Set to true after the first screen marker pass, so later batches skip it for the life of
     * this presenter.
     */
    private boolean screenMarkersConfigured = false;
    /**
     * Read once from preferences, empty when no city was stored, and passed unchanged to the
     * maintenance command.
     */
    private String cityGuid;
    /**
     * Filled by locateAddress; a zero coordinate means no location has been recorded yet.
     */
    private String address;
    private double lastLat;
    private double lastLng;

    public ElectricBikeFavoriteMapPresenterImpl(Context context, MapController mapController, ParkingMapView view) {
        super(context, view);
        this.view = view;
        this.mapController = mapController;
        this.mapController.setMarkerClickListener(this);
        this.mapController.getMap().setOnMapClickListener(this);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    @Override
    public void refreshMap() {
        // Only resets the zoom; no markers are reloaded.
        mapController.resetZoom();
    }

    @Override
    public void showMapPoints(List<MapPointBike> bikes) {
        // A null or empty list returns before clearMarkers, so the markers already on the map stay
        // visible.
        if (bikes == null || bikes.isEmpty()) {
            return;
        }
        // Clearing first means the map shows only this batch; showParkingList clears the same
        // manager, so bikes and parkings never appear together.
        markerManager.clearMarkers();
        for (MapPointBike bike : bikes) {
            addBikeMarker(bike);
        }

        zoomToBikes(bikes);

        // Runs after the markers are drawn so the pass can see them; calls after the first do
        // nothing.
        configScreenMarkers();
    }

    @Override
    public void setLoadingVisible(boolean readTag) {
        if (selectedBike == null) {
            return;
        }
        view.showLoading();
        // locateAddress stores the coordinates at once when the device has a fix, but the address
        // arrives later through the geocoder callback.
        if (TextUtils.isEmpty(address) || lastLat == 0 || lastLng == 0) {
            locateAddress();
        }
        // readTag true sends the CANCEl_PAUSE_VEHICLE status and false sends PAUSE_VEHICLE; the
        // result comes back through onSubmitSuccess, which hides the loading shown above.
        new AddMaintainInfoCommandImpl(context, this, address, selectedBike.getBikeId(), null, null, lastLat, lastLng, null, (readTag ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE).status, cityGuid, null, 3,null,1,false).execute();
    }

    @Override
    public void showCurrentLocation() {
        if (selectedBike == null) {
            return;
        }
        // Opens the detail screen for the selected bike id and then clears the selection, which
        // also restores the marker's unselected icon.
        NewBikeDetailActivity.start(context, selectedBike.getBikeId(), false, 3);
        clearSelection();
    }

    @Override
    public void showParkingList(List<ElectricBikeParkingInfoResult> parkings) {
        // Returns without clearing when there are no parkings, keeping the current markers.
        if (CollectionUtils.isEmpty(parkings)) {
            return;
        }
        markerManager.clearMarkers();
        for (ElectricBikeParkingInfoResult parking : parkings) {
            addParkingMarker(parking);
        }

        zoomToParkings(parkings);

        configScreenMarkers();
    }

    @Override
    public void requestParkingList() {
        if (selectedBike == null) {
            return;
        }
        // Builds the history parcel from the selected bike's id and status with fixed trailing
        // values 3 and 1, then opens the maintenance history screen.
        MaintainRecordJumpParcel maintainRecordJumpParcel = new MaintainRecordJumpParcel(selectedBike.getBikeId(), selectedBike.getBikeStatus(), null, null, 3,1);
        MaintainHistoryActivity.openActivity(context, maintainRecordJumpParcel);
    }

    @Override
    public void selectFirstPoint() {
        // Needs both a tapped parking and its services block, because the service station screen
        // is opened by that block's guid.
        if (selectedParkingInfo == null || selectedParkingInfo.getServices() == null) {
            return;
        }
        ElectricBikeServiceStationActivity.launch(context, null, selectedParkingInfo.getServices().getGuid());
    }

    @Override
    public void clearMarkers() {
        if (selectedBike == null) return;

        // Asks for confirmation first; the bell command runs only in onConfirm, and cancel passes
        // null so nothing happens.
        view.showAlert("", "", getString(R.string.msg_confirm_bell_bike, selectedBike.getBikeId()), getString(R.string.confirm), getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The device location is read at the moment of confirming, not when the
                        // dialog was opened.
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        // This presenter is the bell listener: onCallBikeBellSuccess shows a
                        // message and onBellFinished hides the loading.
                        new CallBikeBellCommand(context, selectedBike.getBikeId(), latLng.latitude, latLng.longitude, ElectricBikeFavoriteMapPresenterImpl.this).execute();
                    }
                }, null);
    }

    @Override
    public void toggleFilter() {
        // toggleFilter zooms the map out and openDetail zooms it in; neither touches the
        // selection.
        MapUtils.zoomOut(mapController.getMap());
    }

    @Override
    public void openDetail() {
        MapUtils.zoomIn(mapController.getMap());
    }

    @Override
    public void moveToCurrent() {
        if (selectedBike == null) {
            return;
        }
        // The loading shown here is ended by a callback of the command, which receives this
        // presenter as its listener.
        view.showLoading();
        BikeLocationUpdateCommand command = new BikeLocationUpdateCommand(context, selectedBike.getBikeId(), 1, this);
        command.execute();
    }

    @Override
    public void onBellFinished() {
        view.hideLoading();
    }

    @Override
    public void onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    /**
     * Only the parking selection is replaced; any bike selection is left as it was.
     */
    private void selectParkingInfo(ElectricBikeParkingInfoResult parkingInfo) {
        selectedParkingInfo = parkingInfo;
        view.showParkingDetail(parkingInfo);
    }

    private void selectBike(MapPointBike mapPointBike) {
        selectedBike = mapPointBike;
        view.showMapPoint(mapPointBike);
    }

    private void addParkingMarker(ElectricBikeParkingInfoResult parking) {
        // Skips missing parkings and those at exactly 0,0; a parking with only one zero coordinate
        // is still drawn.
        if (parking == null || parking.getParking() == null
                || (parking.getParking().getLat() == 0 && parking.getParking().getLng() == 0)) {
            return;
        }
        // Reuses the cover stored under the parking id, creating and registering one only the
        // first time that id is seen.
        FlatUntitledMarker flatMarker = (FlatUntitledMarker) markerManager.getCover(parking.getParking().getId());
        if (flatMarker == null) {
            flatMarker = new FlatUntitledMarker();
            markerManager.addCover(parking.getParking().getId(), flatMarker);
        }

        // The parking is attached as the marker object, which onMarkerClick uses to route the tap.
        flatMarker.setObject(parking);

        GeoPoint point = new GeoPoint();
        point.lat = parking.getParking().getLat();
        point.lng = parking.getParking().getLng();

        flatMarker.setPosition(new GeoPoint[]{point});
        flatMarker.init(mapController.getMap());
        flatMarker.updateCover();

        // The icon is rendered from a ParkingStationView in its unselected state, showing the
        // services total or blank when services or the count is missing.
        ParkingStationView markerView = new ParkingStationView(context);
        markerView.getBikeCountTv().setText(parking.getServices() == null || parking.getServices().getAllNum() == null ? "" : parking.getServices().getAllNum());
        markerView.getParkingIconImageView().setSelected(false);

        flatMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        flatMarker.draw();
    }

    private void addBikeMarker(MapPointBike mapPoint) {
        // Only null is skipped, so a bike at 0,0 is still drawn but is left out of the camera fit.
        if (mapPoint == null) return;
        TitledMarker titledMarker = (TitledMarker) markerManager.getCover(mapPoint.getBikeId());
        if (titledMarker == null) {
            titledMarker = new TitledMarker();
            markerManager.addCover(mapPoint.getBikeId(), titledMarker);
        }

        // The bike id as title keeps the marker tappable, since onMarkerClick ignores markers
        // without a title.
        titledMarker.setTitle(mapPoint.getBikeId());
        titledMarker.setObject(mapPoint);

        GeoPoint point = new GeoPoint();
        point.lat = mapPoint.getLat();
        point.lng = mapPoint.getLng();

        titledMarker.setPosition(new GeoPoint[]{point});
        titledMarker.init(mapController.getMap());
        titledMarker.updateCover();
        // Drawn with the unselected icon; onMarkerClick swaps in the selected one.
        MarkerIconHelper.setBikeIcon(titledMarker, mapPoint, false);
        titledMarker.draw();
    }

    private void zoomToBikes(List<MapPointBike> bikes) {
        List<LatLng> latLngs = new ArrayList<>();
        for (MapPointBike bike : bikes) {
            // Points with either coordinate zero are left out, e.g. a bike at lat 22.5, lng 0 is
            // drawn but not framed.
            if (bike.getLat() != 0 && bike.getLng() != 0) {
                latLngs.add(new LatLng(bike.getLat(), bike.getLng()));
            }
        }
        zoomToPoints(latLngs);
    }

    private void zoomToParkings(List<ElectricBikeParkingInfoResult> parkings) {
        List<LatLng> latLngs = new ArrayList<>();
        for (ElectricBikeParkingInfoResult parking : parkings) {
            if (parking.getParking() != null && parking.getParking().getLat() != 0 && parking.getParking().getLng() != 0) {
                latLngs.add(new LatLng(parking.getParking().getLat(), parking.getParking().getLng()));
            }
        }
        zoomToPoints(latLngs);
    }

    /**
     * A null list does nothing; otherwise the move runs 100 ms later on the handler.
     */
    private void zoomToPoints(final List<LatLng> latLngs) {
        if (latLngs == null) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two or more points are all fitted in view, one point is centred, and none, such
                // as when every point had a zero coordinate, returns the camera to the device
                // location.
                if (latLngs.size() > 1) {
                    MapUtils.zoomToFit(mapController.getMap(), latLngs);
                } else if (latLngs.size() == 1) {
                    MapUtils.moveTo(latLngs.get(0).latitude, latLngs.get(0).longitude, mapController.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapController.getMap());
                }
            }
        }, 100);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on empty map drops the current selection.
        clearSelection();
    }

    private void clearSelection() {
        view.showNoData();
        view.clearMap();
        // The icon is reset only when the selected marker carries a bike, since parking markers
        // never receive the selected bike icon.
        if (selectedBike != null && selectedMarker != null && selectedMarker.getObject() != null && selectedMarker.getObject() instanceof MapPointBike) {
            MarkerIconHelper.setBikeMarkerIcon(selectedMarker, selectedBike, false);
        }
        // Fields are cleared after the icon reset, which needs selectedMarker and selectedBike.
        selectedMarker = null;
        selectedBike = null;
        selectedParkingInfo = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Markers are released before the map itself is destroyed.
        markerManager.clearAll();
        if (mapController != null) {
            mapController.destroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without a title are not handled; false reports the tap as not consumed.
        if (marker == null || TextUtils.isEmpty(marker.getTitle())) {
            return false;
        }

        if (marker.getObject() instanceof MapPointBike) {
            // The previous bike marker gets its unselected icon back before the new one is
            // highlighted, so only the newly tapped bike shows as selected.
            if (selectedBike != null && selectedMarker != null) {
                MarkerIconHelper.setBikeMarkerIcon(selectedMarker, selectedBike, false);
            }

            MarkerIconHelper.setBikeMarkerIcon(marker, (MapPointBike) marker.getObject(), true);
            selectedMarker = marker;
            selectBike((MapPointBike) marker.getObject());
            return true;
        } else if (marker.getObject() instanceof ElectricBikeParkingInfoResult) {
            // A parking tap records the marker and shows the parking detail.
            selectedMarker = marker;
            selectParkingInfo((ElectricBikeParkingInfoResult) marker.getObject());
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            // Location updates stop while paused; onResume turns the location style back on.
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        // Each resume refreshes the stored coordinates and starts a new address lookup.
        locateAddress();
    }

    // 屏幕上无标题的标记不可点击，只处理一次
    private void configScreenMarkers() {
        if (screenMarkersConfigured) return;
        try {
            List<Marker> screenMarkers = mapController.getMap().getMapScreenMarkers();
            if (screenMarkers != null && screenMarkers.size() > 0) {
                for (Marker marker : screenMarkers) {
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.setClickable(false);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the flag below is still set, so a failed pass is not
            // retried.
            Logger.logThrowableWithTag("ElectricBikeFavoriteMapPresenterImpl", "configScreenMarker error", e);
        }
        screenMarkersConfigured = true;
    }

    @Override
    public void onSubmitSuccess(String minorStatus, String contactId) {
        // Ends the loading started in setLoadingVisible; minorStatus and contactId are not used
        // here.
        view.hideLoading();
        view.showMessage(getString(R.string.operating_success));
    }

    private void locateAddress() {
        final LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero latitude or longitude counts as no fix and leaves the stored values unchanged.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        lastLat = latLng.latitude;
        lastLng = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lastLat, lastLng), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // The address is replaced only by a non-empty formatted address, so an earlier
                // value survives a failed lookup.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }
}
