/*
 * Drives a screen that creates or edits a no-parking zone station, held as one ManagerStationBean
 * that every method reads or changes and that the add and update requests copy field by field.
 * With no bean passed in, the constructor builds one from the saved city, the drawn polygon and
 * centre, status 0, parking extension 25 and the current user as manager. Reverse geocoding fills
 * in a default name and address. Results from the point picker (code 1001) and the user search
 * (code 1002) update the station's shape and manager. submitAddress and saveAddress send it, and a
 * successful save sets RESULT_OK and closes the screen.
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
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.AddForbidZoneRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.UpdateForbidZoneRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.AddressEditPresenter.AddressEditView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseCreateActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.UserItem;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.SearchUserActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class ForbidZonePresenter extends RegeocodePresenter {

    private AddressEditView view;

    private Task addRequestCmd;
    private Task updateRequestCmd;
    /**
     * Chosen at construction; submitAddress sends an add request when true and an update request
     * keeping the current status when false.
     */
    private boolean isAddMode;
    private ManagerStationBean station;
    /**
     * Not used here except to pass on to the point picker in pickPoint.
     */
    private int parkingExtensionLimit;

    public ForbidZonePresenter(Context context, AddressEditView view, boolean isAddMode, ManagerStationBean bean, LatLng point, ArrayList<LatLng> pointLatLngList, int parkingExtensionLimit) {
        super(context, view);
        AppMethodBeat.i(43037);
        this.view = view;
        this.isAddMode = isAddMode;
        this.parkingExtensionLimit = parkingExtensionLimit;
        // A given bean is an existing station being edited and is used as is; otherwise a new
        // station is filled with defaults.
        if (bean != null) {
            this.station = bean;
        } else {
            station = new ManagerStationBean();
            station.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid",""));
            station.setCityName(PreferenceUtil.getMaintainPrefs(context).getString("last_city_name",""));
            station.setPolygonPoints(convertToPosLatLngs(pointLatLngList));
            station.setLocation(PosLatLng.convertFrom(point));
            station.setStationStatus(0);
            station.setParkingExtension(25);
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getCurrentUserInfo();
            if (userInfo != null) {
                view.onLeaderNameRefresh(userInfo.getUserName());
                station.setStationManager(userInfo.getUserName());
                station.setStationManagerGuid(userInfo.getGuid());
            }
        }
        // Only statuses 0 and 1 update the view's toggle; any other value leaves it as the layout
        // set it.
        if (1 == station.getStationStatus()) {
            view.onStatusChanged(true);
        } else if (station.getStationStatus() == 0) {
            view.onStatusChanged(false);
        }
        // Hands the station's centre to the inherited coordinate setters, so the location used
        // elsewhere is the station's and not only the map point.
        setLatitude(station.getLocation().getLat());
        setLongitude(station.getLocation().getLng());
        AppMethodBeat.o(43037);
    }

    /**
     * Cancels any pending update first, so only the latest request's callback is live.
     */
    private void updateForbidZone(int newStatus) {
        AppMethodBeat.i(43045);
        if (updateRequestCmd != null) {
            updateRequestCmd.cancel();
            updateRequestCmd = null;
        }
        UpdateForbidZoneRequest request = new UpdateForbidZoneRequest();
        request.setAddress(station.getAddress());
        request.setCityGuid(station.getCityGuid());
        request.setStationName(station.getStationName());
        // The request carries newStatus, but the station's own status changes only in
        // onApiSuccess, so a failed toggle leaves the stored status as it was.
        request.setStationStatus(newStatus);
        request.setGuid(station.getGuid());
        request.setStationManager(station.getStationManager());
        request.setStationManagerGuid(station.getStationManagerGuid());
        request.setCityName(station.getCityName());
        request.setLocation(station.getLocation());
        request.setPolygonPoints(station.getPolygonPoints());
        request.setParkingExtension(station.getParkingExtension());

        updateRequestCmd = request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(43031);
                station.setStationStatus(newStatus);
                if (1 == newStatus) {
                    view.onStatusChanged(true);
                } else if (newStatus == 0) {
                    view.onStatusChanged(false);
                }
                // Success always closes the screen with RESULT_OK, for a status flip as well as an
                // edit.
                view.setResult(Activity.RESULT_OK);
                view.hideLoading();
                view.finish();
                AppMethodBeat.o(43031);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(43032);
                super.onFailed(code, message);
                view.showError(message);
                AppMethodBeat.o(43032);
            }
        });
        updateRequestCmd.execute();
        AppMethodBeat.o(43045);
    }

    /**
     * Unlike the update request, the add request sends no guid and no status; the station has none
     * yet.
     */
    private void addForbidZone() {
        AppMethodBeat.i(43046);
        if (addRequestCmd != null) {
            addRequestCmd.cancel();
            addRequestCmd = null;
        }
        view.showLoading();
        AddForbidZoneRequest request = new AddForbidZoneRequest();
        request.setAddress(station.getAddress());
        request.setCityGuid(station.getCityGuid());
        request.setStationName(station.getStationName());
        request.setStationManager(station.getStationManager());
        request.setStationManagerGuid(station.getStationManagerGuid());
        request.setCityName(station.getCityName());
        request.setLocation(station.getLocation());
        request.setParkingExtension(station.getParkingExtension());
        request.setPolygonPoints(station.getPolygonPoints());

        addRequestCmd = request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(43034);
                view.hideLoading();
                view.setResult(Activity.RESULT_OK);
                view.finish();
                AppMethodBeat.o(43034);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(43035);
                super.onFailed(code, message);
                // On failure the screen stays open with the station's values kept, so the user can
                // submit again.
                view.hideLoading();
                AppMethodBeat.o(43035);
            }
        });
        addRequestCmd.execute();
        AppMethodBeat.o(43046);
    }

    @Override
    public void onRegeocodeResult(RegeocodeResult regeocodeResult) {
        AppMethodBeat.i(43038);
        // A null result, a missing address or an empty formatted address leaves the name and
        // address unchanged.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // Removes every occurrence of the province name: for example,
            // "GuangdongShenzhenNanshan" with province "Guangdong" gives "ShenzhenNanshan".
            String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(), "");
            String pointName = ResourceUtils.getFormattedString(R.string.electric_bike_forbid_default_name, address);
            view.onPointNameRefresh(pointName);
            view.onAddressRefresh(address);
            // Overwrites any name the user typed, because geocoding results replace both fields on
            // the station.
            station.setStationName(pointName);
            station.setAddress(address);
        }
        AppMethodBeat.o(43038);
    }

    @Override
    public void submitAddress(String pointName, String address) {
        AppMethodBeat.i(43042);
        // The typed values are stored before validation, so they stay on the station even when
        // validation rejects them.
        station.setStationName(pointName);
        station.setAddress(address);
        // Requests go out only when the inherited validateInput accepts the name, address, city
        // guid and both manager fields.
        if (validateInput(pointName, address, station.getCityGuid(), station.getStationManager(), station.getStationManagerGuid())) {
            if (isAddMode) {
                addForbidZone();
            } else {
                updateForbidZone(station.getStationStatus());
            }
        }
        AppMethodBeat.o(43042);
    }

    @Override
    public void saveAddress() {
        AppMethodBeat.i(43041);
        // Flip the status between 0 and 1 and save it; the station keeps it only once the save
        // succeeds.
        int newStatus = station.getStationStatus();
        // A status other than 0 or 1 is sent back unchanged.
        if (newStatus == 0) {
            newStatus = 1;
        } else if (1 == newStatus) {
            newStatus = 0;
        }
        updateForbidZone(newStatus);
        AppMethodBeat.o(43041);
    }

    @Override
    public void toggleStatus() {
        AppMethodBeat.i(43039);
        // The cast needs the presenter to have been built with an Activity context; the chosen
        // user comes back through handleActivityResult with code 1002.
        SearchUserActivity.launchForResult((Activity) context, getString(R.string.title_edit_manager_house_point), 1002);
        AppMethodBeat.o(43039);
    }

    @Override
    public void pickPoint() {
        AppMethodBeat.i(43040);
        // Passes the current station so the picker opens on its saved shape; the answer arrives in
        // handleActivityResult with code 1001.
        ManagerHouseCreateActivity.openHouseCreateActivity((Activity)context, station, 1001, parkingExtensionLimit);
        AppMethodBeat.o(43040);
    }

    @Override
    public void onStatusSelected(int index) {
        AppMethodBeat.i(43044);
        if (station != null) {
            // The index is stored as the parking extension directly, without mapping: index 3
            // gives an extension of 3.
            station.setParkingExtension(index);
        }
        AppMethodBeat.o(43044);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43043);
        // Cancelled or failed pickers change nothing; the trace exit is called before the early
        // return so each entry mark stays paired.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(43043);
            return;
        }
        if (requestCode == 1001) {
            LatLng point = data.getParcelableExtra("location");
            ArrayList<LatLng> pointLatLngList = data.getParcelableArrayListExtra("pointLatLngList");
            station.setLocation(PosLatLng.convertFrom(point));
            station.setPolygonPoints(convertToPosLatLngs(pointLatLngList));
            // After the shape changes, the flow goes straight on to the inherited pickLeader step.
            pickLeader();
        } else if (requestCode == 1002) {
            String userStr = data.getStringExtra("userItem");
            // An empty extra or JSON that does not parse into a UserItem leaves the manager and
            // the shown name unchanged.
            if (!TextUtils.isEmpty(userStr)) {
                UserItem userItem = JacksonUtils.fromJson(userStr, UserItem.class);
                if (userItem != null) {
                    station.setStationManagerGuid(userItem.getGuid());
                    station.setStationManager(userItem.getUserName());
                    view.onLeaderNameRefresh(userItem.getUserName());
                }
            }
        }
        AppMethodBeat.o(43043);
    }
}
