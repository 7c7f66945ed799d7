/*
 * Fragment for the unfiltered list of all orders, built on the shared order-list base. It is the
 * only list fragment here that supplies a header view, and it offers no filter items.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.order.widget.EvehicleAllOrderHeaderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 全部订单.
 */
public class EvehicleAllOrderListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * Explicitly stores a null status code under the same key that the per-status fragments fill
     * with a status id.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125452);
        EvehicleAllOrderListFragment evehicleAllOrderListFragment = new EvehicleAllOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", null);
        evehicleAllOrderListFragment.setArguments(bundle);
        AppMethodBeat.o(125452);
        return evehicleAllOrderListFragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * No filter items are offered, so there is nothing to react to.
     */
    @Override
    public void onFilterSelected(int i, String str) {
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        // Returns null rather than an empty list when there are no filter items.
        return null;
    }

    /**
     * Builds the header from getContext, so this must run while the fragment is attached;
     * getContext is null otherwise.
     */
    @Override
    protected EvehicleOrderHeadView createHeadView() {
        AppMethodBeat.i(125451);
        EvehicleAllOrderHeaderView evehicleAllOrderHeaderView = new EvehicleAllOrderHeaderView(getContext());
        AppMethodBeat.o(125451);
        return evehicleAllOrderHeaderView;
    }
}
