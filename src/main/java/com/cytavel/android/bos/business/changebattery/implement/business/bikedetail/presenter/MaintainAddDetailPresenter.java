/*
 * Presenter for a bike's maintenance-record screen: it loads the bike's reported faults and the
 * available fix types, records how the user handled each fault, and submits one maintenance
 * record. The constructor starts the fault fetch (answered in onFaults) and, outside judgment
 * mode, the fix-type fetch (answered in loadCallback). Fault decisions arrive through
 * selectChildFault or from the DealFaultActivity result and are merged into the shared childFaults
 * list. On submit the flow is submitFaults, then uploadPhotos and onBatchUploaded when there are
 * images, then submitRecord, onMaintainInfoResult, showSubmitResult and finishPage. The request
 * codes 2001, 2002 and 100 tie each screen it launches to a branch of onActivityResult, and the
 * EventBus registration made in the constructor is released in onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultsCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainFaultTypeCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainFaultView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetBikeFaultsResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.MaintainEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.DealFaultActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainBikeRepairedActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintenanceSelectActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkMapActivity;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.AddMaintainInfoPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.AddMaintainInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One object fills four roles: it receives fault results as FaultsCommand.Callback, handles screen
 * actions as MaintainFaultView, receives image uploads as BatchUploadListener, and receives the
 * submit answer as AddMaintainInfoView. Every command it starts reports back to this same
 * instance.
 */
public class MaintainAddDetailPresenter extends LoginAwarePresenter implements FaultsCommand.Callback, MaintainFaultView, BatchUploadContract.BatchUploadListener, AddMaintainInfoPresenter.AddMaintainInfoView {
    private MaintainFaultView.MaintainFaultListView view;
    /**
     * Identifies the bike being maintained. When it is null, nothing is fetched and submitFaults,
     * submitRecord, showChildFaults and the single-argument selectChildFault all return early.
     */
    private MaintainRecordJumpParcel jumpParcel;
    /**
     * Compared with JUDGMENT_COVERAGE to choose judgment mode (per-fault decisions) or fix-type
     * mode (selected repair subtypes). It is set once and never changes.
     */
    private int status;
    /**
     * Set by openActivity and shown by onActivityResult when request 100 returns RESULT_OK.
     */
    private String photoPath;
    /**
     * A value of 0 in either coordinate counts as no position. locateAddress sets both fields at
     * once.
     */
    private double latitude;
    private double longitude;
    /**
     * Written only inside the reverse-geocode callback, so it may still be null when a submit goes
     * out.
     */
    private String address;
    private String remark;
    /**
     * Subtype guids collected in submitFaults and sent with the record.
     */
    private List<String> faultGuids;
    /**
     * This presenter's own copy of the bike's reported faults. onFaults replaces its contents and
     * updateFaultItem changes its entries in place. It is created in its declaration, so it is
     * never null.
     */
    private List<MaintainChildFaultItem> childFaults = new ArrayList();
    /**
     * Set by reset so that only the first mark-site success event after that launch opens the
     * finish dialog.
     */
    private boolean markPending = false;
    /**
     * Built only in judgment mode. Because status never changes, it stays null in fix-type mode
     * and is sent as null there.
     */
    private JudgmentFaultProcessFault faultProcess;
    /**
     * Copied from the last submitFaults call and read by finishPage to decide whether to post the
     * add-success event.
     */
    private boolean needsAddEvent = false;
    /**
     * Only the value 3, together with the next operation "jumpToMarkPage", makes finishPage open
     * the mark map.
     */
    private int entryType;

    public MaintainAddDetailPresenter(Context context, MaintainFaultView.MaintainFaultListView view, MaintainRecordJumpParcel jumpParcel, int status, int entryType) {
        super(context, view);
        // Every method pairs AppMethodBeat.i with AppMethodBeat.o using the same number before
        // each return, for Matrix method tracing. Keep these pairs matched when adding early
        // returns.
        AppMethodBeat.i(104977);
        this.view = view;
        this.jumpParcel = jumpParcel;
        this.status = status;
        this.entryType = entryType;

        // Registration is needed for onAddBikesOnMarkSiteSuccess. It must stay paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Starts the fault fetch at once; the result comes back in onFaults. It does nothing when
        // jumpParcel is null.
        clearChildSelection();

        if (jumpParcel != null) {
            // Judgment mode only shows per-fault decisions. The fix-type tags are fetched only in
            // the other branch.
            boolean isJudgment = status == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status;
            if (isJudgment) {
                view.setLoading(true);
                view.setRefreshing(false);
            } else {
                view.setRefreshing(true);
                view.setLoading(false);

                // loadCallback is a field initializer, so it is already set when the constructor
                // body gets here.
                showChildFaults();
            }
        } else {
            view.setRefreshing(false);
            view.setLoading(false);
        }
        AppMethodBeat.o(104977);
    }

    @Override
    public void submitFaults(List<String> imgList, String remark, List<MaintainFaultFixTypeItem> fixTypes, List<MaintainChildFaultItem> faultItems, boolean doNeedsAddEvent) {
        AppMethodBeat.i(104979);
        // Stored before any check, so it is updated even when validation stops the submit.
        needsAddEvent = doNeedsAddEvent;

        if (jumpParcel == null) {
            AppMethodBeat.o(104979);
            return;
        }
        // In fix-type mode at least one fix type must be present. In judgment mode this check is
        // skipped and fixTypes may be empty.
        if (status != ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status && CollectionUtils.isEmpty(fixTypes)) {
            view.showMessage(getString(R.string.change_battery_msg_maintain_item_select_not_empty));
            AppMethodBeat.o(104979);
            return;
        }
        if (status == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status) {
            if (CollectionUtils.isEmpty(faultItems)) {
                view.showMessage(getString(R.string.change_battery_fault_empty));
                AppMethodBeat.o(104979);
                return;
            }
            // every reported fault has to be handled before submitting
            for (MaintainChildFaultItem item : faultItems) {
                // An item counts as handled when any one of its three counts is positive. For
                // example, confirm 0, error 0 and wrong position 0 blocks the submit.
                if (!(item.getConfirmCount() > 0 || item.getErrorCount() > 0 || item.getConfirmWithWrongPositionCount() > 0)) {
                    view.showMessage(getString(R.string.change_battery_fault_has_not_deal));
                    AppMethodBeat.o(104979);
                    return;
                }
            }

            // The getters used below must return lists, not null, before clear and addAll are
            // called.
            ensureFaultProcess();

            // The lists are emptied first so that a repeated submit, such as a retry after a
            // failure, does not add the same items twice.
            faultProcess.getConfirmGuid().clear();
            faultProcess.getErrorGuid().clear();
            faultProcess.getConfirmFault().clear();
            faultProcess.getConfirmOtherFault().clear();
            faultProcess.getErrorFault().clear();

            for (MaintainChildFaultItem item : faultItems) {
                // Only type 5 items carry guid lists. Other types send only their counts through
                // the fault lists below.
                if (item.getType() == 5) {
                    if (!CollectionUtils.isEmpty(item.getConfirmGuidList())) {
                        faultProcess.getConfirmGuid().addAll(item.getConfirmGuidList());
                    }
                    if (!CollectionUtils.isEmpty(item.getErrorGuidList())) {
                        faultProcess.getErrorGuid().addAll(item.getErrorGuidList());
                    }
                }

                // An item goes into every list whose count is positive. A type 5 result from
                // onActivityResult can have both its confirm and error counts set, so such an item
                // can land in both lists.
                if (item.getConfirmCount() > 0) {
                    faultProcess.getConfirmFault().add(item);
                }
                if (item.getErrorCount() > 0) {
                    faultProcess.getErrorFault().add(item);
                }
                if (item.getConfirmWithWrongPositionCount() > 0) {
                    faultProcess.getConfirmOtherFault().add(item);
                }
            }
        }

        // The result is never null. In judgment mode with no fix types it is an empty list.
        this.faultGuids = collectSelectedGuids(fixTypes);
        this.remark = remark;

        // When there are images, submitRecord runs later from onBatchUploaded with the upload
        // results. With no images it runs now with an empty list.
        if (!CollectionUtils.isEmpty(imgList)) {
            uploadPhotos(UrlUtils.filterUrls(imgList, true));
        } else {
            submitRecord(new ArrayList<>());
        }
        AppMethodBeat.o(104979);
    }

    /**
     * Flattens the selected subtypes of all fix types into guids, in order. For example, subtypes
     * A (selected), B and C (selected) give [A, C]. Null or empty input gives an empty list.
     */
    private static List<String> collectSelectedGuids(List<MaintainFaultFixTypeItem> fixTypes) {
        AppMethodBeat.i(105001);
        List<String> faultGuids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fixTypes)) {
            for (MaintainFaultFixTypeItem item : fixTypes) {
                if (!CollectionUtils.isEmpty(item.getSubTypes())) {
                    for (MaintainFaultFixSubTypeItem subItem : item.getSubTypes()) {
                        if (subItem.getSelected()) {
                            faultGuids.add(subItem.getGuid());
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(105001);
        return faultGuids;
    }

    /**
     * Creates faultProcess when needed and fills in any of its five lists that are null. An
     * existing list and its contents are kept.
     */
    private void ensureFaultProcess() {
        AppMethodBeat.i(104978);
        if (faultProcess == null) {
            faultProcess = new JudgmentFaultProcessFault();
        }
        if (faultProcess.getConfirmGuid() == null) {
            faultProcess.setConfirmGuid(new ArrayList<>());
        }
        if (faultProcess.getErrorGuid() == null) {
            faultProcess.setErrorGuid(new ArrayList<>());
        }
        if (faultProcess.getErrorFault() == null) {
            faultProcess.setErrorFault(new ArrayList<>());
        }
        if (faultProcess.getConfirmFault() == null) {
            faultProcess.setConfirmFault(new ArrayList<>());
        }
        if (faultProcess.getConfirmOtherFault() == null) {
            faultProcess.setConfirmOtherFault(new ArrayList<>());
        }
        AppMethodBeat.o(104978);
    }

    private void uploadPhotos(List<String> imgList) {
        AppMethodBeat.i(104980);
        // Shows the loading state for the whole upload. The results arrive in onBatchUploaded.
        view.showLoading(false, false);

        new ImageUploadCommand(context, this, imgList, 9, this).execute();
        AppMethodBeat.o(104980);
    }

    private void locateAddress() {
        AppMethodBeat.i(104981);
        // Reads the location manager's current position rather than requesting a new fix.
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        // Either coordinate being 0 is treated as no position. The stored values and address are
        // then left untouched.
        if (location.latitude == 0 || location.longitude == 0) {
            AppMethodBeat.o(104981);
            return;
        }

        // The coordinates are updated at once, while the address only follows when the
        // asynchronous geocode answers.
        latitude = location.latitude;
        longitude = location.longitude;

        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(104975);
                // An empty or missing formatted address keeps the previous address instead of
                // overwriting it.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(104975);
            }
        });
        AppMethodBeat.o(104981);
    }

    private void submitRecord(List<ImageItem> items) {
        AppMethodBeat.i(104982);
        // uploadPhotos may already have shown loading, so it is hidden before this early return.
        if (jumpParcel == null) {
            view.hideLoading();
            AppMethodBeat.o(104982);
            return;
        }
        view.showLoading(false, false);

        // Falls back to an empty string when no city has been stored.
        String lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        String remark = this.remark;
        // the address is resolved asynchronously, so this submit may still go out without it
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
            locateAddress();
        }

        // faultProcess is null in fix-type mode. The answer arrives in onMaintainInfoResult.
        new AddMaintainInfoCommand(context, this, address, jumpParcel.getBikeId(), remark, items, latitude, longitude, faultGuids,
                status, lastCityGuid, "", jumpParcel.getMaintainEntryType(), faultProcess, jumpParcel.getBikeForm(), false).execute();
        AppMethodBeat.o(104982);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(104983);
        super.onResume();
        // Refreshes the position each time the screen resumes, so that a later submit usually has
        // coordinates and an address.
        locateAddress();
        AppMethodBeat.o(104983);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(104984);
        super.onDestroy();
        // Without this, EventBus would keep a reference to the finished presenter.
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(104984);
    }

    @Override
    public void openFixType(Activity activity, MaintainFaultFixTypeItem fixTypeItem) {
        AppMethodBeat.i(104985);
        // Request code 2001 is matched by the first branch of onActivityResult.
        MaintenanceSelectActivity.start(activity, fixTypeItem, 2001);
        AppMethodBeat.o(104985);
    }

    @Override
    public void openActivity(Activity activity) {
        AppMethodBeat.i(104986);
        // The path is kept for onActivityResult, which checks request code 100.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(104986);
    }

    @Override
    public void reset() {
        AppMethodBeat.i(104987);
        // Set before the launch so that the success event it causes is recognised in
        // onAddBikesOnMarkSiteSuccess.
        markPending = true;
        ElectricBikeMarkMapActivity.launch(context, 1, 1, 1, jumpParcel, true);
        AppMethodBeat.o(104987);
    }

    @Override
    public void showFaultTypes() {
        AppMethodBeat.i(104988);
        // Opens the repaired screen with the HAS_BEEN_REPAIRED text and status, whatever the
        // current status is.
        MaintainBikeRepairedActivity.start(context, jumpParcel, ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.text, ElectricBikeMaintainManageStatus.HAS_BEEN_REPAIRED.status);
        AppMethodBeat.o(104988);
    }

    @Override
    public boolean isFixTypeSelected(MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(104989);
        // True only when the item has more than one subtype. For example, two subtypes give true,
        // while one or none give false.
        boolean result = !CollectionUtils.isEmpty(item.getSubTypes()) && item.getSubTypes().size() > 1;
        AppMethodBeat.o(104989);
        return result;
    }

    @Override
    public void showChildFaults() {
        // Fetches the fix types for the bike's form. Results and errors go to loadCallback rather
        // than to this class's own callbacks.
        AppMethodBeat.i(104990);
        if (jumpParcel == null) {
            AppMethodBeat.o(104990);
            return;
        }
        view.showLoading();
        FaultFixTypesCommand command = new FaultFixTypesCommand(context, loadCallback, jumpParcel.getBikeForm());
        command.execute();
        AppMethodBeat.o(104990);
    }

    /**
     * Declared as a field initializer, so it exists before the constructor body calls
     * showChildFaults.
     */
    private MaintainFaultTypeCommand.Callback loadCallback = new MaintainFaultTypeCommand.Callback() {
        @Override
        public void onFaultTypes(List<MaintainFaultFixTypeItem> items) {
            AppMethodBeat.i(104971);
            view.hideLoading();
            // The raw fix types are turned into tag data before the view shows them.
            view.showTags(MaintainFaultFixTypeItem.assemblyTagDataByData(items));
            AppMethodBeat.o(104971);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(104974);
            view.hideLoading();
            // Hides loading first, then hands the login error to the base presenter.
            MaintainAddDetailPresenter.super.notLoginOrTokenInvalidError();
            AppMethodBeat.o(104974);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(104972);
            view.hideLoading();
            MaintainAddDetailPresenter.super.onCanceled();
            AppMethodBeat.o(104972);
        }

        @Override
        public void onFailed(int code, String message) {
            AppMethodBeat.i(104973);
            // Passes the failure straight to the base presenter and does not call hideLoading
            // here.
            MaintainAddDetailPresenter.super.onFailed(code, message);
            AppMethodBeat.o(104973);
        }
    };

    @Override
    public void clearChildSelection() {
        AppMethodBeat.i(104992);
        // Requests the bike's faults. The result arrives in onFaults through this class's
        // FaultsCommand.Callback.
        if (jumpParcel != null) {
            view.showLoading();
            new BikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
        }
        AppMethodBeat.o(104992);
    }

    @Override
    public void onFaults(GetBikeFaultsResult getBikeFaultsResult) {
        AppMethodBeat.i(105002);
        view.hideLoading();
        // The list is replaced rather than merged, so any earlier decisions stored in childFaults
        // are discarded.
        childFaults.clear();
        childFaults.addAll(getBikeFaultsResult.getUserFault());

        boolean isJudgment = status == ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status;
        if (isJudgment) {
            // The fault list is shown only in judgment mode. The mark types below are shown in
            // both modes.
            view.showChildFaults(getBikeFaultsResult.getUserFault());
        }
        view.showMarkTypes(getBikeFaultsResult.getAlertTypes());
        AppMethodBeat.o(105002);
    }

    @Override
    public void selectChildFault(MaintainChildFaultItem maintainChildFaultItem) {
        AppMethodBeat.i(104993);
        if (jumpParcel == null) {
            AppMethodBeat.o(104993);
            return;
        }

        // The cast requires that the presenter was built with an Activity context. Request code
        // 2002 returns in onActivityResult.
        DealFaultActivity.start((Activity) context, jumpParcel.getBikeId(), maintainChildFaultItem, jumpParcel.getBikeForm(), 2002);
        AppMethodBeat.o(104993);
    }

    @Override
    public void selectChildFault(MaintainChildFaultItem maintainChildFaultItem, int index) {
        AppMethodBeat.i(104994);
        if (maintainChildFaultItem.getType() == 5) {
            switch (index) {
                case 0: {
                    // For type 5 the confirm guids are emptied on every tap of index 0, whether
                    // confirm is being switched on or off.
                    maintainChildFaultItem.getConfirmGuidList().clear();
                    maintainChildFaultItem.setConfirmCount(maintainChildFaultItem.getConfirmCount() > 0 ? 0 : 1);
                    if (maintainChildFaultItem.getConfirmCount() > 0) {
                        maintainChildFaultItem.getErrorGuidList().clear();
                        maintainChildFaultItem.setErrorCount(0);
                        maintainChildFaultItem.setConfirmWithWrongPositionCount(0);
                    }
                    break;
                }
                case 1: {
                    maintainChildFaultItem.getErrorGuidList().clear();
                    maintainChildFaultItem.setErrorCount(maintainChildFaultItem.getErrorCount() > 0 ? 0 : 1);
                    if (maintainChildFaultItem.getErrorCount() > 0) {
                        maintainChildFaultItem.getConfirmGuidList().clear();
                        maintainChildFaultItem.setConfirmCount(0);
                        maintainChildFaultItem.setConfirmWithWrongPositionCount(0);
                    }
                    break;
                }
                case 2: {
                    maintainChildFaultItem.getConfirmGuidList().clear();
                    // For type 5, index 2 always sets 1 instead of toggling, so tapping it again
                    // does not clear it.
                    maintainChildFaultItem.setConfirmWithWrongPositionCount(1);
                    if (maintainChildFaultItem.getConfirmWithWrongPositionCount() > 0) {
                        maintainChildFaultItem.getErrorGuidList().clear();
                        maintainChildFaultItem.setErrorCount(0);
                        maintainChildFaultItem.setConfirmCount(0);
                    }
                    break;
                }
            }
        } else {
            switch (index) {
                case 0: {
                    maintainChildFaultItem.setConfirmCount(maintainChildFaultItem.getConfirmCount() > 0 ? 0 : 1);
                    if (maintainChildFaultItem.getConfirmCount() > 0) {
                        maintainChildFaultItem.setErrorCount(0);
                        maintainChildFaultItem.setConfirmWithWrongPositionCount(0);
                    }
                    break;
                }
                case 1: {
                    maintainChildFaultItem.setErrorCount(maintainChildFaultItem.getErrorCount() > 0 ? 0 : 1);
                    if (maintainChildFaultItem.getErrorCount() > 0) {
                        maintainChildFaultItem.setConfirmCount(0);
                        maintainChildFaultItem.setConfirmWithWrongPositionCount(0);
                    }
                    break;
                }
                case 2: {
                    maintainChildFaultItem.setConfirmWithWrongPositionCount(maintainChildFaultItem.getConfirmWithWrongPositionCount() > 0 ? 0 : 1);
                    if (maintainChildFaultItem.getConfirmWithWrongPositionCount() > 0) {
                        maintainChildFaultItem.setErrorCount(0);
                        maintainChildFaultItem.setConfirmCount(0);
                    }
                    break;
                }
            }
        }

        // Copies the new state into childFaults and refreshes the view.
        updateFaultItem(maintainChildFaultItem);
        AppMethodBeat.o(104994);
    }

    @Override
    public void onMaintainInfoResult(String nextOperation, String msg) {
        AppMethodBeat.i(104996);
        view.hideLoading();
        showSubmitResult(nextOperation, msg);
        AppMethodBeat.o(104996);
    }

    @Override
    public void onBatchUploaded(List<ImageItem> results, int uploadResultFlag) {
        AppMethodBeat.i(104995);
        // Continues the submit with the uploaded image items.
        submitRecord(results);
        AppMethodBeat.o(104995);
    }

    private void showSubmitResult(String operation, String msg) {
        AppMethodBeat.i(104997);
        // A message from the server takes priority over the default success text.
        if (!TextUtils.isEmpty(msg)) {
            view.showMessage(msg);
        } else {
            view.showMessage(getString(R.string.change_battery_msg_submit_qualified_success));
        }
        finishPage(operation);
        AppMethodBeat.o(104997);
    }

    private void finishPage(String nextOperation) {
        AppMethodBeat.i(104998);
        if (needsAddEvent) {
            // jumpParcel is not null here, because submitRecord only sends a request when it
            // exists.
            MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
            EventBus.getDefault().post(event);
        }
        view.hideLoading();
        // The mark map is opened before view.finish, so it appears as the screen closes.
        if (entryType == 3 && nextOperation != null && "jumpToMarkPage".equals(nextOperation)) {
            ElectricBikeMarkMapActivity.launch(context, 1, 1, 1, jumpParcel, true);
        }

        view.finish();
        AppMethodBeat.o(104998);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(104999);
        if (requestCode == 2001) {
            // Checking the result code is left to MaintenanceSelectActivity rather than comparing
            // with RESULT_OK here.
            if (MaintenanceSelectActivity.isResultOk(resultCode)) {
                MaintainFaultFixTypeItem typeItem = MaintenanceSelectActivity.parseResultItem(data, resultCode);
                if (typeItem != null) {
                    view.showFixType(typeItem);
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            view.showTip(photoPath);
        } else if (requestCode == 2002 && resultCode == Activity.RESULT_OK) {
            MaintainChildFaultItem item = DealFaultActivity.parseFaultItem(data);
            if (item != null) {
                // For type 5, each count becomes the size of its returned guid list. For example,
                // three confirm guids give a confirm count of 3. An empty returned list clears the
                // guids but leaves the previous count.
                if (item.getType() == 5) {
                    List<String> confirmGList = DealFaultActivity.getConfirmGuidList(data);
                    item.getConfirmGuidList().clear();
                    if (!CollectionUtils.isEmpty(confirmGList)) {
                        item.getConfirmGuidList().addAll(confirmGList);
                        item.setConfirmCount(confirmGList.size());
                    }
                    List<String> errorGList = DealFaultActivity.getErrorGuidList(data);
                    item.getErrorGuidList().clear();
                    if (!CollectionUtils.isEmpty(errorGList)) {
                        item.getErrorGuidList().addAll(errorGList);
                        item.setErrorCount(errorGList.size());
                    }
                } else {
                    // The value 0 means confirm, 1 means error and 2 means wrong position. A null
                    // or other value leaves the counts unchanged, but the item is still merged
                    // below.
                    Integer integer = DealFaultActivity.getDealFixResult(data);
                    if (integer != null) {
                        if (integer.equals(0)) {
                            item.setConfirmCount(1);
                            item.setErrorCount(0);
                            item.setConfirmWithWrongPositionCount(0);
                        } else if (integer.equals(1)) {
                            item.setErrorCount(1);
                            item.setConfirmCount(0);
                            item.setConfirmWithWrongPositionCount(0);
                        } else if (integer.equals(2)) {
                            item.setConfirmWithWrongPositionCount(1);
                            item.setConfirmCount(0);
                            item.setErrorCount(0);
                        }
                    }
                }
                updateFaultItem(item);
            }
        }
        AppMethodBeat.o(104999);
    }

    // copies the item's state onto the matching child fault and refreshes the view
    private void updateFaultItem(MaintainChildFaultItem item) {
        AppMethodBeat.i(105000);
        // Children are matched by type only, and only the first child with the same type is
        // updated. The view is refreshed only when a match is found.
        for (MaintainChildFaultItem child : childFaults) {
            if (child != null && item.getType() == child.getType()) {
                child.setErrorCount(item.getErrorCount());
                child.setConfirmCount(item.getConfirmCount());
                child.setConfirmWithWrongPositionCount(item.getConfirmWithWrongPositionCount());
                child.setConfirmGuidList(item.getConfirmGuidList());
                child.setErrorGuidList(item.getErrorGuidList());

                view.appendChildFaults(childFaults);
                break;
            }
        }

        // Only confirm and wrong-position counts count as a selection. Error decisions alone lead
        // to clearList.
        boolean hasSelection = false;
        for (MaintainChildFaultItem child : childFaults) {
            if (child != null && (child.getConfirmWithWrongPositionCount() > 0 || child.getConfirmCount() > 0)) {
                hasSelection = true;
                break;
            }
        }

        if (hasSelection) {
            view.finishLoading();
        } else {
            view.clearList();
        }
        AppMethodBeat.o(105000);
    }

    /**
     * The event is delivered on the main thread, so the dialog can be shown directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent onAddBikesOnMarkSiteSuccessEvent) {
        AppMethodBeat.i(104991);
        // Cleared at once, so later events of the same kind are ignored until reset is called
        // again.
        if (markPending) {
            markPending = false;
            view.showAlert("", "", getString(R.string.change_battery_judgment_finish), getString(R.string.know), "", new DialogView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(104976);
                    // Only the dialog's confirm button sets the submitting state. Passing null
                    // leaves the other button without a listener.
                    view.setSubmitting(true);
                    AppMethodBeat.o(104976);
                }
            }, null);
        }
        AppMethodBeat.o(104991);
    }
}
