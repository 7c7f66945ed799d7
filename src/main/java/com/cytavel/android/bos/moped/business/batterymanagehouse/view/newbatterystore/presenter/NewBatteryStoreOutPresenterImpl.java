/*
 * Holds the working battery list, city, head depot and delivery type for an outbound delivery
 * bill, and submits them either as a new bill or as an update to an existing one. The constructor
 * picks the mode: a passed bill detail preloads its guid, city and batteries, while without one
 * the last used city is read from preferences. init loads the delivery types that the type dialog
 * later offers, and picking a type clears the batteries. commitBatteries first validates, then
 * lets the optional bill view upload its own data, sends the request and closes the screen on
 * success. release cancels pending tasks.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatterHomeListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.DeliveryTypeListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.CreateDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryTypeListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.UpdateDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：NewBatteryStoreOutPresenterImpl
 */

public class NewBatteryStoreOutPresenterImpl extends BaseLoginPresenter implements NewBatteryStoreOutPresenter {

    private static final int REQUEST_SELECT_CITY = 1000;

    private View view;

    /**
     * Filled only by the type list request and empty until it succeeds, so the dialog shows no
     * items before then.
     */
    private List<BatterHomeListBean> deliveryTypeList = new ArrayList<>();
    /**
     * Handed by reference to the view and to the requests, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<BatteryDetailBean> batteryList = new ArrayList<>();

    private String cityGuid;
    private String cityName;
    /**
     * A non-empty value means an existing bill is being edited and commits go through the update
     * request; empty selects create.
     */
    private String updateBillGuid = "";

    /**
     * Delivery type code; its group id decides whether the head depot is the source or the
     * destination of the bill.
     */
    private int deliveryType;
    private String headDepotGuid;

    /**
     * Each task field holds its running request so that release and a repeated submit can cancel
     * it.
     */
    private Task commitCommand;
    private Task updateCommand;
    private Task typesCommand;
    private Task depotsCommand;

    private FragmentManager fragmentManager;

    public NewBatteryStoreOutPresenterImpl(Context context, View view, String headDepotGuid, int deliveryType, FragmentManager fragmentManager,
                                           StoreBatteryDetail storeBatteryDetail) {
        super(context, view);
        AppMethodBeat.i(41553);
        this.view = view;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.headDepotGuid = headDepotGuid;
        this.deliveryType = deliveryType;
        // An existing bill puts the presenter in edit mode and shows its batteries right away; a
        // null battery list in it leaves the list empty.
        if (storeBatteryDetail != null) {
            updateBillGuid = storeBatteryDetail.getGuid();
            cityGuid = storeBatteryDetail.getCityGuid();
            cityName = storeBatteryDetail.getCityName();
            List<BatteryDetailBean> tempList = storeBatteryDetail.getBatteryList();
            batteryList.clear();
            if (tempList != null) {
                batteryList.addAll(tempList);
            }
            view.updateBatteryListView(batteryList);
        } else {
            // New bill: the city defaults to the last one saved in preferences, or to an empty
            // string if none was saved.
            cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
        }
        AppMethodBeat.o(41553);
    }

    @Override
    public void addBattery(BatteryDetailBean bean) {
        AppMethodBeat.i(41556);
        // Duplicates are accepted and amounts are not checked here; zero amounts are caught only
        // at commit.
        this.batteryList.add(bean);
        view.updateBatteryListView(batteryList);
        AppMethodBeat.o(41556);
    }

    @Override
    public void delectBattery(BatteryDetailBean bean) {
        AppMethodBeat.i(41555);
        // A bean not in the list is ignored and the last remaining battery cannot be removed; in
        // both cases the view is not refreshed. Matching uses equals.
        if (this.batteryList.contains(bean) && this.batteryList.size() > 1) {
            this.batteryList.remove(bean);
            view.updateBatteryListView(batteryList);
        }
        AppMethodBeat.o(41555);
    }

    /**
     * Stops at the first item whose amount is exactly zero; an empty list gives false, which is
     * why the caller checks for emptiness first.
     */
    private boolean checkBatteryCountIsZero(List<BatteryDetailBean> list) {
        AppMethodBeat.i(41558);
        boolean b = false;
        for (BatteryDetailBean item : list) {
            if (item.getBatteryAmount() == 0) {
                b = true;
                break;
            }
        }
        AppMethodBeat.o(41558);
        return b;
    }

    @Override
    public void commitBatteries(final IStoreBillView storeBillView, final String userRemark) {
        AppMethodBeat.i(41561);
        // Checks run in order and stop at the first failure: no batteries, then a zero amount,
        // then the bill view's own fields. Each early return closes the trace mark opened above.
        if (CollectionUtils.isEmpty(batteryList)) {
            ToastMaster.showToast(getString(R.string.please_add_battery));
            AppMethodBeat.o(41561);
            return;
        }
        if (checkBatteryCountIsZero(batteryList)) {
            ToastMaster.showToast(getString(R.string.battery_count_can_not_be_zero));
            AppMethodBeat.o(41561);
            return;
        }
        if (storeBillView != null && !storeBillView.checkParams()) {
            AppMethodBeat.o(41561);
            return;
        }
        // Loading is shown before the bill view's pre-upload, so one spinner covers both steps;
        // the failure path below hides it again.
        view.showLoading();
        if (storeBillView != null) {
            // The request is sent only after the view reports that its pre-upload finished; on
            // failure its message is shown and nothing is submitted.
            storeBillView.preUploadData(new StoreBillViewCallback() {
                @Override
                public void doUploadData(boolean success, String message) {
                    AppMethodBeat.i(41548);
                    if (success) {
                        doUploadDataTask(storeBillView, userRemark);
                    } else {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                    AppMethodBeat.o(41548);
                }
            });
        } else {
            // Without a bill view there is nothing to pre-upload, so the request goes out at once.
            doUploadDataTask(storeBillView, userRemark);
        }
        AppMethodBeat.o(41561);
    }

    @Override
    public void init() {
        AppMethodBeat.i(41554);
        // The fetch is asynchronous and uses the group of the type given to the constructor, so a
        // dialog opened before it returns is empty.
        getOrderTypesDataRequest(NewDeliveryType.getGroupId(deliveryType));
        AppMethodBeat.o(41554);
    }

    @Override
    public void release() {
        AppMethodBeat.i(41563);
        // Each task is cancelled and then nulled, so a second release call does nothing more.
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
        AppMethodBeat.o(41563);
    }

    @Override
    public void showTypeChooseDialog() {
        AppMethodBeat.i(41559);
        // Names are added in type list order, so a clicked position maps straight back to the same
        // entry.
        ArrayList<String> typeNames = new ArrayList<>();
        if (deliveryTypeList != null) {
            for (BatterHomeListBean homeListBean : deliveryTypeList) {
                typeNames.add(homeListBean.getDeliveryName());
            }
        }
        (new MopedCommonSheetListDialog.Builder(context))
                .setItems(typeNames)
                .setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String item, int position) {
                        AppMethodBeat.i(41547);
                        // Skips positions beyond the type list. Any pick, even the current type,
                        // replaces deliveryType and clears every battery and the view's inputs.
                        if (position < deliveryTypeList.size()) {
                            deliveryType = deliveryTypeList.get(position).getDeliveryType();
                            view.selectOrderType(item, deliveryType, null);
                            resetData();
                        }
                        AppMethodBeat.o(41547);
                    }
                }).show();
        AppMethodBeat.o(41559);
    }

    private void doUploadDataTask(IStoreBillView storeBillView, String userRemark) {
        AppMethodBeat.i(41562);
        // Edit mode sends an update for the stored guid; otherwise a new bill is created. Both
        // branches cancel their previous unfinished request first and close the screen on success.
        if (!TextUtils.isEmpty(updateBillGuid)) {
            // 发起前取消上一次未完成的请求
            if (updateCommand != null) {
                updateCommand.cancel();
                updateCommand = null;
            }
            UpdateDeliveryRequest request = new UpdateDeliveryRequest();
            request.setGuid(updateBillGuid);
            request.setDeliveryType(deliveryType);
            request.setCityGuid(cityGuid);
            request.setCityName(cityName);
            // Group 1 makes the head depot the source of the bill; any other group makes it the
            // destination.
            if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                request.setFromDepotGuid(headDepotGuid);
            } else {
                request.setToDepotGuid(headDepotGuid);
            }
            request.setBatteryList(batteryList);
            request.setUserRemark(userRemark);
            if (storeBillView != null) {
                // Here the bill view fills its fields after all presenter fields, so any field it
                // also sets replaces the presenter's value.
                storeBillView.assembleRequestData(request);
            }
            updateCommand = request.buildCmd(context, false, new PresenterCommandCallback<UpdateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(UpdateDeliveryResponse response) {
                    AppMethodBeat.i(41549);
                    view.hideLoading();
                    // Success only hides the loading and closes the screen; the response body is
                    // not read.
                    view.finish();
                    AppMethodBeat.o(41549);
                }
            });
            updateCommand.execute();
        } else {
            // 发起前取消上一次未完成的请求
            if (commitCommand != null) {
                commitCommand.cancel();
                commitCommand = null;
            }
            // 开始准备数据提交
            CreateDeliveryRequest request = new CreateDeliveryRequest();
            request.setDeliveryType(deliveryType);
            request.setCityGuid(cityGuid);
            request.setCityName(cityName);
            if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                request.setFromDepotGuid(headDepotGuid);
            } else {
                request.setToDepotGuid(headDepotGuid);
            }
            if (storeBillView != null) {
                // In the create branch the view fills its fields before the battery list and
                // remark are set, so those two always come from the presenter.
                storeBillView.assembleRequestData(request);
            }
            request.setBatteryList(batteryList);
            request.setUserRemark(userRemark);
            commitCommand = request.buildCmd(context, false, new PresenterCommandCallback<CreateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(CreateDeliveryResponse response) {
                    AppMethodBeat.i(41551);
                    view.hideLoading();
                    view.finish();
                    AppMethodBeat.o(41551);
                }
            });
            commitCommand.execute();
        }
        AppMethodBeat.o(41562);
    }

    private void getOrderTypesDataRequest(int groupid) {
        AppMethodBeat.i(41557);
        DeliveryTypeListRequest request = new DeliveryTypeListRequest();
        request.setType(groupid);
        typesCommand = request.buildCmd(context, new PresenterCommandCallback<GetDeliveryTypeListResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryTypeListResponse response) {
                AppMethodBeat.i(41545);
                // The list is replaced, not merged; null or empty data leaves it empty.
                deliveryTypeList.clear();
                if (!CollectionUtils.isEmpty(response.getData())) {
                    deliveryTypeList.addAll(response.getData());
                }
                AppMethodBeat.o(41545);
            }
        });
        typesCommand.execute();
        AppMethodBeat.o(41557);
    }

    private void resetData() {
        AppMethodBeat.i(41560);
        // Cleared in place so the view's reference sees the change; the null check skips only the
        // view updates.
        batteryList.clear();
        if (view != null) {
            view.updateBatteryListView(batteryList);
            view.resetData();
        }
        AppMethodBeat.o(41560);
    }

}
