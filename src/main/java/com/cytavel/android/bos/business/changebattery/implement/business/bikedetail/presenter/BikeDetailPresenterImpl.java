/*
 * Drives the bike detail screen: it reads the bike number and options from the opening intent or a
 * deep link, fetches the bike's details and pushes each part of the result to the view. Most user
 * actions are gated on a loaded bikeInfo, which is only set once onBikeInfo receives a non-null
 * result, so showDetail must run before they do anything. Actions either start other screens with
 * bike data or send commands whose callbacks land back here. It keeps the device's latest
 * coordinates and reverse-geocoded address for maintenance submissions, and registers on EventBus
 * between onCreate and onDestroy to reload after login.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeInfoUpdateCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.LoginEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.MaintainEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.BikeDetailMoreActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainProgramSelectActivity;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.AddMaintainInfoPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.AddMaintainInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CallBikeBellPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ScanOpenCloseLockActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mapbundle.LocationHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BikeDetailPresenterImpl extends LoginAwarePresenter implements BikeDetailCommand.Callback, BikeInfoUpdateCommand.Callback, BikeDetailContract, LocationContract.BikeMonitorActions {

    /**
     * Set by showDetail from the intent extra or deep-link query; when empty, loadBikeInfo closes
     * the screen instead of fetching.
     */
    private String bikeNo;
    private boolean readOnly;
    /**
     * Latitude and longitude are only written by locateCurrent, and only when the location fix has
     * both coordinates non-zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Last non-empty reverse-geocoded address; updateAddress never clears it.
     */
    private String address;
    private Activity activity;
    private String lastCityGuid;
    private BikeDetailContract.BikeDetailUi view;
    private List<PositionBean> positionSites;
    private boolean needPos;
    private BikeInfo bikeInfo;
    /**
     * Computed once at the end of showDetail; while false, formatText masks the phone number.
     */
    private boolean commonRole;
    private int maintainEntryType;


    public BikeDetailPresenterImpl(Activity activity,
                                   BikeDetailContract.BikeDetailUi detailView) {
        super(activity, detailView);
        this.activity = activity;
        this.view = detailView;
        // Falls back to an empty city guid when the preference has never been stored.
        lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay paired with the unregister in onDestroy so login events reach this presenter
        // only while its screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvents.LoginSuccessEvent event) {
        // A successful login reloads the bike with the loading indicator shown.
        loadBikeInfo(true);
    }

    @Override
    public boolean isSelected() {
        return fromScheme;
    }

    @Override
    public void onReload() {
        view.hideLoading();
        // Flips the cached star flag locally instead of refetching the bike, so the button state
        // and message below reflect the toggled value.
        bikeInfo.setStar(!bikeInfo.getStar());
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        view.updateState(RoleAuthChecker.hasAnyRole(userInfo, RoleAuthChecker.getRoleCode()),
                bikeInfo.getBikeForm(), this.bikeInfo.getStar());
        view.showMessage(this.bikeInfo.getStar() ? ResourceUtils.getString(R.string.change_battery_collect_bike_success) : ResourceUtils.getString(R.string.change_battery_cancel_collect_bike));

    }

    @Override
    public void onResume() {
        super.onResume();
        locateCurrent();
    }

    @Override
    public String formatText(String resource) {
        // A null user also counts as non-common, so the number is masked whenever no session user
        // is stored.
        if (!commonRole) {
            resource = MaskUtils.maskPhoneNumber(resource);
        }
        return ResourceUtils.getString(R.string.change_battery_detail_bike_phone, resource);
    }

    @Override
    public void setPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            SystemUtils.callPhone(context, phone);
        }
    }

    @Override
    public void setRemark(String remark) {
        collectBike(remark);
    }


    @Override
    public void setScanning(boolean isBattery) {
        // Nothing can be submitted until a bike has been loaded.
        if (this.bikeInfo == null) {
            return;
        }
        view.showLoading();
        // Reverse geocoding completes asynchronously, so this call refreshes the coordinates at
        // once, but the address passed below is the one stored before this call.
        if (TextUtils.isEmpty(address) || latitude == 0.0 || longitude == 0) {
            locateCurrent();
        }

        // A true flag maps to the cancel-pause status and false to the pause status.
        ElectricBikeMaintainManageStatus manageStatus = isBattery ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE;
        AddMaintainInfoPresenter command = new AddMaintainInfoCommand(context, callback, address, bikeInfo.getBikeNo(), null, null, latitude, longitude, null, manageStatus.status, lastCityGuid, null, maintainEntryType, null, bikeInfo.getBikeForm(), false);
        command.execute();

    }

    private void loadBikeInfo(boolean showLoading) {
        if (TextUtils.isEmpty(bikeNo)) {
            view.finish();
            return;
        }
        // The view's button enabled state is set from readOnly before the request is sent.
        view.setButtonEnabled(readOnly);
        if (showLoading) {
            view.showLoading();
        }
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        String userRole = "";
        if (userInfo != null) {
            userRole = userInfo.getMaintUserRoleName();
        }
        // With needPos the request also carries the current map location and city guid; otherwise
        // only the bike number and role are sent.
        if (needPos) {
            LatLng mapCenterPoint = LocationHelper.getInstance().getLatLng();
            new BikeInfoCommand(activity, bikeNo, mapCenterPoint.latitude, mapCenterPoint.longitude, lastCityGuid, userRole, this).execute();
        } else {
            new BikeInfoCommand(activity, bikeNo, userRole, this).execute();
        }
    }


    /**
     * Results other than RESULT_OK are ignored; request code 101 forwards the returned data to
     * this screen's caller and closes it, 102 replaces the shown position list.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                view.setResult(Activity.RESULT_OK, data);
                view.finish();
            } else if (requestCode == 102) {
                positionSites = data.getParcelableArrayListExtra("lastPositionSite");
                if (view != null) {
                    view.showPositions(positionSites);
                }
            }
        }
    }

    @Override
    public void onBikeInfo(BikeInfo bikeInfo) {
        view.hideLoading();
        // On a null result only the loading indicator is hidden and any previously loaded bike
        // stays cached.
        if (bikeInfo == null) {
            return;
        }
        this.bikeInfo = bikeInfo;
        view.showBikeStatus(bikeInfo);
        view.showBikeName(bikeInfo);
        view.showBikeDetail(bikeInfo);
        view.showBikeInfo(bikeInfo);

        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        view.updateState(RoleAuthChecker.hasAnyRole(userInfo, RoleAuthChecker.getRoleCode()),
                bikeInfo.getBikeForm(), this.bikeInfo.getStar());

        // The server message is shown as the title only for bike forms other than 1.
        if (bikeInfo.getBikeForm() != 1) {
            if (!TextUtils.isEmpty(bikeInfo.getMessage())) {
                view.showTitle(bikeInfo.getMessage());
            }
        }
        if (!CollectionUtils.isEmpty(bikeInfo.getBosOpenOrCloseLocRecordList())) {
            view.showRecords(bikeInfo.getBosOpenOrCloseLocRecordList());
        }
    }

    @Override
    public void setBikeNo(String bikeNo) {
        // When the bike is starred, the argument is forwarded to collectBike as the remark, which
        // toggles the star off; otherwise only the view's loading view is shown.
        if (this.bikeInfo != null) {
            if (bikeInfo.getStar()) {
                collectBike(bikeNo);
            } else {
                view.showLoadingView();
            }
        }

    }

    @Override
    public void showDetail() {
        final Intent intent = view.getIntent();
        if (intent != null) {
            final Uri uri = intent.getData();
            if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction()) && uri != null) {
                Logger.logInfoWithTag("BikeDetailPresenterImpl", "uri--" + uri.toString());
                String scheme = uri.getScheme();
                String authority = uri.getHost();
                String path = uri.getPath();

                // Opened from a deep link: the bike number comes from the query.
                if (TextUtils.equals(scheme, "launchbosapp")
                        && TextUtils.equals(authority, "deeplink.example")
                        && TextUtils.equals(path, "/batterystolengiveanalarm")) {
                    fromScheme = true;
                    bikeNo = uri.getQueryParameter("bikeNo");
                    readOnly = false;
                    needPos = false;
                    maintainEntryType = 0;
                    loadBikeInfo(true);
                    return;
                }
            }
            if (intent.hasExtra("bikeNo")) {
                bikeNo = intent.getStringExtra("bikeNo");
            }
            if (intent.hasExtra("maintainEntryType")) {
                maintainEntryType = intent.getIntExtra("maintainEntryType", 0);
            }
            if (intent.hasExtra("readOnly")) {
                readOnly = intent.getBooleanExtra("readOnly", false);
            }
            if (intent.hasExtra("needPos")) {
                needPos = intent.getBooleanExtra("needPos", false);
            }

            if (intent.hasExtra("bike_type")) {
                bikeType = intent.getIntExtra("bike_type", 1);
            }
            if(intent.hasExtra("exChange")){
                exchange = intent.getBooleanExtra("exChange", false);
            }
            // Park guid and task type are reset to "" and 0 when absent, so values from an earlier
            // intent never carry over.
            parkGuid = intent.hasExtra("park_guid") ? intent.getStringExtra("park_guid") : "";
            taskType = intent.hasExtra("task_type") ? intent.getIntExtra("task_type", 0) : 0;

            loadBikeInfo(true);
        }
        // Role checks run even when there is no intent or the deep link was handled, because the
        // early return above only skips this block for the deep link case.
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        if (RoleAuthChecker.hasAnyRole(userInfo, 49, 50, 225)) {
            view.hideLoadingView();
        }

        if (RoleAuthChecker.hasAnyRole(userInfo, 47)) {
            view.showEmpty();
        }

        commonRole = isCommonRole();

    }

    /**
     * Requests the opposite of the current star state; the list of the result goes to onReload,
     * which flips the cached flag to match.
     */
    public void collectBike(String remake) {
        view.showLoading(false, false);
        new BikeCollectionStatusCommand(context, bikeInfo.getBikeNo(), !bikeInfo.getStar(), remake, this).execute();
    }

    /**
     * Handles the pause/cancel-pause submission from setScanning: success reloads silently and
     * posts a check event for other listeners, while errors, cancellation and login failures are
     * passed to the base presenter.
     */
    private AddMaintainInfoPresenter.AddMaintainInfoView callback = new AddMaintainInfoPresenter.AddMaintainInfoView() {
        @Override
        public void onMaintainInfoResult(String s, String message) {
            view.hideLoading();
            // A bike that was never loaded means there is nothing to reload.
            if (bikeInfo == null) {
                return;
            }
            loadBikeInfo(false);
            EventBus.getDefault().post(new MaintainEvents.SuspendedVehiclesCheckEvent());
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            BikeDetailPresenterImpl.super.notLoginOrTokenInvalidError();
        }

        @Override
        public void onCanceled() {
            BikeDetailPresenterImpl.super.onCanceled();
        }

        @Override
        public void onFailed(int errorCode, String error) {
            BikeDetailPresenterImpl.super.onFailed(errorCode, error);
        }
    };


    private void locateCurrent() {
        LatLng mapCenterPoint = LocationHelper.getInstance().getLatLng();

        // A zero coordinate is treated as no fix, leaving the previous coordinates and address
        // unchanged.
        if (mapCenterPoint.latitude == 0D || mapCenterPoint.longitude == 0D) {
            return;
        }
        latitude = mapCenterPoint.latitude;
        longitude = mapCenterPoint.longitude;
        LocationHelper.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), result -> updateAddress(result));
    }

    /**
     * Each missing level of the geocode result, or an empty formatted address, leaves the previous
     * address in place.
     */
    private void updateAddress(RegeocodeResult regeocodeResult) {
        if (regeocodeResult == null) {
            return;
        }

        if (regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }

        if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
            return;
        }

        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
    }

    @Override
    public void reload() {
        if(bikeInfo == null){
            return;
        }
        BikeDetailMoreActivity.start(context, bikeInfo.getBikeNo(), 1);


    }

    /**
     * Filled in by showDetail from intent extras; bikeType picks the scan screen in submit and the
     * other three feed refresh.
     */
    private boolean fromScheme = false;
    private String parkGuid = "";
    private int taskType = -1;
    private int bikeType = 1;
    private boolean exchange = false;

    @Override
    public void submit() {
        // Bike types other than 1 and 2 start no screen.
        if(bikeType == 1){
            ScanOpenCloseLockActivity.Companion.start(context);
        }else if (bikeType == 2) {
            PoleOpenCloseScanActivity.openActivity(context);
        }
    }

    @Override
    public void dismiss() {
        if(bikeInfo == null){
            return;
        }
        // The bell request uses the current location; success comes back through
        // showCallBellSuccess.
        LatLng mapCenterPoint = LocationHelper.getInstance().getLatLng();
        new CallBikeBellPresenter(context, bikeInfo.getBikeNo(), mapCenterPoint.latitude, mapCenterPoint.longitude, this).execute();
    }

    @Override
    public void showCallBellSuccess() {
        view.showMessage(context.getResources().getString(R.string.change_battery_msg_call_bell_success));
    }

    @Override
    public void refresh() {
        ScanOpenBatteryLockActivity.launch(context, exchange, parkGuid, taskType);
    }

    @Override
    public void finishPage() {
        if (bikeInfo != null) {
            // The parcel carries the bike number, status and form plus the entry type read from
            // the intent.
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeInfo.getBikeNo(),
                    bikeInfo.getBikeStatus(), null, null, maintainEntryType,
                    bikeInfo.getBikeForm());
            MaintainProgramSelectActivity.start(context, parcel, true);
        }
    }

    @Override
    public void hideProgress() {
        if(bikeInfo == null){
            return;
        }
        NewLastRideActivity.start(activity, bikeInfo.getBikeNo(), 100);
    }

    /**
     * True only when a session user exists and their job property equals the common maintenance
     * role code.
     */
    public boolean isCommonRole() {
        UserInfo taskUserInfo = DbUserSessionStore.getInstance().getUserInfo();
        return taskUserInfo != null && taskUserInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    }

}
