/*
 * Fragment listing completed orders on the shared order-list base. It passes the COMPLETED status
 * id as its status code, offers no filter items, shows no header, and ignores filter selection.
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
 * 已完成订单列表界面.
 */
public class EvehicleCompleteListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * The status id is stored as a string under the same argument key that the other list
     * fragments use.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125456);
        EvehicleCompleteListFragment evehicleCompleteListFragment = new EvehicleCompleteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.COMPLETED.getId()));
        evehicleCompleteListFragment.setArguments(bundle);
        AppMethodBeat.o(125456);
        return evehicleCompleteListFragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * There are no filter items, so selection needs no handling.
     */
    @Override
    public void onFilterSelected(int i, String str) {
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Returns null, meaning no filter items are offered.
        return null;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // Returns null, so no header view is shown.
        return null;
    }
}
