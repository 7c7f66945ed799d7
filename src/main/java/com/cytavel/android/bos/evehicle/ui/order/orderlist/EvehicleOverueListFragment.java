/*
 * Fragment listing overdue orders. It offers two day-range filter items whose parameters are
 * "from,to" pairs. Choosing one converts each number with DateUtils.getDayStartMillis and stores
 * the results as the query's overdue bounds, while an empty value clears both bounds. The list is
 * then reloaded.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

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
 * 已逾期列表界面.
 */
public class EvehicleOverueListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * Stores the OVERDUE status id as a string under the shared status-code argument key.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125463);
        EvehicleOverueListFragment evehicleOverueListFragment = new EvehicleOverueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.OVERDUE.getId()));
        evehicleOverueListFragment.setArguments(bundle);
        AppMethodBeat.o(125463);
        return evehicleOverueListFragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * A non-empty value must contain a comma and two integers. Without a comma, split yields one
     * element and split[1] throws ArrayIndexOutOfBoundsException; non-numeric parts throw
     * NumberFormatException.
     */
    @Override
    public void onFilterSelected(int i, String str) {
        AppMethodBeat.i(125464);
        String[] split;
        // TextUtils.isEmpty is true for both null and "", and both bounds then receive that same
        // value. As a trace, "-14,-3" splits into "-14" and "-3", parses to -14 and -3, and each
        // result of DateUtils.getDayStartMillis is stored as a decimal string.
        if (TextUtils.isEmpty(str)) {
            ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderOverdueAtFrom(str);
            ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderOverdueAtTo(str);
        } else {
            // the filter value holds "fromDays,toDays" as day offsets
            split = str.split(",");
            ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderOverdueAtFrom(String.valueOf(DateUtils.getDayStartMillis(Integer.parseInt(split[0]))));
            ((OrderListFilterRequestBody) viewModel.getQuery()).setOrderOverdueAtTo(String.valueOf(DateUtils.getDayStartMillis(Integer.parseInt(split[1]))));
        }
        // Runs only after both bounds are written, so the reload uses the complete range.
        resetAndRefresh();
        AppMethodBeat.o(125464);
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        AppMethodBeat.i(125462);
        // The first item's title is formatted with 0 and 3. Its parameter, -2 + "," + 0, is string
        // concatenation giving "-2,0"; String.valueOf of a String returns it unchanged.
        BaseEvehicleFliterItemBean baseEvehicleFliterItemBean = new BaseEvehicleFliterItemBean();
        baseEvehicleFliterItemBean.setTitle(getString(R.string.evehicle_filter_text_overue_days, new Object[]{Integer.valueOf(0), Integer.valueOf(3)}));
        baseEvehicleFliterItemBean.setStandbyParas(String.valueOf(-2 + "," + 0));
        BaseEvehicleFliterItemBean baseEvehicleFliterItemBean2 = new BaseEvehicleFliterItemBean();
        // The second item's title uses 3 and 15, and its parameter concatenates to "-14,-3".
        baseEvehicleFliterItemBean2.setTitle(getString(R.string.evehicle_filter_text_overue_days, new Object[]{Integer.valueOf(3), Integer.valueOf(15)}));
        baseEvehicleFliterItemBean2.setStandbyParas(String.valueOf(-14 + "," + -3));
        BaseEvehicleFliterItemBean[] baseEvehicleFliterItemBeanArr = new BaseEvehicleFliterItemBean[]{baseEvehicleFliterItemBean, baseEvehicleFliterItemBean2};
        // Copies the two items, in that order, into a new mutable list.
        List<BaseEvehicleFliterItemBean> list = Lists.newArrayList(baseEvehicleFliterItemBeanArr);
        AppMethodBeat.o(125462);
        return list;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // No header view for the overdue list.
        return null;
    }
}
