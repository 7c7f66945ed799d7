/*
 * Drives a bike's maintenance program menu. It builds the list of program items from the user's
 * roles, and turns a selected item into server checks, a QR scan or a direct launch of the
 * matching maintenance screen. Business types 1 to 6 pass through openBizEntry, which either opens
 * the page at once or starts a scan for result with request code 1002. onActivityResult then reads
 * bizType and entryType back and opens the page. Coordinates and address are cached by
 * updateLocation on resume and used when submitting a "not found" record, and a successful submit
 * posts a history refresh event.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.JudgeDistanceRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.JudgeDistanceResponse;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.MainTainBikeLegalRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.MaintainConditionRequest;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainProgramPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.EbikeMaintainActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainAddDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainBikeRepairedActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainDefendFlyCarActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainManualLabelActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainProgramPresenterImpl extends BaseLoginPresenter implements AddMaintainInfoCommand.Callback, MaintainProgramPresenter, BikeFaultsCommand.BikeFaultsListener {
    /**
     * address, latitude and longitude are filled by updateLocation. An empty address, or both
     * coordinates at 0.0, counts as no usable location when a record is submitted.
     */
    private String address;
    private double latitude;
    private double longitude;

    private MaintainProgramPresenter.MaintainProgramView view;
    private MaintainRecordJumpParcel jumpParcel;
    /**
     * Set on every loadPrograms call and read by openMaintainPage type 6 to decide between
     * launching the manual label screen and showing a message.
     */
    private boolean manualLabelEnabled = false;

    public MaintainProgramPresenterImpl(Context paramContext, MaintainProgramPresenter.MaintainProgramView paramMaintainProgramView, MaintainRecordJumpParcel paramMaintainRecordJumpParcel) {
        super(paramContext, paramMaintainProgramView);
        this.view = paramMaintainProgramView;
        this.jumpParcel = paramMaintainRecordJumpParcel;
    }

    private void requestBikeLegalCheck(String paramString) {
        // Any loading indicator already shown is hidden first, so only one is up while the check
        // runs. Coordinates are attached only when the location manager has a position, and the
        // city guid falls back to an empty string. Success opens business type 1; failure and
        // cancel only clear loading after the base callback handles them.
        AppMethodBeat.i(42366);
        if (this.view.isLoading()) {
            this.view.hideLoading();
        }
        this.view.showLoading();
        MainTainBikeLegalRequest localMainTainBikeLegalRequest = new MainTainBikeLegalRequest();
        localMainTainBikeLegalRequest.setBikeNo(paramString);
        LatLng localLatLng = LocationManagerImpl.getInstance().getLatLng();
        if (localLatLng != null) {
            localMainTainBikeLegalRequest.setLat(localLatLng.latitude);
            localMainTainBikeLegalRequest.setLng(localLatLng.longitude);
        }
        localMainTainBikeLegalRequest.setCityGuid(PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", ""));
        localMainTainBikeLegalRequest.buildCmd(this.context, false, new PresenterCommandCallback(this) {
            public void handleSuccess(EmptyApiResponse paramAnonymousEmptyApiResponse) {
                AppMethodBeat.i(42346);
                MaintainProgramPresenterImpl.this.view.hideLoading();
                MaintainProgramPresenterImpl.this.openBizEntry(1);
                AppMethodBeat.o(42346);
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                AppMethodBeat.i(42349);
                handleSuccess((EmptyApiResponse) paramAnonymousBaseApiResponse);
                AppMethodBeat.o(42349);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(42348);
                super.onCanceled();
                MaintainProgramPresenterImpl.this.view.hideLoading();
                AppMethodBeat.o(42348);
            }

            @Override
            public void onFailed(int paramAnonymousInt, String paramAnonymousString) {
                AppMethodBeat.i(42347);
                super.onFailed(paramAnonymousInt, paramAnonymousString);
                MaintainProgramPresenterImpl.this.view.hideLoading();
                AppMethodBeat.o(42347);
            }
        }).execute();
        AppMethodBeat.o(42366);
    }

    private void openBizEntry(int paramInt) {
        // Business type 2 always goes through a scan, whatever the parcel's entry type is. Every
        // scan uses request code 1002 and passes bikeNo, bizType and bikeType as key/value extras,
        // which onActivityResult relies on to reopen the right page.
        AppMethodBeat.i(42355);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42355);
            return;
        }
        if (2 == paramInt) {
            ScanQRCodeActivity.openActivityForResult((Activity) this.context, 18, false, 1002, "bikeNo", this.jumpParcel.getBikeId(), "bizType", String.valueOf(paramInt), "bikeType", String.valueOf(this.jumpParcel.getBikeForm()));
            AppMethodBeat.o(42355);
            return;
        }
        // Entry types 1 and 2 open the maintain page directly, the others scan the bike first
        switch (this.jumpParcel.getMaintainEntryType()) {
            case 1:
            case 2:
                openMaintainPage(paramInt);
                break;
            default:
                ScanQRCodeActivity.openActivityForResult((Activity) this.context, 18, false, 1002, "bikeNo", this.jumpParcel.getBikeId(), "bizType", String.valueOf(paramInt), "bikeType", String.valueOf(this.jumpParcel.getBikeForm()));
                break;
        }
        AppMethodBeat.o(42355);
    }

    private void checkMaintainCondition() {
        // The server answer is read as a Boolean in data. True opens business type 5 and false
        // shows the server's message. A null or non-Boolean value only clears loading, and nothing
        // is opened.
        AppMethodBeat.i(42353);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42353);
            return;
        }
        this.view.showLoading();
        MaintainConditionRequest localMaintainConditionRequest = new MaintainConditionRequest();
        localMaintainConditionRequest.setBikeNo(this.jumpParcel.getBikeId());
        localMaintainConditionRequest.buildCmd(this.context, false, new PresenterCommandCallback(this) {
            public void handleSuccess(EmptyApiResponse paramAnonymousEmptyApiResponse) {
                AppMethodBeat.i(42343);
                MaintainProgramPresenterImpl.this.view.hideLoading();
                Object data = paramAnonymousEmptyApiResponse.getData();
                if ((data != null) && ((data instanceof Boolean))) {
                    if ((Boolean) data) {
                        MaintainProgramPresenterImpl.this.openBizEntry(5);
                    } else {
                        MaintainProgramPresenterImpl.this.view.showMessage(paramAnonymousEmptyApiResponse.getMsg());
                    }
                }
                AppMethodBeat.o(42343);
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                AppMethodBeat.i(42344);
                handleSuccess((EmptyApiResponse) paramAnonymousBaseApiResponse);
                AppMethodBeat.o(42344);
            }
        }).execute();
        AppMethodBeat.o(42353);
    }

    private void openMaintainPage(int paramInt) {
        // Maps a business type to its screen. Types 1 to 3 also pass the matching maintain status
        // and text. Types 2 and 3 share the add-detail screen and differ only by status, text and
        // the trailing type argument. Type 6 needs manualLabelEnabled from loadPrograms, and
        // unknown types do nothing.
        AppMethodBeat.i(42356);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42356);
            return;
        }
        int status;
        String text;
        switch (paramInt) {
            case 1:
                status = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.status;
                text = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.text;
                MaintainBikeRepairedActivity.launch(this.context, this.jumpParcel, text, status);
                break;
            case 2:
                status = ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status;
                text = ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.text;
                MaintainAddDetailActivity.launch(this.context, this.jumpParcel, status, text, 2);
                break;
            case 3:
                status = ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status;
                text = ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.text;
                MaintainAddDetailActivity.launch(this.context, this.jumpParcel, status, text, 3);
                break;
            case 4:
                MaintainDefendFlyCarActivity.launch(this.context, this.jumpParcel);
                break;
            case 5:
                EbikeMaintainActivity.launch(this.context, this.jumpParcel);
                break;
            case 6:
                if (this.manualLabelEnabled) {
                    MaintainManualLabelActivity.Companion.launch(this.context, this.jumpParcel);
                } else {
                    this.view.showMessage(getString(R.string.business_moped_manual_label_fault_empty));
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(42356);
    }

    private void submitMaintainInfo() {
        // Records the bike as not found, using the cached location and the parcel's entry type and
        // form. The result arrives in onSubmitSuccess.
        AppMethodBeat.i(42358);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42358);
            return;
        }
        // Coordinates are refreshed before the command is built. The address, however, is only set
        // later by the reverse geocode callback, so this submission uses whatever address was
        // cached.
        if ((TextUtils.isEmpty(this.address)) || ((this.latitude == 0.0D) && (this.longitude == 0.0D))) {
            updateLocation();
        }
        this.view.showLoading();
        String str = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        new AddMaintainInfoCommandImpl(this.context, this, this.address, this.jumpParcel.getBikeId(), "", null, this.latitude, this.longitude, null, ElectricBikeMaintainManageStatus.NOT_FOUND.status, str, "", this.jumpParcel.getMaintainEntryType(), null, this.jumpParcel.getBikeForm(), false).execute();
        AppMethodBeat.o(42358);
    }

    private void updateLocation() {
        // Returns early, keeping the previous cache, when either coordinate is exactly 0.0.
        // Otherwise it stores the coordinates at once and asks for a reverse geocode. The callback
        // replaces the address only with a non-empty formatted address, so a failed lookup keeps
        // the old one.
        AppMethodBeat.i(42359);
        Object localObject = LocationManagerImpl.getInstance().getLatLng();
        if ((((LatLng) localObject).latitude == 0.0D) || (((LatLng) localObject).longitude == 0.0D)) {
            AppMethodBeat.o(42359);
            return;
        }
        this.latitude = ((LatLng) localObject).latitude;
        this.longitude = ((LatLng) localObject).longitude;
        localObject = new LatLonPoint(this.latitude, this.longitude);
        LocationManagerImpl.getInstance().reverseGeocode(this.context, (LatLonPoint) localObject, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult paramAnonymousRegeocodeResult) {
                AppMethodBeat.i(42345);
                if ((paramAnonymousRegeocodeResult != null) && (paramAnonymousRegeocodeResult.getRegeocodeAddress() != null) && (!TextUtils.isEmpty(paramAnonymousRegeocodeResult.getRegeocodeAddress().getFormatAddress()))) {
                    MaintainProgramPresenterImpl.this.address = paramAnonymousRegeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(42345);
            }
        });
        AppMethodBeat.o(42359);
    }

    @Override
    public List<MaintainProgramItem> loadPrograms(boolean paramBoolean) {
        AppMethodBeat.i(42357);
        this.manualLabelEnabled = paramBoolean;
        List<MaintainProgramItem> localArrayList = new ArrayList<>();
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42357);
            return localArrayList;
        }
        localArrayList.add(new MaintainProgramItem(1, getString(R.string.title_maintain_program_scene_repaired)));
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(), Integer.valueOf(ElectricBikeAuth.EV_BIKE_JUDGMENT_COVERAGE.code))) {
            localArrayList.add(new MaintainProgramItem(2, getString(R.string.title_maintain_program_judgment_coverage)));
        }
        localArrayList.add(new MaintainProgramItem(3, getString(R.string.title_maintain_program_maintain_coverage)));
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricMaintain.code))) {
            localArrayList.add(new MaintainProgramItem(8, getString(R.string.business_moped_bike_maintain)));
        }
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(), Integer.valueOf(ElectricBikeAuth.MaintUserRoleDefendFlyCar.code))) {
            localArrayList.add(new MaintainProgramItem(7, getString(R.string.need_fly_car_maintain)));
        }
        localArrayList.add(new MaintainProgramItem(9, getString(R.string.manual_tag)));
        AppMethodBeat.o(42357);
        return localArrayList;
    }

    /**
     * Chains two requests under one loading indicator. The distance check runs first, and a false
     * answer only shows a tip before the faults request still runs; onBikeFaultsLoaded hides
     * loading at the end. An empty bike id stops both requests and shows a parse error.
     */
    public void checkDistance() {
        AppMethodBeat.i(42350);
        if (this.jumpParcel != null) {
            this.view.showLoading();
            LatLng localLatLng = LocationManagerImpl.getInstance().getLatLng();
            String str = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
            final String str1 = this.jumpParcel.getBikeId();
            if (!TextUtils.isEmpty(str1)) {
                new JudgeDistanceRequest(str1, localLatLng.latitude, localLatLng.longitude, str).buildCmd(this.context, new PresenterCommandCallback(this) {
                    public void handleSuccess(JudgeDistanceResponse paramAnonymousJudgeDistanceResponse) {
                        AppMethodBeat.i(42340);
                        if (!paramAnonymousJudgeDistanceResponse.data.booleanValue()) {
                            MaintainProgramPresenterImpl.this.view.showMessage(MaintainProgramPresenterImpl.this.getString(R.string.business_moped_judge_distance_tips));
                        }
                        new GetBikeFaultsCommand(MaintainProgramPresenterImpl.this.context, MaintainProgramPresenterImpl.this, str1).execute();
                        AppMethodBeat.o(42340);
                    }

                    @Override
                    public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                        AppMethodBeat.i(42341);
                        handleSuccess((JudgeDistanceResponse) paramAnonymousBaseApiResponse);
                        AppMethodBeat.o(42341);
                    }
                }).execute();
                AppMethodBeat.o(42350);
                return;
            }
            this.view.hideLoading();
            this.view.showMessage(getString(R.string.qrcode_parse_error));
        }
        AppMethodBeat.o(42350);
    }

    @Override
    public void selectProgram(int paramInt) {
        AppMethodBeat.i(42352);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42352);
            return;
        }
        switch (paramInt) {
            case 1:
                requestBikeLegalCheck(this.jumpParcel.getBikeId());
                break;
            case 2:
                checkDistance();
                break;
            case 3:
                openBizEntry(3);
                break;
            case 4:
                ScanQRCodeActivity.openActivityNotClearTop(this.context, 17, "bikeNo", this.jumpParcel.getBikeId());
                break;
            case 5:
                // The bike id is formatted into the message. Only the confirm button has a
                // listener, and it submits the "not found" record.
                this.view.showAlert("", "", String.format(getString(R.string.msg_alert_maintain_program_not_found), this.jumpParcel.getBikeId()), getString(R.string.txt_btn_alert_maintain_program_not_found), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(42342);
                        MaintainProgramPresenterImpl.this.submitMaintainInfo();
                        AppMethodBeat.o(42342);
                    }
                }, null);
                break;
            case 6:
                UbtUtil.trackEvent(this.context, BosTrackingPoints.MAINTAIN_CHANGE_QRCODE);
                // The entry type and bike form travel as strings, together with a fromType of 1.
                ScanQRCodeActivity.openActivityNotClearTop(this.context, 16, "bikeOldNo", this.jumpParcel.getBikeId(), "entryType", String.valueOf(this.jumpParcel.getMaintainEntryType()), "bikeForm", String.valueOf(this.jumpParcel.getBikeForm()), "fromType", String.valueOf(1));
                break;
            case 7:
                openBizEntry(4);
                break;
            case 8:
                checkMaintainCondition();
                break;
            case 9:
                openBizEntry(6);
                break;
            default:
                break;
        }
        AppMethodBeat.o(42352);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult paramGetBikeFaultsResult) {
        AppMethodBeat.i(42351);
        this.view.hideLoading();
        if ((paramGetBikeFaultsResult == null) || (CollectionUtils.isEmpty(paramGetBikeFaultsResult.getUserFault()))) {
            this.view.showMessage(getString(R.string.fault_empty));
            AppMethodBeat.o(42351);
            return;
        }
        openBizEntry(2);
        AppMethodBeat.o(42351);
    }

    @Override
    public void refreshPrograms() {
        AppMethodBeat.i(42354);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42354);
            return;
        }
        MaintainHistoryActivity.openActivity(this.context, this.jumpParcel);
        AppMethodBeat.o(42354);
    }

    @Override
    public void onActivityResult(Intent paramIntent, int paramInt1, int paramInt2) {
        AppMethodBeat.i(42362);
        if (1002 != paramInt1) {
            AppMethodBeat.o(42362);
            return;
        }
        if ((paramInt2 == -1) && (paramIntent != null)) {
            paramInt1 = paramIntent.getIntExtra("bizType", 0);
            paramInt2 = paramIntent.getIntExtra("entryType", 0);
            this.jumpParcel.setMaintainEntryType(paramInt2);
            openMaintainPage(paramInt1);
        }
        AppMethodBeat.o(42362);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent paramOnChangeQrCodeOrSitePutSuccessEvent) {
        AppMethodBeat.i(42365);
        if (!TextUtils.isEmpty(paramOnChangeQrCodeOrSitePutSuccessEvent.getBikeNo())) {
            TextUtils.equals(paramOnChangeQrCodeOrSitePutSuccessEvent.getBikeNo(), this.jumpParcel.getBikeId());
        }
        AppMethodBeat.o(42365);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(42363);
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the subscriber methods receive events
        // only between these calls.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(42363);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(42364);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(42364);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent paramOnMaintainAddSuccessEvent) {
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(42360);
        updateLocation();
        AppMethodBeat.o(42360);
    }

    @Override
    public void onSubmitSuccess(String paramString1, String paramString2) {
        AppMethodBeat.i(42361);
        // MaintainHistoryPresenterImpl listens for this event and reloads when the bike number
        // matches, so the history list picks up the new record.
        MaintainEvents.RefreshMaintainHistoryEvent event = new MaintainEvents.RefreshMaintainHistoryEvent(this.jumpParcel.getBikeId());
        EventBus.getDefault().post(event);
        if (!TextUtils.isEmpty(paramString2)) {
            this.view.showMessage(paramString2);
        } else {
            this.view.showMessage(getString(R.string.msg_operating_success));
        }
        this.view.hideLoading();
        AppMethodBeat.o(42361);
    }
}
