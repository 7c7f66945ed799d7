/*
 * Pages through a repair worker's work-order list and lets the user pick one order. loadFirstPage
 * resets pageIndex to 1, and loadMore reuses the current value; both go through loadOrders, which
 * cancels any running task and requests 30 orders for userGuid. On success, page 1 either replaces
 * the list or shows the empty view, and later pages either append or show a "no more" message.
 * Load-more is enabled only after a full page, and then pageIndex advances. onOrderSelected posts
 * an event chosen by type, opens the matching activity and finishes the view.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.event.WorkOrderEmptyEvent;
import com.cytavel.android.bos.moped.business.workorder.event.WorkOrderPageCloseEvent;
import com.cytavel.android.bos.moped.business.workorder.model.request.NewEWorkOrderListRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.EWorkOrderListResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.NewEWorkOrderListContract;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EbikeNewWorkOrderActivity;
import com.cytavel.android.bos.moped.business.workorder.view.activity.PersonalWorkOrderActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

/**
 * 维修人员维修工单列表。
 */
public class PersonalWorkOrderListPresenterImpl extends BaseLoginPresenter implements NewEWorkOrderListContract {

    private Context context;

    private NewEWorkOrderListView view;

    /**
     * Picks the branch in onOrderSelected: 1 or 2 opens an activity, and any other value only
     * finishes the view.
     */
    private int type;

    /**
     * groupKey and groupValue are passed along to PersonalWorkOrderActivity only when type is 2.
     */
    private String groupKey;

    private String groupValue;

    private String userGuid;

    /**
     * The next page to request, counting from 1. It advances only after a successful response, so
     * the next loadMore requests a failed page again.
     */
    private int pageIndex = 1;

    private Task task;

    public PersonalWorkOrderListPresenterImpl(Context context, NewEWorkOrderListView view, int type, String groupKey, String groupValue, String userGuid) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.type = type;
        this.groupKey = groupKey;
        this.groupValue = groupValue;
        this.userGuid = userGuid;
    }

    @Override
    public void loadFirstPage(boolean showLoading) {
        AppMethodBeat.i(50706);
        this.pageIndex = 1;
        loadOrders(showLoading);
        AppMethodBeat.o(50706);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(50707);
        loadOrders(false);
        AppMethodBeat.o(50707);
    }

    /**
     * showLoading is final because the callback reads it to decide whether to hide the loading
     * state it showed.
     */
    private void loadOrders(final boolean showLoading) {
        AppMethodBeat.i(50708);
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (showLoading) {
            view.showLoading();
        }
        NewEWorkOrderListRequest request = new NewEWorkOrderListRequest();
        request.setUserGuid(userGuid);
        request.setPageIndex(pageIndex);
        // The page size of 30 must match the threshold in onSuccess that decides whether more
        // pages may exist.
        request.setPageSize(30);
        task = request.buildCmd(context, new PresenterCommandCallback(this) {

            public void onSuccess(EWorkOrderListResponse response) {
                AppMethodBeat.i(50703);
                if (showLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                // pageIndex still holds the number of the page just loaded, since the increment
                // comes at the end of this method.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.onShowEmptyView(true);
                    } else {
                        view.onShowEmptyView(false);
                        view.updateWorkerOrderList(response.getData());
                    }
                } else {
                    view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.addWorkerOrderList(response.getData());
                    }
                }
                // Example: 30 items enables load-more and moves pageIndex from 1 to 2; 12 items or
                // an empty list disables it.
                boolean isEnable = !CollectionUtils.isEmpty(response.getData()) && response.getData().size() >= 30;
                view.onLoadMoreEnable(isEnable);
                pageIndex++;
                AppMethodBeat.o(50703);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50705);
                onSuccess((EWorkOrderListResponse) response);
                AppMethodBeat.o(50705);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(50704);
                super.onFailed(errorCode, errorMsg);
                // Ends the refresh or load-more state so the list can be retried; pageIndex is
                // left unchanged.
                view.onLoadFinish();
                AppMethodBeat.o(50704);
            }
        });
        task.execute();
        AppMethodBeat.o(50708);
    }

    @Override
    public void onOrderSelected(long orderId) {
        AppMethodBeat.i(50709);
        if (type == 1) {
            EventBus.getDefault().post(new WorkOrderPageCloseEvent());
            EbikeNewWorkOrderActivity.openActivity(context, orderId);
        } else if (type == 2) {
            EventBus.getDefault().post(new WorkOrderEmptyEvent());
            PersonalWorkOrderActivity.openActivity(context, groupKey, groupValue, orderId, userGuid);
        }
        // The view is finished whatever type holds, even when no activity was opened.
        view.finish();
        AppMethodBeat.o(50709);
    }
}
