/*
 * Drives the screen that creates a new battery delivery bill for a head depot, or edits an
 * existing one. The constructor starts in edit mode when it is given an existing bill (guid, city
 * and batteries copied in); otherwise it starts a new bill using the last-used city from
 * preferences. init() loads the delivery types the type dialog offers. addBattery and
 * deleteBattery change batteryList and redraw the view. commitBatteries validates the bill, lets
 * an optional IStoreBillView upload data and add its own fields, then sends an update or a create
 * request depending on updateBillGuid; the screen closes when the request succeeds.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterHomeListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.DeliveryTypeListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.CreateDeliveryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetDeliveryTypeListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.UpdateDeliveryResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.ChangeBatteryCommonSheetListDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

public class NewBatteryStoreOutPresenterImpl extends LoginAwarePresenter
        implements NewBatteryStoreOutPresenter {

    /**
     * Typed view used for every callback; the same object is also handed to the superclass.
     */
    private NewBatteryStoreOutPresenter.View view;

    /**
     * Pending create-bill request; it is cancelled before a new one is built and again in
     * release().
     */
    private Task commitCommand;
    /**
     * Pending delivery-type list request started by init().
     */
    private Task typesCommand;
    /**
     * Pending update-bill request, used only when updateBillGuid is non-empty.
     */
    private Task updateCommand;
    private Task depotsCommand;
    /**
     * Sent as the from-depot when the group id of deliveryType is 1, and as the to-depot for every
     * other group.
     */
    private String headDepotGuid;
    /**
     * Current delivery type code, starting as yunyingType; picking a type in the dialog replaces
     * it and clears the battery list.
     */
    private int deliveryType;
    /**
     * Entries offered by the type dialog; it stays empty until the type list response arrives, so
     * an earlier dialog shows no items.
     */
    private List<BatterHomeListBean> deliveryTypeList = new ArrayList<>();
    /**
     * Batteries on the bill; this same list instance is passed to the view and to the requests.
     */
    private List<BatteryDetailBean> batteryList = new ArrayList<>();

    /**
     * An empty string means a new bill is being created; a guid taken from an existing bill
     * switches commit to the update request.
     */
    private String updateBillGuid = "";
    /**
     * City sent with the bill, taken from the edited bill or the last-used city preference, which
     * defaults to "".
     */
    private String cityGuid;
    private String cityName;
    private FragmentManager fragmentManager;

    private static final int REQUEST_SELECT_CITY = 1000;

    public NewBatteryStoreOutPresenterImpl(Context context, NewBatteryStoreOutPresenter.View iView,
                                           String headDepotGuid, int yunyingType,
                                           FragmentManager fragmentManager,
                                           StoreBatteryDetail updateBatteryDetailDto) {
        super(context, iView);
        this.view = iView;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.headDepotGuid = headDepotGuid;
        this.deliveryType = yunyingType;

        // Edit mode: copy the bill's identity and city, then show its batteries right away.
        if (updateBatteryDetailDto != null) {
            updateBillGuid = updateBatteryDetailDto.getGuid();
            cityGuid = updateBatteryDetailDto.getCityGuid();
            cityName = updateBatteryDetailDto.getCityName();

            List<BatteryDetailBean> tmpList = updateBatteryDetailDto.getBatteryList();
            // The contents are replaced rather than the list itself, so the shared instance is
            // kept; a null battery list on the bill leaves it empty.
            if (batteryList != null) {
                batteryList.clear();
                if (tmpList != null) {
                    batteryList.addAll(tmpList);
                }
            }
            iView.updateBatteryListView(batteryList);
        } else {
            // New bill: both preference reads fall back to an empty string when no city has been
            // saved.
            cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "");
        }
    }

    @Override
    public void init() {
        // The type list is requested by the group id of the initial delivery type, not by the type
        // itself.
        getOrderTypesDataRequest(NewDeliveryType.getGroupId(deliveryType));
    }

    @Override
    public void release() {
        // Each task is cancelled and then set to null, so a second release() call does nothing.
        if (commitCommand != null) {
            commitCommand.cancel();
            commitCommand = null;
        }

        if (typesCommand != null) {
            typesCommand.cancel();
            typesCommand = null;
        }

        if (updateCommand != null) {
            updateCommand.cancel();
            updateCommand = null;
        }

        if (depotsCommand != null) {
            depotsCommand.cancel();
            depotsCommand = null;
        }
    }

    @Override
    public void addBattery(BatteryDetailBean batteryDetailBean) {
        // Appends with no duplicate check and redraws the whole list.
        batteryList.add(batteryDetailBean);
        view.updateBatteryListView(batteryList);
    }

    @Override
    public void deleteBattery(BatteryDetailBean batteryDetailBean) {
        // A delete is ignored unless the item is present and at least two batteries remain, so
        // deleting cannot empty the list: with one battery, the list is left as it is.
        if (batteryList.contains(batteryDetailBean) && batteryList.size() > 1) {
            batteryList.remove(batteryDetailBean);
            view.updateBatteryListView(batteryList);
        }
    }

    @Override
    public void commitBatteries(IStoreBillView storeBillView, String userRemark) {
        // Checks run in order (empty list, any zero amount, then the bill view's own checkParams),
        // and each one returns before the loading indicator is shown.
        if (CollectionUtils.isEmpty(batteryList)) {
            ToastMaster.showToast(getString(R.string.change_battery_please_add_battery));
            return;
        }

        if (checkBatteryCountIsZero(batteryList)) {
            ToastMaster.showToast(getString(R.string.change_battery_battery_count_can_not_be_zero));
            return;
        }

        if (storeBillView != null && !storeBillView.checkParams()) {
            return;
        }

        // Loading is hidden on an upload failure, where errorTips is shown, or in onApiSuccess
        // once the request succeeds.
        view.showLoading();
        if (storeBillView != null) {
            storeBillView.preUploadData(new StoreBillViewCallback() {
                @Override
                public void doUploadData(boolean isSuccess, String errorTips) {
                    if (isSuccess) {
                        doUploadDataTask(storeBillView, userRemark);
                    } else {
                        view.hideLoading();
                        view.showMessage(errorTips);
                    }
                }
            });
        } else {
            // With no bill view, there is nothing to upload first, so the request is sent straight
            // away.
            doUploadDataTask(storeBillView, userRemark);
        }

    }

    private void doUploadDataTask(IStoreBillView storeBillView, String remark) {
        // A non-empty updateBillGuid means edit mode and sends UpdateDeliveryRequest; otherwise
        // CreateDeliveryRequest is sent.
        if (!TextUtils.isEmpty(updateBillGuid)) {
            // Any earlier update request is cancelled, so only the latest submission can finish
            // the screen.
            if (updateCommand != null) {
                updateCommand.cancel();
                updateCommand = null;
            }

            UpdateDeliveryRequest deliveryRequest = new UpdateDeliveryRequest();
            deliveryRequest.setGuid(updateBillGuid);
            deliveryRequest.setDeliveryType(this.deliveryType);
            deliveryRequest.setCityGuid(this.cityGuid);
            deliveryRequest.setCityName(this.cityName);

            // Example: a delivery type whose group id is 1 sends the head depot as the from-depot;
            // a type in group 2 sends it as the to-depot.
            if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                deliveryRequest.setFromDepotGuid(this.headDepotGuid); //fromGuid
            } else {
                deliveryRequest.setToDepotGuid(this.headDepotGuid);
            }

            deliveryRequest.setBatteryList(batteryList);
            deliveryRequest
                    .setUserRemark(remark);
            // In this branch the bill view adds its fields after the battery list and remark are
            // set; in the create branch it runs before they are set.
            if (storeBillView != null) {
                storeBillView.assembleRequestData(deliveryRequest);
            }

            // On success, loading is hidden and the screen is finished.
            updateCommand = deliveryRequest.buildCmd(context, false, new PresenterCallback<UpdateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(UpdateDeliveryResponse updateDeliveryResponse) {
                    view.hideLoading();
                    view.finish();
                }

            });
            updateCommand.execute();
        } else {
            // Any earlier create request is cancelled, so repeated taps leave only one pending.
            if (commitCommand != null) {
                commitCommand.cancel();
                commitCommand = null;
            }

            CreateDeliveryRequest deliveryRequest = new CreateDeliveryRequest();
            deliveryRequest.setDeliveryType(this.deliveryType);
            deliveryRequest.setCityGuid(this.cityGuid);
            deliveryRequest.setCityName(this.cityName);

            if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                deliveryRequest.setFromDepotGuid(this.headDepotGuid);
            } else {
                deliveryRequest.setToDepotGuid(this.headDepotGuid);
            }

            if (storeBillView != null) {
                storeBillView
                        .assembleRequestData(deliveryRequest);
            }

            deliveryRequest.setBatteryList(batteryList);
            deliveryRequest
                    .setUserRemark(remark);
            commitCommand = deliveryRequest.buildCmd(context, false, new PresenterCallback<CreateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(CreateDeliveryResponse createDeliveryResponse) {
                    view.hideLoading();
                    view.finish();
                }
            });
            commitCommand.execute();
        }
    }

    @Override
    public void showTypeChooseDialog() {
        // Names are added in the same order as deliveryTypeList, so a clicked position maps back
        // to the same index.
        ArrayList<String> options = new ArrayList<>();

        if (deliveryTypeList != null) {
            for (BatterHomeListBean bean : deliveryTypeList) {
                options.add(bean.getDeliveryName());
            }
        }

        new ChangeBatteryCommonSheetListDialog.Builder(context).setItems(options).setOnItemClickListener(new ChangeBatteryCommonSheetListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int pos) {
                // A position beyond the current list is ignored, because the list can be cleared
                // and refilled while the dialog is open.
                if (pos < deliveryTypeList.size()) {
                    deliveryType = deliveryTypeList.get(pos).getDeliveryType();
                    view.selectOrderType(name, deliveryType, null);
                    // The battery list is cleared after every pick, even when the same type is
                    // picked again.
                    resetData();
                }
            }
        }).show();
    }

    private void getOrderTypesDataRequest(int type) {
        DeliveryTypeListRequest request = new DeliveryTypeListRequest();
        request.setType(type);
        // typesCommand is replaced without first cancelling a previous one; in this class it is
        // only started from init().
        typesCommand = request.buildCmd(context, new PresenterCallback<GetDeliveryTypeListResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryTypeListResponse getDeliveryCityListResponse) {
                // Clearing before adding stops repeated responses from duplicating entries; null
                // or empty data leaves the list empty.
                deliveryTypeList.clear();
                if (!CollectionUtils.isEmpty(getDeliveryCityListResponse.getData())) {
                    deliveryTypeList.addAll(getDeliveryCityListResponse.getData());
                }
            }
        });
        typesCommand.execute();
    }

    /**
     * Returns true at the first battery with amount 0; an empty list returns false, but
     * commitBatteries rejects empty lists before calling this.
     */
    private boolean checkBatteryCountIsZero(List<BatteryDetailBean> list) {
        boolean result = false;
        for (BatteryDetailBean bean : list) {
            if (bean.getBatteryAmount() == 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * The battery list is emptied, then the view is told to redraw it and reset its own inputs,
     * but only when a view is present.
     */
    private void resetData() {
        batteryList.clear();
        if (view != null) {
            view.updateBatteryListView(batteryList);
            view.resetData();
        }
    }
}
