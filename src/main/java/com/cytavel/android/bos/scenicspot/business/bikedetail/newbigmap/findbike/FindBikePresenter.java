/*
 * Drives a map screen for one electric bike. It turns map taps, marker taps and view actions into
 * backend requests: start, cancel, judge distance or finish a find-bike job, ring the bell, update
 * the bike's location, fetch GPS history and list nearby stations, and reports each result through
 * the BigMapView. The start, judge-distance, cancel and finish flows share one shape: check
 * location services, read the current fix, reverse-geocode it, and send the request only if an
 * address comes back. Commands kept in Task fields are cancelled before being replaced, so only
 * the newest one runs. onCreate must run before the action sheet is shown, because it fills the
 * sheet and registers for EventBus events, which onDestroy removes.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.findbike;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.LocationPermissionHelper;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.event.FindBikeEndEvent;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request.CancelFindBikeRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request.GetNearParksRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request.JudgeDistanceRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request.LastRideInfoRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request.StartFindBikeRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.contract.BigMapPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.request.UpdateMopedLocationRequest;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvBikeServiceListResponse;
import com.cytavel.android.bos.scenicspot.business.servicestation.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.EvParkingInfoCommand;
import com.cytavel.android.bos.scenicspot.business.servicestation.command.ParkingInfoContract;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.scenicspot.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.scenicspot.model.api.request.LatestGpsPositionRequest;
import com.cytavel.android.bos.scenicspot.model.api.response.apiresult.LatestGpsPositionResponse;
import com.cytavel.android.bos.scenicspot.widget.sheetdialog.ActionSheetDialog;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.resources.R;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself in the constructor as the map's click listener and the map helper's marker
 * listener. It also acts as the callback for bell and parking-info commands and as the item
 * listener for the action sheet it opens.
 */
public class FindBikePresenter extends LoginRequiredPresenter implements AMap.OnMapClickListener, BigMapPresenter,
    CallBikeBellContract.CallBikeBellCallback, ParkingInfoContract.ParkingInfoCallback,
    ActionSheetDialog.OnItemSelectedListener, MarkerClickListener {
    /**
     * Read from the "last_city_name" preference and empty when unset. Only the start-find-bike
     * request sends it.
     */
    private String cityName;
    /**
     * Gives access to the AMap instance, used for listener registration and for zooming.
     */
    private MapController mapHelper;
    /**
     * The same list instance is returned by getPositionList and refilled in place by showAddress,
     * so anyone holding the reference sees new data without fetching again.
     */
    private ArrayList<PositionBean> positions = new ArrayList<>();
    /**
     * Defaults to true. It is written only by setFindBikeEnabled and read only by isFindingBike.
     */
    private boolean enabled = true;
    /**
     * True only after a nearby-station query succeeds; setLoading(true) sets it back to false. It
     * is reported by isRideVisible.
     */
    private boolean serviceVisible = false;
    /**
     * Each field holds the in-flight command of one kind, so a repeated call can cancel the
     * earlier one before starting its own.
     */
    private Task lastRideCmd, cancelFindBikeCmd, nearParksCmd, startFindBikeCmd,
        judgeDistanceCmd;

    /**
     * Loaded once at construction. The array order fixes which position onItemSelected maps to
     * which action.
     */
    private String[] findBikeListItems = ResourceUtils.getStringArray(R.array.business_scenic_find_bike_list_item);
    /**
     * Stays empty until onCreate copies findBikeListItems into it; showLastRideDialog hands this
     * list to the sheet.
     */
    private ArrayList<String> sheetItems = new ArrayList<>();

    /**
     * The view typed as BigMapView, so its screen-specific methods can be called directly.
     */
    private BigMapPresenter.BigMapView view;

    /**
     * Listeners are registered here, before onCreate, so map and marker taps can reach this
     * presenter as soon as it is built. The city guid and name fall back to empty strings when no
     * city was saved.
     */
    public FindBikePresenter(Context context, BigMapPresenter.BigMapView view, MapController mapHelper, String bikeNo) {
        super(context, view);
        this.view = view;
        this.mapHelper = mapHelper;
        this.mapHelper.setMarkerClickListener(this);
        this.mapHelper.getMap().setOnMapClickListener(this);
        this.bikeNo = bikeNo;
        this.cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
        this.cityName = MaintainPreferences.getElectricPreferences(context).getString("last_city_name", "");
    }

    /**
     * Queries parking details for the station whose marker was tapped, using the station guid and
     * the saved city guid. The result comes back through onParkingInfo, which hides the loading
     * indicator shown here.
     */
    private void requestServiceStation(MapPointElectricBikeServiceStation station) {
        view.showLoading(true, false);
        new EvParkingInfoCommand(context, this, station.getGuid(), null, null,
            null, null, null, null, null, 100, 0,
            null, null, null, null,
            this.cityGuid, null, null, null,
            false, null, null).execute();
    }


    /**
     * Read from the "last_city_guid" preference, or empty. It scopes the parking-info,
     * start-find-bike, nearby-parks and finish requests.
     */
    private String cityGuid;
    /**
     * The bike this screen is about. Every find-bike request sends this value, whatever bike
     * number a public method receives.
     */
    private String bikeNo;

    /**
     * Runs once from onCreate. If the logged-in user holds any maintenance role matching the
     * start-find-bike code, it calls view.showFindBikeFailed; otherwise it does nothing.
     */
    private void checkStartFindBikeRole() {
        if (MaintainRoleChecker.hasAnyMaintRole(ScenicspotApp.component().getUserDBAccessor().getUserInfo(), ElectricBikeAuth.MaintUserRoleStartFindBike.code)) {
            view.showFindBikeFailed();
        }
    }

    /**
     * Reached from showLastRideDialog when nothing was submitted. It reports a find-bike job as
     * started at the phone's current position and address.
     */
    private void startFindBike() {
        // With location services off, only an alert is shown and no request is sent.
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, null);
        } else {
            // The fix is copied into locals before the asynchronous geocode, so the request
            // carries the position from the moment of the call, not from when the callback runs.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    // A missing result or an empty address ends the flow silently. No loading
                    // indicator has been shown yet, so there is nothing to hide.
                    if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    // Cancels a start request that is still running, so two quick taps leave only
                    // the second one active.
                    if (startFindBikeCmd != null) {
                        startFindBikeCmd.cancel();
                        startFindBikeCmd = null;
                    }

                    view.showLoading();
                    StartFindBikeRequest request = new StartFindBikeRequest();
                    PosLatLng latLng = new PosLatLng();
                    latLng.setLat(lat);
                    latLng.setLng(lng);
                    request.setBikeNo(bikeNo);
                    request.setAddress(address);
                    request.setGeoPoint(latLng);
                    request.setCityGuid(cityGuid);
                    request.setCityName(cityName);
                    startFindBikeCmd = request.buildCmd(context, false, new ApiCallbackAdapter<ObjectApiResponse>(FindBikePresenter.this) {
                        @Override
                        public void handleSuccess(ObjectApiResponse response) {
                            view.hideLoading();
                            view.showMessage(getString(R.string.start_find_bike_success), Gravity.CENTER);
                            view.showFindBikeFailed();
                        }


                        @Override
                        public void onFailed(int code, String msg) {
                            view.hideLoading();
                            view.showMessage(msg, Gravity.CENTER);
                        }
                    });
                    startFindBikeCmd.execute();
                }
            });
        }
    }


    /**
     * Runs for sheet position 0. It sends the bike number with the current position and address.
     * Unlike startFindBike, it sends no city fields.
     */
    private void judgeDistance() {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, null);
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    // Cancels a pending distance check before starting a new one.
                    if (judgeDistanceCmd != null) {
                        judgeDistanceCmd.cancel();
                        judgeDistanceCmd = null;
                    }

                    view.showLoading();
                    JudgeDistanceRequest request = new JudgeDistanceRequest();
                    PosLatLng latLng = new PosLatLng();
                    latLng.setLat(lat);
                    latLng.setLng(lng);
                    request.setBikeNo(bikeNo);
                    request.setAddress(address);
                    request.setGeoPoint(latLng);
                    judgeDistanceCmd = request.buildCmd(context, false, new ApiCallbackAdapter<ObjectApiResponse>(FindBikePresenter.this) {
                        @Override
                        public void handleSuccess(ObjectApiResponse response) {
                            view.hideLoading();
                            notifyBikeNo();
                        }


                        @Override
                        public void onFailed(int code, String msg) {
                            view.hideLoading();
                            view.showMessage(msg, Gravity.CENTER);
                        }
                    });
                    judgeDistanceCmd.execute();
                }
            });
        }
    }

    /**
     * Shows the bike number through the view's showStationName slot.
     */
    private void notifyBikeNo() {
        view.showStationName(bikeNo);
    }

    /**
     * Runs for sheet position 3. It sends a cancel request for this bike with the current position
     * and address.
     */
    private void cancelFindBike() {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, null);
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            double lat = latLng.latitude;
            double lng = latLng.longitude;

            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    if (cancelFindBikeCmd != null) {
                        cancelFindBikeCmd.cancel();
                        cancelFindBikeCmd = null;
                    }

                    view.showLoading();
                    CancelFindBikeRequest request = new CancelFindBikeRequest();
                    PosLatLng latLng = new PosLatLng();
                    latLng.setLat(lat);
                    latLng.setLng(lng);
                    request.setBikeNo(bikeNo);
                    request.setAddress(address);
                    request.setGeoPoint(latLng);
                    cancelFindBikeCmd = request.buildCmd(context, false, new ApiCallbackAdapter<ObjectApiResponse>(FindBikePresenter.this) {
                        @Override
                        public void handleSuccess(ObjectApiResponse response) {
                            view.hideLoading();
                            view.hideEmptyView();
                            view.showMessage(getString(R.string.has_stop_find_bike));
                        }


                        @Override
                        public void onFailed(int code, String msg) {
                            view.hideLoading();
                            view.showMessage(msg, Gravity.CENTER);
                        }
                    });
                    cancelFindBikeCmd.execute();
                }
            });
        }
    }

    /**
     * When submitted is true, shows the action sheet built from sheetItems, and the choice comes
     * back through onItemSelected. Otherwise it starts a find-bike job directly.
     */
    @Override
    public void showLastRideDialog(FragmentManager manager, boolean submitted) {
        if (submitted) {
            ActionSheetDialog.newInstance(sheetItems).setOnItemSelectedListener(this).showSheet(manager);
        } else {
            startFindBike();
        }
    }

    @Override
    public void onParkingInfo(ElectricBikeParkingInfoResult parkingInfoResult) {
        view.hideLoading();
        view.showParkingInfo(parkingInfoResult);
    }

    /**
     * Rings the bell of the given bike, not the field, and sends the phone's current latitude and
     * longitude. Success arrives through onBellCalled.
     */
    @Override
    public void showBikeNo(String bikeNo) {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        CallBikeBellCommand command = new CallBikeBellCommand(context, bikeNo, latLng.latitude, latLng.longitude, this);
        command.execute();
    }

    @Override
    public void onItemSelected(String item, int position) {
        // Only the first and the fourth sheet items trigger an action
        switch (position) {
            case 0:
                judgeDistance();
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                cancelFindBike();
            default:
                break;
        }
    }

    /**
     * Cancels any earlier request, then asks for the bike's last ride information. The three flags
     * are passed through unchanged. Success hands the response data to showBikeInfo.
     */
    @Override
    public void showFindBikeState(String bikeNo, boolean showMapLabel, boolean findBike, boolean lastOrderInfo) {
        if (lastRideCmd != null) {
            lastRideCmd.cancel();
            lastRideCmd = null;
        }

        view.showLoading();
        LastRideInfoRequest request = new LastRideInfoRequest();
        // The presenter's own bike number is sent, not the argument
        request.setBikeNo(this.bikeNo);
        request.setDetails(showMapLabel);
        request.setFindBike(findBike);
        request.setLastOrderInfo(lastOrderInfo);
        lastRideCmd = request.buildCmd(context,
                new ApiCallbackAdapter<BikeInfoResponse>(this) {
                    @Override
                    public void handleSuccess(final BikeInfoResponse response) {
                        view.hideLoading();
                        view.showBikeInfo(response.getData());
                    }
                });
        lastRideCmd.execute();
    }

    @Override
    public void setFindBikeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An empty bike number returns before any loading is shown. Otherwise it asks the backend to
     * update the bike's location, and success only hides the loading indicator.
     */
    @Override
    public void showPrompt(String bikeNo) {
        if (TextUtils.isEmpty(bikeNo)) {
            return;
        }
        view.showLoading();
        UpdateMopedLocationRequest request = new UpdateMopedLocationRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new ApiCallbackAdapter<ObjectApiResponse>(this) {
            @Override
            public void handleSuccess(ObjectApiResponse response) {
                view.hideLoading();

            }
        }).execute();
    }


    /**
     * Also called internally by setLoading and by the nearby-parks success callback.
     */
    public void setServiceVisible(boolean serviceVisible) {
        this.serviceVisible = serviceVisible;
    }

    /**
     * Fetches the latest GPS positions of the given bike and replaces the contents of positions,
     * not the list itself, before handing it to the view.
     */
    @Override
    public void showAddress(String bikeNo) {
        view.showLoading();
        LatestGpsPositionRequest request = new LatestGpsPositionRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(context, new ApiCallbackAdapter<LatestGpsPositionResponse>(this) {
            @Override
            public void handleSuccess(LatestGpsPositionResponse response) {
                view.hideLoading();
                positions.clear();
                positions.addAll(response.getData());
                view.showPositions(positions);
            }
        }).execute();
    }

    /**
     * True hides the station markers and marks them invisible. False queries stations around the
     * current location, within a radius of 1000 and limited to the saved city. Only a successful
     * reply marks them visible.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            setServiceVisible(false);
            view.hideServiceStations();
        } else {
            if (!LocationPermissionHelper.isLocationEnabled()) {
                LocationPermissionHelper.showInvalidLocationAlert(context, null);
            } else {
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                double lat = latLng.latitude;
                double lng = latLng.longitude;
                // Cancels a station query that is still running, so only the latest location's
                // result reaches the view.
                if (nearParksCmd != null) {
                    nearParksCmd.cancel();
                    nearParksCmd = null;
                }

                view.showLoading();
                GetNearParksRequest request = new GetNearParksRequest();
                request.setLat(lat);
                request.setLng(lng);
                request.setRadius(1000);
                request.setCityGuid(cityGuid);
                nearParksCmd = request.buildCmd(context, new ApiCallbackAdapter<EvBikeServiceListResponse>(this) {
                    @Override
                    public void handleSuccess(EvBikeServiceListResponse response) {
                        view.hideLoading();
                        setServiceVisible(true);
                        view.showServiceStations(response.getData());
                    }
                });
                nearParksCmd.execute();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Collections.addAll(sheetItems, findBikeListItems);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkStartFindBikeRole();
    }

    /**
     * Opens the service-station screen with the message instead of showing the error on this view.
     */
    @Override
    public void showError(String msg) {
        ElectricBikeServiceStationActivity.start(context, null, msg);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only zooms the map in through MapUtils; no markers are touched here.
     */
    @Override
    public void clearMarkers() {
        MapUtils.zoomIn(mapHelper.getMap());
    }

    /**
     * Only zooms the map out through MapUtils; positions are not reloaded.
     */
    @Override
    public void refreshPositions() {
        MapUtils.zoomOut(mapHelper.getMap());
    }

    @Override
    public ArrayList<PositionBean> getPositionList() {
        return positions;
    }

    /**
     * Returns the flag set by setFindBikeEnabled, which is true by default.
     */
    @Override
    public boolean isFindingBike() {
        return enabled;
    }

    /**
     * Returns whether nearby service stations are currently shown, as tracked by setLoading.
     */
    @Override
    public boolean isRideVisible() {
        return serviceVisible;
    }

    /**
     * Bell command success; a plain message confirms it.
     */
    @Override
    public void onBellCalled() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    /**
     * Records a maintenance entry with status NOT_FOUND at the current position and address. No
     * Task field keeps this command, so a repeated call does not cancel an earlier one.
     */
    @Override
    public void finishFindBike() {
        if (!LocationPermissionHelper.isLocationEnabled()) {
            LocationPermissionHelper.showInvalidLocationAlert(context, null);
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            double lat = latLng.latitude;
            double lng = latLng.longitude;

            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    // As in the other flows, a missing address drops the submission before the
                    // loading indicator appears.
                    if (result == null || result.getRegeocodeAddress() == null || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                        return;
                    }
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    view.showLoading();
                    new AddMaintainInfoCommandImpl(context, new AddMaintainInfoCommand.Callback() {


                        @Override
                        public void onSubmitSuccess(String orderId, String orderNo) {
                            view.hideLoading();
                            view.hideEmptyView();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            // The qualified super call is needed inside the anonymous class. It
                            // runs the base presenter's failure handling, and the loading
                            // indicator shown above is not hidden in this callback.
                            FindBikePresenter.super.onFailed(code, msg);
                        }

                        @Override
                        public void onNotLoggedIn() {
                            // Delegates to the base presenter's not-logged-in handling, just as
                            // onFailed does.
                            FindBikePresenter.super.onNotLoggedIn();
                        }

                    }, address, bikeNo, "", null, lat, lng, null, ElectricBikeMaintainManageStatus.NOT_FOUND.status, cityGuid, "", 0, null, 1, false).execute();
                }
            });
        }
    }

    /**
     * MAIN thread mode makes the view call run on the UI thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindBikeEnd(FindBikeEndEvent event) {
        view.hideEmptyView();
    }

    /**
     * Any tap on the map dismisses an open dialog; the tapped coordinates are not used.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        view.dismissDialog();
    }


    /**
     * Only markers carrying a service station object start a parking-info request, and other
     * marker objects are ignored. The method returns false in every case, including a null marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        Object object = marker.getObject();
        if (object instanceof MapPointElectricBikeServiceStation) {
            requestServiceStation((MapPointElectricBikeServiceStation) object);
        }
        return false;
    }
}
