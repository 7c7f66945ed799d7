/*
 * Loads a paged list of work records filtered by order type, user and date, and opens a record's
 * detail. initialize stores the three filters, resets pageIndex to 1 and loads the first page;
 * loadMore asks for the next page with the same filters. loadOrders cancels any running task and
 * requests 20 records. On success, page 1 replaces the list or shows the empty view, and later
 * pages append or show a "no more" message. Load-more stays on only after a full page, and then
 * pageIndex advances.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.model.request.GetWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.WorkMarkRecyclerPresenter;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderJudgementFaultDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkMarkRecyclerPresenterImpl extends BaseLoginPresenter implements WorkMarkRecyclerPresenter {
    private WorkMarkRecyclerView view;
    private Context context;
    private Task task;
    /**
     * Sent as a request filter and also passed to the detail screen by openDetail, so initialize
     * should set it before either runs.
     */
    private int orderType;
    private String userGuid;
    /**
     * Passed unchanged to the request's setDateTime.
     */
    private long dateTime;
    /**
     * Counts pages from 1. It advances after each success and is left unchanged on failure, so the
     * next loadMore asks for that page again.
     */
    private int pageIndex = 1;

    public WorkMarkRecyclerPresenterImpl(Context context, WorkMarkRecyclerView view) {
        super(context, view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void initialize(int orderType, String userGuid, long dateTime, boolean showLoading) {
        AppMethodBeat.i(50722);
        this.pageIndex = 1;
        this.orderType = orderType;
        this.userGuid = userGuid;
        this.dateTime = dateTime;
        loadOrders(showLoading);
        AppMethodBeat.o(50722);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(50723);
        loadOrders(false);
        AppMethodBeat.o(50723);
    }

    @Override
    public void openDetail(String guid) {
        AppMethodBeat.i(50724);
        // Uses the context held by the base presenter; orderType is passed along with the guid to
        // the detail screen.
        EWorkOrderJudgementFaultDetailActivity.launch(super.context, guid, orderType);
        AppMethodBeat.o(50724);
    }

    /**
     * Being public, it can be called directly, but then it reuses the current filters and
     * pageIndex without resetting them.
     */
    public void loadOrders(final boolean showLoading) {
        AppMethodBeat.i(50725);
        // Cancel the previous task so only one request is held; an initialize call made during a
        // load-more drops the older task.
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (showLoading) {
            view.showLoading();
        }
        task = new GetWorkOrderDetailRequest().setDateTime(dateTime).setOrderType(orderType)
                .setUserGuid(userGuid).setPageIndex(pageIndex).setPageSize(20)
                .buildCmd(context, new PresenterCommandCallback(this) {

                    @Override
                    public void onApiSuccess(BaseApiResponse response) {
                        AppMethodBeat.i(50721);
                        onSuccess((GetWorkOrderDetailResponse) response);
                        AppMethodBeat.o(50721);
                    }

                    // Reached only from onApiSuccess; pageIndex still names the page just loaded.
                    public void onSuccess(GetWorkOrderDetailResponse response) {
                        AppMethodBeat.i(50719);
                        if (showLoading) {
                            view.hideLoading();
                        }
                        view.onLoadFinish();
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(response.getData())) {
                                view.onShowEmptyView(true);
                            } else {
                                view.onShowEmptyView(false);
                                view.showDatakList(response.getData());
                            }
                        } else {
                            view.onShowEmptyView(false);
                            if (CollectionUtils.isEmpty(response.getData())) {
                                view.showMessage(getString(R.string.no_more));
                            } else {
                                view.addDataList(response.getData());
                            }
                        }
                        // Example: 20 records keeps load-more enabled and moves pageIndex from 1
                        // to 2; 5 records disables it.
                        boolean isEnable = !CollectionUtils.isEmpty(response.getData()) && response.getData().size() >= 20;
                        view.onLoadMoreEnable(isEnable);
                        pageIndex++;
                        AppMethodBeat.o(50719);

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(50720);
                        super.onFailed(errorCode, errorMsg);
                        // Stops the refresh or load-more state so the user can try again.
                        view.onLoadFinish();
                        AppMethodBeat.o(50720);
                    }
                });

        task.execute();
        AppMethodBeat.o(50725);
    }
}
