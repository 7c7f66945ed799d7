/*
 * Shows the list of unpaid orders. newInstance stores the UNPAYED status id as a string under
 * "order_status_code". The list has no filter items, no header view, and a filter callback that
 * does nothing.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 未支付订单   全部
 */
public class EvehicleUnPayListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {

    /**
     * Matches the other list fragments except for the status, which is UNPAYED. The value is
     * stored as a string, not an int.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125468);
        EvehicleUnPayListFragment fragment = new EvehicleUnPayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.UNPAYED.getId()));
        fragment.setArguments(bundle);
        AppMethodBeat.o(125468);
        return fragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * Left empty on purpose: getFilterItems returns no filter items here, so a selected filter has
     * nothing to change in the query.
     */
    @Override
    public void onFilterSelected(int position, String status) {

    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Returns null, not an empty list, so whatever reads this must handle null as "no
        // filters".
        return null;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        return null;
    }
}
