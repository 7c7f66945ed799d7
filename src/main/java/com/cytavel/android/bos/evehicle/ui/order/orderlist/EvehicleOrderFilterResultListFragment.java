/*
 * Fragment that shows the orders matching a filter condition built elsewhere. The condition
 * travels as a Parcelable in the fragment arguments and is restored in onCreate. Each time the
 * base class reports a request body as ready, the condition's fields are copied onto it. Times
 * equal to 0 are sent as null, and the other times are sent as decimal strings.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleEditFilterConditionBean;
import com.cytavel.android.bos.evehicle.ui.order.model.EvehicleFilterConditionInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehicleOrderFilterResultListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * Stays null when the arguments carry no condition; onFilterRequestReady then adds nothing
     * beyond the base class's fields.
     */
    private EvehicleFilterConditionInfo filterCondition;

    /**
     * The status code is null, and the whole filter, order statuses included, goes under its own
     * key instead.
     */
    public static EvehicleOrderFilterResultListFragment newInstanceWithFilter(EvehicleFilterConditionInfo evehicleFilterConditionInfo) {
        AppMethodBeat.i(125458);
        EvehicleOrderFilterResultListFragment evehicleOrderFilterResultListFragment = new EvehicleOrderFilterResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", null);
        bundle.putParcelable("order_status_filter_condition", evehicleFilterConditionInfo);
        evehicleOrderFilterResultListFragment.setArguments(bundle);
        AppMethodBeat.o(125458);
        return evehicleOrderFilterResultListFragment;
    }

    /**
     * Treats 0 as "not set". For example, 0 returns null and 12345 returns "12345". Both branches
     * record the method exit before the single return.
     */
    private String formatTimeOrNull(long j) {
        AppMethodBeat.i(125461);
        String str;
        if (j == 0) {
            str = null;
            AppMethodBeat.o(125461);
        } else {
            str = String.valueOf(j);
            AppMethodBeat.o(125461);
        }
        return str;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    @Override
    public void onFilterSelected(int i, String str) {
    }

    /**
     * Calls super first, so any of these fields set by the base class are overwritten by the
     * condition's values, because the later setter wins.
     */
    @Override
    protected void onFilterRequestReady(OrderListFilterRequestBody orderListFilterRequestBody) {
        AppMethodBeat.i(125460);
        super.onFilterRequestReady(orderListFilterRequestBody);
        if (this.filterCondition != null) {
            orderListFilterRequestBody.setOrderStatusList(this.filterCondition.getOrderStatusList());
            orderListFilterRequestBody.setRenew(this.filterCondition.getIsRenew());
            // The Integer ways become strings, and null stays null instead of becoming the text
            // "null".
            orderListFilterRequestBody.setOrderWay(this.filterCondition.getTakeOrderWay() == null ? null : this.filterCondition.getTakeOrderWay().toString());
            orderListFilterRequestBody.setFetchWay(this.filterCondition.getGetBikeWay() == null ? null : this.filterCondition.getGetBikeWay().toString());
            // saleChannel is already a String, so toString returns it unchanged; the null check
            // only prevents a NullPointerException.
            orderListFilterRequestBody.setSaleChannel(this.filterCondition.getSaleChannel() == null ? null : this.filterCondition.getSaleChannel().toString());
            orderListFilterRequestBody.setOrderTypeList(this.filterCondition.getOrderTypeList());
            BusinessEvehicleEditFilterConditionBean timeFilter = this.filterCondition.getTimeFilter();
            // The time filter is optional; without it, the four time bounds keep whatever the base
            // class left.
            if (timeFilter != null) {
                // Each bound is mapped separately, so one end of a range can be null while the
                // other is set.
                orderListFilterRequestBody.setOrderCreatedAtFrom(formatTimeOrNull(timeFilter.getOrderStartTime()));
                orderListFilterRequestBody.setOrderCreatedAtTo(formatTimeOrNull(timeFilter.getOrderEndTime()));
                orderListFilterRequestBody.setOrderExpiredAtFrom(formatTimeOrNull(timeFilter.getDueStartTime()));
                orderListFilterRequestBody.setOrderExpiredAtTo(formatTimeOrNull(timeFilter.getDueEndTime()));
            }
        }
        AppMethodBeat.o(125460);
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        return null;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        return null;
    }

    /**
     * Runs after super.onCreate and requires arguments to be set, as newInstanceWithFilter does;
     * without them getArguments returns null and this throws. A missing key yields a null
     * condition.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(125459);
        super.onCreate(bundle);
        this.filterCondition = (EvehicleFilterConditionInfo) getArguments().getParcelable("order_status_filter_condition");
        AppMethodBeat.o(125459);
    }
}
