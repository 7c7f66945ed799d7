/*
 * Pages through battery deliveries for one depot and hands the rows to a list view. setTaskStatus
 * stores the depot and delivery type and restarts at page 1, loadTasks restarts at page 1 and
 * refreshTasks moves to the next page. Each of them then calls requestList, which reads the shared
 * pageIndex, depotGuid and deliveryType to build a request for 30 rows. Its callback fills the
 * view, sets the empty state and turns load-more on or off. selectTask and loadMoreTasks open
 * other screens and send no request.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.BatteryDeliveryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryDeliveryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.TaskListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.LaunchBatteryStoreDetailManager;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.NewBatteryStoreOutActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryDeliveryListPresenter extends BaseLoginPresenter
        implements TaskListPresenter {

    /**
     * 1-based page number. The callback reads this field when the response arrives, so it sees the
     * value current at that moment, not the value the request was built with.
     */
    private int pageIndex;
    /**
     * Stays 0 and depotGuid stays null until setTaskStatus is called.
     */
    private int deliveryType;
    private String depotGuid;

    private TaskListView view;
    private String depotName;

    public BatteryDeliveryListPresenter(Context context, TaskListView paramView, String depotName) {
        super(context, paramView);
        view = paramView;
        this.depotName = depotName;
    }

    @Override
    public void loadTasks() {
        AppMethodBeat.i(40882);
        pageIndex = 1;
        requestList(false);
        AppMethodBeat.o(40882);
    }

    @Override
    public void selectTask(BatteryDeliveryListBean.ListBean listBean) {
        AppMethodBeat.i(40881);
        LaunchBatteryStoreDetailManager.Launch(context, listBean.getGuid(), listBean.getDeliveryType());
        AppMethodBeat.o(40881);
    }

    @Override
    public void setTaskStatus(String depotGuid, int type) {
        AppMethodBeat.i(40880);
        pageIndex = 1;
        this.depotGuid = depotGuid;
        this.deliveryType = type;
        requestList(true);
        AppMethodBeat.o(40880);
    }

    /**
     * Builds and runs one page request from the current fields. The firstPage argument does not
     * take part in choosing the page; pageIndex alone decides that, both in the request and in the
     * response handling.
     */
    public void requestList(final boolean firstPage) {
        AppMethodBeat.i(40884);
        BatteryDeliveryListRequest request = new BatteryDeliveryListRequest();
        request.setDeliveryType(deliveryType);
        request.setDepotGuid(depotGuid);
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.buildCmd(context, new PresenterCommandCallback(this) {
            // Ends the loading state first, then fills the list and finally sets load-more,
            // whatever the row count.
            public void handleResponse(BatteryDeliveryListResponse response) {
                boolean bool = true;
                AppMethodBeat.i(40877);
                view.onLoadActionFinished();
                view.hideLoading();
                // Casts the response data to BatteryDeliveryListBean, so the response must carry
                // non-null data of that type.
                List<BatteryDeliveryListBean.ListBean> t = (List<BatteryDeliveryListBean.ListBean>) ((BatteryDeliveryListBean) response.getData()).getList();
                // Page 1 takes its empty state from its own rows and passes true to
                // updateTaskData. Later pages always clear the empty state and pass false, or show
                // "no more" when no rows come back.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(t)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateTaskData(t, true);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(t)) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.updateTaskData(t, false);
                    }
                }
                TaskListPresenter.TaskListView taskListView = view;
                // a full page means more data may follow
                if (t != null && t.size() >= 30) {
                    bool = true;
                } else {
                    bool = false;
                }
                taskListView.onLoadMoreEnable(bool);
                AppMethodBeat.o(40877);
            }

            @Override
            public void onApiSuccess(BaseApiResponse paramT) {
                AppMethodBeat.i(40879);
                handleResponse((BatteryDeliveryListResponse) paramT);
                AppMethodBeat.o(40879);
            }

            @Override
            public void onFailed(int paramInt, String paramString) {
                AppMethodBeat.i(40878);
                super.onFailed(paramInt, paramString);
                // refreshTasks advances pageIndex before it sends, so a failed page 3 drops back
                // to 2 and the next advance asks for page 3 again. Page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(40878);
            }
        }).execute();
        AppMethodBeat.o(40884);
    }

    @Override
    public void refreshTasks() {
        AppMethodBeat.i(40883);
        // Advances first so that requestList asks for the next page.
        pageIndex += 1;
        requestList(false);
        AppMethodBeat.o(40883);
    }

    @Override
    public void loadMoreTasks() {
        AppMethodBeat.i(40885);
        // Passes the depot and type last set by setTaskStatus, which are null and 0 if it was
        // never called.
        NewBatteryStoreOutActivity.openBatteryStorePage(context,depotGuid,depotName,deliveryType);
        AppMethodBeat.o(40885);
    }
}
