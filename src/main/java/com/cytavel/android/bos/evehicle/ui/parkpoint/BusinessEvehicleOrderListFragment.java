/*
 * Abstract base fragment for park-point order lists that stacks two list headers above the order
 * rows: an optional panel head view supplied by subclasses, and an order-count view carrying the
 * subclass's filter items. Once the view exists, the order status code from the fragment arguments
 * is pushed into the view model, and the resulting query is handed to the onFilterRequestReady
 * hook. Each loaded result refreshes the panel and the total count. A pull-to-refresh notifies the
 * head view, and a bus message sent after a bike is returned triggers an automatic refresh.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.PanelBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderNumView;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BaseEvehicleListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public abstract class BusinessEvehicleOrderListFragment<V extends BaseParkPointOrderListViewModel>
        extends BaseBusinessEvehicleListFragment<V, BusinessEvehicleOrderListFilterData>
        implements EvehicleOrderNumView.FilterSelectListener {
    private static final String TAG = "BusinessEvehicleOrderListFragment";

    /**
     * Taken once from getFilterItems when the adapter is ready; when null, the count view gets no
     * filter data and no selection listener.
     */
    private List<BaseEvehicleFliterItemBean> filterItems;
    private EvehicleOrderNumView orderNumView;
    private String orderStatusCode;
    EvehicleOrderHeadView headView;

    protected abstract List<BaseEvehicleFliterItemBean> getFilterItems();

    @Override
    protected void onDataLoaded(BusinessEvehicleOrderListFilterData data) {
        // A null result resets the panel to an empty PanelBean and the total to 0. orderNumView is
        // used without a check, so results must only arrive after onAdapterReady has created it.
        super.onDataLoaded(data);
        if (headView != null) {
            headView.onResult(data == null ? new PanelBean() : data.getPanel());
        }
        orderNumView.setTotalNum(data == null ? 0 : data.getTotal());
    }

    @Override
    protected void onAdapterReady(HeaderFooterAdapter adapter) {
        super.onAdapterReady(adapter);
        headView = createHeadView();
        if (headView != null) {
            // The head view starts with an empty PanelBean so it can render before the first load.
            headView.onResult(new PanelBean());
            adapter.addHeader(headView);
        }
        orderNumView = new EvehicleOrderNumView(getContext());
        filterItems = getFilterItems();
        if (filterItems != null) {
            orderNumView.setOrderListFilterData(filterItems);
            orderNumView.setOnFilterSelectListener(this);
        }
        // Headers are added in call order, so the head view, when present, sits above the
        // order-count view.
        adapter.addHeader(orderNumView);
    }

    @Override
    protected void onRefreshStarted(RefreshLayout refreshLayout) {
        super.onRefreshStarted(refreshLayout);
        if (headView != null) {
            headView.onComplete();
        }
    }

    /**
     * Empty hook; subclasses receive the request body once per view creation, after the order
     * status has been set on the view model.
     */
    protected void onFilterRequestReady(OrderListFilterRequestBody filterRequestBody) {

    }

    protected EvehicleOrderHeadView createHeadView() {
        // Returning null, the default, means no head view header is added and every later head
        // view call is skipped.
        return null;
    }

    @Override
    @LayoutRes
    protected int getItemLayoutRes() {
        return R.layout.business_evehicle_item_order_list;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Observed with this fragment as lifecycle owner; a true value replays the pull-to-refresh
        // through autoRefresh on the bound refresh layout.
        LiveDataBus.getTypedChannel("refresh_order_list_when_return_bike_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean returnSuccess) {
                AppMethodBeat.i(125547);
                if (returnSuccess) {
                    ((BaseEvehicleListBinding) binding).refreshLayout.autoRefresh();
                }
                AppMethodBeat.o(125547);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set on the fragment; a missing key yields a null status code, which is
        // still passed on.
        orderStatusCode = getArguments().getString("order_status_code");
        viewModel.setOrderStatus(orderStatusCode);
        // The cast assumes the view model's query is an OrderListFilterRequestBody.
        onFilterRequestReady((OrderListFilterRequestBody) viewModel.getQuery());
    }
}
