/*
 * Drives the create and edit screen for one depot, which is held in a single
 * DepotLocationListBean. That bean is either the one passed in, or a new one seeded from the saved
 * city preferences, the given point and polygon, radius 25, status 0 and the current user as
 * manager. Results from child screens and reverse geocoding write into it: a map pick (1001)
 * replaces the location and polygon and then calls pickLeader, and a user pick (1002) replaces the
 * manager. saveAddress and submitAddress both end in saveDepot, which copies the bean into a
 * SaveDepotLocationRequest. On success it stores the status, reports RESULT_OK and finishes the
 * view.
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
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.SaveDepotLocationRequest;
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
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class DepotEditPresenter extends RegeocodePresenter {
    /**
     * The depot being edited. It is set in the constructor, and every save request is built from
     * it.
     */
    private DepotLocationListBean depotInfo;
    private AddressEditView view;
    /**
     * The save in flight, kept so that starting a new save cancels the previous one.
     */
    private Task pendingCmd;
    /**
     * When true, submitAddress saves with status 1 whatever the bean's current status is.
     */
    private boolean keepStatus;
    /**
     * A value of 3 marks a recovery zone: it is sent on the request and picks the recovery texts
     * for the name suffix and picker title. Any other value uses the warehouse texts.
     */
    private int depotType;

    public DepotEditPresenter(Context context, AddressEditView view, boolean keepStatus, DepotLocationListBean depotLocationListBean,
                              LatLng latLng, ArrayList<LatLng> selectedPoints, int depotType) {
        super(context, view);
        AppMethodBeat.i(43091);
        this.view = view;
        this.keepStatus = keepStatus;
        this.depotType = depotType;
        if (depotLocationListBean != null) {
            depotInfo = depotLocationListBean;
        } else {
            // New depot defaults: city from the last saved city preferences (empty strings if
            // absent), status 0 and radius 25.
            depotInfo = new DepotLocationListBean();
            depotInfo.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
            depotInfo.setCityName(PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", ""));
            depotInfo.setPolygonPoints(convertToPosLatLngs(selectedPoints));
            depotInfo.setDepotLocation(PosLatLng.convertFrom(latLng));
            depotInfo.setDepotStatus(0);
            depotInfo.setDepotRadius(25);
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getCurrentUser();
            // With no current user, the manager fields stay unset and the view gets no leader
            // name.
            if (userInfo != null) {
                view.onLeaderNameRefresh(userInfo.getUserName());
                depotInfo.setDepotManagerName(userInfo.getUserName());
                depotInfo.setDepotManagerGuid(userInfo.getGuid());
            }
        }
        // Only statuses 0 and 1 update the view's status display; any other value leaves it as it
        // is.
        if (1 == depotInfo.getDepotStatus()) {
            view.onStatusChanged(true);
        } else if (depotInfo.getDepotStatus() == 0) {
            view.onStatusChanged(false);
        }
        // Seeds the inherited reverse-geocode coordinates with the depot location, so the bean
        // must carry a non-null location here.
        setLatitude(depotInfo.getDepotLocation().getLat());
        setLongitude(depotInfo.getDepotLocation().getLng());
        AppMethodBeat.o(43091);
    }


    /**
     * Sends the whole bean with the given status. Status and view updates happen only in the
     * success callback; failures go to PresenterCommandCallback's own handling.
     */
    private void saveDepot(final int status) {
        AppMethodBeat.i(43099);
        if (pendingCmd != null) {
            pendingCmd.cancel();
            pendingCmd = null;
        }
        SaveDepotLocationRequest request = new SaveDepotLocationRequest();
        request.setDepotAddress(depotInfo.getDepotAddress());
        request.setCityGuid(depotInfo.getCityGuid());
        request.setDepotName(depotInfo.getDepotName());
        request.setDepotStatus(status);
        request.setDepotManagerName(depotInfo.getDepotManagerName());
        request.setDepotManagerGuid(depotInfo.getDepotManagerGuid());
        request.setCityName(depotInfo.getCityName());
        request.setDepotLocation(depotInfo.getDepotLocation());
        request.setPolygonPoints(depotInfo.getPolygonPoints());
        request.setDepotRadius(depotInfo.getDepotRadius());

        // Only type 3 is written to the request; for other types the request keeps its default
        // depot type.
        if (depotType == 3) {
            request.setDepotType(3);
        }

        // An edited depot keeps its guid, so the request targets the existing record; a new bean
        // sends whatever guid the fresh bean holds.
        request.setGuid(depotInfo.getGuid());

        pendingCmd = request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(43089);
                // The status is stored only after success, so a failed save leaves it unchanged
                // and a repeated saveAddress flips from the same value.
                depotInfo.setDepotStatus(status);
                if (1 == status) {
                    view.onStatusChanged(true);
                } else if (status == 0) {
                    view.onStatusChanged(false);
                }
                view.setResult(Activity.RESULT_OK);
                view.hideLoading();
                view.finish();
                AppMethodBeat.o(43089);
            }
        });
        pendingCmd.execute();
        AppMethodBeat.o(43099);
    }

    @Override
    public void saveAddress() {
        AppMethodBeat.i(43095);
        // Flips status 0 to 1 and 1 to 0 before saving; any other value is saved unchanged. The
        // flip is kept in depotInfo only once the save succeeds.
        int status = depotInfo.getDepotStatus();
        if (status == 0) {
            status = 1;
        } else if (1 == status) {
            status = 0;
        }
        saveDepot(status);
        AppMethodBeat.o(43095);
    }

    @Override
    public void onStatusSelected(int distance) {
        AppMethodBeat.i(43097);
        if (depotInfo != null) {
            depotInfo.setDepotRadius(distance);
        }
        AppMethodBeat.o(43097);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43098);
        // Cancelled child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(43098);
            return;
        }
        switch (requestCode) {
            //data 返回位置
            case 1001:
                // The location result carries the chosen point and polygon; data is read without a
                // null check.
                LatLng latLng = data.getParcelableExtra("location");
                ArrayList<LatLng> pointLatLngList = data.getParcelableArrayListExtra("pointLatLngList");

                depotInfo.setDepotLocation(PosLatLng.convertFrom(latLng));
                depotInfo.setPolygonPoints(convertToPosLatLngs(pointLatLngList));

                // After a point is picked, the flow continues directly to pickLeader.
                pickLeader();
                break;
            //data 返回用户
            case 1002:
                String userItemJs = data.getStringExtra("userItem");
                // The manager changes only when the JSON is non-empty and parses; otherwise the
                // previous manager is kept.
                if (!TextUtils.isEmpty(userItemJs)) {
                    UserItem userItem = JacksonUtils.fromJson(userItemJs, UserItem.class);
                    if (userItem != null) {
                        depotInfo.setDepotManagerGuid(userItem.getGuid());
                        depotInfo.setDepotManagerName(userItem.getUserName());
                        view.onLeaderNameRefresh(userItem.getUserName());
                    }
                }
                break;
        }
        AppMethodBeat.o(43098);
    }

    @Override
    public void onRegeocodeResult(final RegeocodeResult regeocodeResult) {
        AppMethodBeat.i(43092);
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            final RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // Every occurrence of the province is removed. For example, "ProvinceCityRoad 1" with
            // province "Province" becomes "CityRoad 1".
            String formatAddress = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(), "");
            // The point name is the trimmed address plus a type suffix, for example "CityRoad 1"
            // followed by the recovery-zone text when depotType is 3.
            String pointName = formatAddress + (depotType == 3 ? getString(R.string.recovery_zone) : getString(R.string.electric_bike_store_house_title));

            view.onPointNameRefresh(pointName);
            view.onAddressRefresh(formatAddress);

            // Each geocode result overwrites the bean's name and address, including values set
            // earlier.
            depotInfo.setDepotName(pointName);
            depotInfo.setDepotAddress(formatAddress);
        }
        AppMethodBeat.o(43092);
    }

    @Override
    public void submitAddress(String s, String s1) {
        AppMethodBeat.i(43096);
        // The typed name and address are stored before validation, so they remain in the bean even
        // when validation fails.
        depotInfo.setDepotName(s);
        depotInfo.setDepotAddress(s1);
        if (validateInput(s, s1, depotInfo.getCityGuid(), depotInfo.getDepotManagerName(), depotInfo.getDepotManagerGuid())) {
            saveDepot(keepStatus ? 1 : depotInfo.getDepotStatus());
        }
        AppMethodBeat.o(43096);
    }

    @Override
    public void toggleStatus() {
        AppMethodBeat.i(43093);
        // Despite its name, this opens the user search picker for request 1002. The context must
        // be an Activity because it is cast.
        SearchUserActivity.launchForResult((Activity) context, getString(
                depotType == 3 ? R.string.electric_bike_edit_recovery_zone : R.string.title_edit_house_point),
                1002);
        AppMethodBeat.o(43093);
    }

    @Override
    public void pickPoint() {
        AppMethodBeat.i(43094);
        // Opens the point and area picker with the current bean for request 1001, whose result
        // handleActivityResult applies.
        ManagerHouseCreateActivity.openWareHouseCreateActivity((Activity) context,
                depotInfo, 1001, depotType);
        AppMethodBeat.o(43094);
    }
}
