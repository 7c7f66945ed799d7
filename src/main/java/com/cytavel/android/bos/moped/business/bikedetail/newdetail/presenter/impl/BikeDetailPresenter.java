/*
 * Drives a bike-detail screen: reloadData takes the bike number and flags from a deep link or from
 * Intent extras, then loadBikeInfo runs GetBikeInfoCommandImpl, whose callback
 * onGetBikeInfoSuccess caches bikeInfo and pushes it to the view. Most later actions need that
 * cached bikeInfo and return silently while it is null: pausing or resuming maintenance, follow
 * toggling, the bell, maintenance programs and the battery page. Each resume refreshes the device
 * location and reverse-geocoded address, and setLockState sends them with the maintenance status.
 * The presenter listens on EventBus between onCreate and onDestroy, and a login success event
 * reloads the bike.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.ChangeFollowStatusCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetBikeInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.ChangeFollowStatusCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetBikeInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.contract.BikeDetailContract;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.BikeDetailMoreActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainProgramSelectActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleOpenCloseScanActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.model.events.LoginEvents;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.util.LoginChecker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for its own follow, bike-info and bell commands, so it passes itself to
 * them as the listener; maintenance submits report to the separate maintainCallback instead.
 */
public class BikeDetailPresenter extends BaseLoginPresenter implements ChangeFollowStatusCommand.Callback, GetBikeInfoCommand.Callback, BikeDetailContract, BellCommand.BellListener {
    private Activity activity;
    private BikeInfo bikeInfo;
    /**
     * Set only by the battery-stolen deep link in reloadData; canOpenLock simply returns it.
     */
    private boolean batteryAlarmMode = false;
    private boolean readOnly;
    private boolean needPos;
    private boolean commonUser;
    /**
     * Forwarded unchanged to the add-maintenance command and to the maintenance record parcel.
     */
    private int maintainEntryType;
    /**
     * finishPage opens the QR scanner for 1 and the pole scanner for 2; any other value does
     * nothing.
     */
    private int bikeType = 1;
    private String bikeNo;
    /**
     * Read once from maintenance preferences when the presenter is built, and never refreshed
     * afterwards.
     */
    private String lastCityGuid;
    private BikeDetailContract.View view;
    private List<PositionBean> lastPositionSites;
    /**
     * Address and coordinates are filled by locateAndReverseGeocode; an empty address or a zero
     * coordinate means no usable fix yet.
     */
    private String address;
    private double latitude;
    private double longitude;

    public BikeDetailPresenter(Activity activity, BikeDetailContract.View view) {
        super(activity, view);
        this.activity = activity;
        this.view = view;
        // Uses the context inherited from BaseLoginPresenter, which the super call sets up before
        // this line.
        this.lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString(
            "last_city_guid", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for refreshData to receive login events, and it must be paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the location and address used by setLockState follow the
        // device's latest fix.
        locateAndReverseGeocode();
    }

    /**
     * Runs on the main thread because it touches the view, and it reloads with the loading
     * indicator shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvents.LoginSuccessEvent event){
        loadBikeInfo(true);
    }
    @Override
    public void reloadData() {
        // A null Intent skips loading entirely, but the role checks below still run.
        Intent intent = activity.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            // A matching battery-stolen deep link takes priority over extras and returns early, so
            // the lock-entry and detail role checks and the commonUser computation below do not
            // run on that path.
            if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction()) && uri != null) {
                Logger.logInfoWithTag("BikeDetailPresenterImpl", "uri--" + uri.toString());
                if (TextUtils.equals(uri.getScheme(), "launchbosapp")
                    && TextUtils.equals(uri.getHost(), "host.example")
                    && TextUtils.equals(uri.getPath(), "/batterystolengiveanalarm")) {
                    batteryAlarmMode = true;
                    bikeNo = uri.getQueryParameter("bikeNo");
                    // Resets the flags explicitly so that values left by an earlier reload cannot
                    // carry into alarm mode.
                    readOnly = false;
                    needPos = false;
                    maintainEntryType = 0;

                    if (LoginChecker.isLoggedIn()) {
                        loadBikeInfo(true);
                    } else {
                        // When not logged in, the base presenter handles the error; a later
                        // LoginSuccessEvent reaches refreshData and loads the bike.
                        notLoginOrTokenInvalidError();
                    }
                    return;
                }
            }

            // Each field is overwritten only when its extra is present, so missing extras keep the
            // current values, for example bikeType stays 1.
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

            loadBikeInfo(true);
        }

        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        // The lock entry is shown based on the three open/close lock role codes passed here.
        if (UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
            ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
            ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {

            view.showOpenCloseLockEntry();
        }

        if (UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            view.refreshBikeDetail();
        }

        // Cached for formatPhone so the user database is not read for every phone number shown.
        commonUser = isCommonUser();
    }

    /**
     * An empty bike number closes the screen at once. showLoading is false only for the quiet
     * refresh after a maintenance submit.
     */
    private void loadBikeInfo(boolean showLoading) {
        if (TextUtils.isEmpty(bikeNo)) {
            view.finish();
            return;
        }
        view.showOpenLockState(readOnly);
        if (showLoading) {
            view.showLoading();
        }

        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        String userRoleName = "";
        if (userInfo != null) {
            userRoleName = userInfo.getMaintUserRoleName();
        }

        // With needPos set, the request also carries the current location and the stored city
        // guid; otherwise it sends only the bike number and role name.
        if (needPos) {
            LatLng latLng = MapLocationManager.getInstance().getLatLng();
            new GetBikeInfoCommandImpl(activity, bikeNo, latLng.latitude, latLng.longitude, lastCityGuid, userRoleName,this).execute();
        } else {
            new GetBikeInfoCommandImpl(activity, bikeNo, userRoleName,this).execute();
        }
    }

    @Override
    public void onGetBikeInfoSuccess(BikeInfo bikeInfo) {
        // The loading indicator is hidden before the null check, so it clears even when no data
        // comes back.
        view.hideLoading();
        if (bikeInfo == null) {
            return;
        }

        this.bikeInfo = bikeInfo;
        view.showBikeStatus(bikeInfo);
        view.showFaultInfo(bikeInfo);
        view.showLastRide(bikeInfo);
        view.showBikeInfo(bikeInfo);

        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();

        // The switch gets whether the user holds the collection role for this bike form, together
        // with the form and the current star state.
        view.updateSwitchState(UserRoleChecker.hasMaintRole(info, UserRoleChecker.getCollectionRoleCode(this.bikeInfo.getBikeForm())), this.bikeInfo.getBikeForm(),
            this.bikeInfo.getIsStar());

        // The server message is shown only for bike forms other than 1, and only when it is
        // non-empty.
        if ((bikeInfo.getBikeForm() != 1 && !TextUtils.isEmpty(bikeInfo.getMessage()))) {
            view.showBikeMessage(bikeInfo.getMessage());
        }

        if (!CollectionUtils.isEmpty(bikeInfo.getBosOpenOrCloseLocRecordList())) {
            view.showOpenCloseRecords(bikeInfo.getBosOpenOrCloseLocRecordList());
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored. Code 101 passes the result back to the caller and closes the
        // screen; code 102 shows the positions returned under "lastPositionSite".
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    view.setResult(Activity.RESULT_OK, data);
                    view.finish();
                    break;
                case 102:
                    lastPositionSites = data.getParcelableArrayListExtra("lastPositionSite");
                    if (view != null) {
                        view.showPositions(lastPositionSites);
                    }
                    break;
            }
        }
    }

    @Override
    public void showMaintainHistory() {
        if (bikeInfo == null) {
            return;
        }

        // Opened with request code 100.
        NewLastRideActivity.start(activity, bikeInfo.getBikeNo(), 100);
    }

    @Override
    public void setLockState(boolean cancel) {
        if (bikeInfo == null) {
            return;
        }
        view.showLoading();
        // If the address is empty or either coordinate is zero, a new fix is requested. The
        // geocoded address arrives through a callback, so the command below uses the address and
        // coordinates held at this moment.
        if (TextUtils.isEmpty(address) | latitude == 0 | longitude == 0){
            locateAndReverseGeocode();
        }
        // cancel true maps to CANCEl_PAUSE_VEHICLE and false to PAUSE_VEHICLE. On success,
        // maintainCallback reloads the bike.
        ElectricBikeMaintainManageStatus status = cancel ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE;

        AddMaintainInfoCommand command = new AddMaintainInfoCommandImpl(context, maintainCallback, address
            , bikeInfo.getBikeNo(), null, null, latitude, longitude, null, status.status, lastCityGuid
            , null, maintainEntryType, null, bikeInfo.getBikeForm(), false);
        command.execute();
    }

    @Override
    public boolean canOpenLock() {
        // True only after the battery-stolen deep link.
        return batteryAlarmMode;
    }

    @Override
    public void dialPhone(String phone) {
        if (bikeInfo != null) {
            // A starred bike is unfollowed at once, passing the phone value through, while an
            // unstarred one first opens the follow dialog. Each branch logs its own tracking
            // point.
            if (bikeInfo.getIsStar()) {
                changeFollowStatus(phone);
                UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_CANCEL_FOLLOW_BIKE);
            } else {
                UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_FOLLOW_BIKE);
                view.showFollowDialog();
            }
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        changeFollowStatus(msg);
    }

    @Override
    public void finishPage() {
        // Returns to the scanner that matches how the page was entered, using the bike_type extra.
        if (bikeType == 1) {
            ScanQRCodeActivity.openActivity(context, 25, new String[]{"dealLockBizType", String.valueOf(3)});
        } else if (bikeType == 2) {
            PoleOpenCloseScanActivity.openActivity(context);
        }
    }

    /**
     * Requests the inverse of the current star state, and the argument is passed through as the
     * command's fourth parameter. It needs a non-null bikeInfo because it reads it without a
     * check.
     */
    public void changeFollowStatus(String bikeNo){
        view.showLoading();
        ChangeFollowStatusCommand command = new ChangeFollowStatusCommandImpl(context, bikeInfo.getBikeNo(), !bikeInfo.getIsStar(), bikeNo, this);
        command.execute();
    }

    @Override
    public void onChangeFollowSuccess() {
        view.hideLoading();
        // The local star flag flips only after the server confirms. For example, true becomes
        // false and shows the cancel-collect message.
        bikeInfo.setIsStar(!bikeInfo.getIsStar());
        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        view.updateSwitchState(UserRoleChecker.hasMaintRole(info, UserRoleChecker.getCollectionRoleCode(this.bikeInfo.getBikeForm())), this.bikeInfo.getBikeForm(),
            bikeInfo.getIsStar());
        view.showMessage(ResourceUtils.getString((bikeInfo.getIsStar()) ? R.string.ebike_collect_bike_success : R.string.ebike_cancel_collect_bike));
    }

    @Override
    public String formatPhone(String phone) {
        // Common users see the raw number and everyone else sees it masked; commonUser is false
        // until reloadData sets it.
        String number = commonUser ? phone : MaskUtils.maskPhoneNumber(phone);

        return ResourceUtils.getFormattedString(R.string.detail_bike_phone, number);
    }

    @Override
    public void callUser(String phone) {
        // An empty or null number is ignored rather than starting a call.
        if (!TextUtils.isEmpty(phone)) {
            SystemUtils.callPhone(context, phone);
        }
    }

    @Override
    public void onChangeBattery() {
        if (bikeInfo == null) {
            return;
        }
        BikeDetailMoreActivity.openActivity(context, bikeInfo.getBikeNo(), 1);
    }

    @Override
    public void startScan() {
        if (bikeInfo != null) {
            // The parcel carries the bike number, status, entry type and form; manual label types
            // are attached only when the list is non-empty.
            MaintainRecordJumpParcel param = new MaintainRecordJumpParcel(bikeInfo.getBikeNo(), bikeInfo.getBikeStatus(), null, null,
                    maintainEntryType, bikeInfo.getBikeForm());
            List<ManualType> mt = bikeInfo.getManualLabelTypes();
            if (!CollectionUtils.isEmpty(mt)) {
                param.setManualLabelTypes(mt);
            }

            MaintainProgramSelectActivity.openActivity(context, param, true);
        }
    }

    @Override
    public void loadBikeDetail() {
        // Opens the scanner with request 24 and no extra parameters.
        ScanQRCodeActivity.openActivity(context, null, 24, false, new String[0]);
    }

    @Override
    public void refreshStatus() {
        if (bikeInfo == null) {
            return;
        }

        // The bell request carries the current device location with the bike number;
        // onCallBikeBellSuccess reports success.
        LatLng latLng = MapLocationManager.getInstance().getLatLng();

        new CallBikeBellCommand(context, bikeInfo.getBikeNo(), latLng.latitude, latLng.longitude, this).execute();
    }

    /**
     * Without stored user info this gives false. The job property decides whether phone numbers
     * are left unmasked.
     */
    public boolean isCommonUser() {
        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (info == null) {
            return false;
        }
        //如果是普通用户，就不对手机号加脱敏处理
        int type = info.getUserJobProperties();
        if (UserRoleConfig.MaintUserRoleCommon.code == type) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCallBikeBellSuccess() {
        view.showMessage(context.getResources().getString(R.string.msg_call_bell_success));
    }

    /**
     * On a successful submit, this reloads the bike without the loading indicator and posts
     * SuspendedVehiclesCheckEvent. Failure, cancel and login errors are forwarded to the base
     * presenter's handlers via BikeDetailPresenter.super.
     */
    private AddMaintainInfoCommand.Callback maintainCallback = new AddMaintainInfoCommand.Callback() {

        @Override
        public void onSubmitSuccess(String o, String extra) {
            view.hideLoading();
            // 更新修改状态
            if (bikeInfo == null) {
                return;
            }
            loadBikeInfo(false);
            EventBus.getDefault().post(new MaintainEvents.SuspendedVehiclesCheckEvent());
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            BikeDetailPresenter.super.onFailed(errorCode, errorMsg);
        }

        @Override
        public void onCanceled() {
            BikeDetailPresenter.super.onCanceled();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            BikeDetailPresenter.super.notLoginOrTokenInvalidError();
        }
    };

    private void locateAndReverseGeocode() {
        LatLng latLng = MapLocationManager.getInstance().getLatLng();
        // A zero coordinate is treated as no fix, so the method returns early and the previous
        // coordinates and address stay in place.
        if (latLng.latitude == 0 || latLng.longitude == 0){
            return;
        }
        // The coordinates update right away, but the address updates only later, when the reverse
        // geocode returns a non-empty formatted address. Until then the previous address remains.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        MapLocationManager.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                if (result != null) {
                    if (result.getRegeocodeAddress() != null) {
                        if (!TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            address = result.getRegeocodeAddress().getFormatAddress();
                        }
                    }
                }
            }
        });
    }
}
