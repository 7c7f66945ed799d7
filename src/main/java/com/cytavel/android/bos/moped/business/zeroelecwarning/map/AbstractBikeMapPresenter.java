/*
 * Presents a bike map where a selected bike opens an info card with actions: pausing or resuming
 * the vehicle, opening its detail or maintenance history, ringing its bell, and refreshing its
 * location. Bike markers and bike-group markers are drawn through one CoverManager cache, so
 * redrawing the same id reuses its marker. Selection state lives in selectedBike. showBikeInfo
 * sets it and swaps the camera and map-click listeners, hideBikeInfo clears it and swaps them
 * back, and each card action returns early while it is null. Command results come back through the
 * callback interfaces this class implements, which hide the loading indicator or show a message.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.map;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeMapPresenter;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 抽象的单车地图逻辑
 */
public abstract class AbstractBikeMapPresenter extends BaseLoginPresenter
        implements AMap.OnMapClickListener, AddMaintainInfoCommand.Callback, LostBikeMapPresenter,
        BellCommand.BellListener, BellFinishedCommand.BellFinishedListener,
        CameraListener, MarkerClickListener {

    /**
     * View that receives the card, loading, alert and message calls; the same object is handed to
     * the base presenter.
     */
    protected LostBikeMapView bikeInfoView;

    /**
     * Map controller; the constructor dereferences it at once, so it must not be null, and
     * onDestroy destroys it.
     */
    protected MapController mapHelper;

    /**
     * 已选择的单车
     */
    protected MapPointBike selectedBike;

    /**
     * 已选择单车的标志
     */
    protected Marker bikeMarker;

    /**
     * Markers keyed by id: bike markers use the bike id and group markers use the group id, and
     * both are read back with a cast to TitledMarker. onDestroy clears it.
     */
    protected CoverManager markerCache = new CoverManager();

    /**
     * Screen-space corners of the requested range, stored by showBikesInRange.
     */
    protected Point topLeft;
    protected Point bottomRight;

    /**
     * Baseline camera compared by isCameraChanged; while it is null every comparison reports a
     * change.
     */
    protected CameraPosition lastCameraPosition;

    /**
     * Device coordinates captured by requestAddress; 0 stands for not yet known, which makes
     * setLoading ask again.
     */
    private double userLatitude;
    private double userLongitude;
    private String address;

    protected boolean requested = false;

    protected PosLatLng lastPosition;

    protected PosLatLng currentPosition;

    protected int mapStatus;

    protected String tag;

    /**
     * Registers this presenter as the marker click listener at construction; the camera listener
     * and the map-click listener are attached later.
     */
    public AbstractBikeMapPresenter(Context context, LostBikeMapView bikeInfoView, MapController mapHelper, String tag) {
        super(context, bikeInfoView);
        this.bikeInfoView = bikeInfoView;
        this.mapHelper = mapHelper;
        this.mapHelper.setMarkerClickListener(this);
        this.tag = tag;
    }


    /**
     * Stores the current device coordinates and starts an asynchronous reverse geocode whose
     * formatted address is saved into address. A fix with either coordinate equal to 0 is treated
     * as no fix, and then nothing changes.
     */
    private void requestAddress() {
        com.amap.api.maps.model.LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            userLatitude = latLng.latitude;
            userLongitude = latLng.longitude;
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(userLatitude, userLongitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    AppMethodBeat.i(51105);
                    // A null or empty result leaves the previously stored address in place.
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                    AppMethodBeat.o(51105);
                }
            });
        }
    }

    @Override
    public void initMap() {
        mapHelper.resetZoom();
    }

    @Override
    public void showBikesInRange(Point topLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        // The presenter is registered as camera listener before the last camera change is
        // replayed, so the replay is delivered here.
        this.mapHelper.setCameraListener(this);
        this.mapHelper.replayLastCameraChange();
    }

    protected void drawBikeGroupMarker(MapElectricBikeGroup electricBikeGroup) {
        if (electricBikeGroup == null) {
            return;
        }
        MapElectricBikeGroupView electricBikeGroupView = null;
        // Only groups holding at least one electric bike get a view; a total of 0 returns below
        // without creating or touching a cache entry.
        if (electricBikeGroup.getTotalEvBike() > 0) {
            electricBikeGroupView = new MapElectricBikeGroupView(context);
            electricBikeGroupView.setCount(electricBikeGroup.getTotalEvBike());
            ResourceUtils.setViewBackground(
                    ResourceUtils.createGradientDrawable(ResourceUtils.getColor(R.color.color_6AA9FF), 1, 0, 0),
                    electricBikeGroupView);
        }
        if (electricBikeGroupView == null) {
            return;
        }
        // Reuses the cached marker for this group id, or creates and caches one, so repeated draws
        // update a single marker.
        TitledMarker marker = (TitledMarker) markerCache.getCover(electricBikeGroup.getId());
        if (marker == null) {
            marker = new TitledMarker();
            markerCache.addCover(electricBikeGroup.getId(), marker);
        }
        marker.setTitle(electricBikeGroup.getId());
        marker.setObject(electricBikeGroup);
        GeoPoint point = new GeoPoint();
        LatLng latLng = electricBikeGroup.getCenter();
        point.lat = latLng.latitude;
        point.lng = latLng.longitude;
        marker.setPosition(new GeoPoint[]{point});
        marker.init(mapHelper.getMap());
        marker.updateCover();
        // The icon is a bitmap rendered from the count view, anchored at half its width and half
        // its height.
        marker.setIcon(BitmapDescriptorFactory.fromView(electricBikeGroupView));
        marker.setAnchor(0.5f, 0.5f);
        marker.draw();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        hideBikeInfo();
    }

    protected void showBikeInfo(MapPointBike mapPointBike) {
        // While a bike card is open the camera listener is detached and map clicks are listened
        // for; hideBikeInfo reverses both, so a tap on the map only closes the card.
        this.mapHelper.setCameraListener(null);
        this.selectedBike = mapPointBike;
        bikeInfoView.onBikeInfoViewShow(mapPointBike);
        mapHelper.getMap().setOnMapClickListener(this);
    }


    @Override
    public void setLoading(boolean isResume) {
        // Sends a pause request for the selected bike, or a cancel-pause request when isResume is
        // true; with no bike selected nothing happens.
        if (selectedBike == null) {
            return;
        }
        bikeInfoView.showLoading();
        // Missing address or coordinates trigger requestAddress. The coordinates are stored at
        // once, but the address arrives in a later callback, so this request carries whatever
        // address is stored at this moment.
        if (TextUtils.isEmpty(address) || userLatitude == 0 || userLongitude == 0) {
            requestAddress();
        }
        // This presenter is the callback; onSubmitSuccess hides the loading shown above and
        // reports success.
        AddMaintainInfoCommand cmd = new AddMaintainInfoCommandImpl(
                context, this, address, selectedBike.getBikeId(), null, null, userLatitude,
                userLongitude, null, isResume ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE.status
                : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE.status, tag, null, 3, null,
                1, false);
        cmd.execute();
    }

    /**
     * 地图状态和之前已经存在的状态比较，如果缩放等级不同或位移超过100m，返回true
     *
     * @param position
     * @return
     */
    protected boolean isCameraChanged(CameraPosition position) {
        // Example: same zoom with targets 150 m apart gives true, 80 m apart gives false, and zoom
        // 15 against 16 gives true whatever the distance. A null on either side also counts as
        // changed.
        if (position == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target);
        if (distance > 100) {
            return true;
        }
        return false;
    }

    /**
     * Draws or updates one bike marker from the cache keyed by bike id and returns it; a null
     * point returns null without drawing.
     */
    protected TitledMarker drawBikeMarker(MapPointBike point) {
        if (point == null) {
            return null;
        }
        TitledMarker marker = (TitledMarker) markerCache.getCover(point.getBikeId());
        if (marker == null) {
            marker = new TitledMarker();
            markerCache.addCover(point.getBikeId(), marker);
        }
        marker.setTitle(point.getBikeId());
        marker.setObject(point);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = point.getLat();
        geoPoint.lng = point.getLng();
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapHelper.getMap());
        marker.updateCover();
        marker.draw();
        // The bike icon goes on the drawn map marker.
        MarkerIconHelper.setBikeMarkerIcon(marker.getMMarker(), point, false);
        return marker;
    }

    /**
     * 详情
     */
    @Override
    public void startRefreshAnim() {
        // Opens the detail screen for the selected bike; does nothing when no bike is selected.
        if (selectedBike == null) {
            return;
        }
        NewBikeDetailActivity.start(context, selectedBike.getBikeId(), false, 3);
    }

    /**
     * 维修记录
     */
    @Override
    public void zoomToFit() {
        if (selectedBike == null) {
            return;
        }
        // Opens the maintenance history screen with the selected bike's id and status.
        MaintainRecordJumpParcel maintainRecordJumpParcel = new MaintainRecordJumpParcel(selectedBike.getBikeId(), selectedBike.getBikeStatus(), null,
                null, 3, 1);
        MaintainHistoryActivity.openActivity(context, maintainRecordJumpParcel);
    }

    /**
     * 响铃
     */
    @Override
    public void clearMarkers() {
        // Asks for confirmation before ringing the selected bike's bell; the bell command gets
        // this presenter as its listener.
        if (selectedBike == null) {
            return;
        }
        bikeInfoView.showAlert(
                "", "", getString(R.string.msg_confirm_bell_bike, selectedBike.getBikeId()),
                getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(51104);
                        // The card may have been closed while the dialog was up, which clears
                        // selectedBike, so it is checked again.
                        if (selectedBike == null) {
                            AppMethodBeat.o(51104);
                            return;
                        }
                        // The device's current position is sent with the bell request.
                        com.amap.api.maps.model.LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        new CallBikeBellCommand(context, selectedBike.getBikeId(), latLng.latitude, latLng.longitude, AbstractBikeMapPresenter.this).execute();
                        AppMethodBeat.o(51104);
                    }
                }, null);
    }

    @Override
    public void onCallBikeBellSuccess() {
        bikeInfoView.showMessage(getString(R.string.msg_call_bell_success));
    }

    @Override
    public void stopRefreshAnim() {
        if (selectedBike == null) {
            return;
        }
        // Shows loading and requests a location update for the selected bike with this presenter
        // as listener.
        bikeInfoView.showLoading();
        new BikeLocationUpdateCommand(context, selectedBike.getBikeId(), 1, this).execute();
    }

    @Override
    public void reloadMap() {
        // Zooms the map in; onDestroyMap below zooms it out.
        MapUtils.zoomIn(mapHelper.getMap());
    }

    @Override
    public void onDestroyMap() {
        MapUtils.zoomOut(mapHelper.getMap());
    }

    protected void hideBikeInfo() {
        // Clearing the selection turns card actions into no-ops until another bike is shown, and
        // the camera listener removed in showBikeInfo is restored.
        bikeInfoView.onBikeInfoViewHide();
        bikeMarker = null;
        selectedBike = null;
        mapHelper.setCameraListener(this);
        mapHelper.getMap().setOnMapClickListener(null);
    }

    @Override
    public void onSubmitSuccess(String requestCode, String message) {
        // Result of the pause or cancel-pause request sent by setLoading.
        bikeInfoView.hideLoading();
        bikeInfoView.showMessage(getString(R.string.operating_success));
    }

    @Override
    public void onBellFinished() {
        // Bell-finished callback; hides the loading indicator.
        bikeInfoView.hideLoading();
    }

    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Location display is enabled on resume and the location helper is stopped on pause.
        if (mapHelper != null) {
            mapHelper.enableLocationStyle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapHelper != null) {
            mapHelper.stopLocationHelper();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The marker cache is cleared before the controller is destroyed.
        markerCache.clearAll();
        if (mapHelper != null) {
            mapHelper.destroy();
        }
    }
}
