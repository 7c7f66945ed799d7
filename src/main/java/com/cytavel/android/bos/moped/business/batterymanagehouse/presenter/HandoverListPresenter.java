/*
 * Loads a paged handover list for one depot and handover type, 30 items per page, optionally
 * filtered by driver name and creation date. pageIndex is shared state: the refresh paths reset it
 * to 1, loadMore increments it before the request, and a failed later page steps it back. The
 * response handler then decides the empty state, the update flag and whether more pages may be
 * loaded. Selecting an item and clearList only open other screens.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.DeliveryListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.CreateDeliveryOrderActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.HandOutDetailActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliverBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliverItemBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetHandoverListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetHandoverListResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class HandoverListPresenter extends BaseLoginPresenter implements DeliveryListPresenter {
    private DeliveryListView view;
    private String driverName;
    /**
     * Filter set by loadDeliveryList and kept across refreshes and resumes until the next call. A
     * value of 0 leaves the date out of the request.
     */
    private long createDate;
    private int handoverType;
    private String depotGuid;
    private String storeName;
    /**
     * A 1-based page number. Each request sends the current value, so it must be set before
     * loadHandoverList runs.
     */
    private int pageIndex;

    public HandoverListPresenter(Context context, DeliveryListView view, String depotName, int handoverType, String depotGuid) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.storeName = depotName;
        this.depotGuid = depotGuid;
        this.handoverType = handoverType;
    }

    public void refresh() {
        AppMethodBeat.i(40868);
        pageIndex = 1;
        loadHandoverList(true);
        AppMethodBeat.o(40868);
    }

    @Override
    public void selectDeliveryItem(DeliverItemBean itemBean) {
        AppMethodBeat.i(40869);
        HandOutDetailActivity.openHandOutDetailPage(context, itemBean.getGuid(), handoverType);
        AppMethodBeat.o(40869);
    }

    public void loadHandoverList(boolean cache) {
        AppMethodBeat.i(40872);
        GetHandoverListRequest request = new GetHandoverListRequest();
        // A null or empty driver name is left out of the request, so no name filter applies.
        if (!TextUtils.isEmpty(driverName)) {
            request.setDriverName(driverName);
        }
        request.setHandoverType(handoverType);
        request.setDepotGuid(depotGuid);
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        if (0 != createDate) {
            request.setCreateDate(createDate);
        }
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetHandoverListResponse>(this) {
            @Override
            public void onApiSuccess(GetHandoverListResponse response) {
                AppMethodBeat.i(40867);
                handleHandoverList(response);
                AppMethodBeat.o(40867);
            }

            @Override
            public void onFailed(int resultCode, String msg) {
                AppMethodBeat.i(40866);
                super.onFailed(resultCode, msg);
                // Undoes loadMore's increment so that the next loadMore asks for the same page
                // again. For example, a failure on page 3 leaves pageIndex at 2. Page 1 is never
                // decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(40866);
            }

            void handleHandoverList(GetHandoverListResponse response) {
                AppMethodBeat.i(40865);
                view.onLoadActionFinished();
                view.hideLoading();
                DeliverBean deliverBean = response.getData();
                List<DeliverItemBean> resultList = deliverBean.getList();
                // On page 1, an empty result shows the empty state and sends no data, while a
                // non-empty result is sent with the flag true. Later pages never show the empty
                // state: an empty result shows the no-more message and any other result is sent
                // with the flag false.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(resultList)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateDeliveryData(resultList, true);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(resultList)) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.updateDeliveryData(resultList, false);
                    }
                }
                // only a full page of 30 items allows loading more
                view.onLoadMoreEnable(resultList != null && resultList.size() >= 30);
                AppMethodBeat.o(40865);
            }
        }).execute();
        AppMethodBeat.o(40872);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(40870);
        pageIndex = 1;
        loadHandoverList(false);
        AppMethodBeat.o(40870);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(40871);
        // Incremented before the request is sent; the failure handler rolls it back.
        pageIndex++;
        loadHandoverList(false);
        AppMethodBeat.o(40871);
    }

    @Override
    public void loadDeliveryList(long createDate, String driverName) {
        AppMethodBeat.i(40874);
        // The stored filters apply to this refresh and to every later page, refresh and resume.
        this.createDate = createDate;
        this.driverName = driverName;
        refresh();
        AppMethodBeat.o(40874);
    }

    @Override
    public void clearList() {
        AppMethodBeat.i(40873);
        CreateDeliveryOrderActivity.openCreateDeliveryOrderPage(context, handoverType, depotGuid, storeName);
        AppMethodBeat.o(40873);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(40875);
        super.onResume();
        // Each resume resets paging to page 1 and reloads with the current filters.
        refresh();
        AppMethodBeat.o(40875);
    }
}
