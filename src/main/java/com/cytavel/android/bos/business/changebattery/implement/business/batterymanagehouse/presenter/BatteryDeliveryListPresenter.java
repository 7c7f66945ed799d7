/*
 * Pages a list of battery delivery tasks from the server for one depot and delivery type, and
 * passes each page to a DeliveryTaskView. submitTask stores the depot and type filters and fetches
 * page one. refreshTaskList fetches page one again with the stored filters, and loadMoreTasks
 * advances the shared pageIndex before fetching. The response callback reads pageIndex to decide
 * whether to replace the list or append to it, and steps the index back on failure. Selecting a
 * task, or opening the store-out page, launches another screen with the stored filters and the
 * battery guid.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryDeliveryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryDeliveryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryTaskPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryDeliveryListPresenter extends LoginAwarePresenter implements DeliveryTaskPresenter {

    private DeliveryTaskView view;

    /**
     * Depot and delivery-type filters are set only by submitTask; until then they stay null and 0
     * and are sent that way.
     */
    private String depotGuid;

    private int deliveryType;

    /**
     * One-based number of the last requested page; it is 0 until a refresh or a submit resets it
     * to 1.
     */
    private int pageIndex;

    private String batteryGuid;

    public BatteryDeliveryListPresenter(Context context, DeliveryTaskView view, String batteryGuid) {
        super(context, view);
        this.view = view;
        this.batteryGuid = batteryGuid;
    }

    @Override
    public void refreshTaskList() {
        AppMethodBeat.i(103809);
        pageIndex = 1;
        requestList(false);
        AppMethodBeat.o(103809);
    }

    @Override
    public void selectTask(DeliveryListBean bean) {
        AppMethodBeat.i(103808);
        LaunchBatteryStoreDetailManager.INSTANCE.launch(context, bean.getGuid(), bean.getDeliveryType());
        AppMethodBeat.o(103808);
    }

    @Override
    public void submitTask(String depotId, int deliveryType) {
        AppMethodBeat.i(103807);
        this.pageIndex = 1;
        this.depotGuid = depotId;
        this.deliveryType = deliveryType;
        requestList(true);
        AppMethodBeat.o(103807);
    }


    /**
     * Builds the request from the current filters and pageIndex with a fixed page size of 30 and
     * runs it at once. The callback checks pageIndex when the response arrives, not when the
     * request was sent.
     */
    public void requestList(boolean isRefresh) {
        AppMethodBeat.i(103811);
        BatteryDeliveryListRequest request = new BatteryDeliveryListRequest();
        request.setDeliveryType(deliveryType);
        request.setDepotGuid(depotGuid);
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.buildCmd(context, new PresenterCallback<BatteryDeliveryListResponse>(this) {
            @Override
            public void onApiSuccess(BatteryDeliveryListResponse response) {
                AppMethodBeat.i(103804);
                view.onLoadActionFinished();
                view.hideLoading();
                List<DeliveryListBean> list = response.getData().getList();
                // Page one replaces the list or shows the empty state. Later pages append, and an
                // empty later page only shows a no-more message while the list stays visible.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(list)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateTaskData(list, true);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(list)) {
                        view.showMessage(getString(R.string.change_battery_no_more));
                    } else {
                        view.updateTaskData(list, false);
                    }
                }
                // Load-more stays on only when a full page came back: 30 items enable it, while 12
                // items or a null list disable it.
                view.onLoadMoreEnable(list != null && !(list.size() < 30));
                AppMethodBeat.o(103804);

            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(103805);
                super.onFailed(code, msg);
                // Stepping back after a failed later page lets the next load-more ask for the same
                // page again. If page 3 fails, pageIndex returns to 2 and the next call requests 3
                // again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(103805);

            }
        }).execute();
        AppMethodBeat.o(103811);
    }

    @Override
    public void loadMoreTasks() {
        AppMethodBeat.i(103810);
        // Incremented before the request so requestList sends the next page number.
        pageIndex++;
        requestList(false);
        AppMethodBeat.o(103810);
    }

    @Override
    public void loadTaskList() {
        AppMethodBeat.i(103812);
        // Opens the store-out page with the filters last given to submitTask and the battery guid
        // from the constructor.
        NewBatteryStoreOutActivity.openBatteryStorePage(context, depotGuid, batteryGuid, deliveryType);
        AppMethodBeat.o(103812);
    }
}
