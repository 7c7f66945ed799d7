/*
 * Drives a screen that shows one mark site and its bikes, and the main action that entry mode and
 * select type allow on it. Entry modes 2 and 3 confirm and submit a list of bikes to the site.
 * Entry modes 1 to 3 let a bike be removed from the site. Entry mode 4 rings a bike's bell or
 * opens a scan flow. Each resume takes a location fix, reverse-geocodes it into the address and
 * coordinates that the remove and add commands send, then reloads the site detail. The detail is
 * cached, and the bike, navigation and submit actions need it before they do anything.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.basicability.business.scan.NoScanQrLauncher;
import com.cytavel.android.bos.moped.basicability.business.scan.internal.view.QRScannerContext;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.MainTainBikeLegalRequest;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainBikeRepairedActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.ElectricBikeCreateNewMarkSiteActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.command.AddBikesOnMarkSiteCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes.AddBikesPresenter.AddBikesView;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.impl.GetMarkSiteDetailCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.impl.RemoveMarkCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.MarkSiteDetailContract.MarkSiteDetailCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter.RemoveMarkContract.RemoveMarkCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteBikeItem;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteDetail;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand.BellListener;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.model.events.FinishPageEvent;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkSiteDetailPresenter extends BaseLoginPresenter implements AddBikesView, MarkSiteDetailCallback,
        RemoveMarkCallback,MarkSiteDetailView, BellListener {
    /**
     * address stays null until a reverse-geocode lookup returns a non-empty formatted address;
     * pointGuid, createDate and serviceId are replaced after a successful add so the next reload
     * fetches that site.
     */
    private String pointGuid, createDate, address, sourceFrom;
    private String serviceId;
    private int selectType;
    private int finishOnSuccess;
    private int pointType;
    private List<BikeMarkEntryTypeBean> entryTypes;
    /**
     * Written only by locateAndReverseGeocode when the fix has no zero coordinate, so they stay 0
     * until then and are sent as-is to the remove and add commands.
     */
    private double latitude, longitude;
    /**
     * Null until the first detail load returns; showBikeItem, showEmpty and showError return
     * without acting while it or its point info is missing.
     */
    private MarkSiteDetail markSiteDetail;
    private MarkSiteDetailViewCallback view;
    private int entryMode;
    private boolean autoSubmit;

    /**
     * recordSn is stored as serviceId, which alone is enough for hideLoading22 to load the detail
     * when pointGuid is empty.
     */
    public MarkSiteDetailPresenter(
            Context context,
            int entryMode,
            int selectType,
            int finishOnSuccess,
            String pointGuid,
            String createDate,
            int pointType,
            List<BikeMarkEntryTypeBean> entryTypes,
            String recordSn,
            boolean autoSubmit, String sourceFrom,
            MarkSiteDetailViewCallback view) {
        super(context, view);

        this.view = view;
        this.selectType = selectType;
        this.finishOnSuccess = finishOnSuccess;
        this.pointGuid = pointGuid;
        this.createDate = createDate;
        this.pointType = pointType;
        this.entryTypes = entryTypes;
        this.entryMode = entryMode;
        this.serviceId = recordSn;
        this.autoSubmit = autoSubmit;
        this.sourceFrom = sourceFrom;

        // 根据进入方式和点位类型设置操作状态
        switch (entryMode) {
            // For example, three entry types give the formatted text with 3, and a null list gives
            // 0.
            case 2:
            case 3:
                view.showStatus(true, getString(R.string.add_xx_vehicle_format,
                        entryTypes != null ? entryTypes.size() : 0));
                return;
            // Select type 1 falls to the default and hides the status here; onDetailLoaded may
            // show it later once the bike list is known.
            case 4:
                String statusText;
                switch (selectType) {
                    case 3:
                        statusText = getString(R.string.scan_code_open_battery_lock);
                        break;
                    case 4:
                        statusText = getString(R.string.title_maintain_program_scene_repaired);
                        break;
                    default:
                        view.showStatus(false, null);
                        return;
                }
                view.showStatus(true, statusText);
                return;
            default:
                view.showStatus(false, null);
        }
    }

    @Override
    public void onRemoved() {
        view.hideLoading();
        hideLoading22();
    }

    @Override
    public void onAddBikesSuccess(ElectricBikeMarkSiteAddBikesResult result) {
        // Clears the submitted list; the confirm alert in showError only opens while this list has
        // entries.
        entryTypes = null;
        view.hideLoading();
        if (result != null && !TextUtils.isEmpty(result.getGuid())) {
            //更新一下点位编码和服务记录SN
            this.pointGuid = result.getGuid();
            this.serviceId = result.getServiceId();
            this.createDate = result.getCreateDateStr();
            this.pointType = result.getPointType();
        }

        // Runs after the identifiers are updated so the reload asks for the site the add just
        // produced.
        hideLoading22();
        view.showStatusWithAction(false, null, null);
        view.showStatus(false, null);
        // This presenter also receives the event, but its subscriber closes the page only for add
        // type 1, so type 2 leaves the page open unless finishOnSuccess is 1.
        ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event =
                new ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent(2);
        EventBus.getDefault().post(event);
        if (finishOnSuccess == 1) {
            view.finish();
        }
    }

    @Override
    public void showBikeItem(MarkSiteBikeItem bikeItem) {
        if (bikeItem == null || markSiteDetail == null || markSiteDetail.getPointInfo() == null) {
            return;
        }
        switch (entryMode) {
            case 1:
            case 2:
            case 3:
                view.showLoading();
                // onRemoved runs when the command reports success and reloads the detail.
                new RemoveMarkCommand(context,
                        address,
                        bikeItem.getBikeNo(), markSiteDetail.getPointInfo().getGuid(),
                        createDate,
                        bikeItem.getGuid(), latitude, longitude,
                        markSiteDetail.getPointInfo().getPointType(), markSiteDetail.getPointInfo().getMarkType(), this).execute();
                UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkSpotAbandonClick);
                break;
            case 4:
                switch (selectType) {
                    case 1:
                    case 4:
                        view.showLoading();
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        // onCallBikeBellSuccess reports the result and hides the loading started
                        // just above.
                        new CallBikeBellCommand(context, bikeItem.getBikeNo(), latLng.latitude, latLng.longitude, this).execute();
                        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeRecycleSpotRingClick);
                        break;
                }
                break;
        }
    }

    @Override
    public void onDetailLoaded(MarkSiteDetail detail) {
        view.hideLoading();
        markSiteDetail = detail;
        // For select types 1 and 4 in mode 4, the action button appears only if at least one bike
        // has recycle status 0. For example, statuses [1, 0] show it and [1, 1] hide it. A null or
        // empty list also hides it.
        if (entryMode == 4
                && (selectType == 1
                || selectType == 4)) {
            boolean showButton = false;
            if (detail != null && !CollectionUtils.isEmpty(detail.getBikeList())) {
                for (MarkSiteBikeItem item : detail.getBikeList()) {
                    if (item != null && item.getRecycleStatus() == 0) {
                        showButton = true;
                        break;
                    }
                }
            }
            String statusText = null;
            if (showButton) {
                statusText = getString(selectType == 4 ? R.string.title_maintain_program_scene_repaired : R.string.scan_recycling);
            }
            view.showStatus(showButton, statusText);
        }
        view.showDetail(markSiteDetail);
    }

    @Override
    public void showLoading() {
        // Opens the create-site screen with the current select type, entry types, auto-submit flag
        // and source, passing null for its two other arguments.
        ElectricBikeCreateNewMarkSiteActivity.start(context, selectType, entryTypes, null, null, autoSubmit, sourceFrom);
    }

    @Override
    public void hideLoading22() {
        if (!TextUtils.isEmpty(pointGuid) || !TextUtils.isEmpty(serviceId)) {
            view.showLoading();
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            new GetMarkSiteDetailCommand(context, pointGuid, cityGuid, createDate, pointType, serviceId, selectType, this).execute();
        }
    }

    @Override
    public void showEmpty() {
        if (markSiteDetail == null || markSiteDetail.getPointInfo() == null) {
            return;
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();


        // Navigates from the current location fix to the site's stored coordinates.
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, markSiteDetail.getPointInfo().getLat(), markSiteDetail.getPointInfo().getLng());
    }

    @Override
    public void showError() {
        switch (entryMode) {
            case 2:
            case 3:
                if (!CollectionUtils.isEmpty(entryTypes) && markSiteDetail != null && markSiteDetail.getPointInfo() != null) {
                    view.showAlert("", "", getString(R.string.add_bikes_on_mark_site_hint,
                            entryTypes.size(), ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(selectType)),
                            getString(R.string.yes), getString(R.string.no), new AlertView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The address comes from the asynchronous reverse-geocode on
                                    // resume, so a confirm made before it returns, or after it
                                    // fails, is refused with a message.
                                    if (TextUtils.isEmpty(address)) {
                                        view.showMessage(getString(R.string.can_not_get_address));
                                        return;
                                    }
                                    view.showLoading();
                                    String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                                    // onAddBikesSuccess handles the result. The site's mark type,
                                    // remark and service name are taken from the cached detail
                                    // rather than from the entry parameters.
                                    new AddBikesOnMarkSiteCommand(context, MarkSiteDetailPresenter.this, address, pointGuid, markSiteDetail.getPointInfo().getMarkType(),
                                            createDate, entryTypes, cityGuid, pointType, latitude, longitude, serviceId,
                                            markSiteDetail.getPointInfo().getRemark(), markSiteDetail.getPointInfo().getServiceName(), autoSubmit,sourceFrom).execute();
                                }
                            }, null);
                }
                break;
            case 4:
                // 33、34 为扫码页的请求码
                switch (selectType) {
                    case 3:
                        ScanQRCodeActivity.openActivity(context, 34);
                        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeZeroSpotBatteryLockClick);
                        break;
                    case 1:
                        ScanQRCodeActivity.openActivity(context, 33, new String[] {"markType", String.valueOf(selectType)});
                        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeRecycleSpotScanClick);
                        break;
                    case 4:
                        // Each bike number the launcher reports goes through the legality check,
                        // with the scanner context, before the repaired screen opens.
                        NoScanQrLauncher.start((bikeNo, scannerContext) -> handleScannedBike(bikeNo, scannerContext));
                        break;
                }
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishPageEvent event) {
        // Closes the page only when the event matches id 1 with a null second argument.
        if (event.isFinishActivity(1, null)) {
            view.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        // Add type 1 closes the page. Type 2, which onAddBikesSuccess posts, does not.
        if (event.getAddType() == 1) {
            view.finish();
        }
    }

    /**
     * 获取当前位置并逆地理编码出地址
     */
    private void locateAndReverseGeocode() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();

        // A fix with either coordinate at 0 is skipped, and the previous latitude, longitude and
        // address are kept.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                // A null or empty result leaves the previous address in place rather than clearing
                // it.
                if (result != null
                        && result.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    address = result.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }

    @Override
    public void onCallBikeBellSuccess() {
        view.hideLoading();
        view.showMessage(getString(R.string.msg_call_bell_success));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribers such as finishEvent only receive events between this registration and the
        // unregister in onDestroy.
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
        // The lookup is asynchronous, so the address may still be unset when the detail reload
        // below finishes.
        locateAndReverseGeocode();
        hideLoading22();

    }
    /**
     * Checks a scanned bike with the server, sending the current location if one is available and
     * the stored city guid. On success the scanner is completed and the repaired screen opens. On
     * cancel or failure the scanner resumes so another bike can be scanned.
     */
    private void checkBikeLegal(String bikeNo, QRScannerContext scannerContext) {
        // Any loading already showing is hidden first, so only one is shown at a time.
        if (view.isLoading()) {
            view.hideLoading();
        }
        view.showLoading();
        MainTainBikeLegalRequest request = new MainTainBikeLegalRequest();
        request.setBikeNo(bikeNo);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng != null) {
            request.setLat(latLng.latitude);
            request.setLng(latLng.longitude);
        }
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        request.setCityGuid(cityGuid);
        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            public void onLegalCheckPassed(EmptyApiResponse apiResponse) {
                view.hideLoading();
                scannerContext.complete();
                int type = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.status;
                String typeText = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.text;
                // Opens the repaired screen with the has-been-repaired status code and text.
                MaintainRecordJumpParcel jumpParcel = new MaintainRecordJumpParcel(bikeNo, -100, null, null, 1, 1);

                MaintainBikeRepairedActivity.launch(context, jumpParcel, typeText, type);
            }

            @Override
            public void onApiSuccess(EmptyApiResponse data) {
                onLegalCheckPassed(data);
            }

            @Override
            public void onCanceled() {
                super.onCanceled();
                scannerContext.continueScan();
                view.hideLoading();
            }

            @Override
            public void onFailed(int i, String s) {
                super.onFailed(i, s);
                scannerContext.continueScan();
                view.hideLoading();
            }
        }).execute();
    }
    /**
     * Adapts the Kotlin callback from NoScanQrLauncher, which expects a Unit return, to
     * checkBikeLegal.
     */
    private Unit handleScannedBike(String bikeNo, QRScannerContext scannerContext) {
        checkBikeLegal(bikeNo, scannerContext);
        return null;
    }

}
