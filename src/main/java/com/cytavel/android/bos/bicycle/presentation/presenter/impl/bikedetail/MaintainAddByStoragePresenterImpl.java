/*
 * Drives a screen that records a warehouse maintenance job for one bike. On construction it
 * fetches two fault-type trees from the server and shows them as tags. Each time the screen
 * resumes it reads the last known position and reverse-geocodes it into an address. Picking a tag
 * opens a subclass picker with request code 200 or 201, and onActivityResult writes the returned
 * subtype guids and accessories back into the matching tag. submitRepair validates the input,
 * gathers the selections into fields and uploads the images; the upload's onResult then sends a
 * WarehouseFixRequest, which on success posts an event and closes the screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.depositorymaintain.view.DepositoryMainStepsActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.config.MaintainWarehouseTypeConfig;
import com.cytavel.android.bos.bicycle.helper.DeviceKey;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.WarehouseFixRequest;
import com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain.GetWarehouseMaintainTypeListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain.WarehouseMaintainTypeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.TechExchMaintainFaultGuid;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.WarehouseMaintainTypeList;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.RepairTypeView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainSubclassSelectActivity;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaintainAddByStoragePresenterImpl extends AbstractMustLoginPresenterImpl implements ImageItemListCallback.Listener, BikeFaultsView.BikeFaultsCallback, RepairTypeView {

    /**
     * Read once in the constructor from app preferences and empty when nothing was stored;
     * submitRepair refuses to submit while it is empty.
     */
    private final String cityGuid;

    private RepairTypeView.RepairTypeListener view;

    /**
     * 维修图片本地路径
     */
    private String imagePath;

    /**
     * Filled by locateCurrentAddress; a zero coordinate counts as no fix yet. The address arrives
     * asynchronously, so it can still be null when a request is built.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Null until confirm's response arrives; onActivityResult walks these same lists and changes
     * their tags in place.
     */
    private List<TagItem<RepairedFirstTypeItem>> exchangeTypeTags;
    private List<TagItem<RepairedFirstTypeItem>> technologyTypeTags;


    /**
     * Reused across submits; submitFix copies the guid lists into techExchFault just before
     * building the request.
     */
    private List<String> techFaultGuids = new ArrayList<>();
    private List<String> exchangeFaultGuids = new ArrayList<>();
    private TechExchMaintainFaultGuid techExchFault = new TechExchMaintainFaultGuid();
    private List<MaintainUseGoodInfo> accessoryConsumeList = new ArrayList<>();

    /**
     * May be null, in which case no marks are shown and submitFix sends nothing.
     */
    private MaintainRecordJumpParcel jumpParcel;
    private String cause;
    private int fixType;

    public MaintainAddByStoragePresenterImpl(Context context,
                                             RepairTypeView.RepairTypeListener view,
                                             MaintainRecordJumpParcel jumpParcel,
                                             int fixType) {
        super(context, view);
        this.view = view;
        this.jumpParcel = jumpParcel;
        this.fixType = fixType;
        // Only starts the type-tree request; the tags are filled later in its success callback.
        confirm();
        if (jumpParcel != null)
            this.view.showMarks(jumpParcel.getBikeMarkTypes());
        SharedPreferences preferences = SharedPrefsHelper.getAppPrefs(context);
        cityGuid = preferences.getString("last_city_guid", "");

        showFirstTimeGuide();
    }

    private void loadFaultItems(List<String> urls) {
        view.showLoading(false, false);
        ImageUploadCommand uploadCommand = new ImageUploadCommand(
                context, urls, 9, this);
        uploadCommand.execute();
    }

    private void submitFix(List<ImageItem> images) {
        // Without the parcel there is no bike number to send, so the spinner from loadFaultItems
        // is hidden and the submit ends here.
        if (jumpParcel == null) {
            view.hideLoading();
            return;
        }
        view.showLoading(false, false);
        SharedPreferences preferences = SharedPrefsHelper.getAppPrefs(context);
        String cityName = preferences.getString("last_city_name", "");

        // Set at send time so the request carries the lists built by the latest submitRepair call.
        techExchFault.setTechfaultSubTypeGuid(techFaultGuids);
        techExchFault.setExchfaultSubTypeGuid(exchangeFaultGuids);

        new WarehouseFixRequest()
                .setCause(cause)
                .setBikeNo(jumpParcel.getBikeId())
                .setCityGuid(cityGuid)
                .setCityName(cityName)
                .setTechExchFaultDO(techExchFault)
                .setLat(latitude)
                .setLng(longitude)
                .setAddress(address)
                .setFromType(jumpParcel.getMaintainEntryType())
                .setImages(images)
                .setDeviceId(DeviceKey.getDeviceKey(context))
                .setAccessoryConsumeList(accessoryConsumeList)
                .buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
                    // On success the spinner is hidden, a success message is shown, and
                    // notifyAddSuccess posts the event and closes the screen.
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        view.hideLoading();
                        view.showMessage(getStringById(R.string.msg_submit_qualified_success));
                        notifyAddSuccess();
                    }
                })
                .execute();
    }

    /**
     * 定位
     */
    private void locateCurrentAddress() {
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero in either coordinate is treated as no fix, and the fields keep their previous
        // values; for example, (0, 116.4) returns without changing anything.
        if (latLng.latitude == 0 || latLng.longitude == 0){
            return;
        }
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        // The coordinates are updated synchronously, but the address only arrives in this
        // callback. It is replaced only by a non-empty formatted address, so a failed lookup keeps
        // the older one.
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    MaintainAddByStoragePresenterImpl.this.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
            }
        });
    }

    private void notifyAddSuccess(){
        // jumpParcel is non-null here because this is only reached from submitFix, which returns
        // early when it is null.
        MaintainEvents.OnMaintainAddSuccessEvent event = new MaintainEvents.OnMaintainAddSuccessEvent(jumpParcel.getBikeId());
        EventBus.getDefault().post(event);
        view.finish();
    }

    @Override
    public void openScanner(Activity activity) {
        // Request code 100 matches the photo branch in onActivityResult. The returned path is kept
        // so that branch can pass it to setRemark.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
    }

    @Override
    public void onBikeFaultsLoaded(GetBikeFaultsResult getBikeFaultsResult) {
        view.hideLoading();
        // Ends the loading started for the fault query and shows the returned alert types as
        // marks.
        view.showMarks(getBikeFaultsResult.getAlertTypes());
    }

    @Override
    public void selectFirstType(RepairedFirstTypeItem item) {
        // requireNonNull throws if the item has no guid or name. The casts assume the lists are
        // ArrayLists. Request code 200 routes the picker's result to the exchange-tag branch of
        // onActivityResult.
        MaintainSubclassSelectActivity.SubclassSelectLauncher.start((Activity) context,
                Objects.requireNonNull(item.getGuid()),
                Objects.requireNonNull(item.getTypeName()),
                (ArrayList<String>) item.getSubTypeGuidList(),
                (ArrayList<MaintainUseGoodInfo>) item.getSubTypeAccessoryList(),
                MaintainWarehouseTypeConfig.EXCHANGE.getFixType(),
                200);
    }

    @Override
    public void onResult(List<ImageItem> list, int i) {
        // Callback from ImageUploadCommand once the images have been uploaded.
        submitFix(list);
    }

    @Override
    public void submitRepair(List<String> images, String cause,
                             List<RepairedFirstTypeItem> exchangeTypes,
                             List<RepairedFirstTypeItem> technologyTypes) {
        String errorMsg;
        // Checks run in order (city, images, location, then selection), and only the first failing
        // check shows a message.
        if (TextUtils.isEmpty(cityGuid)) {
            errorMsg = getStringById(R.string.msg_city_empty_error);
            view.showMessage(errorMsg);
            return;
        }
        if (CollectionUtils.isEmpty(images)) {
            errorMsg = ResourceUtils.getString(R.string.maintain_img_empty);
            view.showMessage(errorMsg);
            return;
        }
        // Does not wait: the coordinates may update at once, while the address is filled in later
        // by the reverse-geocode callback.
        if (TextUtils.isEmpty(address) || latitude == 0 || longitude == 0){
            locateCurrentAddress();
        }

        // At least one list must have entries; an empty exchange list with one technology item
        // passes.
        if (CollectionUtils.isEmpty(exchangeTypes) && CollectionUtils.isEmpty(technologyTypes)) {
            errorMsg = getStringById(R.string.msg_maintain_item_select_not_empty);
            view.showMessage(errorMsg);
            return;
        }

        techFaultGuids.clear();
        exchangeFaultGuids.clear();
        accessoryConsumeList.clear();
        // requireNonNull makes every selected item carry subtype guid and accessory lists, or a
        // NullPointerException is thrown mid-collection.
        for (RepairedFirstTypeItem exchItem : exchangeTypes) {
            // The guid and accessory lists are fields. They are cleared above, so each submit
            // sends only the current selection.
            techFaultGuids.addAll(Objects.requireNonNull(exchItem.getSubTypeGuidList()));
            accessoryConsumeList.addAll(Objects.requireNonNull(exchItem.getSubTypeAccessoryList()));
        }

        for (RepairedFirstTypeItem techItem : technologyTypes) {
            // Accessories from both loops go into the single accessoryConsumeList.
            exchangeFaultGuids.addAll(Objects.requireNonNull(techItem.getSubTypeGuidList()));
            accessoryConsumeList.addAll(Objects.requireNonNull(techItem.getSubTypeAccessoryList()));
        }
        this.cause = cause;

        // 筛选出需要上传的图片并上传
        if (CollectionUtils.isEmpty(images)) {
            submitFix(null);
        } else {
            // Only the URLs kept by filterUrlsByScheme are uploaded; the submit continues from
            // onResult after the upload.
            List<String> imagesToUpload = UrlListFilter.filterUrlsByScheme(images, true);
            loadFaultItems(imagesToUpload);
        }
    }

    @Override
    public void clearSelection() {
        // Opens DepositoryMainStepsActivity; no selection state in this presenter is touched here.
        DepositoryMainStepsActivity.openActivity(context);
    }

    @Override
    public void deselectFirstType(RepairedFirstTypeItem item) {
        // Same picker as selectFirstType, but with the TECHNOLOGY fix type and request code 201,
        // so the result updates the technology tags.
        MaintainSubclassSelectActivity.SubclassSelectLauncher.start((Activity) context,
                Objects.requireNonNull(item.getGuid()),
                Objects.requireNonNull(item.getTypeName()),
                (ArrayList<String>) item.getSubTypeGuidList(),
                (ArrayList<MaintainUseGoodInfo>) item.getSubTypeAccessoryList(),
                MaintainWarehouseTypeConfig.TECHNOLOGY.getFixType(),
                201);
    }

    @Override
    public void confirm() {
        view.showLoading();
        new GetWarehouseMaintainTypeListRequest().buildCmd(context
                , new PresenterCallback<WarehouseMaintainTypeListResponse>(this) {
                    @Override
                    public void onSuccess(WarehouseMaintainTypeListResponse response) {
                        view.hideLoading();
                        // requireNonNull throws if the response lacks a tree. Exchange tags go to
                        // showSelectedTags and technology tags to showTags; onActivityResult later
                        // redraws each list through the same method.
                        exchangeTypeTags =
                                RepairedFirstTypeItem.Companion.assemblyTagDataByData(Objects.requireNonNull(
                                        ((WarehouseMaintainTypeList) response.getData()).getExchangeFixTree()));
                        technologyTypeTags =
                                RepairedFirstTypeItem.Companion.assemblyTagDataByData(Objects.requireNonNull(
                                        ((WarehouseMaintainTypeList) response.getData()).getTechnologyFixTree()));
                        view.showSelectedTags(exchangeTypeTags);
                        view.showTags(technologyTypeTags);
                        view.hideLoading();
                    }
                }).execute();
    }

    /**
     * 指导框
     */
    public void showFirstTimeGuide() {
        // The default true means a missing flag counts as a first visit. reset is called once,
        // then the flag is stored as false; apply writes it asynchronously.
        if (SharedPrefsHelper.getAppPrefs(context).getBoolean("key_check_maintain_fix_is_first_time", true)) {
            view.reset();
            SharedPrefsHelper.editAppPrefs(context).putBoolean("key_check_maintain_fix_is_first_time", false).apply();
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // The base handler runs first, before the request-code branches below.
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            String typeGuid;
            ArrayList<String> subClassGuids;

            // Finds the exchange tag whose guid matches the returned type, marks it selected,
            // redraws, and stores the returned subtype guids and accessories. The loop stops at
            // the first match; if no tag matches, nothing changes.
            if ((typeGuid = data.getStringExtra("maintain_type_guid")) != null && !CollectionUtils.isEmpty((
                    subClassGuids = new ArrayList<>(data.getStringArrayListExtra("maintain_subclass_list"))))) {
                for (TagItem<RepairedFirstTypeItem> typeTag : exchangeTypeTags) {
                    if (typeGuid.equals(typeTag.getData().getGuid())) {
                        typeTag.setSelected(true);
                        view.showSelectedTags(exchangeTypeTags);
                        typeTag.getData().setSubTypeGuidList(subClassGuids);
                        typeTag.getData().setSubTypeAccessoryList(data.getParcelableArrayListExtra(
                                "maintain_use_good_info_list"));
                        break;
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            String typeGuid;
            ArrayList<String> subClassGuids;

            // Same handling as the exchange branch, applied to the technology tags for request
            // code 201.
            if ((typeGuid = data.getStringExtra("maintain_type_guid")) != null && !CollectionUtils.isEmpty((
                    subClassGuids = new ArrayList<>(data.getStringArrayListExtra("maintain_subclass_list"))))) {
                for (TagItem<RepairedFirstTypeItem> typeTag : technologyTypeTags) {
                    if (typeGuid.equals(typeTag.getData().getGuid())) {
                        typeTag.setSelected(true);
                        view.showTags(technologyTypeTags);
                        typeTag.getData().setSubTypeGuidList(subClassGuids);
                        typeTag.getData().setSubTypeAccessoryList(data.getParcelableArrayListExtra(
                                "maintain_use_good_info_list"));
                        break;
                    }
                }
            }
        } else if (requestCode == 100 &&
                resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
            view.setRemark(imagePath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the position on every resume, so a later submit uses the current location.
        locateCurrentAddress();
    }
}
