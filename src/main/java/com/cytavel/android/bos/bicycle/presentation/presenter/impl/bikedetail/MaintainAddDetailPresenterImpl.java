/*
 * Presenter for the screen that adds a maintenance record to one bike, from loading its faults and
 * fix types to submitting the record. The constructor starts two loads: bike faults arrive in
 * onBikeFaultsLoaded, and fix types arrive in faultTypeCallback. On submit, the public
 * submitMaintain checks the input, builds the judgment fault lists and uploads photos; onResult
 * then calls the private submitMaintain, which hands everything to AddMaintainPresenterImpl. Its
 * onStatusChanged callback either runs a load-off command, which ends in onConfirmed, or goes
 * straight to showSubmitResult, which chooses where to navigate. Address and coordinates are
 * shared fields filled by reverseGeocode, which runs on every resume.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskMapActivity;
import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand;
import com.cytavel.android.bos.bicycle.command.maintenance.GetFaultFixTypesCommand;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.AddFaultBikeLoadOffDetailCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView;
import com.cytavel.android.bos.bicycle.command.bikefault.FixTypesView;
import com.cytavel.android.bos.bicycle.command.putin.OperationConfirmCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.JudgmentFaultProcessFault;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainFaultView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.DealFaultActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintenanceSelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MaintainAddDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ImageItemListCallback.Listener, BikeFaultsView.BikeFaultsCallback, OperationConfirmCommand.OperationConfirmCallback, AddMaintainPresenterImpl.ResultCallback, MaintainFaultView {
    /**
     * Screen callback that receives every loading, message, tag and navigation update made by this
     * presenter.
     */
    private MaintainFaultView.MaintainFaultCallback view;
    /**
     * Presenter-side copy of the bike's loaded faults, replaced in onBikeFaultsLoaded. Items are
     * matched by type when a fault's confirm or error state changes, and the whole list is passed
     * back to the view.
     */
    private List<MaintainChildFaultItem> childFaultItems = new ArrayList();
    /**
     * Bike and entry details for this screen. When it is null, the screen does no loading and
     * submitting does nothing.
     */
    private MaintainRecordJumpParcel jumpParcel;
    private final AddMaintainPresenterImpl addMaintainPresenter;
    private UserInfo userInfo;
    /**
     * Created lazily by ensureJudgmentFault and rebuilt on each judgment-mode submit.
     * shouldShowHandleWayDialog reads its confirm lists after the save.
     */
    private JudgmentFaultProcessFault judgmentFault;
    /**
     * Chooses the navigation after a save: empty finishes with a success event, "back_to_task_map"
     * opens the task map, and any other value is passed to TaskDetailActivity.
     */
    private String source;
    /**
     * Guids of the selected fix sub-types, collected at submit time and sent with the record and
     * with the load-off command.
     */
    private List<String> selectedFaultGuids;
    /**
     * Location used for the record. The coordinates are updated right away by reverseGeocode, and
     * the address when its listener returns a formatted address. A value of 0 means no fix yet.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Maintenance status chosen when the screen opened; it selects judgment mode, maintain mode or
     * unload mode in validation, in loading and in the outcome.
     */
    private int maintainStatus;
    private int entryType;
    /**
     * Holds the remark text from submit, which is passed in this position to addMaintainInfo.
     */
    private String recordGuid;
    /**
     * Path returned by the photo capture, read again when request code 100 comes back.
     */
    private String imagePath;

    public MaintainAddDetailPresenterImpl(Context context, MaintainFaultView.MaintainFaultCallback callback, MaintainRecordJumpParcel parcel, int status, int type, String source) {
        // Each method here is bracketed by AppMethodBeat.i and AppMethodBeat.o, and every early
        // return calls o first so the pairs stay balanced.
        super(context, callback);
        AppMethodBeat.i(89454);
        // view and jumpParcel must be assigned before saveMaintain and clearSelection run below,
        // because both use them. faultTypeCallback and childFaultItems are field initializers, so
        // they already exist at this point.
        this.view = callback;
        this.jumpParcel = parcel;
        this.maintainStatus = status;
        this.entryType = type;
        this.source = source;
        saveMaintain();
        if (jumpParcel != null) {
            // Judgment mode on a bike whose form is not 1 shows tags and disables the child
            // faults. Every other case with a parcel enables the child faults, hides the tags and
            // requests the fix types for the bike form.
            if (jumpParcel.getBikeForm() != 1
                    && status == BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status) {
                callback.setTagsVisible(true);
                callback.setChildEnabled(false);
            } else {
                callback.setChildEnabled(true);
                callback.setTagsVisible(false);
                clearSelection();
            }
        } else {
            callback.setChildEnabled(false);
            callback.setTagsVisible(false);
        }
        userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        // Built last, so the load requests above never touch it; it is first used on submit.
        addMaintainPresenter = new AddMaintainPresenterImpl(context, view);

        AppMethodBeat.o(89454);
    }

    /**
     * Receives the result of GetFaultFixTypesCommand started by clearSelection, turns the fix
     * types into tag data and shows them. Not-logged-in and failure cases go to the base
     * presenter's handling.
     */
    private FixTypesView.FixTypesCallback faultTypeCallback = new FixTypesView.FixTypesCallback() {
        @Override
        public void onFixTypesLoaded(List<MaintainFaultFixTypeItem> result) {
            AppMethodBeat.i(89448);
            view.hideLoading();
            view.showTags(MaintainFaultFixTypeItem.assemblyTagDataByData(result));
            AppMethodBeat.o(89448);
        }

        @Override
        public void onNotLoggedIn() {
            AppMethodBeat.i(89450);
            view.hideLoading();
            MaintainAddDetailPresenterImpl.super.onNotLoggedIn();
            AppMethodBeat.o(89450);
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            AppMethodBeat.i(89449);
            MaintainAddDetailPresenterImpl.super.onFailed(errorCode, errorMsg);
            AppMethodBeat.o(89449);
        }
    };

    /**
     * Shows the server message, or a default success text when it is empty, then picks the next
     * screen. When the handle-way dialog applies, both choices open a new screen and then close
     * this one: with a success event when source is empty, otherwise with a plain finish.
     */
    private void showSubmitResult(String resultMsg) {
        AppMethodBeat.i(89471);
        if (!TextUtils.isEmpty(resultMsg)) {
            view.showMessage(resultMsg);
        } else {
            view.showMessage(getStringById(R.string.msg_submit_qualified_success));
        }
        if (shouldShowHandleWayDialog()) {
            view.showAlert("", "", getStringById(R.string.choose_handle_way),
                    getStringById(R.string.local_repair),
                    getStringById(R.string.go_to_point_bike),
                    new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AppMethodBeat.i(89452);
                            // Local repair reopens this detail flow for the same bike in
                            // HAS_BEEN_REPAIRED status.
                            int status = BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status;
                            String statusName = BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text;
                            MaintainAddDetailActivity.openMaintainAddDetailOrRepaired(context, jumpParcel, status, statusName, source);
                            if (TextUtils.isEmpty(source)) {
                                finishWithSuccess();
                            } else {
                                view.finish();
                            }
                            AppMethodBeat.o(89452);
                        }
                    },
                    new AlertView.CancelListener() {
                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(89453);
                            // Going to a point opens the bike mark map instead.
                            BikeMarkMapActivity.start(context, true);
                            if (TextUtils.isEmpty(source)) {
                                finishWithSuccess();
                            } else {
                                view.finish();
                            }
                            AppMethodBeat.o(89453);
                        }
                    }
            );
        } else if (TextUtils.isEmpty(source)) {
            finishWithSuccess();
        } else if ("back_to_task_map".equals(source)) {
            TaskMapActivity.startWithNewTask(context, true);
        } else {
            TaskDetailActivity.Companion.startWithFlag(context, source, true);
            view.finish();
        }
        AppMethodBeat.o(89471);
    }

    /**
     * Shows a loading state without cancel options and passes this presenter as the listener, so
     * the uploaded items come back through onResult.
     */
    private void uploadImages(List<String> picUrls) {
        AppMethodBeat.i(89457);
        view.showLoading(false, false);
        new ImageUploadCommand(context, picUrls, 9, this).execute();
        AppMethodBeat.o(89457);
    }

    /**
     * Sends the record once the images are uploaded. Without a parcel it only hides the loading
     * state. The city guid is read from app prefs, and an empty string is used when it was never
     * stored.
     */
    private void submitMaintain(List<ImageItem> uploadItems) {
        AppMethodBeat.i(89459);
        if (jumpParcel == null) {
            view.hideLoading();
        } else {
            view.showLoading(false, false);
            String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
            // With no address or a zero coordinate, a new location lookup is started. The
            // coordinates may change at once, but the address is set only when the geocode
            // listener runs, so this call can still send the old or empty address.
            if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
                reverseGeocode();
            }
            // Results come back through onStatusChanged on this presenter. The judgment fault and
            // bike form are passed as they are, so in judgment mode they hold the lists built
            // during submit.
            addMaintainPresenter.addMaintainInfo(this,
                    address,
                    jumpParcel.getBikeId(),
                    recordGuid,
                    uploadItems,
                    latitude,
                    longitude,
                    selectedFaultGuids,
                    maintainStatus,
                    cityGuid,
                    "",
                    null,
                    jumpParcel.getMaintainEntryType(),
                    judgmentFault,
                    jumpParcel.getBikeForm(),
                    null);
        }
        AppMethodBeat.o(89459);
    }

    /**
     * Flattens the fix types into the guids of their selected sub-types, keeping the order. For
     * example, type X with sub-types A (selected) and B, and type Y with C (selected), gives [A,
     * C]. Null or empty input, or types with no sub-types, add nothing, so the result is never
     * null.
     */
    private static List<String> collectSelectedSubTypeGuids(List<MaintainFaultFixTypeItem> maintainFaultFixTypeItems) {
        AppMethodBeat.i(89475);
        List<String> guids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(maintainFaultFixTypeItems)) {
            for (MaintainFaultFixTypeItem maintainFaultFixTypeItem : maintainFaultFixTypeItems) {
                if (!CollectionUtils.isEmpty(maintainFaultFixTypeItem.getSubTypes())) {
                    for (MaintainFaultFixSubTypeItem maintainFaultFixSubTypeItem : maintainFaultFixTypeItem.getSubTypes()) {
                        if (maintainFaultFixSubTypeItem.isSelected()) {
                            guids.add(maintainFaultFixSubTypeItem.getGuid());
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(89475);
        return guids;
    }

    /**
     * Makes sure judgmentFault and its four lists exist, so submit can clear and fill them without
     * null checks.
     */
    private void ensureJudgmentFault() {
        AppMethodBeat.i(89455);
        if (judgmentFault == null) {
            judgmentFault = new JudgmentFaultProcessFault();
        }
        if (judgmentFault.getConfirmGuid() == null) {
            judgmentFault.setConfirmGuid(new ArrayList<>());
        }
        if (judgmentFault.getErrorGuid() == null) {
            judgmentFault.setErrorGuid(new ArrayList<>());
        }
        if (judgmentFault.getErrorFault() == null) {
            judgmentFault.setErrorFault(new ArrayList<>());
        }
        if (judgmentFault.getConfirmFault() == null) {
            judgmentFault.setConfirmFault(new ArrayList<>());
        }
        AppMethodBeat.o(89455);
    }

    /**
     * Takes the last known position from the location manager. A latitude or longitude of exactly
     * 0 counts as no fix, and the method returns leaving the stored values as they were.
     */
    private void reverseGeocode() {
        AppMethodBeat.i(89458);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            AppMethodBeat.o(89458);
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;

        // The address is replaced only when the result has a non-empty formatted address, so a
        // failed lookup keeps the previous address.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(89451);
                if (null != regeocodeResult
                        && null != regeocodeResult.getRegeocodeAddress()
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(89451);
            }
        });
        AppMethodBeat.o(89458);
    }

    /**
     * Reads the current user again rather than the field, and requires the bike-mark recycling
     * role. In judgment mode the dialog appears only if at least one fault or accessory guid was
     * confirmed. In maintain mode it always appears, and in any other status it never does.
     */
    private boolean shouldShowHandleWayDialog() {
        AppMethodBeat.i(89472);
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (!UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintUserRole26BikeMarkRecycling.code))) {
            AppMethodBeat.o(89472);
            return false;
        }
        boolean result;
        if (maintainStatus == BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status) {
            result = judgmentFault != null && (!CollectionUtils.isEmpty(judgmentFault.getConfirmGuid()) || !CollectionUtils.isEmpty(judgmentFault.getConfirmFault()));
        } else {
            result = maintainStatus == BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status;
        }

        AppMethodBeat.o(89472);
        return result;
    }

    /**
     * Posts a success event carrying the bike id, then closes the screen. Every caller is reached
     * only after a save with a non-null jumpParcel, which this method dereferences.
     */
    private void finishWithSuccess() {
        AppMethodBeat.i(89473);
        MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
        EventBus.getDefault().post(event);
        view.hideLoading();
        view.finish();
        AppMethodBeat.o(89473);
    }

    // implements

    @Override
    public void startMaintain(Activity activity) {
        AppMethodBeat.i(89462);
        // Request code 100 is matched in onActivityResult, which needs the stored path to show the
        // photo.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(89462);
    }

    @Override
    public void openFixType(Activity activity, MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(89461);
        // Request code 2001 is handled in onActivityResult, which passes the chosen fix type to
        // the view.
        MaintenanceSelectActivity.start(activity, item, 2001);
        AppMethodBeat.o(89461);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult faults) {
        AppMethodBeat.i(89476);
        view.hideLoading();
        // The list is cleared and refilled rather than replaced, so it keeps the same list object.
        // Child faults are shown only in judgment mode, while mark types are shown in every mode.
        childFaultItems.clear();
        childFaultItems.addAll(faults.getUserFault());
        if (maintainStatus == BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status) {
            view.showChildFaults(faults.getUserFault());
        }
        view.showMarkTypes(faults.getAlertTypes());
        AppMethodBeat.o(89476);
    }

    @Override
    public void selectChildFault(MaintainChildFaultItem item) {
        AppMethodBeat.i(89466);
        if (jumpParcel == null) {
            AppMethodBeat.o(89466);
            return;
        }
        // Assumes context is an Activity, since the cast fails otherwise. Request code 2002 is
        // handled in onActivityResult.
        DealFaultActivity.start((Activity) context, jumpParcel.getBikeId(), item, jumpParcel.getBikeForm(), 2002);
        AppMethodBeat.o(89466);
    }

    @Override
    public void updateChildFault(MaintainChildFaultItem editFaultItem, int faultStatus) {
        // Toggling a side on clears the other side, and toggling it off leaves both at zero. For
        // example, error 0 and confirm 1 with faultStatus 1 gives error 1 and confirm 0; the same
        // call again gives error 0 and confirm 0.
        AppMethodBeat.i(89467);
        // type 5 carries per-accessory guid lists; status 0 toggles confirm, 1 toggles error
        if (editFaultItem.getType() == 5) {
            if (faultStatus == 1) {
                // For type 5 the toggled side's guid list is emptied first, so per-accessory picks
                // never survive a whole-fault toggle.
                editFaultItem.getErrorGuidList().clear();
                editFaultItem.setErrorCount(editFaultItem.getErrorCount() > 0 ? 0 : 1);
                if (editFaultItem.getErrorCount() > 0) {
                    editFaultItem.getConfirmGuidList().clear();
                    editFaultItem.setConfirmCount(0);
                }
            } else if (faultStatus == 0) {
                editFaultItem.getConfirmGuidList().clear();
                editFaultItem.setConfirmCount(editFaultItem.getConfirmCount() > 0 ? 0 : 1);
                if (editFaultItem.getConfirmCount() > 0) {
                    editFaultItem.getErrorGuidList().clear();
                    editFaultItem.setErrorCount(0);
                }
            }
        } else {
            if (faultStatus == 1) {
                editFaultItem.setErrorCount(editFaultItem.getErrorCount() > 0 ? 0 : 1);
                if (editFaultItem.getErrorCount() > 0) {
                    editFaultItem.setConfirmCount(0);
                }
            } else if (faultStatus == 0) {
                editFaultItem.setConfirmCount(editFaultItem.getConfirmCount() > 0 ? 0 : 1);
                if (editFaultItem.getConfirmCount() > 0) {
                    editFaultItem.setErrorCount(0);
                }
            }
        }

        // Copies the new state into the first stored item of the same type, sharing the guid list
        // objects. The view refreshes only when such an item exists.
        for (MaintainChildFaultItem item : childFaultItems) {
            if (item.getType() == editFaultItem.getType()) {
                item.setConfirmGuidList(editFaultItem.getConfirmGuidList());
                item.setErrorGuidList(editFaultItem.getErrorGuidList());
                item.setErrorCount(editFaultItem.getErrorCount());
                item.setConfirmCount(editFaultItem.getConfirmCount());
                view.showSelectedChildFaults(childFaultItems);
                break;
            }
        }
        AppMethodBeat.o(89467);
    }

    @Override
    public void onStatusChanged(String bikeGuid, String resultMessage) {
        AppMethodBeat.i(89469);
        // Unload mode with a returned bike guid needs a second load-off request, and the loading
        // state stays shown until onConfirmed hides it. Every other case ends here with the result
        // message.
        if (maintainStatus == BicycleMaintainManageStatus.UNLOAD_BIKE_COVERAGE.status && !TextUtils.isEmpty(bikeGuid)) {
            new AddFaultBikeLoadOffDetailCommand(context,
                    address,
                    jumpParcel.getBikeId(),
                    bikeGuid,
                    jumpParcel.getLoadOffGuid(),
                    selectedFaultGuids,
                    this).execute();
        } else {
            view.hideLoading();
            showSubmitResult(resultMessage);
        }
        AppMethodBeat.o(89469);
    }

    @Override
    public void onResult(List<ImageItem> uploadItems, int total) {
        AppMethodBeat.i(89468);
        submitMaintain(uploadItems);
        AppMethodBeat.o(89468);
    }

    @Override
    public void submitMaintain(List<String> picUrls, String remark, List<MaintainFaultFixTypeItem> selectedItems, List<MaintainChildFaultItem> childFaultItems) {
        AppMethodBeat.i(89456);
        if (jumpParcel == null) {
            AppMethodBeat.o(89456);
            return;
        }

        if (CollectionUtils.isEmpty(picUrls)) {
            view.showMessage(ResourceUtils.getString(R.string.maintain_img_empty));
        } else if (CollectionUtils.isEmpty(selectedItems) && maintainStatus != BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status) {
            view.showMessage(getStringById(R.string.msg_maintain_item_select_not_empty));
        } else if (maintainStatus == BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status) {
            if (CollectionUtils.isEmpty(childFaultItems)) {
                view.showMessage(getStringById(R.string.fault_empty));
            } else {
                boolean hasFaultNotDeal = false;
                for (MaintainChildFaultItem item : childFaultItems) {
                    if (item.getConfirmCount() <= 0 && item.getErrorCount() <= 0) {
                        hasFaultNotDeal = true;
                        break;
                    }
                }
                if (hasFaultNotDeal) {
                    view.showMessage(getStringById(R.string.fault_has_not_deal));
                } else {
                    // The lists are cleared before refilling, so a second submit after an error
                    // does not add the same entries twice.
                    ensureJudgmentFault();
                    judgmentFault.getConfirmGuid().clear();
                    judgmentFault.getErrorGuid().clear();
                    judgmentFault.getConfirmFault().clear();
                    judgmentFault.getErrorFault().clear();
                    // Type 5 items add their accessory guid lists; every item goes into the
                    // confirm and/or error fault list according to its counts.
                    for (MaintainChildFaultItem childFaultItem : childFaultItems) {
                        if (childFaultItem.getType() == 5) {
                            if (!CollectionUtils.isEmpty(childFaultItem.getConfirmGuidList())) {
                                judgmentFault.getConfirmGuid().addAll(childFaultItem.getConfirmGuidList());
                            }
                            if (!CollectionUtils.isEmpty(childFaultItem.getErrorGuidList())) {
                                judgmentFault.getErrorGuid().addAll(childFaultItem.getErrorGuidList());
                            }
                        }
                        if (childFaultItem.getConfirmCount() > 0) {
                            judgmentFault.getConfirmFault().add(childFaultItem);
                        }
                        if (childFaultItem.getErrorCount() > 0) {
                            judgmentFault.getErrorFault().add(childFaultItem);
                        }
                    }

                    // The remark is stored in recordGuid and is sent later from onResult, after
                    // the upload finishes.
                    selectedFaultGuids = collectSelectedSubTypeGuids(selectedItems);
                    this.recordGuid = remark;
                    if (!CollectionUtils.isEmpty(picUrls)) {
                        uploadImages(UrlListFilter.filterUrlsByScheme(picUrls, true));
                    } else {
                        submitMaintain(new ArrayList<ImageItem>());
                    }
                }
            }
        } else {
            // Non-judgment modes skip fault validation and go straight to the upload with the
            // selected sub-type guids.
            selectedFaultGuids = collectSelectedSubTypeGuids(selectedItems);
            this.recordGuid = remark;
            if (!CollectionUtils.isEmpty(picUrls)) {
                uploadImages(UrlListFilter.filterUrlsByScheme(picUrls, true));
            } else {
                submitMaintain(new ArrayList<ImageItem>());
            }
        }
        AppMethodBeat.o(89456);
    }

    @Override
    public boolean isFixTypeChecked(MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(89463);
        // True only with more than one sub-type: one sub-type, or an empty or null list, gives
        // false.
        boolean result = !CollectionUtils.isEmpty(item.getSubTypes()) && item.getSubTypes().size() > 1;
        AppMethodBeat.o(89463);
        return result;
    }

    @Override
    public void onConfirmed() {
        AppMethodBeat.i(89470);
        // Called after the load-off request succeeds. The empty message makes showSubmitResult
        // show the default success text.
        view.hideLoading();
        showSubmitResult("");
        AppMethodBeat.o(89470);
    }

    @Override
    public void clearSelection() {
        AppMethodBeat.i(89464);
        if (jumpParcel == null) {
            AppMethodBeat.o(89464);
            return;
        }
        view.showLoading();
        new GetFaultFixTypesCommand(context, faultTypeCallback, jumpParcel.getBikeForm()).execute();
        AppMethodBeat.o(89464);
    }

    @Override
    public void saveMaintain() {
        AppMethodBeat.i(89465);
        if (jumpParcel != null) {
            view.showLoading();
            new GetBikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
        }
        AppMethodBeat.o(89465);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(89474);
        // Request code 2001 returns a fix type chosen in MaintenanceSelectActivity; a null parsed
        // item is ignored.
        if (requestCode == 2001) {
            if (MaintenanceSelectActivity.isResultOk(resultCode)) {
                MaintainFaultFixTypeItem fixTypeItem = MaintenanceSelectActivity.parseFaultItem(intent, resultCode);
                if (fixTypeItem != null) {
                    view.showFixType(fixTypeItem);
                }
            }
        } else if (requestCode == 100) {
            // Request code 100 is the photo capture, and the stored path is passed to showRemark
            // only on RESULT_OK.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                view.showRemark(imagePath);
            }
        } else if (requestCode == 2002) {
            if (resultCode == Activity.RESULT_OK) {
                MaintainChildFaultItem item = DealFaultActivity.getFaultItem(intent);
                if (item != null) {
                    // Type 5 replaces both guid lists with what the fault screen returned. Each
                    // count is set to its list size only when the list is non-empty, so an empty
                    // list leaves that count unchanged.
                    if (item.getType() == 5) {
                        List<String> confirmGuidList = DealFaultActivity.getConfirmGuidList(intent);
                        item.getConfirmGuidList().clear();
                        if (!CollectionUtils.isEmpty(confirmGuidList)) {
                            item.getConfirmGuidList().addAll(confirmGuidList);
                            item.setConfirmCount(confirmGuidList.size());
                        }
                        List<String> errorList = DealFaultActivity.getErrorGuidList(intent);
                        item.getErrorGuidList().clear();
                        if (!CollectionUtils.isEmpty(errorList)) {
                            item.getErrorGuidList().addAll(errorList);
                            item.setErrorCount(errorList.size());
                        }
                    } else {
                        // Other types take one result: 0 marks the fault confirmed, 1 marks it as
                        // an error, and null or any other value leaves the counts unchanged.
                        Integer dealFixResult = DealFaultActivity.getDealFixResult(intent);
                        if (dealFixResult != null) {
                            if (dealFixResult.equals(0)) {
                                item.setConfirmCount(1);
                                item.setErrorCount(0);
                            } else if (dealFixResult.equals(1)) {
                                item.setErrorCount(1);
                                item.setConfirmCount(0);
                            }
                        }
                    }
                    // Syncs the result into the stored item of the same type, skipping null
                    // entries, and refreshes the view only on a match.
                    for (MaintainChildFaultItem childFaultItem : childFaultItems) {
                        if (childFaultItem != null && item.getType() == childFaultItem.getType()) {
                            childFaultItem.setErrorCount(item.getErrorCount());
                            childFaultItem.setConfirmCount(item.getConfirmCount());
                            childFaultItem.setConfirmGuidList(item.getConfirmGuidList());
                            childFaultItem.setErrorGuidList(item.getErrorGuidList());
                            view.showSelectedChildFaults(childFaultItems);
                            break;
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(89474);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(89460);
        super.onResume();
        // Looks up the location again on every resume, so the coordinates and address are as
        // current as possible before a submit.
        reverseGeocode();
        AppMethodBeat.o(89460);
    }
}
