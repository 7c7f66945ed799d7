/*
 * Pages the handover orders of one depot and handover type from the server into a DeliverView,
 * optionally filtered by driver name and creation date. confirmDelivery stores those two filters
 * and reloads page one. refreshData and onResume also restart at page one, while loadMoreData
 * advances the shared pageIndex. The response callback reads pageIndex to replace or append rows,
 * and steps the index back when a later page fails. Selecting an item or creating an order opens
 * another screen with the handover type, depot and guid given to the constructor.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliverItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetHandoverListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetHandoverListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliverPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.CreateDeliveryOrderActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.HandOutDetailActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Description : 交接单列表
 */
public class HandoverListPresenter extends LoginAwarePresenter implements DeliverPresenter {

    private DeliverView view;

    private String guid;

    /**
     * Zero means no date filter; the value stays 0 until confirmDelivery sets it.
     */
    private long createDate;

    private String depotGuid;

    private int handoverType;
    /**
     * Optional driver filter; when it is null or empty, it is left out of the request.
     */
    private String driverName;

    private int pageIndex;

    public HandoverListPresenter(Context context, DeliverView view, String guid, int handoverType, String depotGuid) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.guid = guid;
        this.depotGuid = depotGuid;
        this.handoverType = handoverType;
    }

    /**
     * Resets to page one and fetches; it runs on every resume and after the filters change.
     */
    public void loadFirstPage() {
        AppMethodBeat.i(103795);
        pageIndex = 1;
        requestList(true);
        AppMethodBeat.o(103795);
    }

    @Override
    public void confirmDelivery(long createDate, String driverName) {
        AppMethodBeat.i(103801);
        this.createDate = createDate;
        this.driverName = driverName;
        loadFirstPage();
        AppMethodBeat.o(103801);
    }

    @Override
    public void selectDeliverItem(DeliverItemBean bean) {
        AppMethodBeat.i(103796);
        HandOutDetailActivity.openHandOutDetailPage(context, bean.getGuid(), handoverType);
        AppMethodBeat.o(103796);
    }

    @Override
    public void refreshData() {
        AppMethodBeat.i(103797);
        // Same reset to page one as loadFirstPage, but with false passed for isRefresh.
        pageIndex = 1;
        requestList(false);
        AppMethodBeat.o(103797);
    }

    public void requestList(boolean isRefresh) {
        AppMethodBeat.i(103799);
        GetHandoverListRequest request = new GetHandoverListRequest();
        // Filters are set only when present, so an empty driver name and a createDate of 0 are
        // both left out of the request.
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
        // Loading is shown for every page, including load-more, and is hidden again on both
        // success and failure.
        view.showLoading();
        request.buildCmd(context, new PresenterCallback<GetHandoverListResponse>(this) {
            @Override
            public void onApiSuccess(GetHandoverListResponse response) {
                AppMethodBeat.i(103792);
                view.onLoadActionFinished();
                view.hideLoading();
                List<DeliverItemBean> list = response.getData().getList();
                // Page one replaces the rows or shows the empty state. Later pages append, and an
                // empty later page only shows a no-more message.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(list)) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateDeliveryData(list, true);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(list)) {
                        view.showMessage(getString(R.string.change_battery_no_more));
                    } else {
                        view.updateDeliveryData(list, false);
                    }
                }
                // Load-more is enabled only after a full page: 30 rows keep it on, while 29 rows
                // or a null list turn it off.
                view.onLoadMoreEnable(list != null && !(list.size() < 30));
                AppMethodBeat.o(103792);

            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(103793);
                super.onFailed(code, msg);
                // A failed later page steps back so the next load-more asks for it again; page one
                // stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(103793);

            }
        }).execute();
        AppMethodBeat.o(103799);
    }

    @Override
    public void loadMoreData() {
        AppMethodBeat.i(103798);
        // Incremented before the request so the next page number is sent.
        pageIndex++;
        requestList(false);
        AppMethodBeat.o(103798);
    }

    @Override
    public void createDeliveryOrder() {
        AppMethodBeat.i(103800);
        // Passes the constructor's guid to the create-order page along with the handover type and
        // depot.
        CreateDeliveryOrderActivity.openCreateDeliveryOrderPage(context, handoverType, depotGuid, guid);
        AppMethodBeat.o(103800);

    }

    @Override
    public void onResume() {
        AppMethodBeat.i(103802);
        super.onResume();
        // Every resume drops any extra loaded pages and fetches page one again with the current
        // filters.
        loadFirstPage();
        AppMethodBeat.o(103802);
    }
}
