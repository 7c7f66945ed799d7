/*
 * Loads a paged list of special work orders for the user, order type and date given at
 * construction, narrowed by optional small work types, validity values and a start and end time.
 * The filter setters only store their values, which take effect on the next refresh or loadMore.
 * loadList cancels any request still pending and builds a new one from the current page and
 * filters. On success it replaces the list on page 1 or appends on later pages, then advances
 * pageIndex. Item taps are handed to WorkOrderNavigator along with this presenter.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.workorder.display.WorkOrderNavigator;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialListItemBean;
import com.cytavel.android.bos.moped.business.workorder.model.request.WorkOrderSpecialListRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.WorkOrderSpecialListResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.MyWorkOrderListPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class WorkOrderSpecialListPresenter extends BaseLoginPresenter implements MyWorkOrderListPresenter {
    /**
     * Next page to request. refresh resets it to 1, and every successful load advances it.
     */
    private int pageIndex = 1;
    private Context appContext;
    private MyWorkOrderListView view;
    /**
     * In-flight request, cancelled when a newer load starts so its response is not shown.
     */
    private Task pendingCommand;
    private int orderType;
    private long dateTime;
    private String userGuid;
    private List<String> validityList;
    private List<String> smallWorkTypes;
    private String startTime;
    private String endTime;

    public WorkOrderSpecialListPresenter(Context context, int orderType, long dateTime, String userGuid, MyWorkOrderListView myWorkOrderListView) {
        super(context, myWorkOrderListView);
        this.view = myWorkOrderListView;
        this.appContext = context;
        this.dateTime = dateTime;
        this.orderType = orderType;
        this.userGuid = userGuid;
    }

    private void loadList(final boolean isShowLoading) {
        // Cancelling first keeps an earlier response, for example one sent under old filters, from
        // reaching the view after this load.
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        if (isShowLoading) {
            view.showLoading();
        }

        WorkOrderSpecialListRequest requrest = new WorkOrderSpecialListRequest();
        requrest.setOrderType(orderType);
        requrest.setUserGuid(userGuid);
        requrest.setPageIndex(pageIndex);
        requrest.setPageSize(30);
        requrest.setDateTime(dateTime);


        // Null or empty filters are left off the request instead of being sent empty.
        if (!CollectionUtils.isEmpty(smallWorkTypes)) {
            requrest.setSmallWorkTypes(smallWorkTypes);
        }
        if (!CollectionUtils.isEmpty(validityList)) {
            requrest.setValidityList(validityList);
        }
        // Blank times are skipped the same way, so either end of the range may be left open.
        if (!TextUtils.isEmpty(startTime)) {
            requrest.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            requrest.setEndTime(endTime);
        }

        pendingCommand = requrest.buildCmd(appContext, new PresenterCommandCallback<WorkOrderSpecialListResponse>(WorkOrderSpecialListPresenter.this) {

            @Override
            public void onApiSuccess(WorkOrderSpecialListResponse data) {
                if (isShowLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                if (pageIndex == 1) {
                    // Emptiness is judged by the order list inside the payload, not by the payload
                    // itself.
                    if (CollectionUtils.isEmpty(data.getData().getOrderList())) {
                        view.onShowEmptyView(true);
                        // null is passed so the view drops rows left over from an earlier load.
                        view.updateWorkerOrderList(null);
                    } else {
                        view.onShowEmptyView(false);
                        view.updateWorkerOrderList(data.getData());
                    }
                } else {
                    view.onShowEmptyView(false);

                    if (CollectionUtils.isEmpty(data.getData().getOrderList())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        // The whole payload is appended, not just its order list.
                        view.addWorkerOrderList(data.getData());
                    }
                }
                // 30 is the page size. A page of 30 keeps load more enabled, while fewer rows or
                // none disables it.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(data.getData().getOrderList()) && data.getData().getOrderList().size() >= 30);
                // Advanced after every success, so a successful page 2 makes the next loadMore
                // request page 3.
                pageIndex++;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // pageIndex is left unchanged on failure, so the next loadMore retries the same
                // page.
                view.onLoadFinish();
            }
        });
        pendingCommand.execute();

    }

    @Override
    public void loadMore() {
        loadList(false);
    }

    /**
     * The view and this presenter are passed along with orderType, so the navigator can pick the
     * detail screen and report back.
     */
    @Override
    public void onItemClick(WorkOrderSpecialListItemBean item) {
        // 详情
        new WorkOrderNavigator().navigateToDetail(appContext, orderType, item, view, this);
    }

    /**
     * Only stores the range. Nothing reloads until refresh or loadMore is called.
     */
    @Override
    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void setSmallWorkTypes(List<String> smallWorkTypes) {
        this.smallWorkTypes = smallWorkTypes;
    }

    @Override
    public void setValidityList(List<String> validityList) {
        this.validityList = validityList;
    }

    @Override
    public void refresh(boolean isShowLoading) {
        // Resetting to page 1 makes the current filters apply to a fresh list instead of being
        // appended to the old one.
        this.pageIndex = 1;
        loadList(isShowLoading);
    }
}
