/*
 * Records a maintenance entry for one bike: it loads the bike's reported faults and the fault
 * fix-type catalogue, lets the user judge each fault or pick fix sub-types, then uploads photos
 * and submits the record. The constructor starts loading through reset() and loadJudgementItems(),
 * whose results come back to the view through callbacks. submitMaintainRecord checks the input and
 * then either runs ImageBatchUploadCommand, whose onImagesLoaded calls submitMaintainInfo, or
 * calls submitMaintainInfo directly; onSubmitSuccess then leads to navigateAfterSubmit. Fields
 * such as remark, faultFixTypeGuids, judgmentFault and the cached location are filled before
 * submission and read when the add command is built. The instance registers with EventBus on
 * construction and unregisters only in onDestroy.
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
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetMaintainFaultFixTypesCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.JudgeDistanceRequest;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.JudgeDistanceResponse;
import com.cytavel.android.bos.moped.business.bikedetail.model.request.MainTainBikeLegalRequest;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainFaultPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.DealFaultActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainBikeRepairedActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintenanceSelectActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own callback for the add-record, image-upload and bike-fault commands, so their
 * results return to methods of this class rather than to separate listener objects.
 */
public class MaintainAddDetailPresenter extends BaseLoginPresenter
        implements AddMaintainInfoCommand.Callback, MaintainFaultPresenter,
        ImageListCommand.ImageListListener, BikeFaultsCommand.BikeFaultsListener {
    // 维护记录进入入口
    private int entryType;
    private MaintainFaultPresenter.MaintainFaultView view;
    private String remark;
    // 维护故障处理项key
    private List<String> faultFixTypeGuids;
    // 拍摄图片的路径
    private String photoPath;
    // 获取维护录入所需参数
    private MaintainRecordJumpParcel jumpParcel;
    // 维护状态
    private int maintainStatus;
    // 当前定位
    private double latitude;
    private double longitude;
    // 逆地理编码得到的地址
    private String address;
    /**
     * Null until a judgment-status submission; buildJudgmentFault then creates it once and
     * rebuilds its lists on every later call, and it is passed to the add command as it stands.
     */
    private JudgmentFaultProcessFault judgmentFault;
    /**
     * Cache of the user faults from the last onBikeFaultsLoaded; updateFaultItem patches entries
     * in it by fault type and hands the whole list back to the view.
     */
    private List<MaintainChildFaultItem> faultItems = new ArrayList<>();
    /**
     * Set by selectTab just before the mark map opens; the mark-site success event shows the
     * judgment-finished alert only while this is true, then clears it.
     */
    private boolean awaitingMarkJudgment = false;// 是否等待打点
    /**
     * Copied from the fromAdd argument on each submit; navigateAfterSubmit posts
     * OnMaintainAddSuccessEvent only when it is true.
     */
    private boolean notifyAddSuccess = false;
    private boolean markSiteDone = false;
    /**
     * Stored by setSubmitEnabled; in navigateAfterSubmit it lets entryType 2 go straight to the
     * history screen instead of the mark prompt.
     */
    private boolean allowMark = false;

    /**
     * The branch on maintainStatus decides which fault section is shown. In judgment status only
     * the judgement items appear and the fix-type catalogue is not requested. Any other status
     * shows the maintain-fault section and loads the catalogue. With a null parcel both sections
     * are hidden, and reset() returns without a request.
     */
    public MaintainAddDetailPresenter(Context context, MaintainFaultPresenter.MaintainFaultView view, MaintainRecordJumpParcel parcel,
                                   int maintainStatus, int entryType) {
        super(context, view);
        this.view = view;
        this.jumpParcel = parcel;
        this.maintainStatus = maintainStatus;
        this.entryType = entryType;

        // Registration happens before reset() so that no mark-site event is missed; it is undone
        // only in onDestroy, and until then the bus keeps a reference to this presenter.
        EventBus.getDefault().register(this);

        reset();

        if (parcel != null) {
            // 是否是判定故障处理
            boolean isJudge = maintainStatus == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status;
            if (isJudge) {
                view.showJudgementFaultItems(true);
                view.showMaintainFaultItems(false);
            } else {
                view.showMaintainFaultItems(true);
                view.showJudgementFaultItems(false);
                // loadJudgementItems fetches the fault fix-type catalogue that fills the
                // maintain-fault section, so it is needed only outside judgment status.
                loadJudgementItems();
            }
        } else {
            view.showMaintainFaultItems(false);
            view.showJudgementFaultItems(false);
        }
        // For entryType 2 the next button starts out as a finish button; updateFaultItem later
        // switches it to next-step.
        if (entryType == 2) {
            view.notifyNextButtonToFinish();
        }
    }
    /**
     * 维护故障处理项, 回调
     */
    private GetMaintainFaultFixTypesCommand.Callback faultFixTypesCallback = new GetMaintainFaultFixTypesCommand.Callback() {
        @Override
        public void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> maintainFaultFixTypes) {
            // The flat list from the server is regrouped by assemblyTagDataByData before the view
            // receives it.
            view.hideLoading();
            view.onLoadMaintainFaultFixTypesSuccess(
                    MaintainFaultFixTypeItem.assemblyTagDataByData(maintainFaultFixTypes));
        }

        @Override
        public void onFailed(int code, String errorMsg) {
            // Failure handling is left to the base presenter's onFailed.
            MaintainAddDetailPresenter.super.onFailed(code, errorMsg);
        }

        @Override
        public void onCanceled() {
            view.hideLoading();
            MaintainAddDetailPresenter.super.onCanceled();
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            view.hideLoading();
            MaintainAddDetailPresenter.super.notLoginOrTokenInvalidError();
        }

    };

    /**
     * 提交维护信息
     *
     * @param photoUrls   上报的照片
     * @param description 补充描述
     * @param types       故障类型
     */
    @Override
    public void submitMaintainRecord(final List<String> photoUrls, final String description, final List<MaintainFaultFixTypeItem> types,
                       final List<MaintainChildFaultItem> childs, boolean fromAdd) {
        // Stored before any check, so the flag reflects the latest call even when that submission
        // stops early.
        this.notifyAddSuccess = fromAdd;
        if (jumpParcel == null) {
            return;
        }

        // Photos are required only for entryType 2 with a bike form other than 1. For example,
        // entryType 2, form 0 and an empty photo list show the tip and submit nothing.
        boolean judgeResult = entryType == 2
                && jumpParcel.getBikeForm() != 1 && CollectionUtils.isEmpty(photoUrls);
        if (judgeResult) {// 必须上传照片
            view.showMessage(ResourceUtils.getString(R.string.moped_need_judgement_pic_tips));
            return;
        }

        // 处理故障
        boolean handleFaultCondition = !CollectionUtils.isEmpty(types);

        // In judgment status every child fault needs at least one positive count among confirm,
        // error and confirm-with-wrong-position. One untouched item stops the submission with
        // fault_has_not_deal, and an empty list stops it with fault_empty. Passing both checks
        // forces handleFaultCondition to true even when no fix types were chosen, and it fills
        // judgmentFault.
        if (maintainStatus == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status) { // 进入判定流程
            // 判定故障
            if (!CollectionUtils.isEmpty(childs)) {
                boolean allProcess = true;
                for (MaintainChildFaultItem item : childs) {
                    if (item.getConfirmCount() > 0 || item.getErrorCount() > 0 || item.getConfirmWithWrongPositionCount() > 0) {
                        continue;
                    }
                    allProcess = false;
                    break;
                }
                if (!allProcess) {
                    view.showMessage(getString(R.string.fault_has_not_deal));
                    return;
                }
            } else {
                view.showMessage(getString(R.string.fault_empty));
                return;
            }
            handleFaultCondition = true;
            buildJudgmentFault(childs);
        }

        // Outside judgment status only the non-emptiness of types is checked here, not whether any
        // sub-type is selected, so faultFixTypeGuids can still come out empty.
        if (!handleFaultCondition) {
            view.showMessage(getString(R.string.msg_maintain_item_select_not_empty));
            return;
        }

        this.faultFixTypeGuids = getSelectedSubTypeGuids(types);
        this.remark = description;

        // With photos, the upload runs first and onImagesLoaded continues with submitMaintainInfo.
        // Without photos the record is submitted at once with an empty image list.
        if (!CollectionUtils.isEmpty(photoUrls)) {
            uploadImages(ImageUrlUtil.toUploadPaths(photoUrls, true));
        } else {
            submitMaintainInfo(new ArrayList<ImageItem>());
        }
    }

    private void uploadImages(List<String> photoUrls) {
        // The loading indicator stays up across the upload and the add request; onSubmitSuccess
        // and navigateAfterSubmit hide it.
        view.showLoading(false, false);
        new ImageBatchUploadCommand(this.context, photoUrls, 9, this).execute();
    }

    /**
     * 赋位置信息
     */
    private void updateLocation() {
        // A zero latitude or longitude is treated as having no fix, and the previously cached
        // coordinates and address are kept.
        LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Reverse geocoding runs asynchronously. The address field changes only when the callback
        // delivers a non-empty formatted address, so a failed lookup keeps the old value.
        LocationManagerImpl.getInstance().regeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    return;
                }
                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }
        });
    }

    /**
     * 上传车辆信息
     */
    private void submitMaintainInfo(List<ImageItem> photoUrls) {
        // With no parcel there is no bike id to submit, so only the loading state is cleared.
        if (jumpParcel == null) {
            view.hideLoading();
        } else {
            // The city guid is read from the maintain preferences under last_city_guid and
            // defaults to an empty string when absent.
            String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            // When skipping the mark step is enabled, the mark step counts as done.
            if (MopedRouteRegistry.isSkipMarkEnabled()) {
                markSiteDone = true;
            }
            view.showLoading(false, false);
            // The location is refreshed when the address is empty or either coordinate is zero.
            // updateLocation sets the coordinates synchronously, so the command built below sees
            // them. The address arrives later from geocoding and reaches only later submissions.
            if (TextUtils.isEmpty(address) || (latitude == 0 || longitude == 0)) {
                updateLocation();
            }
            // 新增维护记录
            new AddMaintainInfoCommandImpl(this.context, this, address,
                    jumpParcel.getBikeId(), this.remark, photoUrls,
                    latitude, longitude, this.faultFixTypeGuids, maintainStatus, cityGuid,
                    "", jumpParcel.getMaintainEntryType(), judgmentFault,
                    jumpParcel.getBikeForm(), false).execute();
        }
    }

    /**
     * 故障处理成功
     */
    private void handleSubmitSuccess(String bikeNo, String msg) {
        // A message returned by the server takes priority, with msg_submit_qualified_success as
        // the fallback.
        if (!TextUtils.isEmpty(msg)) {
            view.showMessage(msg);
        } else {
            view.showMessage(getString(R.string.msg_submit_qualified_success));
        }
        navigateAfterSubmit(bikeNo);
    }

    private void navigateAfterSubmit(final String bikeNo) {
        // The event carries the bike id so that other screens can react to the new record.
        if (notifyAddSuccess) {
            MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
            EventBus.getDefault().post(event);
        }
        view.hideLoading();

        // With skip-mark enabled, every entry type goes to the maintenance history and closes this
        // screen.
        if (MopedRouteRegistry.isSkipMarkEnabled()) {
            MaintainHistoryActivity.openActivity(this.context, jumpParcel);
            view.finish();
            return;
        }
        // Example routes: entryType 1 goes to history; entryType 2 goes to history only if
        // allowMark is true; entryType 3 always falls through to the mark prompt, whatever
        // allowMark is.
        if (entryType != 2 || allowMark) {
            if (entryType != 3) {
                MaintainHistoryActivity.openActivity(this.context, jumpParcel);
                view.finish();
                return;
            }
        }

        // Only users holding the electric-bike mark role get the go-to-mark dialog, and its text
        // differs for entryType 2. Users without the role see the no-permission message, and the
        // screen closes.
        if (UserRoleChecker.hasRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                ElectricBikeAuth.MaintUserRoleElectricBikeMark.code)) {
            String msg = entryType == 2 ? getString(R.string.ebike_user_fault_dealt)
                    : getString(R.string.ebike_fault_bike_dealt);
            view.showAlert("", "", msg, getString(R.string.go_to_mark),
                    getString(R.string.business_moped_cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The cast requires the presenter to be constructed with an Activity
                            // context.
                            SelectItemActivity.start((Activity) MaintainAddDetailPresenter.this.context,
                                    getString(R.string.select_mark_type), "", "", -1, 6);
                            view.finish();
                        }
                    }, new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            view.showMessage(getString(R.string.electric_bike_store_fault_success));
                            view.finish();
                        }
                    });
        } else {
            view.showMessage(getString(R.string.business_moped_mark_auth_no));
            view.finish();
        }
    }

    /**
     * 获取判定处理项
     *
     * @param children 故障处理项
     * @return 判定处理结果
     */
    public JudgmentFaultProcessFault buildJudgmentFault(List<MaintainChildFaultItem> children) {
        // Missing lists are created and then all five are cleared, so each call rebuilds the
        // result from the current children instead of appending to an earlier submission's data.
        if (judgmentFault == null) {
            judgmentFault = new JudgmentFaultProcessFault();
        }

        if (judgmentFault.getConfirmGuid() == null) {
            judgmentFault.setConfirmGuid(new ArrayList<String>());
        }

        if (judgmentFault.getErrorGuid() == null) {
            judgmentFault.setErrorGuid(new ArrayList<String>());
        }

        if (judgmentFault.getErrorFault() == null) {
            judgmentFault.setErrorFault(new ArrayList<>());
        }

        if (judgmentFault.getConfirmFault() == null) {
            judgmentFault.setConfirmFault(new ArrayList<>());
        }

        if (judgmentFault.getConfirmOtherFault() == null) {
            judgmentFault.setConfirmOtherFault(new ArrayList<>());
        }

        judgmentFault.getConfirmGuid().clear();
        judgmentFault.getErrorGuid().clear();
        judgmentFault.getConfirmFault().clear();
        judgmentFault.getConfirmOtherFault().clear();
        judgmentFault.getErrorFault().clear();

        for (MaintainChildFaultItem item : children) {
            // Type-5 items also contribute their individual confirm and error guid lists, besides
            // being placed in the count buckets below.
            if (item.getType() == 5) {
                if (!CollectionUtils.isEmpty(item.getConfirmGuidList())) {
                    judgmentFault.getConfirmGuid().addAll(item.getConfirmGuidList());
                }

                if (!CollectionUtils.isEmpty(item.getErrorGuidList())) {
                    judgmentFault.getErrorGuid().addAll(item.getErrorGuidList());
                }
            }

            // The buckets are filled independently, so an item with several positive counts lands
            // in each matching bucket.
            if (item.getConfirmCount() > 0) {
                judgmentFault.getConfirmFault().add(item);
            }

            if (item.getErrorCount() > 0) {
                judgmentFault.getErrorFault().add(item);
            }

            if (item.getConfirmWithWrongPositionCount() > 0) {
                judgmentFault.getConfirmOtherFault().add(item);
            }
        }

        return judgmentFault;
    }

    @Override
    public void selectChildFault(MaintainChildFaultItem item) {
        if (jumpParcel == null) {
            return;
        }
        // Request code 2002 routes the result of the fault screen to the matching branch of
        // onActivityResult.
        DealFaultActivity.launch((Activity) context, jumpParcel.getBikeId(), item, jumpParcel.getBikeForm(), 2002);
    }

    @Override
    public void selectChildFaultAt(MaintainChildFaultItem fault, int fixResult) {
        if (fault.getType() == 5) {
            if (fixResult == 0) {
                fault.getConfirmGuidList().clear();
                fault.setConfirmCount(fault.getConfirmCount() > 0 ? 0 : 1);
                if (fault.getConfirmCount() > 0) {
                    fault.getErrorGuidList().clear();
                    fault.setErrorCount(0);
                    fault.setConfirmWithWrongPositionCount(0);
                }
            } else if (fixResult == 1) {
                fault.getErrorGuidList().clear();
                fault.setErrorCount(fault.getErrorCount() > 0 ? 0 : 1);
                if (fault.getErrorCount() > 0) {
                    fault.getConfirmGuidList().clear();
                    fault.setConfirmCount(0);
                    fault.setConfirmWithWrongPositionCount(0);
                }
            } else if (fixResult == 2) {
                fault.getConfirmGuidList().clear();
                fault.setConfirmWithWrongPositionCount(1);
                if (fault.getConfirmWithWrongPositionCount() > 0) {
                    fault.getErrorGuidList().clear();
                    fault.setErrorCount(0);
                    fault.setConfirmCount(0);
                }
            }
        } else {
            if (fixResult == 0) {
                fault.setConfirmCount(fault.getConfirmCount() > 0 ? 0 : 1);
                if (fault.getConfirmCount() > 0) {
                    fault.setErrorCount(0);
                    fault.setConfirmWithWrongPositionCount(0);
                }
            } else if (fixResult == 1) {
                fault.setErrorCount(fault.getErrorCount() > 0 ? 0 : 1);

                if (fault.getErrorCount() > 0) {
                    fault.setConfirmCount(0);
                    fault.setConfirmWithWrongPositionCount(0);
                }
            } else if (fixResult == 2) {
                fault.setConfirmWithWrongPositionCount(fault.getConfirmWithWrongPositionCount() > 0 ? 0 : 1);

                if (fault.getConfirmWithWrongPositionCount() > 0) {
                    fault.setConfirmCount(0);
                    fault.setErrorCount(0);
                }
            }
        }

        updateFaultItem(fault);
    }

    /**
     * Only the first cached item with the same fault type is updated. The next-step button is
     * switched even when nothing matched.
     */
    private void updateFaultItem(MaintainChildFaultItem fault) {
        for (MaintainChildFaultItem item : faultItems) {
            if (item == null || fault.getType() != item.getType()) {
                continue;
            }
            item.setErrorCount(fault.getErrorCount());
            item.setConfirmCount(fault.getConfirmCount());
            item.setConfirmWithWrongPositionCount(fault.getConfirmWithWrongPositionCount());
            item.setConfirmGuidList(fault.getConfirmGuidList());
            item.setErrorGuidList(fault.getErrorGuidList());
            // The view gets the full cached list back, so the adapter shows the merged state
            // rather than just the edited item.
            view.refreshFaultListAdapter(faultItems);
            break;
        }
        view.notifyNextButtonToNextStep();
    }

    // MARK: ----------------------------- Miscellaneous functions
    // ------------------------------------------------------------------

    /**
     * 通过故障大项获取故障小项
     */
    public List<String> getSelectedSubTypeGuids(List<MaintainFaultFixTypeItem> maintainFaultFixTypeItems) {
        // Flattens the guids of selected sub-types in list order; null or empty input, or types
        // with no sub-types, give an empty list, never null.
        List<String> typeGuids = new ArrayList<>();
        if (CollectionUtils.isEmpty(maintainFaultFixTypeItems)) {
            return typeGuids;
        }

        for (MaintainFaultFixTypeItem typeItem : maintainFaultFixTypeItems) {
            if (CollectionUtils.isEmpty(typeItem.getSubTypes())) {
                continue;
            }
            for (MaintainFaultFixSubTypeItem fixSubTypeItem : typeItem.getSubTypes()) {
                if (fixSubTypeItem.isSelected()) {
                    typeGuids.add(fixSubTypeItem.getGuid());
                }
            }
        }
        return typeGuids;
    }

    @Override
    public void loadJudgementItems() {
        if (jumpParcel == null) {
            return;
        }
        view.showLoading();
        // The request is made for the bike's form, and the result arrives in
        // faultFixTypesCallback.
        new GetMaintainFaultFixTypesCommandImpl(context, faultFixTypesCallback, jumpParcel.getBikeForm()).execute();
    }

    @Override
    public void reset() {
        if (jumpParcel == null) {
            return;
        }
        view.showLoading();
        // The result arrives in onBikeFaultsLoaded, which replaces the cached fault list.
        new GetBikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
    }

    // MARK: ----------------------------- Activity callback
    // ------------------------------------------------------------------

    @Override
    public void onActivityResult(Intent data, int requestCode,
                                 int resultCode) {
        // Request 2001 comes from startRepairWithType; a null selection is ignored.
        if (requestCode == 2001) { // 完成选择
            if (MaintenanceSelectActivity.isSelectOk(resultCode)) {
                MaintainFaultFixTypeItem selectedMCFaultItem = MaintenanceSelectActivity.getSelectResult(data,
                        resultCode);
                if (selectedMCFaultItem == null) {
                    return;
                }
                view.selectedMaintainFaultItem(selectedMCFaultItem);
            }
        } else if (requestCode == 100) {
            // Request 100 comes from startRepairFlow, which stored photoPath before the camera
            // opened.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
                view.addImageShowUrl(photoPath);
            }
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) { // 故障处理
            MaintainChildFaultItem selectedMCFaultItem = DealFaultActivity.resolveFaultItemExtra(data);
            if (selectedMCFaultItem == null)
                return;
            // For type 5 the counts come from the returned guid lists; for example, three confirm
            // guids set confirmCount to 3. An empty list clears that list but leaves its count
            // unchanged.
            if (selectedMCFaultItem.getType() == 5) {
                List<String> confirmGuids = DealFaultActivity.resolveConfirmGuidListExtra(data);
                selectedMCFaultItem.getConfirmGuidList().clear();
                if (!CollectionUtils.isEmpty(confirmGuids)) {
                    selectedMCFaultItem.getConfirmGuidList().addAll(confirmGuids);
                    selectedMCFaultItem.setConfirmCount(confirmGuids.size());
                }

                List<String> errorGuids = DealFaultActivity.resolveErrorGuidListExtra(data);
                selectedMCFaultItem.getErrorGuidList().clear();
                if (!CollectionUtils.isEmpty(errorGuids)) {
                    selectedMCFaultItem.getErrorGuidList().addAll(errorGuids);
                    selectedMCFaultItem.setErrorCount(errorGuids.size());
                }

            } else {
                // Other types take a single outcome: the chosen count becomes 1 and the other two
                // become 0. A null result leaves the counts as they were.
                Integer selectedFixResult = DealFaultActivity.resolveDealFixResultExtra(data);
                if (selectedFixResult != null) {
                    if (selectedFixResult.equals(0)) {
                        selectedMCFaultItem.setConfirmCount(1);
                        selectedMCFaultItem.setErrorCount(0);
                        selectedMCFaultItem.setConfirmWithWrongPositionCount(0);
                    } else if (selectedFixResult.equals(1)) {
                        selectedMCFaultItem.setErrorCount(1);
                        selectedMCFaultItem.setConfirmCount(0);
                        selectedMCFaultItem.setConfirmWithWrongPositionCount(0);
                    } else if (selectedFixResult.equals(2)) {
                        selectedMCFaultItem.setConfirmWithWrongPositionCount(1);
                        selectedMCFaultItem.setConfirmCount(0);
                        selectedMCFaultItem.setErrorCount(0);
                    }
                }
            }
            // The result is merged into the cached list in the same way as a direct tap in
            // selectChildFaultAt.
            updateFaultItem(selectedMCFaultItem);
        }
    }

    @Override
    public void setSubmitEnabled(boolean allowMark) {
        // Only stored here; navigateAfterSubmit reads it after a successful submission.
        this.allowMark = allowMark;
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult getBikeFaultsResult) {
        // The cache is always replaced. The judgement list reaches the view only in judgment
        // status, while the alert tags are refreshed for every status.
        view.hideLoading();
        faultItems.clear();
        faultItems.addAll(getBikeFaultsResult.getUserFault());
        // 是否是判定故障处理
        boolean isJudge = maintainStatus == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status;

        if (isJudge) {
            view.onLoadJudgementFaultItemSuccess(getBikeFaultsResult.getUserFault());
        }
        view.refreshBikeTagList(getBikeFaultsResult.getAlertTypes());
    }

    /**
     * Delivered on the main thread, so the view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
        markSiteDone = true;
        // 已经打完点了
        if (awaitingMarkJudgment) {
            awaitingMarkJudgment = false;
            view.showAlert("", "", getString(R.string.judgment_finish),
                    getString(R.string.business_moped_know), "", new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Closing the alert triggers the view's commit with true, continuing
                            // the flow after marking.
                            view.commit(true);
                        }
                    }, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location is refreshed on every resume, so coordinates, and usually the address, are
        // cached before the user submits.
        updateLocation();
    }

    @Override
    public void bindDialogCallbacks(final AlertView.ConfirmListener confirmListener, final AlertView.CancelListener cancelListener) {
        LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid",
                "");
        new JudgeDistanceRequest(jumpParcel.getBikeId(), latLng.latitude, latLng.longitude, cityGuid)
                .buildCmd(context, new PresenterCommandCallback<JudgeDistanceResponse>(this) {
                    @Override
                    public void onApiSuccess(JudgeDistanceResponse response) {
                        if (!response.data) {
                            view.showAlert("", "",
                                    getString(R.string.business_moped_judge_distance_tips),
                                    getString(R.string.confirm),
                                    getString(R.string.cancel),
                                    confirmListener, cancelListener);
                        } else {
                            confirmListener.onConfirm();
                        }
                    }
                }).execute();
    }

    @Override
    public void setRemark(String bikeNo) {
        // Any loading indicator already showing is hidden before a new one is shown for this
        // request.
        if (view.isLoading()) {
            view.hideLoading();
        }
        view.showLoading();

        // Checks with the server whether the given bike number may be maintained here, and on
        // success opens the repair page. Coordinates are added only when a current location is
        // available.
        MainTainBikeLegalRequest mainTainBikeLegalRequest = new MainTainBikeLegalRequest();
        mainTainBikeLegalRequest.setBikeNo(bikeNo);
        LatLng latLng = LocationManagerImpl.getInstance().getCurrentLatLng();
        if (latLng != null) {
            mainTainBikeLegalRequest.setLat(latLng.latitude);
            mainTainBikeLegalRequest.setLng(latLng.longitude);
        }
        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        mainTainBikeLegalRequest.setCityGuid(cityGuid);

        mainTainBikeLegalRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                view.hideLoading();
                view.startRepairPage();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // The base callback handles the error first; loading is then hidden so the screen
                // does not stay blocked.
                super.onFailed(errCode, errMsg);
                view.hideLoading();
            }

            @Override
            public void onCanceled() {
                super.onCanceled();
                view.hideLoading();
            }
        }).execute();
    }

    @Override
    public void selectTab(int action) {
        // The flag must be set before the map opens, so that the mark-site success event, arriving
        // while it is set, shows the judgment-finished alert.
        awaitingMarkJudgment = true;
        ElectricBikeMarkMapActivity.startWithJumpParcel(context, 1, action, 1, jumpParcel, true);
    }

    @Override
    public void loadFaultTypes() {
        // This local variable shadows the field, so opening the repaired screen leaves this
        // presenter's maintainStatus unchanged.
        int maintainStatus = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.status;
        String maintainStatusText = ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.text;
        MaintainBikeRepairedActivity.launch(context, jumpParcel, maintainStatusText, maintainStatus);
    }

    @Override
    public boolean isFixTypeSelected(MaintainFaultFixTypeItem item) {
        // True only when the item has more than one sub-type; for example, an item with exactly
        // one sub-type gives false.
        return !CollectionUtils.isEmpty(item.getSubTypes())
                && item.getSubTypes().size() > 1;
    }

    @Override
    public void startRepairFlow(Activity activity) {
        // The returned path is kept so the request-100 result can add the captured photo to the
        // view.
        photoPath = PictureUtils.takePhoto(activity, 100, 1);
    }

    @Override
    public void startRepairWithType(Activity activity, MaintainFaultFixTypeItem item) {
        // Request code 2001 returns the selection to onActivityResult.
        MaintenanceSelectActivity.launch(activity, item,
                2001);
    }

    @Override
    public void onImagesLoaded(List<ImageItem> imageItems, int i) {
        // Second step after the upload: the uploaded image items are sent with the record, and the
        // integer argument is not used.
        submitMaintainInfo(imageItems);
    }

    @Override
    public void onSubmitSuccess(String bikeNo, String msg) {
        // Loading is hidden here and again inside navigateAfterSubmit.
        view.hideLoading();
        handleSubmitSuccess(bikeNo, msg);
    }
}
