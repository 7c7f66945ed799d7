/*
 * Shows the list of paid orders. newInstance stores the PAYED status id as a string under
 * "order_status_code" in the fragment arguments. getFilterItems offers two fetch-way choices, and
 * onFilterSelected writes the received value into the view model's query as its fetch way, then
 * calls resetAndRefresh. No header view is created.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 已支付订单  全部
 * 取车方式
 */
public class EvehiclePayedListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {

    /**
     * Stores the status id as a decimal string, not an int, so anything reading
     * "order_status_code" from the arguments must read it as a string.
     */
    public static Fragment newInstance() {
        // The AppMethodBeat i and o calls use the same id and bracket the body, so they must stay
        // paired on every return path.
        AppMethodBeat.i(125466);
        EvehiclePayedListFragment fragment = new EvehiclePayedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.PAYED.getId()));
        fragment.setArguments(bundle);
        AppMethodBeat.o(125466);
        return fragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    @Override
    public void onFilterSelected(int position, String status) {
        // The cast assumes the view model's query is an OrderListFilterRequestBody. The query is
        // changed before resetAndRefresh so that the refresh sees the new fetch way. A null status
        // is passed to setFetchWay unchanged.
        AppMethodBeat.i(125467);
        ((OrderListFilterRequestBody) viewModel.getQuery()).setFetchWay(status);
        resetAndRefresh();
        AppMethodBeat.o(125467);
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // A null return means this list has no header view.
        return null;
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Builds the items in a fixed order, TAKE_SELF first and then DELIVERY. Each title comes
        // from getStatus, and each standby parameter is its id converted to a string.
        AppMethodBeat.i(125465);
        BaseEvehicleFliterItemBean bean1 = new BaseEvehicleFliterItemBean();
        bean1.setTitle(OrderFilterType.GetBikeWay.TAKE_SELF.getStatus());
        bean1.setStandbyParas(String.valueOf(OrderFilterType.GetBikeWay.TAKE_SELF.getId()));

        BaseEvehicleFliterItemBean bean2 = new BaseEvehicleFliterItemBean();
        bean2.setTitle(OrderFilterType.GetBikeWay.DELIVERY.getStatus());
        bean2.setStandbyParas(String.valueOf(OrderFilterType.GetBikeWay.DELIVERY.getId()));

        // Guava's Lists.newArrayList returns a mutable ArrayList that keeps this order.
        List<BaseEvehicleFliterItemBean> items = Lists.newArrayList(bean1, bean2);
        AppMethodBeat.o(125465);
        return items;
    }
}
