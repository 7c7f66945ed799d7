/*
 * Drives a bike maintenance-record screen. It loads the bike's faults and the fix-type tags,
 * fetches the depots the current user may choose from, and then uploads photos and submits the
 * record. Submitting runs in two stages: submitMaterials checks the form and starts three image
 * uploads, and onBatchUploaded stores each group's result in shared fields. Once the label, site
 * and extra photos are all present, submitWithPhotos sends them with the remark, fault guids,
 * materials, depot and location captured earlier. The chosen depot is kept in preferences as JSON,
 * and the EventBus registration made in onCreate is undone in onDestroy, which also cancels any
 * depot request still in flight.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetBikeFaultsResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.RecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.MaintainEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetDepotAuthorityListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetDepotAuthorityListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.CommonInventoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintenanceSelectActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultsCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainFaultTypeCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainMaterialView;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.BatchUploadContract;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.AddMaintainInfoPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.AddMaintainInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.util.UrlUtils;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback for several commands and dialogs at once, so results from the fault load,
 * the image uploads, the depot sheet and the final submit all come back into the fields of this
 * one instance. Every AppMethodBeat.i(id) in this class is matched by AppMethodBeat.o(id) on each
 * exit path, including early returns, so any new return must add the matching o call.
 */
public class MaintenancePresenter extends LoginAwarePresenter implements FaultsCommand.Callback,
        MaintainMaterialView,
        BatchUploadContract.BatchUploadListener,
        TitleSheetDialog.OnTitleItemClickListener,
        AddMaintainInfoPresenter.AddMaintainInfoView {

    /**
     * Holds the file path returned by PictureUtils.capturePhoto in openActivity. It is only read
     * back when onActivityResult receives request code 100, and an empty path there means nothing
     * is shown.
     */
    private String cameraPhotoPath;
    MaintainMaterialView.MaintainMaterialListView view;
    private MaintainRecordJumpParcel jumpParcel;
    private int entryMode;
    private int materialsRequiredFlag = 1;//1: materials must be entered before submitting
    private FragmentManager fragmentManager;
    /**
     * Caches the depots from the last successful response, so a later setLoading call can open the
     * picker without another request. Picker positions index into this list.
     */
    private List<DepotBean> depotList = new ArrayList<>();
    /**
     * Starts out as the depot restored from preferences. It is cleared if a fresh depot list does
     * not contain it, and submitMaterials refuses to proceed while it is null or has an empty
     * guid.
     */
    private DepotBean selectedDepot;
    private List<MaterialBean> materials = new ArrayList<>();
    /**
     * The remark, the fault guids and the materials are copied in during submitMaterials and read
     * later in submitWithPhotos, after the uploads finish asynchronously.
     */
    private String remark;
    private List<String> selectedFaultGuids;
    private double latitude;
    private double longitude;
    private String address;
    /**
     * The labelPhoto, sitePhoto and extraPhotos slots start empty on each submit attempt and are
     * filled by onBatchUploaded. The record is only sent once all three are non-empty.
     */
    private ImageItem labelPhoto = null;
    private ImageItem sitePhoto = null;
    private List<ImageItem> extraPhotos = new ArrayList<>();

    /**
     * Receives the fix-type list that reset requests and hands the view tag data built from it.
     * Login and cancel outcomes hide the loading indicator and then defer to the handling
     * inherited from LoginAwarePresenter.
     */
    private MaintainFaultTypeCommand.Callback faultTypeCallback = new MaintainFaultTypeCommand.Callback() {
        @Override
        public void onFaultTypes(List<MaintainFaultFixTypeItem> list) {
            AppMethodBeat.i(105009);
            view.hideLoading();
            view.showTags(MaintainFaultFixTypeItem.assemblyTagDataByData(list));
            AppMethodBeat.o(105009);
        }

        @Override
        public void notLoginOrTokenInvalidError() {
            AppMethodBeat.i(105012);
            view.hideLoading();
            MaintenancePresenter.super.notLoginOrTokenInvalidError();
            AppMethodBeat.o(105012);
        }

        @Override
        public void onCanceled() {
            AppMethodBeat.i(105010);
            view.hideLoading();
            MaintenancePresenter.super.onCanceled();
            AppMethodBeat.o(105010);
        }

        @Override
        public void onFailed(int statusCode, String message) {
            AppMethodBeat.i(105011);
            MaintenancePresenter.super.onFailed(statusCode, message);
            AppMethodBeat.o(105011);
        }
    };

    /**
     * Restores the last chosen depot before anything else, so that the depot response can check
     * whether it is still valid. It then starts the quiet depot fetch and the fault load. Both are
     * asynchronous and may finish in either order.
     */
    public MaintenancePresenter(Context context, MaintainMaterialView.MaintainMaterialListView view, FragmentManager fragmentManager, MaintainRecordJumpParcel jumpParcel, int entryMode) {
        super(context, view);
        AppMethodBeat.i(105014);
        this.view = view;
        this.jumpParcel = jumpParcel;
        this.entryMode = entryMode;
        this.fragmentManager = fragmentManager;
        // An empty string, the default when nothing has been saved, leaves selectedDepot null
        // instead of parsing it.
        String selectedDepotStr = PreferencesHelper.getPreferences(context).getString("key_fix_bike_selected_store", "");
        if (!TextUtils.isEmpty(selectedDepotStr)) {
            selectedDepot = JacksonUtils.fromJson(selectedDepotStr, DepotBean.class);
        }
        setLoading(false);//load depots without showing the picker
        loadBikeFaults();
        AppMethodBeat.o(105014);
    }

    /**
     * Runs for each RecordBean posted on the default EventBus while this presenter is registered.
     * Each one becomes a material entry with an amount of 1 that is passed to the view. Nothing is
     * merged here, so posting the same material twice gives two entries.
     */
    @Subscribe
    public void onReceiveRecordBean(RecordBean recordBean) {
        AppMethodBeat.i(105015);
        MaterialBean materialBean = new MaterialBean();
        materialBean.setAmount(1);
        materialBean.setMaterialGuid(recordBean.getMaterialsGuid());
        materialBean.setMaterialName(recordBean.getMaterialsName());
        view.showMaterial(materialBean);
        AppMethodBeat.o(105015);
    }

    /**
     * Despite its name, this method fetches or shows the depot list. A request already in flight
     * is cancelled first, so only one callback can write depotList. If depots are already cached,
     * the picker opens at once and no request is made. If no user session exists, nothing happens
     * and no loading indicator is shown.
     */
    @Override
    public void setLoading(boolean loadDepots) {
        AppMethodBeat.i(105016);
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        if (!CollectionUtils.isEmpty(depotList)) {
            showDepotPicker(depotList);
            AppMethodBeat.o(105016);
            return;
        }
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        if (userInfo != null) {
            GetDepotAuthorityListRequest request = new GetDepotAuthorityListRequest();
            request.setUserGuid(userInfo.getGuid());
            // Asks the server for the user's authorised depots in the last city saved in
            // preferences, with the central depot excluded.
            request.setIgnoreCentralDepot(true);
            request.setCityGuid(PreferencesHelper.getPreferences(context).getString("last_city_guid", ""));
            view.showLoading();
            pendingRequest = request.buildCmd(context, new PresenterCallback(this) {
                @Override
                public void onApiSuccess(BasePlatformApiResponse response) {
                    AppMethodBeat.i(105008);
                    onDepotList((GetDepotAuthorityListResponse) response);
                    AppMethodBeat.o(105008);
                }

                @Override
                public void onFailed(int resultCode, String byServerMessage) {
                    AppMethodBeat.i(105007);
                    super.onFailed(resultCode, byServerMessage);
                    view.setTip(MaintenancePresenter.this.getString(R.string.change_battery_can_not_get_depot), false);
                    AppMethodBeat.o(105007);
                }

                // Replaces the cached list with the response data. The saved depot is kept and
                // shown as the tip only if the new list contains it; otherwise it is dropped, so a
                // stale saved depot cannot be submitted. The picker opens only when the caller
                // passed true. For example, the constructor's call with false fills the cache
                // without a dialog. An empty list sets no tip.
                public void onDepotList(GetDepotAuthorityListResponse response) {
                    AppMethodBeat.i(105006);
                    view.hideLoading();
                    if (response != null) {
                        depotList.clear();
                        depotList.addAll(response.getData());
                        if (!CollectionUtils.isEmpty(depotList)) {
                            if (selectedDepot != null && depotList.contains(selectedDepot)) {
                                view.setTip(selectedDepot.getDepotName(), true);
                            } else {
                                selectedDepot = null;
                            }
                            if (loadDepots)
                                showDepotPicker(depotList);
                        }
                    } else {
                        view.setTip(MaintenancePresenter.this.getString(R.string.change_battery_can_not_get_depot), false);
                    }
                    AppMethodBeat.o(105006);
                }
            });
            pendingRequest.execute();
        }
        AppMethodBeat.o(105016);
    }

    private Task pendingRequest;

    @Override
    public void reset() {
        AppMethodBeat.i(105020);
        if (jumpParcel == null) {
            AppMethodBeat.o(105020);
            return;
        }
        view.showLoading();
        new FaultFixTypesCommand(context, faultTypeCallback, jumpParcel.getBikeForm()).execute();
        AppMethodBeat.o(105020);
    }

    @Override
    public void openActivity(Activity activty) {
        AppMethodBeat.i(105017);
        // The 100 passed here is the request code that onActivityResult checks when the camera
        // returns.
        cameraPhotoPath = PictureUtils.capturePhoto(activty, 100, 1);
        AppMethodBeat.o(105017);
    }

    @Override
    public void openFixType(Activity activty, MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(105018);
        // Uses request code 2001, and the edited item comes back through onActivityResult under
        // the same code.
        MaintenanceSelectActivity.start(activty, item, 2001);
        AppMethodBeat.o(105018);
    }

    @Override
    public boolean isFixTypeSelected(MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(105019);
        // True only when the item has more than one subtype. For example, an item with exactly one
        // subtype gives false, and null or empty subtypes also give false.
        boolean isSelected = !CollectionUtils.isEmpty(item.getSubTypes()) && item.getSubTypes().size() > 1;
        AppMethodBeat.o(105019);
        return isSelected;
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(105026);
        if (requestCode == 2001) {  //故障类型更新
            if (MaintenanceSelectActivity.isResultOk(resultCode)) {
                MaintainFaultFixTypeItem item = MaintenanceSelectActivity.parseResultItem(data, resultCode);
                if (item != null) {
                    view.showFixType(item);
                }
            }
        } else if (requestCode == 100) {//选择了拍照
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(cameraPhotoPath)) {
                view.showTip(cameraPhotoPath);
            }
        }
        AppMethodBeat.o(105026);
    }

    /**
     * Fetches the bike's faults by its id, and the result arrives in onFaults. Without a jump
     * parcel there is no id, so nothing is requested.
     */
    public void loadBikeFaults() {
        AppMethodBeat.i(105021);
        if (jumpParcel != null) {
            view.showLoading();
            new BikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
        }
        AppMethodBeat.o(105021);
    }

    @Override
    public void submitMaterials(List<String> labelPhotos,
                                List<String> extraPhotos,
                                List<String> sitePhotos,
                                String remark,
                                List<MaintainFaultFixTypeItem> faultTypeItems,
                                List<MaterialBean> materialBeans) {
        AppMethodBeat.i(105022);
        if (jumpParcel == null) {
            AppMethodBeat.o(105022);
            return;
        }
        // All three photo lists must be non-empty, so the emptiness checks before each upload
        // further down always pass once this check is through.
        if (CollectionUtils.isEmpty(labelPhotos)
                || CollectionUtils.isEmpty(extraPhotos)
                || CollectionUtils.isEmpty(sitePhotos)) {
            view.showMessage(ResourceUtils.getString9(R.string.change_battery_need_judgement_pic_tips));
            AppMethodBeat.o(105022);
            return;
        }
        if (selectedDepot == null || TextUtils.isEmpty(selectedDepot.getGuid())) {
            view.showMessage(getString(R.string.change_battery_please_choose_store_house));
            AppMethodBeat.o(105022);
            return;
        }
        if (CollectionUtils.isEmpty(faultTypeItems)) {
            view.showMessage(getString(R.string.change_battery_msg_maintain_item_select_not_empty));
            AppMethodBeat.o(105022);
            return;
        }
        // Copies the caller's list into the field, so later changes to the caller's list do not
        // affect what is submitted.
        materials.clear();
        materials.addAll(materialBeans);
        if (CollectionUtils.isEmpty(materials)) {
            // Materials are only required while materialsRequiredFlag is 1. setSubmitting(true)
            // switches it to 0, and then an empty list is accepted.
            if (1 == materialsRequiredFlag) {
                view.showError(getString(R.string.change_battery_need_materials));
                AppMethodBeat.o(105022);
                return;
            }
        } else {
            for (MaterialBean bean : materials) {
                // Both ends of the range are allowed. For example, amounts of 0 and 100 pass,
                // while -1 or 101 stops the submit with the limit error.
                if (bean.getAmount() < 0 || bean.getAmount() > 100) {
                    view.showError(getString(R.string.change_battery_materials_number_limit));
                    AppMethodBeat.o(105022);
                    return;
                }
            }
        }
        this.remark = remark;
        selectedFaultGuids = collectSelectedGuids(faultTypeItems);
        // The upload slots are cleared before the new uploads start, so results kept from an
        // earlier attempt cannot complete the readiness check in onBatchUploaded.
        labelPhoto = null;
        this.extraPhotos.clear();
        sitePhoto = null;
        if (!CollectionUtils.isEmpty(labelPhotos)) {
            // The type passed with each upload is returned in onBatchUploaded: 35 fills
            // labelPhoto, 36 adds to extraPhotos and 37 fills sitePhoto.
            uploadImages(UrlUtils.filterUrls(labelPhotos, true), 35);
        }
        if (!CollectionUtils.isEmpty(extraPhotos)) {
            uploadImages(UrlUtils.filterUrls(extraPhotos, true), 36);
        }
        if (!CollectionUtils.isEmpty(sitePhotos)) {
            uploadImages(UrlUtils.filterUrls(sitePhotos, true), 37);
        }
        AppMethodBeat.o(105022);
    }

    /**
     * Flattens the selected subtypes of every item into a list of guids, keeping the order of the
     * items and their subtypes. Items with no subtypes add nothing, and an empty or null input
     * gives an empty list.
     */
    private static List<String> collectSelectedGuids(List<MaintainFaultFixTypeItem> items) {
        AppMethodBeat.i(105024);
        List<String> selectedGuids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            for (MaintainFaultFixTypeItem item : items) {
                if (!CollectionUtils.isEmpty(item.getSubTypes())) {
                    for (MaintainFaultFixSubTypeItem subTypeItem : item.getSubTypes()) {
                        if (subTypeItem.getSelected()) {
                            selectedGuids.add(subTypeItem.getGuid());
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(105024);
        return selectedGuids;
    }

    /**
     * Each call starts its own ImageUploadCommand with this presenter as the listener. The three
     * groups upload independently, and their results can arrive in any order.
     */
    private void uploadImages(List<String> photos, int type) {
        AppMethodBeat.i(105023);
        view.showLoading(false, false);
        new ImageUploadCommand(context, this, photos, type, this).execute();
        AppMethodBeat.o(105023);
    }

    @Override
    public void onBatchUploaded(List<ImageItem> photos, int type) {
        AppMethodBeat.i(105025);
        if (!CollectionUtils.isEmpty(photos)) {
            if (type == 37) {
                sitePhoto = photos.get(0);
            } else if (type == 36) {
                if (!CollectionUtils.isEmpty(photos)) {
                    extraPhotos.addAll(photos);
                }
            } else if (type == 35) {
                labelPhoto = photos.get(0);
            }
            // submit once every photo group has been uploaded
            boolean prepared = sitePhoto != null && labelPhoto != null && !CollectionUtils.isEmpty(extraPhotos);
            if (prepared) {
                submitWithPhotos(extraPhotos, labelPhoto, sitePhoto);
            }
        }
        AppMethodBeat.o(105025);
    }

    private void submitWithPhotos(List<ImageItem> extraPhotos, ImageItem labelPhoto, ImageItem sitePhoto) {
        AppMethodBeat.i(105031);
        if (jumpParcel == null) {
            view.hideLoading();
        } else {
            view.showLoading(false, false);
            String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            // A zero coordinate or an empty address counts as no location fix. Calling
            // updateLocation then sets latitude and longitude at once if the location manager has
            // a fix. The address is written later, by the reverse-geocode listener.
            if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0) {
                updateLocation();
            }
            new AddMaintainInfoCommand(context,
                    this,
                    address,
                    jumpParcel.getBikeId(),
                    remark, extraPhotos, latitude, longitude,
                    selectedFaultGuids,
                    entryMode,
                    cityGuid, "",
                    jumpParcel.getMaintainEntryType(),
                    null,
                    jumpParcel.getBikeForm(),
                    false,
                    sitePhoto, labelPhoto,
                    materials,
                    selectedDepot != null ? selectedDepot.getGuid() : "",
                    materialsRequiredFlag).execute();
        }
        AppMethodBeat.o(105031);
    }

    @Override
    public void setSubmitting(boolean submitting) {
        materialsRequiredFlag = submitting ? 0 : 1;
    }

    @Override
    public void onFaults(GetBikeFaultsResult result) {
        AppMethodBeat.i(105027);
        view.hideLoading();
        view.showMarkTypes(result.getAlertTypes());
        AppMethodBeat.o(105027);
    }

    /**
     * Builds the names in the same order as the list passed in, so a clicked position maps
     * straight back to a depot. Every call shown here passes depotList, which is what onItemClick
     * indexes.
     */
    public void showDepotPicker(List<DepotBean> depotBeans) {
        AppMethodBeat.i(105028);
        List<String> lists = new ArrayList<>();
        for (DepotBean bean : depotBeans) {
            lists.add(bean.getDepotName());
        }
        TitleSheetDialog.newInstance(lists, getString(R.string.change_battery_please_choose_store_house))
                .setCallback(this)
                .showDialog(fragmentManager);
        AppMethodBeat.o(105028);
    }

    @Override
    public void clearSelection() {
        AppMethodBeat.i(105029);
        CommonInventoryActivity.start(context);
        AppMethodBeat.o(105029);
    }

    @Override
    public void onItemClick(String item, int position) {
        AppMethodBeat.i(105030);
        selectedDepot = depotList.get(position);
        PreferencesHelper.getEditor(context).putString("key_fix_bike_selected_store", JacksonUtils.toJson(selectedDepot)).commit();
        view.setTip(item, true);
        AppMethodBeat.o(105030);
    }

    /**
     * The isRegistered guard prevents registering twice, which EventBus rejects with an exception.
     * Registration is what lets onReceiveRecordBean receive events.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(105033);
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(105033);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(105034);
        super.onResume();
        updateLocation();
        AppMethodBeat.o(105034);
    }

    /**
     * Reads the location manager's last fix, and zero latitude or longitude counts as no fix,
     * which leaves the stored values unchanged. With a fix, latitude and longitude are set at
     * once. The address is replaced only when the reverse geocode returns a non-empty formatted
     * address, so an earlier address survives a failed lookup.
     */
    private void updateLocation() {
        AppMethodBeat.i(105032);
        final LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                    AppMethodBeat.i(105013);
                    if (regeocodeResult != null) {
                        if (regeocodeResult.getRegeocodeAddress() != null
                                && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                            address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        }
                    }
                    AppMethodBeat.o(105013);
                }
            });
            AppMethodBeat.o(105032);
            return;
        }
        AppMethodBeat.o(105032);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(105035);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        super.onDestroy();
        AppMethodBeat.o(105035);
    }

    @Override
    public void onMaintainInfoResult(String maintainGuid, String photoGuid) {
        AppMethodBeat.i(105036);
        view.hideLoading();
        MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
        EventBus.getDefault().post(event);
        view.finish();
        AppMethodBeat.o(105036);
    }
}
