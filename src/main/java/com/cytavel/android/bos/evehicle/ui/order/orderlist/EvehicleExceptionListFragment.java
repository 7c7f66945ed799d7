/*
 * Fragment listing exception orders on the shared order-list base. Only its status code differs
 * from the completed-orders fragment: the EXCEPTION id in string form. It has no filter items and
 * no header, and filter selection is a no-op.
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
 * 异常订单列表界面.
 */
public class EvehicleExceptionListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * Converts the EXCEPTION status id to a string before storing it under the status-code
     * argument key.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125457);
        EvehicleExceptionListFragment evehicleExceptionListFragment = new EvehicleExceptionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.EXCEPTION.getId()));
        evehicleExceptionListFragment.setArguments(bundle);
        AppMethodBeat.o(125457);
        return evehicleExceptionListFragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * Intentionally empty, because getFilterItems offers nothing to select.
     */
    @Override
    public void onFilterSelected(int i, String str) {
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Returns null rather than a list, since there are no filter items.
        return null;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // Returns null, so no header view is created.
        return null;
    }
}
