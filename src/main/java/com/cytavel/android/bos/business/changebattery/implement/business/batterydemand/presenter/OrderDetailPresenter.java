/*
 * Loads one battery order by guid, turns its battery list into three text blocks and two filtered
 * lists, and lets the view act on the order according to its status. loadDetail caches the order's
 * status and header fields. refreshDetail later branches on that cached status, and the action
 * methods send handover, depart or arrive requests for the same order guid, then finish the screen
 * on success. Successful actions post EventBus events so list screens can reload. The cached
 * fields only reflect the order after a successful loadDetail.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity.OrderDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request.BatteryOrderDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.request.ConfirmHandoverRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.response.BatteryOrderDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.DemandDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.type.DemandType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.util.BatteryUseCodeFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleArriveRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request.PullEleDepartRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.util.PullEleTaskUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view.LoadingCarActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends LoginAwarePresenter implements DemandDetailContract {

    private DemandDetailContract.DemandDetailView view;

    /**
     * All batteries from the last loaded order; the two lists below are filtered from it.
     */
    private List<AddBatteryBean> batteries = new ArrayList<>();

    /**
     * Defaults to 1, so refreshDetail takes its first branch until a load succeeds.
     */
    private int orderStatus = 1;
    /**
     * Compared with 1 in refreshDetail to decide whether a status-4 order shows the deal dialog.
     */
    private int entryMode;
    private String orderGuid;
    private String createUserName;
    private String depotName;
    private String depotGuid;
    private String areaName;
    private String orderNo;
    private int orderType;

    private Task pendingTask;

    /**
     * Batteries passed to the loading-car screen, taken from
     * BatteryUseCodeFilter.filterUseCodeOne.
     */
    private ArrayList<AddBatteryBean> pullBatteries = new ArrayList<>();

    /**
     * Batteries sent with the handover request and returned by getBatteryList, taken from
     * BatteryUseCodeFilter.filterUseCodeTwo.
     */
    private ArrayList<AddBatteryBean> handoverBatteries = new ArrayList<>();

    /**
     * One text block each for use codes 1, 2 and 3, one line per battery; the view receives these
     * builders themselves after loadDetail fills them.
     */
    private StringBuilder usageTextOne = new StringBuilder();

    private StringBuilder usageTextTwo = new StringBuilder();

    private StringBuilder usageTextThree = new StringBuilder();

    public OrderDetailPresenter(Context context, DemandDetailContract.DemandDetailView view, String orderGuid, int entryMode) {
        super(context, view);
        AppMethodBeat.i(103147);
        this.view = view;
        this.orderGuid = orderGuid;
        this.entryMode = entryMode;
        AppMethodBeat.o(103147);
    }

    /**
     * Appends rather than replacing, so the builders must be emptied first; loadDetail does that
     * before each call.
     */
    private void buildBatteryText(List<AddBatteryBean> beanList) {
        AppMethodBeat.i(103149);
        for (int i = 0; i < beanList.size(); i++) {
            AddBatteryBean batteryBean = beanList.get(i);
            // A battery with use code 1, 2 or 3 adds one formatted line of type, status text and
            // amount to that code's block; any other code adds nothing.
            if (1 == batteryBean.getUseCode()) {
                usageTextOne.append(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number,
                        batteryBean.getBatteryType(), BatteryStatusConfig.getStatusText(batteryBean.getBatteryStatus()),
                        batteryBean.getBatteryAmount()));
                usageTextOne.append("\n");
            } else if (2 == batteryBean.getUseCode()) {
                usageTextTwo.append(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number,
                        batteryBean.getBatteryType(), BatteryStatusConfig.getStatusText(batteryBean.getBatteryStatus()),
                        batteryBean.getBatteryAmount()));
                usageTextTwo.append("\n");
            } else if (3 == batteryBean.getUseCode()) {
                usageTextThree.append(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_number,
                        batteryBean.getBatteryType(), BatteryStatusConfig.getStatusText(batteryBean.getBatteryStatus()),
                        batteryBean.getBatteryAmount()));
                usageTextThree.append("\n");
            }
        }

        // drop the trailing line break
        if (!TextUtils.isEmpty(usageTextOne)) {
            // Example: two code-1 batteries give A, newline, B, newline, and deleting the last
            // character leaves A, newline, B; the emptiness check keeps an empty block from being
            // cut.
            usageTextOne.delete(usageTextOne.length() - 1, usageTextOne.length());
        }
        if (!TextUtils.isEmpty(usageTextTwo)) {
            usageTextTwo.delete(usageTextTwo.length() - 1, usageTextTwo.length());
        }
        if (!TextUtils.isEmpty(usageTextThree)) {
            usageTextThree.delete(usageTextThree.length() - 1, usageTextThree.length());
        }
        AppMethodBeat.o(103149);
    }

    @Override
    public void loadDetail() {
        AppMethodBeat.i(103148);
        // Cancels any detail request still held before starting a new one.
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }

        BatteryOrderDetailRequest request = new BatteryOrderDetailRequest();
        request.setGuid(orderGuid);
        view.showLoading();
        pendingTask = request.buildCmd(context, new PresenterCallback<BatteryOrderDetailResponse>(this) {
            @Override
            public void onApiSuccess(BatteryOrderDetailResponse response) {
                AppMethodBeat.i(103139);
                view.hideLoading();
                OrderDetailBean data = response.getData();
                // A response without data leaves every cached field, list and text block from the
                // previous load in place and shows nothing new.
                if (data != null) {
                    orderStatus = data.getOrderStatus();
                    areaName = data.getAreaName();
                    orderType = data.getOrderType();
                    depotGuid = data.getDepotGuid();
                    depotName = data.getDepotName();
                    orderNo = data.getOrderNo();
                    createUserName = data.getCreateUserName();

                    // Clearing lists and builders first means a reload replaces the old batteries
                    // instead of adding to them; an order with no batteries leaves all of them
                    // empty.
                    batteries.clear();
                    pullBatteries.clear();
                    handoverBatteries.clear();
                    usageTextOne.setLength(0);
                    usageTextTwo.setLength(0);
                    usageTextThree.setLength(0);
                    if (!CollectionUtils.isEmpty(data.getBatteryList())) {
                        buildBatteryText(data.getBatteryList());
                        // Both filtered lists are built from batteries only after it holds this
                        // order's full list.
                        batteries.addAll(data.getBatteryList());
                        pullBatteries.addAll(BatteryUseCodeFilter.filterUseCodeOne(batteries));
                        handoverBatteries.addAll(BatteryUseCodeFilter.filterUseCodeTwo(batteries));
                    }

                    view.showBatteryDetails(data, usageTextOne, usageTextTwo, usageTextThree);
                }
                AppMethodBeat.o(103139);}
        });
        pendingTask.execute();AppMethodBeat.o(103148);}

    @Override
    public void showError(String message) {
        AppMethodBeat.i(103150);
        ConfirmHandoverRequest request = new ConfirmHandoverRequest();
        // Sends the handover batteries from the last load, with the message as the user remark;
        // before any load the list is empty.
        request.setBatteryList(handoverBatteries);
        request.setGuid(orderGuid);
        request.setUserRemark(message);
        view.showLoading();
        request.buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(103141);
                view.hideLoading();
                // 刷新列表
                EventBus.getDefault().post(new DemandType(1));
                // Any list presenter whose demandType is 1 reloads from page one on the posted
                // event, so this screen only closes the dialog and finishes.
                view.closeDialog();
                view.finish();
                AppMethodBeat.o(103141);
            }
        }).execute();
        AppMethodBeat.o(103150);
    }

    @Override
    public void confirmDeal() {
        AppMethodBeat.i(103151);
        // Sends a depart request for this order; on success a PullEleTaskUtils event is posted for
        // subscribers and the screen finishes.
        PullEleDepartRequest request = new PullEleDepartRequest();
        request.setGuid(orderGuid);
        view.showLoading();
        request.buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(103143);
                view.hideLoading();
                EventBus.getDefault().post(new PullEleTaskUtils());
                view.finish();
                AppMethodBeat.o(103143);
            }
        }).execute();
        AppMethodBeat.o(103151);
    }

    @Override
    public void cancelDemand() {
        AppMethodBeat.i(103152);
        view.showLoading();
        // Sends an arrive request for this order, then posts the same PullEleTaskUtils event and
        // finishes, as confirmDeal does.
        PullEleArriveRequest request = new PullEleArriveRequest();
        request.setGuid(orderGuid);
        request.buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(103145);
                view.hideLoading();
                EventBus.getDefault().post(new PullEleTaskUtils());
                view.finish();
                AppMethodBeat.o(103145);
            }
        }).execute();
        AppMethodBeat.o(103152);
    }

    @Override
    public int getBatteryCount() {
        // Returns the cached order status from the last successful load, or 1 before any load.
        return orderStatus;
    }

    @Override
    public List<AddBatteryBean> getBatteryList() {
        // Returns the handover list object itself, which the next successful loadDetail clears and
        // refills.
        return handoverBatteries;
    }

    @Override
    public void refreshDetail() {
        AppMethodBeat.i(103153);
        // Branches on the cached status: 1 opens the loading-car screen with the pull batteries
        // and finishes this one, 2 and 3 show confirmation alerts, 4 shows the deal dialog only
        // when entryMode is 1, and any other status does nothing.
        switch (orderStatus) {
            case 1:
                LoadingCarActivity.openActivity(context, orderGuid, orderType,
                        createUserName, areaName, depotName,
                        depotGuid, orderNo, pullBatteries);
                view.finish();
                break;
            case 2:
                view.showAlert("", ResourceUtils.getString(R.string.change_battery_battery_ready_depart), "", true);
                break;
            case 3:
                view.showAlert("", ResourceUtils.getString(R.string.change_battery_sure_to_confirm_commit), "", true);
                break;
            case 4:
                if (1 == entryMode) {
                    view.showDealDialog();
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(103153);
    }
}
