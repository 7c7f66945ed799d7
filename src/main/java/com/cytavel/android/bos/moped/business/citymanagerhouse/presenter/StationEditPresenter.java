/*
 * Backs the screen that creates or edits one station held in the station bean. When no bean is
 * given, it builds one from the last-used city in preferences, the given location and polygon,
 * status 0, parking extension 25 and the signed-in user as manager. Child screens report back
 * through handleActivityResult: code 1001 replaces location and polygon, then calls pickLeader;
 * code 1002 replaces the manager. Reverse geocoding fills in the name and address. Submitting
 * validates the inputs, then sends an add or update request, and a successful reply sets RESULT_OK
 * and finishes the view.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.AddUmaleStationRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.UpdateUmaleStationRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.AddressEditPresenter.AddressEditView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseCreateActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.UserItem;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.SearchUserActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

public class StationEditPresenter extends RegeocodePresenter {

    /**
     * Pending add and update requests; each is cancelled before a new one of its kind is sent.
     */
    private Task addCall, updateCall;

    private AddressEditView view;
    /**
     * Chooses between addStation and updateStation when submitAddress passes validation.
     */
    private boolean addMode;
    /**
     * Handed on to the point-picking screen opened by pickPoint.
     */
    protected int parkingLimit;

    /**
     * Never null after the constructor: either the caller's bean or a new one with default values.
     */
    protected ManagerStationBean station;

    public StationEditPresenter(Context context, AddressEditView view, boolean addMode, ManagerStationBean station, LatLng location, ArrayList<LatLng> polygonPoints, int parkingLimit) {
        super(context, view);
        this.view = view;
        this.addMode = addMode;
        this.parkingLimit = parkingLimit;

        if (station != null) {
            this.station = station;
        } else {
            this.station = new ManagerStationBean();

            // Both city fields fall back to an empty string when no last city is stored.
            this.station.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
            this.station.setCityName(PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", ""));

            this.station.setPolygonPoints(convertToPosLatLngs(polygonPoints));
            this.station.setLocation(PosLatLng.convertFrom(location));
            this.station.setStationStatus(0);
            this.station.setParkingExtension(25);

            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
            // Without a signed-in user the new bean keeps no manager, and validateInput receives
            // null manager fields.
            if (userInfo != null) {
                view.onLeaderNameRefresh(userInfo.getUserName());
                this.station.setStationManager(userInfo.getUserName());
                this.station.setStationManagerGuid(userInfo.getGuid());
            }

        }

        // Only statuses 0 and 1 update the view; any other value leaves it unchanged.
        if (1 == this.station.getStationStatus()) {
            view.onStatusChanged(true);
        } else if (this.station.getStationStatus() == 0) {
            view.onStatusChanged(false);
        }

        // Copies the bean's location into the inherited latitude and longitude.
        setLatitude(this.station.getLocation().getLat());
        setLongitude(this.station.getLocation().getLng());
    }

    @Override
    public void toggleStatus() {
        String editTitle = getString(R.string.title_edit_manager_house_point);
        // The chosen user returns as request code 1002 and becomes the station manager; the
        // station status is not changed here.
        SearchUserActivity.launchForResult((Activity) context, editTitle, 1002);
    }

    @Override
    public void saveAddress() {
        // Flips status between 0 and 1, then sends an update right away with the new value; the
        // bean keeps it only once the update succeeds. Any other status is sent unchanged.
        int stationStatus = station.getStationStatus();

        if (stationStatus == 0) {
            stationStatus = 1;
        } else if (1 == stationStatus) {
            stationStatus = 0;
        }

        updateStation(stationStatus);
    }

    @Override
    public void pickPoint() {
        // The picked point and polygon return as request code 1001.
        ManagerHouseCreateActivity.openHouseCreateActivity((Activity) context, station, 1001, parkingLimit);
    }

    @Override
    public void submitAddress(String name, String address) {

        // Name and address are written to the bean before validation, so they stay set even if
        // validation fails.
        station.setStationName(name);
        station.setAddress(address);

        if (validateInput(name, address, station.getCityGuid(), station.getStationManager(), station.getStationManagerGuid())) {
            if (addMode) {
                addStation();
            } else {
                // An edit resends the bean's current status unchanged.
                updateStation(station.getStationStatus());
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1001) {
            // Both extras replace the bean's location and polygon together before pickLeader is
            // called.
            LatLng location = data.getParcelableExtra("location");
            ArrayList<LatLng> points = data.getParcelableArrayListExtra("pointLatLngList");

            station.setLocation(PosLatLng.convertFrom(location));
            station.setPolygonPoints(convertToPosLatLngs(points));

            pickLeader();
        } else if (requestCode == 1002) {
            String json = data.getStringExtra("userItem");

            // An empty extra or a null parse result leaves the current manager unchanged.
            if (!TextUtils.isEmpty(json)) {
                UserItem userItem = JacksonUtils.fromJson(json, UserItem.class);

                if (userItem != null) {
                    station.setStationManagerGuid(userItem.getGuid());
                    station.setStationManager(userItem.getUserName());

                    view.onLeaderNameRefresh(userItem.getUserName());
                }
            }
        }
    }

    @Override
    public void onRegeocodeResult(RegeocodeResult regeocodeResult) {
        // Missing results or an empty formatted address leave the name and address unchanged.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            return;
        }

        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

        // Removes every occurrence of the province name: with province "P" and address "P City
        // Road 1", the address becomes " City Road 1".
        String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(),"");

        // The point name is the trimmed address followed by a title string resource, and both
        // values overwrite the bean's current ones.
        String pointName = address + getString(R.string.electric_bike_store_house_title);

        view.onPointNameRefresh(pointName);
        view.onAddressRefresh(address);

        station.setStationName(pointName);
        station.setAddress(address);
    }

    @Override
    public void onStatusSelected(int values) {
        // The selected value is stored as the parking extension.
        station.setParkingExtension(values);
    }

    protected void addStation() {
        if (addCall != null) {
            addCall.cancel();
            addCall = null;
        }

        view.showLoading();
        // The add request carries no guid and no status; status 0 set on a new bean is not sent.
        AddUmaleStationRequest stationRequest = new AddUmaleStationRequest();
        stationRequest.setAddress(station.getAddress());
        stationRequest.setCityGuid(station.getCityGuid());
        stationRequest.setStationName(station.getStationName());
        stationRequest.setStationManager(station.getStationManager());
        stationRequest.setStationManagerGuid(station.getStationManagerGuid());
        stationRequest.setCityName(station.getCityName());
        stationRequest.setLocation(station.getLocation());

        stationRequest.setParkingExtension(station.getParkingExtension());
        stationRequest.setPolygonPoints(station.getPolygonPoints());

        addCall = stationRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse data) {
                view.hideLoading();
                // RESULT_OK is set before finish so the opening screen receives it.
                view.setResult(Activity.RESULT_OK);
                view.finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                view.hideLoading();
            }
        });
        addCall.execute();
    }

    /**
     * Sends the whole bean with the given status; saveAddress passes a flipped value, and
     * submitAddress passes the current one.
     */
    protected void updateStation(int stationStatus) {
        if (updateCall != null) {
            updateCall.cancel();
            updateCall = null;
        }

        UpdateUmaleStationRequest updateStationRequest = new UpdateUmaleStationRequest();
        updateStationRequest.setAddress(station.getAddress());
        updateStationRequest.setCityGuid(station.getCityGuid());
        updateStationRequest.setStationName(station.getStationName());
        updateStationRequest.setStationStatus(stationStatus);
        updateStationRequest.setGuid(station.getGuid());
        updateStationRequest.setStationManager(station.getStationManager());
        updateStationRequest.setStationManagerGuid(station.getStationManagerGuid());
        updateStationRequest.setCityName(station.getCityName());
        updateStationRequest.setLocation(station.getLocation());
        updateStationRequest.setParkingExtension(station.getParkingExtension());
        updateStationRequest.setPolygonPoints(station.getPolygonPoints());

        updateCall = updateStationRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse data) {
                // The bean takes the new status only after the server accepts it, so a failed
                // update leaves the old value.
                station.setStationStatus(stationStatus);

                if (1 == stationStatus) {
                    view.onStatusChanged(true);
                } else if (stationStatus == 0) {
                    view.onStatusChanged(false);
                }

                view.setResult(Activity.RESULT_OK);
                view.hideLoading();
                view.finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // On failure the screen stays open and shows the server's error message.
                view.showError(errorMsg);
            }
        });
        updateCall.execute();
    }
}
