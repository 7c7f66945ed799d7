/*
 * Presenter for a repair-submit screen. It loads fault fix types and a bike's faults for the view,
 * and it turns RecordBean events from EventBus into material rows. submitRepairRecord stores the
 * chosen fault types, consumer text and materials. It uploads pictures through
 * ImageBatchUploadCommand when there are paths, and onImagesLoaded then runs submitRequest.
 * submitRequest checks materials, pictures and location, reverse-geocodes the last location and
 * sends a BatchSubmitElectricRequest. The submitting flag blocks overlapping submits. onCreate
 * must run before RecordBean events arrive, and onDestroy unregisters.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.GetMaintainFaultFixTypesCommandImpl;
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.GetMaintainFaultFixTypesCommand;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintenanceSelectActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.RepairFaultContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchSubmitElectricRequest;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.GetBikeFaultsCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.helpers.LocationHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairSubmitPresenter extends BaseLoginPresenter
    implements GetMaintainFaultFixTypesCommand.Callback, RepairFaultContract, ImageListCommand.ImageListListener, BikeFaultsCommand.BikeFaultsListener {
    private List<String> faultSubTypeGuids;
    /**
     * Read in the geocode callback to collect the guids of the selected sub-types.
     */
    private List<MaintainFaultFixTypeItem> faultTypes;
    private String consumerMaint;
    private List<MaterialBean> materials;
    private RepairFaultContract.RepairCheckView view;
    private int maintType;
    private String bikeNo;
    private int batchType;
    private String depotGuid;
    private int inputType;
    /**
     * Set at the start of a submit and cleared on each validation exit and in each request
     * callback outcome, so a second call in between returns at once.
     */
    private boolean submitting = false;
    /**
     * 1, the default, makes an empty materials list an error; 0 allows it. The value is also sent
     * as isMaterials in the request.
     */
    private int materialsFlag = 1;
    /**
     * Replaced as a whole on each non-empty upload result and sent as the request's images.
     */
    private List<ImageItem> images = new ArrayList<>();

    public RepairSubmitPresenter(Context context, int maintType, int inputType, String bikeNo, int batchType, String depotGuid, RepairFaultContract.RepairCheckView view) {
        super(context, view);
        AppMethodBeat.i(49842);
        this.view = view;
        this.maintType = maintType;
        this.bikeNo = bikeNo;
        this.batchType = batchType;
        this.depotGuid = depotGuid;
        this.inputType = inputType;
        AppMethodBeat.o(49842);
    }

    public void loadRepairItems() {
        AppMethodBeat.i(49844);
        // The loading state is hidden in onGetMaintainFaultFixTypesSuccess when the types arrive.
        view.showLoading();
        new GetMaintainFaultFixTypesCommandImpl(context, this, maintType).execute();
        AppMethodBeat.o(49844);
    }

    public void showFixTypeDialog(Activity context, MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(49847);
        // Request code 2001 is the only code that onActivityResult handles.
        MaintenanceSelectActivity.launch(context, item, 2001);
        AppMethodBeat.o(49847);
    }

    /**
     * Receives the result of the GetBikeFaultsCommand started in submitRepair and passes its alert
     * types to the view.
     */
    public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
        AppMethodBeat.i(49857);
        view.hideLoading();
        view.onUserFaultTypeRefresh(result.getAlertTypes());
        AppMethodBeat.o(49857);
    }

    @Override
    public void onImagesLoaded(List<ImageItem> imageList, int code) {
        AppMethodBeat.i(49851);
        // A null or empty list is treated as a failed upload: the submit stops with an error and
        // the images from an earlier upload stay unchanged.
        if (imageList != null && !imageList.isEmpty()) {
            images.clear();
            images.addAll(imageList);
            submitRequest();
        } else {
            view.hideLoading();
            view.showError(getString(R.string.msg_upload_image_fail));
        }
        AppMethodBeat.o(49851);
    }

    @Override
    public void submitRepairRecord(List<MaintainFaultFixTypeItem> faultTypes, String consumerMaint, List<MaterialBean> materials, List<String> faultSubTypeGuids) {
        AppMethodBeat.i(49848);
        this.faultSubTypeGuids = faultSubTypeGuids;
        this.faultTypes = faultTypes;
        this.consumerMaint = consumerMaint;
        this.materials = materials;
        // 将图片地址切分
        List<String> imageList = ImageUrlUtil.toUploadPaths(faultSubTypeGuids, true);

        // With no paths, submitRequest relies on whatever images holds from an earlier upload; if
        // that is empty, it reports the missing-picture error.
        if (!imageList.isEmpty()) {
            uploadImages(imageList);
        } else {
            submitRequest();
        }
        AppMethodBeat.o(49848);
    }

    private void uploadImages(List<String> imageList) {
        AppMethodBeat.i(49850);
        view.showLoading();
        // This presenter is the listener, so the upload result returns to onImagesLoaded, which
        // continues the submit.
        new ImageBatchUploadCommand(context, imageList, 11, 50, this).execute();
        AppMethodBeat.o(49850);
    }

    private void submitRequest() {
        AppMethodBeat.i(49849);
        if (submitting) {
            AppMethodBeat.o(49849);
            return;
        }
        submitting = true;
        // 配件不为空时候，检查配件数量是否在正确范围内
        if (!CollectionUtils.isEmpty(materials)) {
            for (MaterialBean materialBean : materials) {
                if (materialBean.getAmount() < 0 || materialBean.getAmount() > 100) {
                    view.hideLoading();
                    view.showError(getString(R.string.materials_number_limit));
                    submitting = false;
                    AppMethodBeat.o(49849);
                    return;
                }
            }
        } else if (1 == materialsFlag) {
            view.hideLoading();
            view.showError(getString(R.string.need_materials));
            submitting = false;
            AppMethodBeat.o(49849);
            return;
        }
        // 没有图片字段，返回
        if (CollectionUtils.isEmpty(images)) {
            submitting = false;
            view.showError(getString(R.string.please_add_parts_picture));
            AppMethodBeat.o(49849);
            return;
        }

        // 获得地址
        // 没有定位信息，返回
        final AMapLocation location = LocationManagerImpl.getInstance().getLastLocation();
        if (location == null) {
            view.hideLoading();
            LocationHelper.showInvalidLocationDialog(context, null);
            submitting = false;
            AppMethodBeat.o(49849);
            return;
        }
        // Shown only after all local checks pass. Earlier exits hide the loading state that an
        // upload may have shown, then report an error.
        view.showLoading();
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(location.getLatitude(), location.getLongitude()), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                AppMethodBeat.i(49841);
                // A failed or empty geocode goes to the else branch, which shows the location
                // dialog and clears submitting.
                if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                    final String address = result.getRegeocodeAddress().getFormatAddress();
                    final String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                    String cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
                    // Each request carries only this presenter's one bike, in both the bike-number
                    // list and the bike/input-type list.
                    List<String> bikeNos = new ArrayList<>();
                    bikeNos.add(bikeNo);
                    final List<BikeInputType> bikes = new ArrayList<>();
                    bikes.add(new BikeInputType(bikeNo, inputType));
                    final List<String> faultSubTypeGuidList = new ArrayList<>();
                    // Collects the guids of the selected sub-types across all items and skips null
                    // items and items without sub-types. For example, one item with sub-types A
                    // (selected) and B (not) yields [A].
                    for (MaintainFaultFixTypeItem maintainFaultFixTypeItem : faultTypes) {
                        if (maintainFaultFixTypeItem != null && !CollectionUtils.isEmpty(maintainFaultFixTypeItem.getSubTypes())) {
                            // 获得故障维修项的所有子选项
                            for (MaintainFaultFixSubTypeItem subTypeItem : maintainFaultFixTypeItem.getSubTypes()) {
                                // 有被选中的故障，添加到要上传的故障列表中
                                if (subTypeItem.isSelected()) {
                                    faultSubTypeGuidList.add(subTypeItem.getGuid());
                                }
                            }
                        }
                    }

                    BatchSubmitElectricRequest batchSubmitElectricRequest = new BatchSubmitElectricRequest();
                    batchSubmitElectricRequest.setAddress(address);
                    batchSubmitElectricRequest.setBatchType(batchType);
                    batchSubmitElectricRequest.setBikeNoList(bikeNos);
                    // Materials and fault guids are set only when non-empty, but isMaterials,
                    // images and location are always set.
                    if (!CollectionUtils.isEmpty(materials)) {
                        batchSubmitElectricRequest.setMaterials(materials);
                    }
                    batchSubmitElectricRequest.setBikes(bikes);
                    batchSubmitElectricRequest.setCityGuid(cityGuid);
                    batchSubmitElectricRequest.setCityName(cityName);
                    batchSubmitElectricRequest.setDepotGuid(depotGuid);
                    batchSubmitElectricRequest.setIsMaterials(materialsFlag);
                    if (!CollectionUtils.isEmpty(faultSubTypeGuidList)) {
                        batchSubmitElectricRequest.setFaultSubTypeGuid(faultSubTypeGuidList);
                    }
                    batchSubmitElectricRequest.setLat(location.getLatitude());
                    batchSubmitElectricRequest.setLng(location.getLongitude());
                    batchSubmitElectricRequest.setImages(images);
                    batchSubmitElectricRequest.setComsumerMaint(consumerMaint);
                    // The callback is bound to this presenter, and each of its four outcomes
                    // clears submitting so that a new submit can start.
                    batchSubmitElectricRequest.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(RepairSubmitPresenter.this) {
                        @Override
                        public void onApiSuccess(EmptyApiResponse response) {
                            AppMethodBeat.i(49836);
                            submitting = false;
                            view.showMessage(getString(R.string.commit_success_please_scan_next));
                            view.hideLoading();
                            // After success the screen closes, so the next bike starts on a fresh
                            // screen.
                            view.finish();
                            AppMethodBeat.o(49836);
                        }

                        @Override
                        public void notLoginOrTokenInvalidError() {
                            AppMethodBeat.i(49839);
                            super.notLoginOrTokenInvalidError();
                            submitting = false;
                            AppMethodBeat.o(49839);
                        }

                        @Override
                        public void onCanceled() {
                            AppMethodBeat.i(49838);
                            super.onCanceled();
                            submitting = false;
                            AppMethodBeat.o(49838);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            AppMethodBeat.i(49837);
                            super.onFailed(errorCode, errorMsg);
                            submitting = false;
                            AppMethodBeat.o(49837);
                        }
                    }).execute();
                } else {
                    view.hideLoading();
                    LocationHelper.showInvalidLocationDialog(context, null);
                    submitting = false;
                }
                AppMethodBeat.o(49841);
            }
        });
        AppMethodBeat.o(49849);
    }

    /**
     * Sets only the materials requirement and the isMaterials value; it does not enable or disable
     * any view.
     */
    public void setSubmitEnabled(boolean fault) {
        // 为 true 时不强制要求配件
        materialsFlag = fault ? 0 : 1;
    }

    /**
     * Returns true only when the item has at least two sub-types. With zero or one sub-type, or a
     * null list, it returns false.
     */
    public boolean hasRepairItem(MaintainFaultFixTypeItem item) {
        AppMethodBeat.i(49846);
        boolean hasMultiSelect = false;
        if (!CollectionUtils.isEmpty(item.getSubTypes()) && item.getSubTypes().size() > 1) {
            hasMultiSelect = true;
        }
        AppMethodBeat.o(49846);
        return hasMultiSelect;
    }

    /**
     * Opens the bike detail screen for bikeNo and leaves this presenter's state unchanged.
     */
    public void clearRepairItems() {
        AppMethodBeat.i(49845);
        NewBikeDetailActivity.start(context, bikeNo, false, 0);
        AppMethodBeat.o(49845);
    }

    /**
     * Only loads the bike's faults for the view; the repair itself is sent by submitRepairRecord.
     */
    public void submitRepair() {
        AppMethodBeat.i(49856);
        view.showLoading();
        new GetBikeFaultsCommand(context, this, bikeNo).execute();
        AppMethodBeat.o(49856);
    }

    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(49855);
        super.onActivityResult(intent, requestCode, resultCode);
        // The base class sees every result first, and any request code other than 2001 is then
        // ignored.
        switch (requestCode) {
            case 2001:
                // A null selection is dropped, so the view is told only about a real fix type.
                if (MaintenanceSelectActivity.isSelectOk(resultCode)) {
                    MaintainFaultFixTypeItem faultFixTypeItem = MaintenanceSelectActivity.getSelectResult(intent, resultCode);
                    if (faultFixTypeItem != null) {
                        view.selectedRepairItem(faultFixTypeItem);
                    }
                }
                break;
        }
        AppMethodBeat.o(49855);
    }

    public void onCreate() {
        AppMethodBeat.i(49852);
        super.onCreate();
        // The check avoids the EventBus error that a second register of the same subscriber
        // raises.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(49852);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49853);
        // Unregistering stops RecordBean events from reaching a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        AppMethodBeat.o(49853);
    }

    @Override
    public void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> list) {
        AppMethodBeat.i(49854);
        // The list is refreshed before the loading state that loadRepairItems showed is hidden.
        view.refreshRepairItems(list);
        view.hideLoading();
        AppMethodBeat.o(49854);
    }


    /**
     * Each RecordBean becomes a material of amount 1, which lies within the 0 to 100 range that
     * submitRequest checks. The view receives it, and the presenter's materials list changes only
     * when submitRepairRecord passes a new one.
     */
    @Subscribe
    public void onReceiveRecordBean(RecordBean bean) {
        AppMethodBeat.i(49843);
        MaterialBean materialBean = new MaterialBean();
        materialBean.setAmount(1);
        materialBean.setMaterialGuid(bean.getMaterialsGuid());
        materialBean.setMaterialName(bean.getMaterialsName());
        view.refreshMaterialsList(materialBean);
        AppMethodBeat.o(49843);
    }
}
