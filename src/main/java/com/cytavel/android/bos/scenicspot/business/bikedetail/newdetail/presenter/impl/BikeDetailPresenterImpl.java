/*
 * Drives a bike detail screen: it reads the bike number and options from the launching intent or a
 * deep link, fetches bike info through GetBikeInfoCommandImpl and pushes the result to the view.
 * The last fetched bikeInfo gates every later action: toggling follow, pausing or unpausing
 * through AddMaintainInfoCommandImpl, ringing the bell and opening other screens. The current
 * location and its reverse-geocoded address are refreshed on start and before a pause submit. The
 * presenter registers with EventBus in onCreate and unregisters in onDestroy, so a login success
 * event reloads the bike while the screen is alive.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.auth.MaintainRoleChecker;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl.ChangeFollowStatusCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl.GetBikeInfoCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.ChangeFollowStatusCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.GetBikeInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.presenter.contract.FaultDetailContract;
import com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity.BikeDetailMoreActivity;
import com.syvoro.ebikemaintain.model.events.LoginEvents;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellContract;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.android.bos.scenicspot.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.scenicspot.config.auth.UserRoleConfig;
import com.cytavel.android.bos.scenicspot.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.scenicspot.helper.LoginHelper;
import com.cytavel.android.bos.scenicspot.model.events.MaintainEvents;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.resources.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BikeDetailPresenterImpl extends LoginRequiredPresenter implements ChangeFollowStatusCommand.Callback, GetBikeInfoCommand.Callback, FaultDetailContract, CallBikeBellContract.CallBikeBellCallback {

    /**
     * Every result is shown through this view; the presenter keeps no UI of its own.
     */
    private FaultDetailContract.FaultDetailView view;

    private String bikeNo;

    /**
     * latitude, longitude and address are filled only by refreshLocationAddress; zero or empty
     * means no fix yet, and setLoading retries geocoding in that case.
     */
    private double latitude;

    private double longitude;

    private String address;

    /**
     * Read once in the constructor and empty when the preference is missing; it is sent with
     * position-based fetches and with pause submits.
     */
    private String lastCityGuid;

    private boolean readOnly;

    /**
     * When true, the bike fetch also sends the current position and city.
     */
    private boolean needPos;

    private List<PositionBean> lastPositionSites;

    /**
     * Defaults to 0 and is forwarded unchanged to the maintain submit.
     */
    private int maintainEntryType;

    /**
     * Set only on the deep-link path; isDataReady reports it directly.
     */
    private boolean fromBatteryAlarmScheme;
    /**
     * Cached at the end of getBikeInfo and read by maskPhone; it stays false on the deep-link
     * path, which returns before it is set.
     */
    private boolean isCommonMaintUser;

    /**
     * Defaults to 1 when the intent carries no bike_type; onDetailClick acts only for 1.
     */
    private int bikeType = 1;

    public BikeDetailPresenterImpl(Activity activity, FaultDetailContract.FaultDetailView view) {
        super(activity, view);
        this.activity = activity;
        this.view = view;
        // Java runs field initializers such as addMaintainCallback before this body, so the
        // callback exists before the first command can run.
        this.lastCityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
    }

    /**
     * Stays null until the first successful fetch; the click handlers return early while it is
     * null.
     */
    private BikeInfo bikeInfo;
    private Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets refreshData receive login events; the unregister in onDestroy must
        // stay paired with it, or the bus keeps a reference to a dead presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvents.LoginSuccessEvent event) {
        loadBikeInfo();
    }

    @Override
    public boolean isDataReady() {
        return fromBatteryAlarmScheme;
    }

    @Override
    public void getBikeInfo() {
        Intent intent = view.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction()) && uri != null) {
                Logger.logInfoWithTag("BikeDetailPresenterImpl", "uri--" + uri.toString());
                // opened from the battery stolen alarm deep link
                if (TextUtils.equals(uri.getScheme(), "launchbosapp") && TextUtils.equals(uri.getHost(), "app.example")
                        && TextUtils.equals(uri.getPath(), "/batterystolengiveanalarm")) {
                    fromBatteryAlarmScheme = true;
                    bikeNo = uri.getQueryParameter("bikeNo");
                    readOnly = false;
                    needPos = false;
                    maintainEntryType = 0;
                    if (LoginHelper.isLoggedIn()) {
                        loadBikeInfo();
                    } else {
                        onNotLoggedIn();
                    }
                    return;
                }
            }
            // Each extra overrides its default only when present; for example, a missing bike_type
            // keeps bikeType at 1.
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
            // This runs even without a bikeNo extra, and loadBikeInfo then closes the screen; with
            // a null intent nothing loads, but the role checks below still run.
            loadBikeInfo();
        }
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // Holding any one of the three scan lock roles is enough to hide the no-bike view.
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code,
                ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code)) {
            view.hideNoBikeView();
        }
        if (MaintainRoleChecker.hasAnyMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code)) {
            view.hideActionButton();
        }
        isCommonMaintUser = isCommonMaintUser();
    }

    private void loadBikeInfo() {
        // With a null or empty bike number there is nothing to request, so the screen closes
        // instead.
        if (TextUtils.isEmpty(bikeNo)) {
            view.finish();
            return;
        }
        view.showLoading();
        String mainUserRoleName = "";
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            mainUserRoleName = userInfo.getMaintUserRoleName();
        }
        if (needPos) {
            // The location is read once, at call time; the fetch does not wait for a fresh fix.
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            new GetBikeInfoCommandImpl(activity, bikeNo, latLng.latitude, latLng.longitude, lastCityGuid, mainUserRoleName, this).execute();
        } else {
            new GetBikeInfoCommandImpl(activity, bikeNo, mainUserRoleName, this).execute();
        }
    }

    private void refreshLocationAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero coordinate is treated as no fix, and the method returns leaving the previous
        // values untouched.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        // Geocoding is asynchronous: address changes later and only for a non-empty result, so
        // callers that read address right after this call see the old value.
        LocationManagerImpl.getInstance().reverseGeocode(context,
                new LatLonPoint(latitude, longitude),
                new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        if (result != null &&
                                result.getRegeocodeAddress() != null &&
                                !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            address = result.getRegeocodeAddress().getFormatAddress();
                        }
                    }
                });
    }

    @Override
    public void onDetailClick() {
        if (1 == bikeType)
            SenicScanQRCodeActivity.startForActionWithExtras(context
                    , 25
                    , new String[]{"dealLockBizType", String.valueOf(3)});
    }

    @Override
    public void onBikeNoClick() {
        SenicScanQRCodeActivity.startWithOptions(context,
                null,
                24,
                false
        );
    }

    @Override
    public void onRightActionClick() {
        if (bikeInfo == null) {
            return;
        }
        NewLastRideActivity.start(
                activity,
                bikeInfo.getBikeNo(),
                100
        );
    }

    @Override
    public void onGetBikeInfoSuccess(BikeInfo bikeInfo) {
        // Loading is hidden before the null check so the spinner clears even when no bike comes
        // back.
        view.hideLoading();
        if (bikeInfo == null) {
            return;
        }
        this.bikeInfo = bikeInfo;
        view.showBikeStatus(bikeInfo);
        view.showBikeDetail(bikeInfo);
        view.showBikeInfo(bikeInfo);

        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // The first argument is whether the user holds the maintain role code mapped from this
        // bike's form; the star flag drives the follow state.
        view.showActionState(
                MaintainRoleChecker.hasAnyMaintRole(userInfo, MaintainRoleChecker.getMaintRoleCode(this.bikeInfo.getBikeForm())),
                this.bikeInfo.getBikeForm(),
                this.bikeInfo.getIsStar());
        // The server message replaces the shown bike number only for bikes whose form is not 1.
        if (bikeInfo.getBikeForm() != 1) {
            if (!TextUtils.isEmpty(bikeInfo.getMessage())) {
                view.showBikeNo(bikeInfo.getMessage());
            }
        }
        // lock open/close records
        if (!CollectionUtils.isEmpty(bikeInfo.getBosOpenOrCloseLocRecordList())) {
            view.showOpenCloseRecords(bikeInfo.getBosOpenOrCloseLocRecordList());
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // With no bike loaded the error is dropped; for a starred bike the message is passed into
        // a follow toggle, otherwise the no-bike view is shown.
        if (bikeInfo != null) {
            if (bikeInfo.getIsStar()) {
                toggleFollow(errorMessage);
            } else {
                view.showNoBikeView();
            }
        }
    }

    @Override
    public void setLoading(boolean isPause) {
        if (bikeInfo == null) {
            return;
        }
        view.showLoading();
        // The refresh started here finishes later, so this submit uses whatever address and
        // coordinates are already cached.
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            refreshLocationAddress();
        }
        AddMaintainInfoCommand command = new AddMaintainInfoCommandImpl(
                context,
                addMaintainCallback,
                address,
                bikeInfo.getBikeNo(),
                null,
                null,
                latitude,
                longitude,
                null,
                (isPause ? ElectricBikeMaintainManageStatus.CANCEl_PAUSE_VEHICLE : ElectricBikeMaintainManageStatus.PAUSE_VEHICLE).status,
                lastCityGuid,
                null,
                maintainEntryType,
                null,
                bikeInfo.getBikeForm(),
                false);

        command.execute();
    }

    @Override
    public void showToast(String msg) {
        // The message is handed to a follow toggle, the same as the starred branch of
        // showErrorMessage.
        toggleFollow(msg);
    }

    @Override
    public void onBackClick() {
        if (bikeInfo == null) {
            return;
        }
        // The current position goes with the bell request, and success comes back through
        // onBellCalled.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new CallBikeBellCommand(
                context,
                bikeInfo.getBikeNo(),
                latLng.latitude,
                latLng.longitude,
                this
        ).execute();
    }

    @Override
    public void onBellCalled() {
        view.showMessage(context.getResources().getString(R.string.msg_call_bell_success));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing on every start keeps the coordinates and address used by pause submits
        // current.
        this.refreshLocationAddress();
    }

    @Override
    public void onActionClick() {
        if (bikeInfo == null) {
            return;
        }
        BikeDetailMoreActivity.openActivity(context, bikeInfo.getBikeNo(), 1);
    }

    @Override
    public void dialPhone(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            SystemUtils.callPhone(context, phoneNumber);
        }
    }

    @Override
    public String maskPhone(String phone) {
        // Only common maintenance users see the full number; everyone else gets the masked form
        // inside the formatted string.
        if (!isCommonMaintUser) {
            phone = MaskUtils.maskPhoneNumber(phone);
        }
        return ResourceUtils.getFormattedString(R.string.detail_bike_phone, phone);
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, as are request codes other than 101 and 102.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // The 101 result is passed on to this screen's caller, and the screen closes.
                view.setResult(Activity.RESULT_OK, data);
                view.finish();
            } else if (requestCode == 102) {
                // The 102 result carries the position list, which is stored and then drawn.
                this.lastPositionSites = data.getParcelableArrayListExtra("lastPositionSite");
                if (view != null) {
                    view.showPositions(lastPositionSites);
                }
            }
        }
    }

    @Override
    public void onChangeFollowSuccess() {
        view.hideLoading();
        // The local star flag flips only after the server confirms, then the action state and
        // message are redrawn from the new value.
        bikeInfo.setIsStar(!bikeInfo.getIsStar());

        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        view.showActionState(
                MaintainRoleChecker.hasAnyMaintRole(userInfo, MaintainRoleChecker.getMaintRoleCode(this.bikeInfo.getBikeForm())),
                this.bikeInfo.getBikeForm(),
                this.bikeInfo.getIsStar());

        view.showMessage(ResourceUtils.getString((this.bikeInfo.getIsStar() ? R.string.ebike_collect_bike_success : R.string.ebike_cancel_collect_bike)));
    }

    public void toggleFollow(String errorMessage) {
        // The request asks for the opposite of the current star state; onChangeFollowSuccess
        // applies the same flip locally.
        view.showLoading(false, false);
        new ChangeFollowStatusCommandImpl(
                context,
                bikeInfo.getBikeNo(),
                !bikeInfo.getIsStar(),
                errorMessage,
                this
        ).execute();
    }

    public boolean isCommonMaintUser() {
        UserInfo userInfo = ScenicspotApp.component().getUserDBAccessor().getUserInfo();
        // Without a stored user the answer is false, so maskPhone masks the number.
        return userInfo != null && userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    }

    /**
     * Each submit made by setLoading reports back through this callback.
     */
    private AddMaintainInfoCommand.Callback addMaintainCallback = new AddMaintainInfoCommand.Callback() {
        @Override
        public void onSubmitSuccess(String startVehicleFailedBikeNos, String message) {
            view.hideLoading();
            if (bikeInfo == null) {
                return;
            }
            // Reloading shows the bike's new pause state, and the event tells other subscribers
            // that suspended vehicles changed.
            loadBikeInfo();
            EventBus.getDefault().post(new MaintainEvents.SuspendedVehiclesCheckEvent());
        }

        @Override
        public void onNotLoggedIn() {
            // The qualified super call reaches the presenter's inherited handling; an unqualified
            // call would resolve to this callback's own method and call itself.
            BikeDetailPresenterImpl.super.onNotLoggedIn();
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            BikeDetailPresenterImpl.super.onFailed(errorCode, errorMessage);
        }
    };

}
