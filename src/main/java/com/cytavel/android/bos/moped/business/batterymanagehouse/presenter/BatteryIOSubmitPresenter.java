/*
 * Holds the batch of battery entries collected before they are sent for one depot. Entries arrive
 * as BatteryIOUpdateBean events posted by the record form. Each is stamped with this presenter's
 * depot, then added as a new row (type 2) or replaces a row (type 1). setBatteryList rejects an
 * empty batch and otherwise asks for confirmation. On confirm, the view's current data is sent as
 * one SaveBatteryIOHistoryRequest and the screen closes on success. onDestroy cancels a pending
 * save and unregisters from EventBus.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.SaveBatteryIOHistoryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryIOPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.BatteryHouseEditRecordActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryIOSubmitPresenter extends BaseLoginPresenter
        implements BatteryIOPresenter {

    private BatteryIOPresenter.BatteryIOView view;
    private int operationType;
    /**
     * Kept so that onDestroy can cancel a save that is still running.
     */
    private Task saveCommand;
    private String depotGuid;
    private String depotName;

    public BatteryIOSubmitPresenter(Context context, BatteryIOPresenter.BatteryIOView BatteryReportView, int operationType, String depotGuid, String depotName) {
        super(context, BatteryReportView);
        AppMethodBeat.i(40907);
        // Created before the view field is assigned. onConfirm reads view only when the user
        // confirms, by which time the constructor has set it.
        confirmListener = new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(40904);
                saveHistory(view.providerAdapterDataSource());
                AppMethodBeat.o(40904);
            }
        };
        this.view = BatteryReportView;
        this.operationType = operationType;
        this.depotGuid = depotGuid;
        this.depotName = depotName;
        AppMethodBeat.o(40907);
    }

    private AlertView.ConfirmListener confirmListener;

    /**
     * Sends the whole list with operationType in a single request. Only success is handled here:
     * it finishes the screen. On failure the screen stays open.
     */
    private void saveHistory(List<BatteryIOBean> list) {
        AppMethodBeat.i(40914);
        SaveBatteryIOHistoryRequest request = new SaveBatteryIOHistoryRequest();
        request.setOperationType(operationType);
        request.setBatteryList(list);
        saveCommand = request.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void handleResponse(EmptyApiResponse paramEmptyApiResponse) {
                AppMethodBeat.i(40905);
                view.finish();
                AppMethodBeat.o(40905);
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramT) {
                AppMethodBeat.i(40906);
                handleResponse((EmptyApiResponse) paramT);
                AppMethodBeat.o(40906);
            }
        });
        saveCommand.execute();
        AppMethodBeat.o(40914);
    }

    @Override
    public int getItemCount() {
        // Returns operationType.
        return operationType;
    }

    @Override
    public void selectBattery(BatteryIOBean batteryIOBean) {
        AppMethodBeat.i(40911);
        // When the last row is removed, the empty tip returns and the title is hidden, which
        // reverses what an add event does.
        view.removeItem(batteryIOBean);
        if (CollectionUtils.isEmpty(view.providerAdapterDataSource())) {
            view.showAddOrDelTip();
            view.hideItemTitle();
        }
        AppMethodBeat.o(40911);
    }

    @Override
    public void setBatteryList(List<BatteryIOBean> list) {
        AppMethodBeat.i(40912);
        // The empty-batch message depends on whether operationType is 1.
        if (CollectionUtils.isEmpty(list)) {
            view.showMessage(getString(operationType == 1
                            ? R.string.business_moped_io_battery_tip
                            : R.string.please_add_one_data_at_least
                    ));
            AppMethodBeat.o(40912);
            return;
        }
        // Confirm runs confirmListener. Cancel has no listener.
        view.showAlert("", getString(R.string.confirm_commit),
                getString(R.string.please_check_if_data_has_no_mistake_and_confirm_apply),
                getString(R.string.confirm),
                getString(R.string.cancel),
                confirmListener, null);
        AppMethodBeat.o(40912);
    }

    @Override
    public boolean checkBatteryCapacity(BatteryIOBean bean, int position) {
        AppMethodBeat.i(40913);
        // Opens the edit screen with this row's position. An edit that comes back as a type 1
        // event is applied at the position carried by that event. Always returns false.
        BatteryHouseEditRecordActivity.openActivity(context, operationType, bean, position);
        AppMethodBeat.o(40913);
        return false;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(40908);
        super.onCreate();
        EventBus.getDefault().register(this);
        AppMethodBeat.o(40908);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(40909);
        super.onDestroy();
        if (saveCommand != null) {
            saveCommand.cancel();
            saveCommand = null;
        }
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(40909);
    }

    @Subscribe
    public void updateBattertRecord(BatteryIOUpdateBean batteryIOUpdateBean) {
        AppMethodBeat.i(40910);
        batteryIOUpdateBean.getBatteryIOBean().setDepotName(depotName);
        batteryIOUpdateBean.getBatteryIOBean().setDepotGuid(depotGuid);
        if (batteryIOUpdateBean.getType() == 1) {
            view.updateItem(batteryIOUpdateBean.getPosition(), batteryIOUpdateBean.getBatteryIOBean());
        } else if (batteryIOUpdateBean.getType() == 2) {
            view.addItem(batteryIOUpdateBean.getBatteryIOBean());
            view.hideAddOrDelTip();
            view.showItemTitle();
        }
        AppMethodBeat.o(40910);
    }
}
