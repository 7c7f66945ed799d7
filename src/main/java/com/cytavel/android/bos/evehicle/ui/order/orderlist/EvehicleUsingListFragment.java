/*
 * Shows the list of orders in progress. newInstance stores the USING status id under
 * "order_status_code". getFilterItems offers one filter with the value "3". When a filter is
 * chosen, onFilterSelected sets an order-expiry range on the view model's query and refreshes the
 * list; a null filter clears that range.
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
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 行程中订单列表
 * 日期  全部
 * 应还车欠费
 */
public class EvehicleUsingListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {

    /**
     * Same argument layout as the other order lists. The status id is stored as a decimal string.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125470);
        EvehicleUsingListFragment fragment = new EvehicleUsingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.USING.getId()));
        fragment.setArguments(bundle);
        AppMethodBeat.o(125470);
        return fragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    @Override
    public void onFilterSelected(int position, String filter) {
        // Sets both bounds of the expiry range. With filter "3", the lower bound is
        // String.valueOf(DateUtils.getDayStartMillis(1)) and the upper bound is
        // String.valueOf(DateUtils.getDayStartMillis(3)). With a null filter, both bounds become
        // null. A filter that is not numeric makes Integer.parseInt throw after the lower bound is
        // already set, so resetAndRefresh does not run.
        AppMethodBeat.i(125471);
        ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderExpiredAtFrom(filter == null ? null : String.valueOf(DateUtils.getDayStartMillis(1)));
        ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderExpiredAtTo(filter == null ? null : String.valueOf(DateUtils.getDayStartMillis(Integer.parseInt(filter))));
        // Runs only after both bounds are written, so the refresh uses the complete range.
        resetAndRefresh();
        AppMethodBeat.o(125471);
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // A null return means this list has no header view.
        return null;
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Builds the single filter item. The same 3 is used twice: as the format argument of the
        // title resource and as the standby parameter. Changing one without the other would make
        // the label disagree with the value.
        AppMethodBeat.i(125469);
        final BaseEvehicleFliterItemBean bean1 = new BaseEvehicleFliterItemBean();
        bean1.setTitle(getString(R.string.evehicle_filter_text_due_to, 3));
        bean1.setStandbyParas(String.valueOf(3));

        // Returns a mutable ArrayList with exactly one item.
        List<BaseEvehicleFliterItemBean> items = Lists.newArrayList(bean1);
        AppMethodBeat.o(125469);
        return items;
    }
}
