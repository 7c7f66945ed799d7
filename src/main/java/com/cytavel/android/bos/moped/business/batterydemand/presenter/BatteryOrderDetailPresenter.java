/*
 * Drives a battery order detail screen. reloadData fetches the order by its guid, caches its
 * status, depot, area and creator fields, splits the battery list by use code and builds one text
 * summary per use code for the view. removeBattery then picks the next step from the cached
 * status, and selectStoreHouse, submitOrder and addBattery each send one request keyed by the
 * order guid and, on success, hide loading, post an EventBus event and finish the view. Every
 * value these calls use comes from the last successful reload, so before one completes they see
 * constructor defaults.
 */
package com.cytavel.android.bos.moped.business.batterydemand.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterydemand.contract.AddBatteryPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.AddBatteryPresenter.AddBatteryView;
import com.cytavel.android.bos.moped.business.batterydemand.event.BatteryChangeEvent;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.BatteryArriveRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.BatteryDepartRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.BatteryOrderDetailRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.requese.ConfirmHandoverRequest;
import com.cytavel.android.bos.moped.business.batterydemand.model.response.BatteryOrderDetailResponse;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryFilter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.pulleletask.event.PullEleRefreshEvent;
import com.cytavel.android.bos.moped.business.pulleletask.view.LoadingCarActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BatteryOrderDetailPresenter extends BaseLoginPresenter implements AddBatteryPresenter {

    private String orderGuid;
    private AddBatteryView view;
    /**
     * Handle of the latest detail request; reloadData cancels and drops it before starting
     * another.
     */
    private Task pendingCommand;

    /**
     * Status from the last successful reload; the constructor sets it to 1, and it selects the
     * branch taken by removeBattery.
     */
    private int orderStatus;
    private String depotName;
    private String areaName;
    private int orderType;
    private String depotGuid;
    private String orderNo;
    private String createUserName;
    /**
     * Full battery list; primaryBatteries and secondaryBatteries hold its use-code 1 and 2
     * subsets, and the three builders hold the text for use codes 1, 2 and 3. All are reused
     * across reloads and cleared together before refilling.
     */
    private List<AddBatteryBean> batteryList = new ArrayList<>();

    private ArrayList<AddBatteryBean> primaryBatteries = new ArrayList<>();
    private ArrayList<AddBatteryBean> secondaryBatteries = new ArrayList<>();
    private StringBuilder primaryDescription = new StringBuilder();
    private StringBuilder secondaryDescription = new StringBuilder();
    private StringBuilder tertiaryDescription = new StringBuilder();
    /**
     * Caller-supplied role; removeBattery offers the deal dialog in status 4 only when it is 1.
     */
    private int role;

    public BatteryOrderDetailPresenter(Context context, AddBatteryView view, String orderGuid, int role) {
        super(context, view);
        AppMethodBeat.i(39982);
        orderStatus = 1;
        this.view = view;
        this.orderGuid = orderGuid;
        this.role = role;
        AppMethodBeat.o(39982);
    }

    /**
     * Appends one formatted line per battery to the builder for its use code, then strips the
     * trailing newline from each non-empty builder. It appends to the fields, so they must be
     * emptied first, as reloadData does; other use codes are skipped. Example: two use-code-1
     * batteries leave primaryDescription as line one, a newline, line two, with no final newline.
     */
    private void buildBatteryDescriptions(List<AddBatteryBean> batteryList) {
        AppMethodBeat.i(39984);
        for (int i = 0; i < batteryList.size(); i++) {
            AddBatteryBean bean = batteryList.get(i);
            if (1 == bean.getUseCode()) {
                // Each line is the pull_ele_number format filled with battery type, the status
                // text from BatteryHelper and the amount.
                primaryDescription.append(ResourceUtils.getFormattedString(R.string.pull_ele_number,
                        bean.getBatteryType(),
                        BatteryHelper.getBatteryTypeText(bean.getBatteryStatus()),
                        bean.getBatteryAmount()));
                primaryDescription.append("\n");
            } else if (2 == bean.getUseCode()) {
                secondaryDescription.append(ResourceUtils.getFormattedString(R.string.pull_ele_number,
                        bean.getBatteryType(),
                        BatteryHelper.getBatteryTypeText(bean.getBatteryStatus()),
                        bean.getBatteryAmount()));
                secondaryDescription.append("\n");
            } else if (3 == bean.getUseCode()) {
                tertiaryDescription.append(ResourceUtils.getFormattedString(R.string.pull_ele_number,
                        bean.getBatteryType(),
                        BatteryHelper.getBatteryTypeText(bean.getBatteryStatus()),
                        bean.getBatteryAmount()));
                tertiaryDescription.append("\n");
            }
        }
        // Only builders that received lines end in a newline; deleting from an empty builder would
        // throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(primaryDescription)) {
            primaryDescription.delete(primaryDescription.length() - 1, primaryDescription.length());
        }
        if (!TextUtils.isEmpty(secondaryDescription)) {
            secondaryDescription.delete(secondaryDescription.length() - 1, secondaryDescription.length());
        }
        if (!TextUtils.isEmpty(tertiaryDescription)) {
            tertiaryDescription.delete(tertiaryDescription.length() - 1, tertiaryDescription.length());
        }
        AppMethodBeat.o(39984);
    }

    @Override
    public void reloadData() {
        AppMethodBeat.i(39983);

        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }

        BatteryOrderDetailRequest request = new BatteryOrderDetailRequest();
        request.setGuid(orderGuid);
        view.showLoading();

        pendingCommand = request
                .buildCmd(context, new PresenterCommandCallback<BatteryOrderDetailResponse>(this) {
                    @Override
                    public void onApiSuccess(BatteryOrderDetailResponse response) {
                        AppMethodBeat.i(39974);
                        view.hideLoading();
                        OrderDetailBean data = response.getData();
                        if (data != null) {
                            // Cached fields change only when data is present; a success with null
                            // data hides loading and leaves every cached value as it was.
                            orderStatus = data.getOrderStatus();
                            areaName = data.getAreaName();
                            orderType = data.getOrderType();
                            depotGuid = data.getDepotGuid();
                            depotName = data.getDepotName();
                            orderNo = data.getOrderNo();
                            createUserName = data.getCreateUserName();
                            // Without this reset a second reload would duplicate batteries and
                            // description lines.
                            batteryList.clear();
                            primaryBatteries.clear();
                            secondaryBatteries.clear();
                            primaryDescription.setLength(0);
                            secondaryDescription.setLength(0);
                            tertiaryDescription.setLength(0);
                            // With an empty battery list the subsets and texts stay empty, yet
                            // showBatteryDetails is still called with the new header data.
                            if (!CollectionUtils.isEmpty(data.getBatteryList())) {
                                buildBatteryDescriptions(data.getBatteryList());
                                batteryList.addAll(data.getBatteryList());
                                // The subsets are filtered from batteryList after it is filled, so
                                // they share its bean instances.
                                primaryBatteries.addAll(BatteryFilter.filterPrimaryBatteries(batteryList));
                                secondaryBatteries.addAll(BatteryFilter.filterSecondaryBatteries(batteryList));
                            }
                            // The builders passed are the presenter's own instances, which the
                            // next reload clears and refills.
                            view.showBatteryDetails(data, primaryDescription, secondaryDescription, tertiaryDescription);
                        }
                        AppMethodBeat.o(39974);
                    }
                });
        pendingCommand.execute();
        AppMethodBeat.o(39983);
    }

    @Override
    public void selectStoreHouse(String remark) {
        AppMethodBeat.i(39985);
        ConfirmHandoverRequest request = new ConfirmHandoverRequest();
        request.setBatteryList(secondaryBatteries);
        request.setGuid(orderGuid);
        request.setUserRemark(remark);
        view.showLoading();

        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(39976);
                view.hideLoading();
                // On success, subscribers get a type 1 BatteryChangeEvent before the dialog closes
                // and the screen finishes.
                EventBus.getDefault().post(new BatteryChangeEvent(1));
                view.closeDialog();
                view.finish();
                AppMethodBeat.o(39976);
            }
        }).execute();
        AppMethodBeat.o(39985);
    }

    @Override
    public void submitOrder() {
        AppMethodBeat.i(39986);
        BatteryDepartRequest request = new BatteryDepartRequest();
        request.setGuid(orderGuid);
        view.showLoading();

        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(39978);
                view.hideLoading();
                EventBus.getDefault().post(new PullEleRefreshEvent());
                view.finish();
                AppMethodBeat.o(39978);
            }
        }).execute();
        AppMethodBeat.o(39986);
    }

    @Override
    public void addBattery() {
        AppMethodBeat.i(39987);
        BatteryArriveRequest request = new BatteryArriveRequest();
        request.setGuid(orderGuid);
        view.showLoading();

        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(39980);
                view.hideLoading();
                EventBus.getDefault().post(new PullEleRefreshEvent());
                view.finish();
                AppMethodBeat.o(39980);
            }
        }).execute();
        AppMethodBeat.o(39987);
    }

    /**
     * Returns orderStatus as cached by the last successful reload, or 1 before any reload.
     */
    @Override
    public int getBatteryCount() {
        return orderStatus;
    }

    /**
     * Returns the live use-code 2 list, which the next reload clears and refills in place.
     */
    @Override
    public List<AddBatteryBean> getBatteryList() {
        return secondaryBatteries;
    }

    /**
     * Status 1 opens the loading-car screen with the use-code 1 batteries and closes this one, 2
     * and 3 show confirmation alerts, 4 shows the deal dialog only for role 1, and any other
     * status does nothing.
     */
    @Override
    public void removeBattery() {
        AppMethodBeat.i(39988);
        switch (orderStatus) {
            case 1: // 进入取电列表页面
                // Before a completed reload the passed strings are null and orderType is 0, while
                // orderStatus is already 1.
                LoadingCarActivity.openActivity(context, orderGuid, orderType, createUserName, areaName, depotName, depotGuid, orderNo, primaryBatteries);
                view.finish();
                break;
            case 2: // 做准备
                view.showAlert("", ResourceUtils.getString(R.string.ebike_battery_ready_depart), "", true);
                break;
            case 3:
                view.showAlert("", ResourceUtils.getString(R.string.sure_to_confirm_commit), "", true);
                break;
            case 4:
                if (1 == role) { // role 为 1 时显示处理弹窗
                    view.showDealDialog();
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(39988);
    }


}
