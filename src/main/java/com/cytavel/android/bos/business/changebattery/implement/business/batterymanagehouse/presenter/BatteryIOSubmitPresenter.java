/*
 * Holds the list of battery stock-in/out entries for one depot and submits them together. Entries
 * arrive as BatteryIOUpdateBean events from the edit screen that validateItem opens, and
 * updateBattertRecord stamps the depot onto each one before it adds or replaces the row in the
 * view. setItems rejects an empty list and otherwise asks for confirmation. On confirm, the
 * adapter's current list is sent in one save request and the screen closes on success. onDestroy
 * cancels a request that is still pending.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryIOPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.SaveBatteryIOHistoryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.BatteryHouseEditRecordActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryIOSubmitPresenter extends LoginAwarePresenter implements BatteryIOPresenter {

    private BatteryIOView view;

    /**
     * Pending save request, kept so onDestroy can cancel it if the screen closes before a reply
     * arrives.
     */
    private Task submitCall;

    private String depotGuid;
    private String depotName;

    private int operationType;

    /**
     * Reads the adapter list when confirm is pressed, not when the dialog opens.
     */
    private DialogView.ConfirmListener dialogCallback = new DialogView.ConfirmListener() {
        @Override
        public void onConfirm() {
            submitHistory(view.providerAdapterDataSource());
        }
    };

    public BatteryIOSubmitPresenter(Context context, BatteryIOView batteryIOView, int operationType, String depotGuid, String depotName) {
        super(context, batteryIOView);
        this.view = batteryIOView;
        this.operationType = operationType;
        this.depotGuid = depotGuid;
        this.depotName = depotName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //点击之后，如果没有返回就退出。取消请求
        super.onDestroy();
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getItemCount() {
        // Returns the operation type passed to the constructor.
        return operationType;
    }

    @Override
    public void addBatteryItem(BatteryIOBean reportBean) {
        // Removes the given entry. When the list becomes empty, the hint is shown and the item
        // header hidden, the reverse of the steps in updateBattertRecord.
        view.removeItem(reportBean);
        if (CollectionUtils.isEmpty(view.providerAdapterDataSource())) {
            view.showAddOrDelTip();
            view.hideItemTitle();
        }
    }

    @Override
    public boolean validateItem(BatteryIOBean reportBean, int position) {
        // Opens the edit screen with this entry and its position; the edited result comes back
        // through updateBattertRecord. It always returns false.
        BatteryHouseEditRecordActivity.openActivity(context, operationType, reportBean, position);
        return false;
    }

    @Override
    public void setItems(List<BatteryIOBean> providerAdapterDataSource) {
        // For an empty list, a message specific to the operation type is shown and the dialog is
        // skipped.
        if (CollectionUtils.isEmpty(providerAdapterDataSource)) {
            view.showMessage(getString(operationType == 1 ? R.string.change_battery_io_battery_tip : R.string.change_battery_please_add_one_data_at_least));
            return;
        }
        view.showAlert("", getString(R.string.change_battery_confirm_commit), getString(R.string.change_battery_please_check_if_data_has_no_mistake_and_confirm_apply), getString(R.string.confirm), getString(R.string.cancel), dialogCallback, null);
    }

    /**
     * 提交出入库记录
     */
    private void submitHistory(List<BatteryIOBean> providerAdapterDataSource) {
        SaveBatteryIOHistoryRequest req = new SaveBatteryIOHistoryRequest();
        req.setOperationType(operationType);
        req.setBatteryList(providerAdapterDataSource);
        // Only success is handled here, and on success the screen closes.
        submitCall = req.buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                view.finish();
            }
        });
        submitCall.execute();
    }

    @Subscribe
    public void updateBattertRecord(BatteryIOUpdateBean updateBean) {
        // Each incoming entry is tagged with this screen's depot before it goes into the list.
        updateBean.getBatteryIOBean().setDepotName(depotName);
        updateBean.getBatteryIOBean().setDepotGuid(depotGuid);
        // Type 1 replaces the row at the bean's position; type 2 appends a new row and shows the
        // item header; any other value leaves the view unchanged.
        if (updateBean.getType() == 1) {
            view.updateItem(updateBean.getPosition(), updateBean.getBatteryIOBean());
        } else if (updateBean.getType() == 2){
            view.addItem(updateBean.getBatteryIOBean());
            view.hideAddOrDelTip();
            view.showItemTitle();
        }
    }
}
