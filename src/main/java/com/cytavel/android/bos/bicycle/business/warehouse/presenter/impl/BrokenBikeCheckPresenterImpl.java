/*
 * Presenter for registering a broken bike: it resolves the bike number and alias, shows the bike's
 * fault marks, collects damaged parts and needed accessories from two picker screens, takes
 * photos, and then uploads the photos and saves the record. Picker results arrive in
 * onActivityResult under request codes 1001 for damaged parts and 1002 for needed accessories, and
 * camera results arrive under 100. These results update bikeParts, partIds, selectedAccessories
 * and needAccessory, which the save request later reads. Saving is a chain: uploadImages starts
 * the upload, and onResult receives the uploaded items and only then calls saveBrokenDetail.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SaveBrokenDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikeInfoPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.BrokenBikeSelectPartActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ChoiceBikePartsActivity;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * 坏车登记
 */
public class BrokenBikeCheckPresenterImpl extends AbstractMustLoginPresenterImpl implements BikeInfoPresenter,
        ImageItemListCallback.Listener {

    private BikeInfoPresenter.BikeInfoView view;

    /**
     * Replaced by the cache's resolved number in loadBikeInfo when that number is non-empty.
     */
    private String bikeNo;
    private String bikeAlias;
    /**
     * Path returned by capturePhoto; onActivityResult adds it to the view only when it is
     * non-empty.
     */
    private String imagePath;
    /**
     * Ids of the damaged parts last chosen, handed to the part picker each time it opens and
     * rebuilt from its result.
     */
    private ArrayList<String> partIds = new ArrayList<>();
    private List<BikePart> bikeParts;
    /**
     * Every accessory attached to the chosen parts, including parts that have several; passed to
     * the accessory picker together with needAccessory.
     */
    private List<AccessoryDetail> selectedAccessories = new ArrayList<>();
    /**
     * Accessories the record will request; stays null until the first part or accessory result
     * arrives.
     */
    private List<AccessoryDetail> needAccessory;
    /**
     * Set only from a non-empty upload result, right before saving.
     */
    private List<ImageItem> harmImages;

    public BrokenBikeCheckPresenterImpl(Context context, BikeInfoPresenter.BikeInfoView view, String bikeNo) {
        super(context, view);
        AppMethodBeat.i(85891);
        this.view = view;
        this.bikeNo = bikeNo;
        AppMethodBeat.o(85891);
    }


    /**
     * Matches by accessory guid only, via TextUtils.equals, so two null guids also count as a
     * match.
     */
    private boolean isAccessoryExists(List<AccessoryDetail> accessoryDetails, AccessoryDetail accessory) {
        AppMethodBeat.i(85904);
        boolean exist = false;
        for (AccessoryDetail temp : accessoryDetails) {
            if (TextUtils.equals(accessory.getAccessoryGuid(), temp.getAccessoryGuid())) {
                exist = true;
                break;
            }
        }
        AppMethodBeat.o(85904);
        return exist;
    }

    /**
     * Passes this presenter to the upload command as its listener, so the result comes back
     * through onResult with the same module key.
     */
    private void uploadImages(List<String> images, int moduleKey) {
        AppMethodBeat.i(85899);
        new ImageUploadCommand(context, images, moduleKey, this).execute();
        AppMethodBeat.o(85899);
    }

    /**
     * Hides the loading started in loadBikeInfo once the fault marks arrive and passes their alert
     * types to the view.
     */
    private void loadBikeFaults() {
        AppMethodBeat.i(85893);
        if (!TextUtils.isEmpty(bikeNo)) {
            GetBikeFaultsRequest sb = new GetBikeFaultsRequest();
            sb.setBikeNo(bikeNo);
            sb.buildCmd(context, new PresenterCallback<GetBikeFaultsResponse>(this) {
                @Override
                public void onSuccess(GetBikeFaultsResponse response) {
                    AppMethodBeat.i(85887);
                    view.hideLoading();
                    view.onBikeMarkRefresh(response.getData().getAlertTypes());
                    AppMethodBeat.o(85887);
                }
            }).execute();
        }
        AppMethodBeat.o(85893);
    }

    private void saveBrokenDetail() {
        AppMethodBeat.i(85901);
        // Takes the record's coordinates from the location manager's current position; the
        // repository address and name come from app preferences and default to empty strings.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new SaveBrokenDetailRequest()
                .setLat(latLng.latitude)
                .setLng(latLng.longitude)
                .setBikeNo(bikeNo)
                .setNeedAccessory(needAccessory)
                .setHarmImages(harmImages)
                .setHarmParts(bikeParts)
                .setAddress(SharedPrefsHelper.getAppPrefs(context).getString("repertoryAddress", ""))
                .setRepertoryPlace(SharedPrefsHelper.getAppPrefs(context).getString("repertoryName", ""))
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(85889);
                        view.hideLoading();
                        view.showMessage(ResourceUtils.getString(R.string.warehouse_broken_bike_save_res_tips), Gravity.CENTER);
                        // On success a message is shown, the QR scanner is started with the given
                        // scan type parameters, and this screen finishes.
                        ScanQRCodeActivity.startWithParams(context, 40,
                                new String[]{"scanBikeQrCodeType",String.valueOf(1)});
                        view.finish();
                        AppMethodBeat.o(85889);
                    }
                })
                .execute();
        AppMethodBeat.o(85901);
    }

    @Override
    public void setBikeStatus(int position) {
        AppMethodBeat.i(85902);
        // Removes the needed accessory at the given list position; the index has to lie inside
        // needAccessory's bounds.
        needAccessory.remove(position);
        AppMethodBeat.o(85902);
    }

    @Override
    public void openCamera(Activity activity) {
        AppMethodBeat.i(85894);
        // Request code 100 here is the one onActivityResult checks before adding the photo.
        imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        UbtReporter.recordClickEvent(context, UbtPageConfig.faultCheckPhotos);
        AppMethodBeat.o(85894);
    }

    @Override
    public void uploadImages(List<String> list) {
        AppMethodBeat.i(85898);
        view.showLoading();
        // The module key 32 goes to the upload command and comes back with its result.
        uploadImages(list, 32);
        UbtReporter.recordClickEvent(context, UbtPageConfig.faultCheckSave);
        AppMethodBeat.o(85898);
    }

    @Override
    public void onResult(List<ImageItem> list, int moduleKey) {
        AppMethodBeat.i(85900);
        // A null or empty upload result stops the chain: the error is shown and nothing is saved.
        if (list == null || list.isEmpty()) {
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();

        } else {
            this.harmImages = list;
            saveBrokenDetail();
        }
        AppMethodBeat.o(85900);
    }

    @Override
    public void loadBikeInfo() {
        AppMethodBeat.i(85892);
        if (!TextUtils.isEmpty(bikeNo)) {
            view.showLoading();
            // The callback keeps the current number or alias when the cache returns an empty one,
            // then loads faults with the possibly updated number and shows both values.
            BikeAliasCache.getInstance().fetchAliasAndBikeNo(bikeNo, new BikeAliasCache.AliasPairCallback() {
                @Override
                public void onConverAlias(String bikeNo, String bikeAlias) {
                    AppMethodBeat.i(85886);
                    if (!TextUtils.isEmpty(bikeNo)) {
                        BrokenBikeCheckPresenterImpl.this.bikeNo = bikeNo;
                    }
                    if (!TextUtils.isEmpty(bikeAlias)) {
                        BrokenBikeCheckPresenterImpl.this.bikeAlias = bikeAlias;
                    }
                    loadBikeFaults();
                    BrokenBikeCheckPresenterImpl.this.view.onBikeNoRefresh(BrokenBikeCheckPresenterImpl.this.bikeNo, BrokenBikeCheckPresenterImpl.this.bikeAlias);
                    AppMethodBeat.o(85886);
                }
            });
        }
        AppMethodBeat.o(85892);
    }

    /**
     * 查看车辆详情
     */
    @Override
    public void scanBikeNo() {
        AppMethodBeat.i(85895);
        BikeDetailActivity2.start(context, bikeNo,false);
        UbtReporter.recordClickEvent(context, UbtPageConfig.faultCheckDetail);
        AppMethodBeat.o(85895);
    }

    /**
     * 选择受损部件
     */
    @Override
    public void saveBike() {
        AppMethodBeat.i(85896);
        // Passes partIds so the picker receives the previous choice; its result is handled under
        // request code 1001.
        BrokenBikeSelectPartActivity.openActivity((Activity) context, partIds, 1001);
        UbtReporter.recordClickEvent(context, UbtPageConfig.faultCheckDamagedParts);
        AppMethodBeat.o(85896);
    }

    /**
     * 选择所需配件
     */
    @Override
    public void resetBike() {
        AppMethodBeat.i(85897);
        // The casts hold because selectedAccessories is created as an ArrayList and needAccessory
        // is either null, a new ArrayList or the list from getParcelableArrayListExtra. The result
        // is handled under request code 1002.
        ChoiceBikePartsActivity.openAct((Activity) context, (ArrayList<AccessoryDetail>) selectedAccessories,(ArrayList<AccessoryDetail>) needAccessory, 1002);
        UbtReporter.recordClickEvent(context, UbtPageConfig.faultCheckNeedPart);
        AppMethodBeat.o(85897);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(85903);
        // Results other than RESULT_OK are ignored after the base class has seen them.
        super.onActivityResult(intent, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(85903);
            return;
        }
        if (requestCode == 100 && !TextUtils.isEmpty(imagePath)) {
            view.addImageShowUrl(imagePath);
        }

        if (requestCode == 1001) {
            // The part list arrives as JSON under bikePartList, the key the part picker's
            // confirmSelection writes.
            List<BikePart> bikeParts = JacksonUtils.fromJsonTypeRef(intent.getStringExtra("bikePartList"), new TypeReference<List<BikePart>>() {
            });
            this.bikeParts = bikeParts;
            view.onBikePartRefresh(bikeParts);
            //更新所需配件
            if (bikeParts != null) {
                if (needAccessory == null) {
                    needAccessory = new ArrayList<>();
                }
                partIds.clear();
                selectedAccessories.clear();
                // Each part with exactly one accessory adds that accessory with amount 1 unless
                // its guid is already needed; needAccessory is not cleared, so earlier entries
                // remain. Example: parts A{X}, B{Y,Z}, C{X} add X once, put X, Y, Z, X in
                // selectedAccessories and A, B, C in partIds.
                for (BikePart bikePart : bikeParts) {
                    if (!CollectionUtils.isEmpty(bikePart.getAccessory()) && bikePart.getAccessory().size() == 1 && !isAccessoryExists(needAccessory, bikePart.getAccessory().get(0))) {
                        AccessoryDetail accessory = bikePart.getAccessory().get(0);
                        accessory.setAccessoryAmount(1);
                        needAccessory.add(accessory);
                    }
                        if (!CollectionUtils.isEmpty(bikePart.getAccessory())) {
                            selectedAccessories.addAll(bikePart.getAccessory());
                        }
                    partIds.add(bikePart.getPartsId());
                    // Accessories are dropped from each part after being copied out, so bikeParts,
                    // later sent as harm parts, carries no accessory list; the view received these
                    // same objects above.
                    bikePart.setAccessory(null);
                }
                view.onBikeAccessoryRefresh(needAccessory);
            }

        }

        if (requestCode == 1002) {
            // The accessory picker's list replaces needAccessory whole, with no merge.
            ArrayList<AccessoryDetail> details = intent.getParcelableArrayListExtra("commonBikeParts");
            needAccessory = details;
            view.onBikeAccessoryRefresh(details);
        }
        AppMethodBeat.o(85903);
    }
}
